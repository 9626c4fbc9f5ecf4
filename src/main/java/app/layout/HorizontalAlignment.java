/*
 * Models a field-less lite protocol message whose builder class is HorizontalAlignmentBuilder
 * instead of the plain Builder name the sibling types use. One default instance, created and
 * registered in the static block, backs getDefaultInstance, the builder's starting state and the
 * parser; dynamicMethod maps each library request onto these.
 */
package app.layout;

import p1.Parser;
import p1.MessageLiteOrBuilder;
import p1.GeneratedMessageLite;

public final class HorizontalAlignment extends GeneratedMessageLite<HorizontalAlignment, HorizontalAlignment.HorizontalAlignmentBuilder> implements MessageLiteOrBuilder {
    private static final HorizontalAlignment DEFAULT_INSTANCE;
    private static volatile Parser<HorizontalAlignment> PARSER;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new HorizontalAlignment();
            case NEW_BUILDER:
                // Must return the builder type named in the class's generic parameters,
                // HorizontalAlignmentBuilder.
                return new HorizontalAlignmentBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // PARSER is read once without locking; only when it is still null does the thread
                // lock the class and check again before creating and publishing a parser.
                Parser<HorizontalAlignment> parser = PARSER;
                if (parser == null) {
                    synchronized (HorizontalAlignment.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Always returns 1, marking every instance as initialized.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static HorizontalAlignment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class HorizontalAlignmentBuilder extends GeneratedMessageLite.Builder<HorizontalAlignment, HorizontalAlignment.HorizontalAlignmentBuilder> implements MessageLiteOrBuilder {
        public HorizontalAlignmentBuilder() {
            super(HorizontalAlignment.getDefaultInstance());
        }
    }

    static {
        // Registration happens before the final field is assigned; both refer to the same object.
        HorizontalAlignment defaultInstance = new HorizontalAlignment();
        registerDefaultInstance(HorizontalAlignment.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
