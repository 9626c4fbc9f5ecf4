/*
 * Defines a message that holds a LineColor and a Corner. Writes reach these fields in two steps: a
 * builder method calls copyOnWrite, then a static helper such as setColorOf calls the instance
 * setter, which rejects null and stores the value. newBuilder gets its builder from the shared
 * default instance made in the static initializer. dynamicMethod answers the library's requests
 * for instances, builders, the field layout, the default instance and a lazily made parser.
 */
package app.layout;

import p1.Parser;
import p1.MessageLiteOrBuilder;
import p1.GeneratedMessageLite;

public final class CornerColor extends GeneratedMessageLite<CornerColor, CornerColor.CornerColorBuilder> implements MessageLiteOrBuilder {
    public static final int COLOR_FIELD_NUMBER = 1;
    public static final int CORNER_FIELD_NUMBER = 2;
    private static final CornerColor DEFAULT_INSTANCE;
    private static volatile Parser<CornerColor> PARSER;
    private LineColor color_;
    private Corner corner_;

    /**
     * Static bridge that lets the builder call the instance setter on the message it holds.
     */
    public static void setColorOf(CornerColor message, LineColor value) {
        message.setColor(value);
    }

    public static void setCornerOf(CornerColor message, Corner value) {
        message.setCorner(value);
    }

    /**
     * Goes through the default instance, so the new builder starts with both color_ and corner_
     * unset.
     */
    public static CornerColor.CornerColorBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public final void setColor(LineColor value) {
        // Calling getClass() on null throws NullPointerException, so a null value is rejected
        // before color_ changes.
        value.getClass();
        this.color_ = value;
    }

    public final void setCorner(Corner value) {
        // Uses the same null check as setColor: a null corner throws before corner_ is written.
        value.getClass();
        this.corner_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CornerColor();
            case NEW_BUILDER:
                return new CornerColorBuilder();
            case BUILD_MESSAGE_INFO:
                // color_ is field 1 and corner_ is field 2, in the order of the number constants
                // above.
                Object[] objects = new Object[]{"color_", "corner_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking on the class. Only one parser is created, and it is
                // published through the volatile PARSER.
                Parser<CornerColor> parser = PARSER;
                if (parser == null) {
                    synchronized (CornerColor.class) {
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
                // Returns 1 for every instance. The SET case keeps no state.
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

    public static final class CornerColorBuilder extends GeneratedMessageLite.Builder<CornerColor, CornerColor.CornerColorBuilder> implements MessageLiteOrBuilder {
        public CornerColorBuilder() {
            super(CornerColor.getDefaultInstance());
        }

        public CornerColor.CornerColorBuilder setColor(LineColor value) {
            // copyOnWrite runs before each write, and then the static helper changes instance.
            // Each method returns this, so a chain such as newBuilder().setColor(c).setCorner(k)
            // sets both fields on one builder.
            copyOnWrite();
            CornerColor.setColorOf(instance, value);
            return this;
        }

        public CornerColor.CornerColorBuilder setCorner(Corner value) {
            // Same order as setColor: copyOnWrite first, then the write. A null corner throws
            // inside setCorner after the copy step.
            copyOnWrite();
            CornerColor.setCornerOf(instance, value);
            return this;
        }
    }

    static {
        // Creates and registers the default instance before DEFAULT_INSTANCE is assigned, during
        // class initialization.
        CornerColor defaultInstance = new CornerColor();
        registerDefaultInstance(CornerColor.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
