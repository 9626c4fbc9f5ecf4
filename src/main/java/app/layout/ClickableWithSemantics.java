/*
 * Defines a message that pairs a Clickable with a Semantics, both held as message-typed fields.
 * The library reaches it through dynamicMethod, which answers requests for new instances,
 * builders, the field layout, the default instance and a lazily made parser. The static
 * initializer creates and registers the default instance, and the builder and the parser both
 * start from it. The class declares no setters, so its two fields are filled by name through the
 * field layout.
 */
package app.layout;

import p1.Parser;
import p1.MessageLiteOrBuilder;
import p1.GeneratedMessageLite;

public final class ClickableWithSemantics extends GeneratedMessageLite<ClickableWithSemantics, ClickableWithSemantics.ClickableWithSemanticsBuilder> implements MessageLiteOrBuilder {
    public static final int CLICKABLE_FIELD_NUMBER = 1;
    /**
     * Assigned once in the static initializer. It is shared by the builder, the parser and
     * GET_DEFAULT_INSTANCE.
     */
    private static final ClickableWithSemantics DEFAULT_INSTANCE;
    public static final int SEMANTICS_FIELD_NUMBER = 2;
    /**
     * Declared volatile so that threads reading it outside the lock see a fully built parser.
     */
    private static volatile Parser<ClickableWithSemantics> PARSER;
    private Clickable clickable_;
    private Semantics semantics_;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ClickableWithSemantics();
            case NEW_BUILDER:
                return new ClickableWithSemanticsBuilder();
            case BUILD_MESSAGE_INFO:
                // The names follow field-number order: clickable_ is field 1 and semantics_ is
                // field 2, matching the constants above. Keep this order in step with those
                // constants.
                Object[] objects = new Object[]{"clickable_", "semantics_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking. The lock is taken only while PARSER is still null, and
                // the value is rechecked inside it so that only one parser is ever stored.
                Parser<ClickableWithSemantics> parser = PARSER;
                if (parser == null) {
                    synchronized (ClickableWithSemantics.class) {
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
                // Returns 1 for every instance, and the SET case below stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ClickableWithSemantics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class ClickableWithSemanticsBuilder extends GeneratedMessageLite.Builder<ClickableWithSemantics, ClickableWithSemantics.ClickableWithSemanticsBuilder> implements MessageLiteOrBuilder {
        public ClickableWithSemanticsBuilder() {
            // Starts from the shared default instance, whose clickable_ and semantics_ are still
            // null, so a new builder describes a message with neither field set.
            super(ClickableWithSemantics.getDefaultInstance());
        }
    }

    static {
        // The instance is created and registered before DEFAULT_INSTANCE is assigned, all during
        // class initialization.
        ClickableWithSemantics defaultInstance = new ClickableWithSemantics();
        registerDefaultInstance(ClickableWithSemantics.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
