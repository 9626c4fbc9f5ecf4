/*
 * Defines a layout message made of a list of Element contents plus a horizontal alignment, a
 * width, a height and modifiers. Builder methods call copyOnWrite and then a static helper such as
 * addContentsOf, which forwards to the instance method that rejects null and stores the value.
 * Adding to the contents first goes through ensureContentsMutable, which swaps the held list for a
 * writable copy when needed. dynamicMethod gives the library the field layout, builders, the
 * default instance and a lazily made parser. The default instance comes from the static
 * initializer.
 */
package app.layout;

import p1.Parser;
import p1.Internal;
import p1.MessageLiteOrBuilder;
import p1.GeneratedMessageLite;

public final class LayoutContents extends GeneratedMessageLite<LayoutContents, LayoutContents.LayoutContentsBuilder> implements MessageLiteOrBuilder {
    public static final int CONTENTS_FIELD_NUMBER = 1;
    private static final LayoutContents DEFAULT_INSTANCE;
    public static final int HEIGHT_FIELD_NUMBER = 4;
    public static final int HORIZONTAL_ALIGNMENT_FIELD_NUMBER = 2;
    public static final int MODIFIERS_FIELD_NUMBER = 5;
    private static volatile Parser<LayoutContents> PARSER;
    public static final int WIDTH_FIELD_NUMBER = 3;
    private Dimension height_;
    private HorizontalAlignment horizontalAlignment_;
    private Modifier modifiers_;
    private Dimension width_;
    /**
     * Starts as the library's empty list. Writes must go through ensureContentsMutable, because
     * this starting list is not assumed to accept changes.
     */
    private Internal.ProtobufList<Element> contents_ = emptyProtobufList();

    /**
     * Static bridges like this one let the builder call the instance mutators on the message it
     * holds.
     */
    public static void addContentsOf(LayoutContents message, Element value) {
        message.addContents(value);
    }

    public static void setHorizontalAlignmentOf(LayoutContents message, HorizontalAlignment value) {
        message.setHorizontalAlignment(value);
    }

    public static void setWidthOf(LayoutContents message, Dimension value) {
        message.setWidth(value);
    }

    public static void setHeightOf(LayoutContents message, Dimension value) {
        message.setHeight(value);
    }

    public static void setModifiersOf(LayoutContents message, Modifier value) {
        message.setModifiers(value);
    }

    /**
     * Built from the default instance, so the builder starts with an empty contents list and the
     * other four fields unset.
     */
    public static LayoutContents.LayoutContentsBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public final void addContents(Element value) {
        // Rejects null before the list is touched, so a failed call leaves contents_ unchanged.
        value.getClass();
        // Must run before add, because the list currently held may report that it cannot be
        // modified.
        ensureContentsMutable();
        contents_.add(value);
    }

    // Replaces the list with a mutable copy before the first write.
    public final void ensureContentsMutable() {
        Internal.ProtobufList<Element> contents = this.contents_;
        // A list that already reports it can be modified is kept as it is. The copy is made only
        // when the check fails.
        if (!contents.isModifiable()) {
            this.contents_ = mutableCopy(contents);
        }
    }

    public final void setHeight(Dimension value) {
        // Calling getClass() on null throws NullPointerException. The other three setters below
        // use the same check before writing.
        value.getClass();
        this.height_ = value;
    }

    public final void setHorizontalAlignment(HorizontalAlignment value) {
        value.getClass();
        this.horizontalAlignment_ = value;
    }

    public final void setModifiers(Modifier value) {
        value.getClass();
        this.modifiers_ = value;
    }

    public final void setWidth(Dimension value) {
        value.getClass();
        this.width_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LayoutContents();
            case NEW_BUILDER:
                return new LayoutContentsBuilder();
            case BUILD_MESSAGE_INFO:
                // The order follows the number constants: contents_ 1, horizontalAlignment_ 2,
                // width_ 3, height_ 4, modifiers_ 5. Element.class sits right after contents_ to
                // give the type of that list's elements.
                Object[] objects = new Object[]{"contents_", Element.class, "horizontalAlignment_", "width_", "height_", "modifiers_"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking. The class lock is taken only while PARSER is null, and
                // the value is rechecked inside it so that one parser is stored.
                Parser<LayoutContents> parser = PARSER;
                if (parser == null) {
                    synchronized (LayoutContents.class) {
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
                // Returns 1 for every instance. The SET case keeps no state.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static LayoutContents getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class LayoutContentsBuilder
            extends GeneratedMessageLite.Builder<LayoutContents, LayoutContents.LayoutContentsBuilder> implements MessageLiteOrBuilder {
        public LayoutContentsBuilder() {
            // Starts from the shared default instance: an empty contents list, with height, width,
            // alignment and modifiers unset.
            super(LayoutContents.getDefaultInstance());
        }

        public LayoutContents.LayoutContentsBuilder setModifiers(Modifier value) {
            // copyOnWrite always comes before the static helper writes to instance. Every mutator
            // in this builder keeps that order.
            copyOnWrite();
            LayoutContents.setModifiersOf(instance, value);
            return this;
        }

        public LayoutContents.LayoutContentsBuilder setWidth(Dimension value) {
            copyOnWrite();
            LayoutContents.setWidthOf(instance, value);
            return this;
        }

        public LayoutContents.LayoutContentsBuilder addContents(Element value) {
            // Each call appends one element in call order. Adding the same element twice stores it
            // twice, since nothing checks for duplicates.
            copyOnWrite();
            LayoutContents.addContentsOf(instance, value);
            return this;
        }

        public LayoutContents.LayoutContentsBuilder setHeight(Dimension value) {
            copyOnWrite();
            LayoutContents.setHeightOf(instance, value);
            return this;
        }

        /**
         * Unlike the other setters, this one takes a builder. It stores whatever
         * builderForValue.build() returns at the time of this call.
         */
        public LayoutContents.LayoutContentsBuilder setHorizontalAlignment(HorizontalAlignment.HorizontalAlignmentBuilder builderForValue) {
            copyOnWrite();
            LayoutContents.setHorizontalAlignmentOf(instance, builderForValue.build());
            return this;
        }
    }

    static {
        // The instance is created and registered before DEFAULT_INSTANCE is assigned, all during
        // class initialization.
        LayoutContents defaultInstance = new LayoutContents();
        registerDefaultInstance(LayoutContents.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
