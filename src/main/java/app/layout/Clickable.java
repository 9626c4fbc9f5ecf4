/*
 * Defines a lite protocol message holding an id string and an ItemAction, created through its
 * nested Builder. builder() asks the registered default instance for a builder, which reaches the
 * NEW_BUILDER case of dynamicMethod. dynamicMethod also serves the default instance, message info
 * and a parser created once on first use.
 */
package app.layout;

import p1.Parser;
import p1.MessageLiteOrBuilder;
import p1.GeneratedMessageLite;

public final class Clickable extends GeneratedMessageLite<Clickable, Clickable.Builder> implements MessageLiteOrBuilder {
    private static final Clickable DEFAULT_INSTANCE;
    private static volatile Parser<Clickable> PARSER;
    /**
     * Starts as the empty string, so an instance never given an id through setToken holds empty
     * text, not null.
     */
    private String id_ = "";
    /**
     * Stays null until setConfig assigns it.
     */
    private ItemAction onClick_;


    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Clickable();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Unlocked read first; only a null result takes the class lock, where a second
                // read keeps two threads from each storing a parser.
                Parser<Clickable> parser = PARSER;
                if (parser == null) {
                    synchronized (Clickable.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Always 1, so every instance counts as initialized.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Clickable getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder builder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Clickable, Clickable.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Clickable.getDefaultInstance());
        }

        public Clickable build() {
            return build();
        }

        public Builder setToken(String id) {
            // Makes the builder's message its own copy before the write, so a message already
            // built or the shared default is left unchanged.
            copyOnWrite();
            instance.id_ = id;
            return this;
        }

        public Builder setConfig(ItemAction onClick) {
            copyOnWrite();
            instance.onClick_ = onClick;
            return this;
        }
    }

    static {
        Clickable defaultInstance = new Clickable();
        registerDefaultInstance(Clickable.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
