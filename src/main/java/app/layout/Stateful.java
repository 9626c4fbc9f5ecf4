/*
 * Defines a lite protocol message holding one app.session.TileTheme, created through its Builder.
 * builder() asks the registered default instance for a builder, setTheme copies before it writes,
 * and dynamicMethod answers the library's other requests, including a parser created once on first
 * use.
 */
package app.layout;

import p1.Parser;
import p1.MessageLiteOrBuilder;
import p1.GeneratedMessageLite;

public final class Stateful extends GeneratedMessageLite<Stateful, Stateful.Builder> implements MessageLiteOrBuilder {
    private static final Stateful DEFAULT_INSTANCE;
    private static volatile Parser<Stateful> PARSER;
    /**
     * Stays null until setTheme assigns it.
     */
    private app.session.TileTheme theme_;


    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Stateful();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Stateful> parser = PARSER;
                // Unlocked check, then a locked recheck, so only one parser is stored.
                if (parser == null) {
                    synchronized (Stateful.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Always 1, so no initialization check ever fails.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Stateful getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Goes through createBuilder on the shared default, which reaches the NEW_BUILDER case of
     * dynamicMethod.
     */
    public static Builder builder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Stateful, Stateful.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Stateful.getDefaultInstance());
        }

        public Stateful build() {
            return build();
        }

        public Builder setTheme(app.session.TileTheme theme) {
            // copyOnWrite comes first so the assignment lands on the builder's own copy, not on a
            // message already built or on the shared default instance.
            copyOnWrite();
            instance.theme_ = theme;
            return this;
        }
    }

    static {
        Stateful defaultInstance = new Stateful();
        registerDefaultInstance(Stateful.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
