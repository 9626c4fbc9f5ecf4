package app.layout;

import p1.a1_2;
import p1.t0_2;
import p1.z_2;

public final class Empty extends
        z_2<
                Empty, Empty.Builder>
        implements
        t0_2 {
    public Empty() {
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object w(
            z_2.f_2 method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Empty();
            }
            case NEW_BUILDER:
                return new Empty.Builder(null);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = null;
                String info =
                        "\u0000\u0000";
                return F(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                a1_2<Empty> parser = PARSER;
                if (parser == null) {
                    synchronized (Empty.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new z_2.b_2<Empty>(DEFAULT_INSTANCE);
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


    private static final Empty DEFAULT_INSTANCE;
    static {
        Empty defaultInstance = new Empty();
        DEFAULT_INSTANCE = defaultInstance;
        z_2.J(
                Empty.class, defaultInstance);
    }

    public static Empty getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile a1_2<Empty> PARSER;

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.t();
    }

    public static final class Builder extends
            z_2.a_2<
                    Empty, Builder>
            implements
            t0_2 {
        public Builder() {
            super(Empty.getDefaultInstance());
        }

        public Builder(BuilderToken token) {
            this();
        }
    }
}
