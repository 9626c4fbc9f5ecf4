package app.layout;

import p1.a1_2;
import p1.t0_2;
import p1.z_2;

public final class Tint extends z_2<Tint, Tint.TintBuilder> implements t0_2 {
    public static final int TINT_FIELD_NUMBER = 1;
    private static final Tint DEFAULT_INSTANCE;
    private static volatile a1_2<Tint> PARSER;
    private LineColor tint_;

    @Override
    public final Object w(z_2.f_2 method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Tint();
            case NEW_BUILDER:
                return new TintBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"tint_"};
                return F(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                a1_2<Tint> parser = PARSER;
                if (parser == null) {
                    synchronized (Tint.class) {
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

    public static Tint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class TintBuilder extends z_2.a_2<Tint, Tint.TintBuilder> implements t0_2 {
        public TintBuilder() {
            super(Tint.getDefaultInstance());
        }
    }

    static {
        Tint defaultInstance = new Tint();
        J(Tint.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
