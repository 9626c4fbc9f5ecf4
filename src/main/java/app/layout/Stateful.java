package app.layout;

import p1.a1_2;
import p1.t0_2;
import p1.z_2;

public final class Stateful extends z_2<Stateful, Stateful.Builder> implements t0_2 {
    private static final Stateful DEFAULT_INSTANCE;
    private static volatile a1_2<Stateful> PARSER;
    private app.session.TileTheme theme_;


    @Override
    public final Object w(z_2.f_2 method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Stateful();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return F(DEFAULT_INSTANCE, "", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                a1_2<Stateful> parser = PARSER;
                if (parser == null) {
                    synchronized (Stateful.class) {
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

    public static Stateful getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder builder() {
        return DEFAULT_INSTANCE.t();
    }

    public static final class Builder extends z_2.a_2<Stateful, Stateful.Builder> implements t0_2 {
        public Builder() {
            super(Stateful.getDefaultInstance());
        }

        public Stateful build() {
            return a();
        }

        public Builder setTheme(app.session.TileTheme theme) {
            r();
            e.theme_ = theme;
            return this;
        }
    }

    static {
        Stateful defaultInstance = new Stateful();
        J(Stateful.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
