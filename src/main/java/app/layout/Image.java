package app.layout;

import p1.a1_2;
import p1.t0_2;
import p1.z_2;

public final class Image extends z_2<Image, Image.Builder> implements t0_2 {
    private static final Image DEFAULT_INSTANCE;
    private static volatile a1_2<Image> PARSER;

    @Override
    public final Object w(z_2.f_2 method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Image();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return F(DEFAULT_INSTANCE, "", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                a1_2<Image> parser = PARSER;
                if (parser == null) {
                    synchronized (Image.class) {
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

    public static Image getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends z_2.a_2<Image, Image.Builder> implements t0_2 {
        public Builder() {
            super(Image.getDefaultInstance());
        }
    }

    static {
        Image defaultInstance = new Image();
        J(Image.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
