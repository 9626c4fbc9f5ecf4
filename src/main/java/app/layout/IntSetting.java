/*
 * Defines a message type with a single int field, value_, under field number 1. A shared
 * DEFAULT_INSTANCE is created and registered as the class loads. The runtime then calls
 * dynamicMethod to make instances and builders, to describe the field, and to fetch a parser. That
 * parser is created on the first GET_PARSER request and cached in PARSER.
 */
package app.layout;

public final class IntSetting extends p1.GeneratedMessageLite<IntSetting, IntSetting.Builder> implements p1.MessageLiteOrBuilder {
  public static final int VALUE_FIELD_NUMBER = 1;
  /**
   * Volatile, so a parser stored by one thread is fully visible to other threads that read it
   * without the lock.
   */
  private static volatile p1.Parser<IntSetting> PARSER;
  private static final IntSetting DEFAULT_INSTANCE = new IntSetting();
  /**
   * Defaults to 0, the Java default for int.
   */
  private int value_;

  public IntSetting() {
  }

  static {
    p1.GeneratedMessageLite.registerDefaultInstance(IntSetting.class, DEFAULT_INSTANCE);
  }
  public static IntSetting defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Dispatches the message operations requested by the runtime.
  @Override
  public final Object dynamicMethod(p1.GeneratedMessageLite.MethodToInvoke messageOperation, Object object, Object object2) {
    switch (messageOperation) {
        case NEW_MUTABLE_INSTANCE : {
            return new IntSetting();
        }
        case NEW_BUILDER : {
            // Passing null picks the one-argument Builder constructor; the argument plays no part.
            return new IntSetting.Builder(null);
        }
        case BUILD_MESSAGE_INFO : {
            Object[] objectArray = new Object[]{"value_"};
            String string = "";
            return p1.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, string, objectArray);
        }
        case GET_DEFAULT_INSTANCE : {
            return DEFAULT_INSTANCE;
        }
        case GET_PARSER : {
            p1.Parser<IntSetting> messageParser;
            p1.Parser<IntSetting> messageParser2 = PARSER;
            // This fast path skips the lock entirely once PARSER is set.
            if (messageParser2 == null) {
                Class<IntSetting> clazz = IntSetting.class;
                synchronized (clazz) {
                    // Checked again while holding the class lock, so concurrent first calls end up
                    // sharing one parser.
                    messageParser2 = PARSER;
                    if (messageParser2 == null) {
                        messageParser = new p1.GeneratedMessageLite.DefaultInstanceBasedParser<IntSetting>(DEFAULT_INSTANCE);
                        PARSER = messageParser;
                    } else {
                        messageParser = messageParser2;
                    }
                }
            } else {
                messageParser = messageParser2;
            }
            return messageParser;
        }
        case GET_MEMOIZED_IS_INITIALIZED : {
            // Returns 1 for every instance; no fields are examined.
            return (byte)1;
        }
        case SET_MEMOIZED_IS_INITIALIZED : {
            return null;
        }
    }
    throw new UnsupportedOperationException();
  }

  public static final class Builder
  extends p1.GeneratedMessageLite.Builder<IntSetting, IntSetting.Builder>
  implements p1.MessageLiteOrBuilder {
    public Builder() {
      super(IntSetting.defaultInstance());
    }

    // The argument is unused; this only delegates to the no-arg constructor.
    public Builder(DispatchSwitchMap dispatchSwitchMap) {
      this();
    }
  }

}
