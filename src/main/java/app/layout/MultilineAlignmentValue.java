/*
 * Represents a lite protocol message type with no fields of its own, all of whose library hooks
 * are answered by dynamicMethod. One default instance, made and registered in the static block, is
 * what getDefaultInstance returns, what each Builder starts from and what the lazily created
 * parser is based on.
 */
package app.layout;

import p1.Parser;
import p1.MessageLiteOrBuilder;
import p1.GeneratedMessageLite;

public final class MultilineAlignmentValue extends GeneratedMessageLite<MultilineAlignmentValue, MultilineAlignmentValue.Builder> implements MessageLiteOrBuilder {
    private static final MultilineAlignmentValue DEFAULT_INSTANCE;
    private static volatile Parser<MultilineAlignmentValue> PARSER;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MultilineAlignmentValue();
            case NEW_BUILDER:
                // A new Builder always starts from the shared default instance.
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking on the class: the outer null test avoids locking once a
                // parser exists, the inner one stops two threads from each storing a parser.
                Parser<MultilineAlignmentValue> parser = PARSER;
                if (parser == null) {
                    synchronized (MultilineAlignmentValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Initialization is never tracked; the get case always returns 1.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            // Unknown requests throw UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static MultilineAlignmentValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MultilineAlignmentValue, MultilineAlignmentValue.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(MultilineAlignmentValue.getDefaultInstance());
        }
    }

    static {
        MultilineAlignmentValue defaultInstance = new MultilineAlignmentValue();
        registerDefaultInstance(MultilineAlignmentValue.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
