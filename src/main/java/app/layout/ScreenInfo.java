package app.layout;

import p1.a1_2;
import p1.t0_2;
import p1.z_2;

public final class ScreenInfo extends z_2<ScreenInfo, ScreenInfo.ScreenInfoBuilder> implements t0_2 {
    public static final int DEVICE_PLATFORM_FIELD_NUMBER = 4;
    private static final ScreenInfo DEFAULT_INSTANCE;
    private static volatile a1_2<ScreenInfo> PARSER;
    public static final int SCREEN_DENSITY_FIELD_NUMBER = 3;
    public static final int SCREEN_HEIGHT_DP_FIELD_NUMBER = 2;
    public static final int SCREEN_SHAPE_FIELD_NUMBER = 5;
    public static final int SCREEN_WIDTH_DP_FIELD_NUMBER = 1;
    private int devicePlatform_;
    private float screenDensity_;
    private int screenHeightDp_;
    private int screenShape_;
    private int screenWidthDp_;

    @Override
    public final Object w(z_2.f_2 method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ScreenInfo();
            case NEW_BUILDER:
                return new ScreenInfoBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"screenWidthDp_", "screenHeightDp_", "screenDensity_", "devicePlatform_", "screenShape_"};
                return F(
                        DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                a1_2<ScreenInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ScreenInfo.class) {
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

    public static ScreenInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class ScreenInfoBuilder
            extends z_2.a_2<ScreenInfo, ScreenInfo.ScreenInfoBuilder> implements t0_2 {
        public ScreenInfoBuilder() {
            super(ScreenInfo.getDefaultInstance());
        }
    }

    static {
        ScreenInfo defaultInstance = new ScreenInfo();
        J(ScreenInfo.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
