/*
 * Holds one long, value_, as message field 1. Loading the class creates and registers
 * DEFAULT_INSTANCE. After that the runtime asks dynamicMethod for new instances, builders, the
 * field layout and a parser. The parser is made once and kept in PARSER for every later request.
 */
package app.layout;

public final class LongValue extends p1.GeneratedMessageLite<LongValue, LongValue.Builder> implements p1.MessageLiteOrBuilder {
  public static final int VALUE_FIELD_NUMBER = 1;
  private static volatile p1.Parser<LongValue> PARSER;
  private static final LongValue DEFAULT_INSTANCE = new LongValue();
  /**
   * A long, so 0L until set; unlike the int-valued message types, this holds 64-bit values.
   */
  private long value_;

  public LongValue() {
  }

  static {
    p1.GeneratedMessageLite.registerDefaultInstance(LongValue.class, DEFAULT_INSTANCE);
  }
  public static LongValue defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Dispatches the message operations requested by the runtime.
  @Override
  public final Object dynamicMethod(p1.GeneratedMessageLite.MethodToInvoke messageOperation, Object object, Object object2) {
    switch (messageOperation) {
        case NEW_MUTABLE_INSTANCE : {
            return new LongValue();
        }
        case NEW_BUILDER : {
            // null resolves to the one-argument constructor, which passes straight to the
            // no-argument one.
            return new LongValue.Builder(null);
        }
        case BUILD_MESSAGE_INFO : {
            // The layout lists value_ by name for newMessageInfo against DEFAULT_INSTANCE.
            Object[] objectArray = new Object[]{"value_"};
            String string = "";
            return p1.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, string, objectArray);
        }
        case GET_DEFAULT_INSTANCE : {
            return DEFAULT_INSTANCE;
        }
        case GET_PARSER : {
            p1.Parser<LongValue> messageParser;
            // The unlocked read comes first; the code pays for synchronisation only when it finds
            // null.
            p1.Parser<LongValue> messageParser2 = PARSER;
            if (messageParser2 == null) {
                Class<LongValue> clazz = LongValue.class;
                synchronized (clazz) {
                    // Re-checked inside the lock, so a parser made by a racing thread wins and is
                    // returned.
                    messageParser2 = PARSER;
                    if (messageParser2 == null) {
                        messageParser = new p1.GeneratedMessageLite.DefaultInstanceBasedParser<LongValue>(DEFAULT_INSTANCE);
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
            // Always 1: initialization is reported without inspecting value_.
            return (byte)1;
        }
        case SET_MEMOIZED_IS_INITIALIZED : {
            return null;
        }
    }
    throw new UnsupportedOperationException();
  }

  public static final class Builder
  extends p1.GeneratedMessageLite.Builder<LongValue, LongValue.Builder>
  implements p1.MessageLiteOrBuilder {
    public Builder() {
      super(LongValue.defaultInstance());
    }

    // The argument is unused; this only delegates to the no-arg constructor.
    public Builder(BuilderTag builderTag) {
      this();
    }
  }

}
