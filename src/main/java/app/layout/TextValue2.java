/*
 * A protobuf-lite message that declares no fields. All of its runtime behaviour goes through
 * dynamicMethod: the runtime asks it, by MethodToInvoke, for a new instance, a builder, its
 * description, the default instance or the parser. The static block creates and registers the
 * single default instance when the class is initialised. Both the builder and the parser are built
 * on that shared instance.
 */
package app.layout;

import p1.Parser;
import p1.MessageLiteOrBuilder;
import p1.GeneratedMessageLite;

public final class TextValue2 extends GeneratedMessageLite<TextValue2, TextValue2.TextValueBuilder> implements MessageLiteOrBuilder {
    private static final TextValue2 DEFAULT_INSTANCE;
    /**
     * volatile so that a parser assigned inside the synchronized block is seen fully built by
     * threads that read it without taking the lock.
     */
    private static volatile Parser<TextValue2> PARSER;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TextValue2();
            case NEW_BUILDER:
                return new TextValueBuilder();
            case BUILD_MESSAGE_INFO:
                // The empty object array fits a class that declares no fields, so there is nothing
                // to read or write.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<TextValue2> parser = PARSER;
                if (parser == null) {
                    synchronized (TextValue2.class) {
                        parser = PARSER;
                        // Checked again under the lock, so two threads that both saw null do not
                        // each build a parser.
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // With no fields there is nothing that could be missing, so the message always
                // reports itself as initialised, and the SET case has nothing to remember.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static TextValue2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class TextValueBuilder extends GeneratedMessageLite.Builder<TextValue2, TextValue2.TextValueBuilder> implements MessageLiteOrBuilder {
        public TextValueBuilder() {
            super(TextValue2.getDefaultInstance());
        }
    }

    static {
        TextValue2 defaultInstance = new TextValue2();
        registerDefaultInstance(TextValue2.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
