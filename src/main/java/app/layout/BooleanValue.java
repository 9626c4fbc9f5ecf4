/*
 * Defines a message type that holds one boolean, value_, and serves the library's requests through
 * dynamicMethod. The library passes an operation constant and gets back a new instance, a builder,
 * the field layout, the shared default instance or a lazily made parser. The static initializer
 * creates and registers the default instance, which the builder and the parser both start from.
 * The class declares no setter for value_, so the field is reached by its name in the field
 * layout.
 */
package app.layout;

import p1.Parser;
import p1.MessageLiteOrBuilder;
import p1.GeneratedMessageLite;

public final class BooleanValue extends GeneratedMessageLite<BooleanValue, BooleanValue.BooleanValueBuilder> implements MessageLiteOrBuilder {
    /**
     * Assigned once in the static initializer. It is returned for GET_DEFAULT_INSTANCE and is the
     * base for every builder and for the parser.
     */
    private static final BooleanValue DEFAULT_INSTANCE;
    /**
     * Declared volatile so that a parser stored by one thread inside the lock is seen fully built
     * by threads that read it without the lock.
     */
    private static volatile Parser<BooleanValue> PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    private boolean value_;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BooleanValue();
            case NEW_BUILDER:
                return new BooleanValueBuilder();
            case BUILD_MESSAGE_INFO:
                // This string must match the declared field value_, since the field layout names
                // fields by string.
                Object[] objects = new Object[]{"value_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking: PARSER is read once without the lock. Only when it is
                // null does the code take the class lock and check again, so at most one parser is
                // created and stored.
                Parser<BooleanValue> parser = PARSER;
                if (parser == null) {
                    synchronized (BooleanValue.class) {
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
                // Returns 1 for every instance. Because SET_MEMOIZED_IS_INITIALIZED stores nothing
                // and returns null, no per-message state is kept.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static BooleanValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class BooleanValueBuilder
            extends GeneratedMessageLite.Builder<BooleanValue, BooleanValue.BooleanValueBuilder> implements MessageLiteOrBuilder {
        public BooleanValueBuilder() {
            super(BooleanValue.getDefaultInstance());
        }
    }

    static {
        // The instance is registered before DEFAULT_INSTANCE is assigned. Both happen during class
        // initialization, so calls made after it see a non-null default instance.
        BooleanValue defaultInstance = new BooleanValue();
        registerDefaultInstance(BooleanValue.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
