/*
 * Defines a message that describes a screen: width and height in dp as ints, density as a float,
 * and a device platform and a shape stored as int codes. The library reaches it through
 * dynamicMethod for new instances, builders, the field layout, the default instance and a lazily
 * made parser. The static initializer creates and registers the default instance that the builder
 * and the parser start from. The class declares no setters, so the fields are reached by name
 * through the field layout.
 */
package app.layout;

import p1.Parser;
import p1.MessageLiteOrBuilder;
import p1.GeneratedMessageLite;

public final class ScreenInfo extends GeneratedMessageLite<ScreenInfo, ScreenInfo.ScreenInfoBuilder> implements MessageLiteOrBuilder {
    public static final int DEVICE_PLATFORM_FIELD_NUMBER = 4;
    /**
     * Assigned once in the static initializer. Its fields all hold Java defaults: 0 for the ints
     * and 0.0f for the density.
     */
    private static final ScreenInfo DEFAULT_INSTANCE;
    /**
     * Declared volatile so that a parser stored under the lock is seen fully built without the
     * lock.
     */
    private static volatile Parser<ScreenInfo> PARSER;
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
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ScreenInfo();
            case NEW_BUILDER:
                return new ScreenInfoBuilder();
            case BUILD_MESSAGE_INFO:
                // Listed by field number rather than by declaration order: screenWidthDp_ 1,
                // screenHeightDp_ 2, screenDensity_ 3, devicePlatform_ 4, screenShape_ 5. Keep
                // this list in step with the constants above.
                Object[] objects = new Object[]{"screenWidthDp_", "screenHeightDp_", "screenDensity_", "devicePlatform_", "screenShape_"};
                return newMessageInfo(
                        DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking. The class lock is taken only while PARSER is null, and
                // the field is rechecked inside it so that one parser is created.
                Parser<ScreenInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ScreenInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 for every instance. The SET case stores nothing.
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
            extends GeneratedMessageLite.Builder<ScreenInfo, ScreenInfo.ScreenInfoBuilder> implements MessageLiteOrBuilder {
        public ScreenInfoBuilder() {
            // Starts from the default instance, where every field is zero.
            super(ScreenInfo.getDefaultInstance());
        }
    }

    static {
        // Registers the instance before assigning DEFAULT_INSTANCE, all during class
        // initialization.
        ScreenInfo defaultInstance = new ScreenInfo();
        registerDefaultInstance(ScreenInfo.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
