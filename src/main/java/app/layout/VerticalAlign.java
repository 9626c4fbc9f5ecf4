/*
 * An empty protobuf-lite message: the runtime drives it through dynamicMethod, asking for
 * instances, builders, the message info, the default instance or the parser. The class keeps one
 * default instance, built and registered in the static block, and builders start from it. The
 * parser is made lazily with double-checked locking on the class, and every caller gets the same
 * one.
 */
package app.layout;

import p1.Parser;
import p1.MessageLiteOrBuilder;
import p1.GeneratedMessageLite;

public final class VerticalAlign extends GeneratedMessageLite<VerticalAlign, VerticalAlign.Builder> implements MessageLiteOrBuilder {
    private static final VerticalAlign DEFAULT_INSTANCE;
    /**
     * volatile so that a thread reading PARSER without the lock sees either null or a completely
     * built parser.
     */
    private static volatile Parser<VerticalAlign> PARSER;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VerticalAlign();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Nothing is described beyond the empty object array, matching the absence of
                // declared fields.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<VerticalAlign> parser = PARSER;
                if (parser == null) {
                    synchronized (VerticalAlign.class) {
                        parser = PARSER;
                        // Re-read under the lock, because another thread may have set the parser
                        // between the first check and taking the lock.
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reported as initialised unconditionally; setting the memo does nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static VerticalAlign getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VerticalAlign, VerticalAlign.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(VerticalAlign.getDefaultInstance());
        }
    }

    static {
        VerticalAlign defaultInstance = new VerticalAlign();
        // Registered under this class so that the runtime's lookup by class finds the same
        // instance that DEFAULT_INSTANCE holds.
        registerDefaultInstance(VerticalAlign.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
