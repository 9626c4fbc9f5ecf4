/*
 * A message that holds one of five kinds of value: string, int, long, double or boolean, numbered
 * 1 to 5. The chosen value sits in inner_, and innerCase_ records which case it is. The runtime
 * fills and reads this pair through the field table from BUILD_MESSAGE_INFO. getDefaultValue and
 * getDefaultInstance both return the shared default, whose innerCase_ is 0.
 */
package app.layout;

import p1.Parser;
import p1.MessageLiteOrBuilder;
import p1.GeneratedMessageLite;

public final class Value extends
    GeneratedMessageLite<Value, Value.ValueBuilder> implements
    MessageLiteOrBuilder {
  /**
   * The field-number constants for the five cases; innerCase_ takes these numbers. None of them
   * has a field of its own.
   */
  public static final int STRING_VAL_FIELD_NUMBER = 1;
  public static final int INT_VAL_FIELD_NUMBER = 2;
  public static final int LONG_VAL_FIELD_NUMBER = 3;
  public static final int DOUBLE_VAL_FIELD_NUMBER = 4;
  public static final int BOOLEAN_VAL_FIELD_NUMBER = 5;
  public Value() {
  }

  public static final class ValueBuilder extends
      GeneratedMessageLite.Builder<
          Value, ValueBuilder>
      implements
      MessageLiteOrBuilder {
    public ValueBuilder() {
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
        return new Value();
      }
      case NEW_BUILDER: {
        return new ValueBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        // inner_ and innerCase_ come first, then one class per case in the same order as the
        // constants 1 to 5. For example, DoubleWrapper.class is fourth, matching
        // DOUBLE_VAL_FIELD_NUMBER = 4.
        Object[] messageInfoValues = {
            "inner_",
            "innerCase_",
            TextValue.class,
            IntValue.class,
            LongValue.class,
            DoubleWrapper.class,
            Flag.class,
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
        // Built lazily. The second read under Value.class keeps a parser that another thread
        // stored while this one waited for the lock.
        Parser<Value> parser = PARSER;
        if (parser == null) {
          synchronized (Value.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<
                      Value>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Always 1, so every instance is reported as initialized. The set case below does nothing.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    // Unsupported operations end here.
    throw new UnsupportedOperationException();
  }


  private static final Value DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Value();
    GeneratedMessageLite.registerDefaultInstance(
      Value.class, DEFAULT_INSTANCE);
  }

  public static Value getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Returns the same object as getDefaultInstance. The two are interchangeable.
   */
  public static Value getDefaultValue() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Value> PARSER;

  // Number of the field currently held in inner_, 0 when none is set.
  private int innerCase_ = 0;
  /**
   * Starts null, since neither the constructor nor a field initializer assigns it. Its meaning
   * depends on innerCase_.
   */
  private Object inner_;

}
