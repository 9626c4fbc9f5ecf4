/*
 * Wraps a single boolean as a lite message with a shared default instance and a lazily built
 * parser. No method in this class writes value_, so it stays false unless parsing fills it through
 * the name listed in the message info.
 */
package app.layout;

/**
 * A simple message only containing a flag (true or false).
 */
public final class Flag extends p1.GeneratedMessageLite<
    Flag, Flag.FlagBuilder> implements p1.MessageLiteOrBuilder {
  public static final int VALUE_FIELD_NUMBER = 1;
  private boolean value_;
  public static Flag getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class FlagBuilder extends
      p1.GeneratedMessageLite.Builder<
        Flag, FlagBuilder>
      implements p1.MessageLiteOrBuilder {
    public FlagBuilder() {
      super(DEFAULT_INSTANCE);
    }

  }

  @Override
  public final Object dynamicMethod(
      p1.GeneratedMessageLite.MethodToInvoke method,
      Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Flag();
      }
      case NEW_BUILDER: {
        return new FlagBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          // The only entry must equal the private field's name, since the runtime locates value_
          // by this string.
          Object[] objects = new Object[] {
            "value_",
            };
          String info =
              "";
          return newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        p1.Parser<Flag> parser = PARSER;
        // Lock only on first use; re-reading PARSER inside the lock stops a second thread from
        // building another parser.
        if (parser == null) {
          synchronized (Flag.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new p1.GeneratedMessageLite.DefaultInstanceBasedParser<Flag>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // The message always counts as initialized, and the SET case stores nothing.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
  }
  throw new UnsupportedOperationException();
  }


  private static final Flag DEFAULT_INSTANCE;
  static {
    // DEFAULT_INSTANCE must be set here, since the builder constructor hands it to super;
    // registering it lets the base class find it by class.
    Flag defaultInstance = new Flag();
    DEFAULT_INSTANCE = defaultInstance;
    p1.GeneratedMessageLite.registerDefaultInstance(
      Flag.class, defaultInstance);
  }

  /**
   * Volatile, so threads reading without the lock see the parser only once it is fully built.
   */
  private static volatile p1.Parser<Flag> PARSER;
}
