/*
 * Models a layout element as a union of content kinds: column, row, box, spacer, text, image, arc
 * and spannable text. inner_ stores whichever case was set last, and innerCase_ records its field
 * number. Each settable case has an instance setter, a static helper that calls it, and a Builder
 * setter that calls the helper after copyOnWrite. dynamicMethod answers the base class's requests
 * for new instances, builders, the field layout, the shared default instance and a lazily built
 * parser.
 */
package app.layout;

import p1.Parser;
import p1.MessageLiteOrBuilder;
import p1.GeneratedMessageLite;

public final class Element extends
        GeneratedMessageLite<
                Element, Element.Builder>
        implements
        MessageLiteOrBuilder {
    public Element() {
    }

    /**
     * innerCase_ ranges over 0, meaning unset, and the field numbers 1 through 8. Setting any case
     * overwrites both fields, so setting row after column leaves innerCase_ at 2 and drops the
     * column.
     */
    private int innerCase_ = 0;
    private Object inner_;

    public static final int COLUMN_FIELD_NUMBER = 1;

    /**
     * optional .LayoutContents column = 1;
     */
    public final void setColumn(LayoutContents value) {
        // Null check: getClass throws NullPointerException before inner_ or innerCase_ change.
        // Every setter below repeats this check.
        value.getClass();
        inner_ = value;
        innerCase_ = 1;
    }

    public static final int ROW_FIELD_NUMBER = 2;

    /**
     * optional .Row row = 2;
     */
    public final void setRow(Row value) {
        value.getClass();
        inner_ = value;
        innerCase_ = 2;
    }

    public static final int BOX_FIELD_NUMBER = 3;

    /**
     * optional .Box2 box = 3;
     */
    public final void setBox(Box2 value) {
        value.getClass();
        inner_ = value;
        innerCase_ = 3;
    }

    public static final int SPACER_FIELD_NUMBER = 4;

    /**
     * optional .Spacer spacer = 4;
     */
    public final void setSpacer(Spacer value) {
        value.getClass();
        inner_ = value;
        innerCase_ = 4;
    }

    public static final int TEXT_FIELD_NUMBER = 5;

    /**
     * optional .StyledText2 text = 5;
     */
    public final void setText(StyledText2 value) {
        value.getClass();
        inner_ = value;
        innerCase_ = 5;
    }

    public static final int IMAGE_FIELD_NUMBER = 6;

    /**
     * optional .Image image = 6;
     */
    public final void setImage(Image value) {
        value.getClass();
        inner_ = value;
        innerCase_ = 6;
    }

    /**
     * Arc has a field number and a class in the field table but no setter here, so no code in this
     * class writes innerCase_ as 7.
     */
    public static final int ARC_FIELD_NUMBER = 7;

    public static final int SPANNABLE_FIELD_NUMBER = 8;

    /**
     * optional .SpanText spannable = 8;
     */
    public final void setSpannable(SpanText value) {
        value.getClass();
        inner_ = value;
        innerCase_ = 8;
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Element();
            }
            case NEW_BUILDER:
                return new Element.Builder(null);
            case BUILD_MESSAGE_INFO: {
                // After the two field names come the case classes in field-number order, one per
                // case from 1 to 8, with Box at position 7 for arc.
                Object[] objects = new Object[]{
                        "inner_",
                        "innerCase_",
                        LayoutContents.class,
                        Row.class,
                        Box2.class,
                        Spacer.class,
                        StyledText2.class,
                        Image.class,
                        Box.class,
                        SpanText.class,
                };
                String info = "";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Same double-checked pattern as the other messages: a lock-free read of the
                // volatile field, then a recheck under the class lock, so only one parser is ever
                // stored.
                Parser<Element> parser = PARSER;
                if (parser == null) {
                    synchronized (Element.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<Element>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always returns 1, whatever the element holds. The matching set request below
                // stores nothing.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final Element DEFAULT_INSTANCE;
    static {
        // Runs once at class initialization. getDefaultInstance, newBuilder and the no-argument
        // Builder constructor all depend on this instance.
        Element defaultInstance = new Element();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Element.class, defaultInstance);
    }

    public static Element getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Element> PARSER;

    /**
     * These static helpers give Builder a single path to each instance setter. Each passes its
     * value straight through, so null is still rejected.
     */
    public static void setColumn(Element val, LayoutContents value) {
        val.setColumn(value);
    }

    public static void setRow(Element val, Row value) {
        val.setRow(value);
    }

    public static void setBox(Element val, Box2 value) {
        val.setBox(value);
    }

    public static void setSpacer(Element val, Spacer value) {
        val.setSpacer(value);
    }

    public static void setText(Element val, StyledText2 value) {
        val.setText(value);
    }

    public static void setImage(Element val, Image value) {
        val.setImage(value);
    }

    public static void setSpannable(Element val, SpanText value) {
        val.setSpannable(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Element, Builder>
            implements
            MessageLiteOrBuilder {
        public Builder() {
            super(Element.getDefaultInstance());
        }

        /**
         * The token is not used. NEW_BUILDER passes null, which works because this constructor
         * only delegates to the no-argument one.
         */
        public Builder(ElementBuilderToken token) {
            this();
        }

        /**
         * optional .Row row = 2;
         */
        public Builder setRow(Row value) {
            // Every Builder setter follows the same three steps: copyOnWrite, the static helper on
            // instance, then return this for chaining. Calls may come in any order, but the last
            // one decides the case.
            copyOnWrite();
            Element.setRow(instance, value);
            return this;
        }

        /**
         * optional .Spacer spacer = 4;
         */
        public Builder setSpacer(Spacer value) {
            copyOnWrite();
            Element.setSpacer(instance, value);
            return this;
        }

        /**
         * optional .SpanText spannable = 8;
         */
        public Builder setSpannable(SpanText value) {
            copyOnWrite();
            Element.setSpannable(instance, value);
            return this;
        }

        /**
         * optional .StyledText2 text = 5;
         */
        public Builder setText(StyledText2 value) {
            copyOnWrite();
            Element.setText(instance, value);
            return this;
        }

        /**
         * optional .Box2 box = 3;
         */
        public Builder setBox(Box2 value) {
            copyOnWrite();
            Element.setBox(instance, value);
            return this;
        }

        /**
         * optional .LayoutContents column = 1;
         */
        public Builder setColumn(LayoutContents value) {
            copyOnWrite();
            Element.setColumn(instance, value);
            return this;
        }

        /**
         * optional .Image image = 6;
         */
        public Builder setImage(Image value) {
            copyOnWrite();
            Element.setImage(instance, value);
            return this;
        }
    }
}
