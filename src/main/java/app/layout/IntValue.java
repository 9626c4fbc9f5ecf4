/*
 * A message type wrapping one int, value_, as field 1. The class registers its one
 * DEFAULT_INSTANCE at load time. It routes creation, builder construction, the layout description
 * and parser lookup through dynamicMethod, which builds the shared parser lazily behind a
 * double-checked lock.
 */
package app.layout;

public final class IntValue extends p1.GeneratedMessageLite<IntValue, IntValue.Builder> implements p1.MessageLiteOrBuilder {
  public static final int VALUE_FIELD_NUMBER = 1;
  private static volatile p1.Parser<IntValue> PARSER;
  /**
   * Exists before the static block runs, since static initialisers run in textual order.
   */
  private static final IntValue DEFAULT_INSTANCE = new IntValue();
  private int value_;

  public IntValue() {
  }

  static {
    p1.GeneratedMessageLite.registerDefaultInstance(IntValue.class, DEFAULT_INSTANCE);
  }
  public static IntValue defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Dispatches the message operations requested by the runtime.
  @Override
  public final Object dynamicMethod(p1.GeneratedMessageLite.MethodToInvoke messageOperation, Object object, Object object2) {
    switch (messageOperation) {
        case NEW_MUTABLE_INSTANCE : {
            // A fresh instance, with value_ at 0.
            return new IntValue();
        }
        case NEW_BUILDER : {
            return new IntValue.Builder(null);
        }
        case BUILD_MESSAGE_INFO : {
            // One name for one field; newMessageInfo pairs this layout with DEFAULT_INSTANCE.
            Object[] objectArray = new Object[]{"value_"};
            String string = "";
            return p1.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, string, objectArray);
        }
        case GET_DEFAULT_INSTANCE : {
            return DEFAULT_INSTANCE;
        }
        case GET_PARSER : {
            p1.Parser<IntValue> messageParser;
            p1.Parser<IntValue> messageParser2 = PARSER;
            if (messageParser2 == null) {
                Class<IntValue> clazz = IntValue.class;
                // Locking on the class object serialises first-time creation among all threads
                // that ask at once.
                synchronized (clazz) {
                    messageParser2 = PARSER;
                    if (messageParser2 == null) {
                        // Built from DEFAULT_INSTANCE and published through the volatile PARSER,
                        // so later calls return this same object.
                        messageParser = new p1.GeneratedMessageLite.DefaultInstanceBasedParser<IntValue>(DEFAULT_INSTANCE);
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
            return (byte)1;
        }
        case SET_MEMOIZED_IS_INITIALIZED : {
            // Nothing happens here: the initialized flag is not cached anywhere.
            return null;
        }
    }
    throw new UnsupportedOperationException();
  }

  public static final class Builder
  extends p1.GeneratedMessageLite.Builder<IntValue, IntValue.Builder>
  implements p1.MessageLiteOrBuilder {
    public Builder() {
      // The builder's starting message is the shared default.
      super(IntValue.defaultInstance());
    }

    // The argument is unused; this only delegates to the no-arg constructor.
    public Builder(BuilderTag builderTag) {
      this();
    }
  }

}
