/*
 * A message wrapping one int value_ as field 1, which starts at 0 because the constructor assigns
 * nothing. dynamicMethod supplies instances, the builder, the field table, the shared default and
 * a parser created once on demand. A static block makes and registers the default, and
 * IntWrapperBuilder hands that default to its base class.
 */
package app.layout;

import p1.Parser;
import p1.MessageLiteOrBuilder;
import p1.GeneratedMessageLite;

public final class IntWrapper extends
    GeneratedMessageLite<IntWrapper, IntWrapper.IntWrapperBuilder> implements
    MessageLiteOrBuilder {
  public static final int VALUE_FIELD_NUMBER = 1;
  /**
   * Listed alone in the field table, so it is the only field the runtime reads or writes.
   */
  private int value_;

  public IntWrapper() {
  }

  public static final class IntWrapperBuilder extends
      GeneratedMessageLite.Builder<
          IntWrapper, IntWrapperBuilder>
      implements
      MessageLiteOrBuilder {
    public IntWrapperBuilder() {
      // The base builder receives the shared default, which the static block must already have
      // set.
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
        return new IntWrapper();
      }
      case NEW_BUILDER: {
        return new IntWrapperBuilder();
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
        // PARSER is volatile and null until the first request. The lock on IntWrapper.class and
        // the second null check ensure concurrent first calls share one parser instead of each
        // building its own.
        Parser<IntWrapper> parser = PARSER;
        if (parser == null) {
          synchronized (IntWrapper.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<
                      IntWrapper>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Always answers initialized. The set request just below is a no-op.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    // Reached by any operation the switch does not handle.
    throw new UnsupportedOperationException();
  }


  private static final IntWrapper DEFAULT_INSTANCE;
  static {
    // Created once and registered with the runtime. getDefaultInstance returns this same object
    // every time.
    DEFAULT_INSTANCE = new IntWrapper();
    GeneratedMessageLite.registerDefaultInstance(
      IntWrapper.class, DEFAULT_INSTANCE);
  }

  public static IntWrapper getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<IntWrapper> PARSER;

}
