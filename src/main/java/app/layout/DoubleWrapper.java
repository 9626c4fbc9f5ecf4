/*
 * A message holding one double value_ under field number 1. Since the constructor sets nothing,
 * value_ starts at Java's default of 0.0. dynamicMethod answers the runtime's requests for a new
 * instance, a builder, the field table, the shared default and a parser created on first use. A
 * static block builds and registers the default, and DoubleWrapperBuilder only starts from it.
 */
package app.layout;

import p1.Parser;
import p1.MessageLiteOrBuilder;
import p1.GeneratedMessageLite;

public final class DoubleWrapper extends
    GeneratedMessageLite<DoubleWrapper, DoubleWrapper.DoubleWrapperBuilder> implements
    MessageLiteOrBuilder {
  public static final int VALUE_FIELD_NUMBER = 1;
  /**
   * The only field in the table built by dynamicMethod.
   */
  private double value_;

  public DoubleWrapper() {
  }


  public static final class DoubleWrapperBuilder extends
      GeneratedMessageLite.Builder<
          DoubleWrapper, DoubleWrapperBuilder>
      implements
      MessageLiteOrBuilder {
    public DoubleWrapperBuilder() {
      // Passes the shared default up. The static block must therefore have run before a builder is
      // created.
      super(DEFAULT_INSTANCE);
    }

  }

  // Runtime hook: creates instances, builders, the parser and the schema info on request.
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DoubleWrapper();
      }
      case NEW_BUILDER: {
        return new DoubleWrapperBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] messageInfoValues = {
            "value_",
          };
        return GeneratedMessageLite.newMessageInfo(
            DEFAULT_INSTANCE,
            "",
            messageInfoValues);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Read once without locking. The value is checked again under DoubleWrapper.class so that
        // only one DefaultInstanceBasedParser is ever published, and volatile makes that fully
        // built parser visible to other threads.
        Parser<DoubleWrapper> parser = PARSER;
        if (parser == null) {
          synchronized (DoubleWrapper.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<
                      DoubleWrapper>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Reports 1, meaning initialized, for every instance. The set request that follows is
        // accepted and ignored.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    // Any operation not listed above ends here with UnsupportedOperationException.
    throw new UnsupportedOperationException();
  }


  private static final DoubleWrapper DEFAULT_INSTANCE;
  static {
    // Static initialization runs in textual order, so DEFAULT_INSTANCE is set here even though
    // dynamicMethod appears earlier in the class.
    DEFAULT_INSTANCE = new DoubleWrapper();
    GeneratedMessageLite.registerDefaultInstance(
      DoubleWrapper.class, DEFAULT_INSTANCE);
  }

  public static DoubleWrapper getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<DoubleWrapper> PARSER;

}
