package app.layout;

import p1.a1_2;
import p1.t0_2;
import p1.z_2;

public final class Value extends
    z_2<Value, Value.ValueBuilder> implements
    t0_2 {
  public static final int STRING_VAL_FIELD_NUMBER = 1;
  public static final int INT_VAL_FIELD_NUMBER = 2;
  public static final int LONG_VAL_FIELD_NUMBER = 3;
  public static final int DOUBLE_VAL_FIELD_NUMBER = 4;
  public static final int BOOLEAN_VAL_FIELD_NUMBER = 5;
  public Value() {
  }

  public static final class ValueBuilder extends
      z_2.a_2<
          Value, ValueBuilder>
      implements
      t0_2 {
    public ValueBuilder() {
      super(DEFAULT_INSTANCE);
    }

  }

  // Runtime hook: creates instances, builders, the parser and the schema info on request.
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object w(
      z_2.f_2 method, Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Value();
      }
      case NEW_BUILDER: {
        return new ValueBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] messageInfoValues = {
            "inner_",
            "innerCase_",
            TextValue.class,
            IntValue.class,
            LongValue.class,
            DoubleWrapper.class,
            Flag.class,
          };
        return z_2.F(
            DEFAULT_INSTANCE,
            "",
            messageInfoValues);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        a1_2<Value> parser = PARSER;
        if (parser == null) {
          synchronized (Value.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new z_2.b_2<
                      Value>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final Value DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Value();
    z_2.J(
      Value.class, DEFAULT_INSTANCE);
  }

  public static Value getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Value getDefaultValue() {
    return DEFAULT_INSTANCE;
  }

  private static volatile a1_2<Value> PARSER;

  // Number of the field currently held in inner_, 0 when none is set.
  private int innerCase_ = 0;
  private Object inner_;

}
