/*
 * Defines a message type that holds one int, value_, and serves the library's requests through
 * dynamicMethod. These requests cover new instances, builders, the field layout, the shared
 * default instance and a lazily made parser. The static initializer creates and registers the
 * default instance, and the builder starts from it. The class declares no setter, so value_ is
 * reached by its name in the field layout.
 */
package app.layout;

import p1.Parser;
import p1.MessageLiteOrBuilder;
import p1.GeneratedMessageLite;

public final class IntValue2 extends GeneratedMessageLite<IntValue2, IntValue2.IntValueBuilder> implements MessageLiteOrBuilder {
    /**
     * Assigned once in the static initializer and shared by the builder, the parser and
     * GET_DEFAULT_INSTANCE.
     */
    private static final IntValue2 DEFAULT_INSTANCE;
    /**
     * Declared volatile so that a parser stored under the lock is seen fully built by threads that
     * read it without the lock.
     */
    private static volatile Parser<IntValue2> PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    private int value_;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new IntValue2();
            case NEW_BUILDER:
                return new IntValueBuilder();
            case BUILD_MESSAGE_INFO:
                // The name must match the declared int field value_, which is field 1.
                Object[] objects = new Object[]{"value_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking. The field is read without the lock and rechecked inside
                // it, so only one parser is created.
                Parser<IntValue2> parser = PARSER;
                if (parser == null) {
                    synchronized (IntValue2.class) {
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
                // Returns 1 for every instance. The SET case below stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static IntValue2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class IntValueBuilder extends GeneratedMessageLite.Builder<IntValue2, IntValue2.IntValueBuilder> implements MessageLiteOrBuilder {
        public IntValueBuilder() {
            // Starts from the default instance, where value_ is 0.
            super(IntValue2.getDefaultInstance());
        }
    }

    static {
        // Registers the new instance before assigning DEFAULT_INSTANCE, all during class
        // initialization.
        IntValue2 defaultInstance = new IntValue2();
        registerDefaultInstance(IntValue2.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
