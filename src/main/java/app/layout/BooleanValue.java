package app.layout;

import p1.a1_2;
import p1.t0_2;
import p1.z_2;

public final class BooleanValue extends z_2<BooleanValue, BooleanValue.BooleanValueBuilder> implements t0_2 {
    private static final BooleanValue DEFAULT_INSTANCE;
    private static volatile a1_2<BooleanValue> PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    private boolean value_;

    @Override
    public final Object w(z_2.f_2 method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BooleanValue();
            case NEW_BUILDER:
                return new BooleanValueBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"value_"};
                return F(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                a1_2<BooleanValue> parser = PARSER;
                if (parser == null) {
                    synchronized (BooleanValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new z_2.b_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static BooleanValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class BooleanValueBuilder
            extends z_2.a_2<BooleanValue, BooleanValue.BooleanValueBuilder> implements t0_2 {
        public BooleanValueBuilder() {
            super(BooleanValue.getDefaultInstance());
        }
    }

    static {
        BooleanValue defaultInstance = new BooleanValue();
        J(BooleanValue.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
