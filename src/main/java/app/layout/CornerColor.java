package app.layout;

import p1.a1_2;
import p1.t0_2;
import p1.z_2;

public final class CornerColor extends z_2<CornerColor, CornerColor.CornerColorBuilder> implements t0_2 {
    public static final int COLOR_FIELD_NUMBER = 1;
    public static final int CORNER_FIELD_NUMBER = 2;
    private static final CornerColor DEFAULT_INSTANCE;
    private static volatile a1_2<CornerColor> PARSER;
    private LineColor color_;
    private Corner corner_;

    public static void setColorOf(CornerColor message, LineColor value) {
        message.setColor(value);
    }

    public static void setCornerOf(CornerColor message, Corner value) {
        message.setCorner(value);
    }

    public static CornerColor.CornerColorBuilder newBuilder() {
        return (CornerColor.CornerColorBuilder) DEFAULT_INSTANCE.t();
    }

    public final void setColor(LineColor value) {
        value.getClass();
        this.color_ = value;
    }

    public final void setCorner(Corner value) {
        value.getClass();
        this.corner_ = value;
    }

    @Override
    public final Object w(z_2.f_2 method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CornerColor();
            case NEW_BUILDER:
                return new CornerColorBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"color_", "corner_"};
                return F(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                a1_2<CornerColor> parser = PARSER;
                if (parser == null) {
                    synchronized (CornerColor.class) {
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

    public static CornerColor getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class CornerColorBuilder extends z_2.a_2<CornerColor, CornerColor.CornerColorBuilder> implements t0_2 {
        public CornerColorBuilder() {
            super(CornerColor.getDefaultInstance());
        }

        public CornerColor.CornerColorBuilder setColor(LineColor value) {
            r();
            CornerColor.setColorOf(e, value);
            return this;
        }

        public CornerColor.CornerColorBuilder setCorner(Corner value) {
            r();
            CornerColor.setCornerOf(e, value);
            return this;
        }
    }

    static {
        CornerColor defaultInstance = new CornerColor();
        J(CornerColor.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
