/*
 * Message type without instance fields, on the same p1 GeneratedMessageLite base as AnchorAngle
 * and Border. dynamicMethod answers the runtime's requests for instances, builders, the parser and
 * the default instance, and the static block builds that default once when the class loads.
 */
package app.layout;

import p1.Parser;
import p1.MessageLiteOrBuilder;
import p1.GeneratedMessageLite;

public final class Box2 extends GeneratedMessageLite<Box2, Box2.Builder> implements MessageLiteOrBuilder {
    private static final Box2 DEFAULT_INSTANCE;
    private static volatile Parser<Box2> PARSER;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Box2();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // The first unlocked read returns an existing parser cheaply; the locked recheck
                // stops concurrent first calls from each building and publishing their own.
                Parser<Box2> parser = PARSER;
                if (parser == null) {
                    synchronized (Box2.class) {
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
                // Always answers 1, so instances are treated as initialized and the SET case
                // returns null without storing anything.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Box2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Box2, Box2.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Box2.getDefaultInstance());
        }
    }

    static {
        // The static block registers the instance before assigning the final field, and class
        // initialization completes both before getDefaultInstance can be used by Builder.
        Box2 defaultInstance = new Box2();
        registerDefaultInstance(Box2.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
