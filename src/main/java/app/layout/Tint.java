/*
 * Defines a message that holds one LineColor, tint_, which is the same type CornerColor uses for
 * its color. dynamicMethod answers the library's requests for new instances, builders, the field
 * layout, the default instance and a lazily made parser. The static initializer creates and
 * registers the default instance that the builder starts from. The class declares no setter, so
 * tint_ is reached by its name in the field layout.
 */
package app.layout;

import p1.Parser;
import p1.MessageLiteOrBuilder;
import p1.GeneratedMessageLite;

public final class Tint extends GeneratedMessageLite<Tint, Tint.TintBuilder> implements MessageLiteOrBuilder {
    public static final int TINT_FIELD_NUMBER = 1;
    /**
     * Assigned once in the static initializer. Its tint_ is null.
     */
    private static final Tint DEFAULT_INSTANCE;
    /**
     * Declared volatile so that threads reading it outside the lock see a parser that is fully
     * built.
     */
    private static volatile Parser<Tint> PARSER;
    private LineColor tint_;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Tint();
            case NEW_BUILDER:
                return new TintBuilder();
            case BUILD_MESSAGE_INFO:
                // The single name must match the declared field tint_, which is field 1.
                Object[] objects = new Object[]{"tint_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking. The field is rechecked under the class lock, so only one
                // parser is stored.
                Parser<Tint> parser = PARSER;
                if (parser == null) {
                    synchronized (Tint.class) {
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
                // Returns 1 for every instance. The SET case below keeps nothing.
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

    public static final class TintBuilder extends GeneratedMessageLite.Builder<Tint, Tint.TintBuilder> implements MessageLiteOrBuilder {
        public TintBuilder() {
            // Starts from the shared default instance, so tint_ is unset in a new builder.
            super(Tint.getDefaultInstance());
        }
    }

    static {
        // The instance is created and registered before DEFAULT_INSTANCE is assigned, during class
        // initialization.
        Tint defaultInstance = new Tint();
        registerDefaultInstance(Tint.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
