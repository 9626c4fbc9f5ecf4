package app.layout;

import p1.a1_2;
import p1.t0_2;
import p1.z_2;

public final class IntWrapper extends
    z_2<IntWrapper, IntWrapper.IntWrapperBuilder> implements
    t0_2 {
  public static final int VALUE_FIELD_NUMBER = 1;
  private int value_;

  public IntWrapper() {
  }

  public static final class IntWrapperBuilder extends
      z_2.a_2<
          IntWrapper, IntWrapperBuilder>
      implements
      t0_2 {
    public IntWrapperBuilder() {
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
        return new IntWrapper();
      }
      case NEW_BUILDER: {
        return new IntWrapperBuilder();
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
        a1_2<IntWrapper> parser = PARSER;
        if (parser == null) {
          synchronized (IntWrapper.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new z_2.b_2<
                      IntWrapper>(DEFAULT_INSTANCE);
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


  private static final IntWrapper DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new IntWrapper();
    z_2.J(
      IntWrapper.class, DEFAULT_INSTANCE);
  }

  public static IntWrapper getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile a1_2<IntWrapper> PARSER;

}
