package app.layout;

import p1.a1_2;
import p1.t0_2;
import p1.z_2;

public final class Clickable extends z_2<Clickable, Clickable.Builder> implements t0_2 {
    private static final Clickable DEFAULT_INSTANCE;
    private static volatile a1_2<Clickable> PARSER;
    private String id_ = "";
    private ItemAction onClick_;


    @Override
    public final Object w(z_2.f_2 method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Clickable();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return F(DEFAULT_INSTANCE, "", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                a1_2<Clickable> parser = PARSER;
                if (parser == null) {
                    synchronized (Clickable.class) {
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

    public static Clickable getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder builder() {
        return DEFAULT_INSTANCE.t();
    }

    public static final class Builder extends z_2.a_2<Clickable, Clickable.Builder> implements t0_2 {
        public Builder() {
            super(Clickable.getDefaultInstance());
        }

        public Clickable build() {
            return a();
        }

        public Builder setToken(String id) {
            r();
            e.id_ = id;
            return this;
        }

        public Builder setConfig(ItemAction onClick) {
            r();
            e.onClick_ = onClick;
            return this;
        }
    }

    static {
        Clickable defaultInstance = new Clickable();
        J(Clickable.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
