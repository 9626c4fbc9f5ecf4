package app.layout;

import p1.a1_2;
import p1.t0_2;
import p1.z_2;

public final class DoubleWrapper extends
    z_2<DoubleWrapper, DoubleWrapper.DoubleWrapperBuilder> implements
    t0_2 {
  public static final int VALUE_FIELD_NUMBER = 1;
  private double value_;

  public DoubleWrapper() {
  }


  public static final class DoubleWrapperBuilder extends
      z_2.a_2<
          DoubleWrapper, DoubleWrapperBuilder>
      implements
      t0_2 {
    public DoubleWrapperBuilder() {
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
        return new DoubleWrapper();
      }
      case NEW_BUILDER: {
        return new DoubleWrapperBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] messageInfoValues = {
            "value_",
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
        a1_2<DoubleWrapper> parser = PARSER;
        if (parser == null) {
          synchronized (DoubleWrapper.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new z_2.b_2<
                      DoubleWrapper>(DEFAULT_INSTANCE);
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


  private static final DoubleWrapper DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DoubleWrapper();
    z_2.J(
      DoubleWrapper.class, DEFAULT_INSTANCE);
  }

  public static DoubleWrapper getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile a1_2<DoubleWrapper> PARSER;

}
