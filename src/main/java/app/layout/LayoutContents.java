package app.layout;

import p1.a1_2;
import p1.b0_2;
import p1.t0_2;
import p1.z_2;

public final class LayoutContents extends z_2<LayoutContents, LayoutContents.LayoutContentsBuilder> implements t0_2 {
    public static final int CONTENTS_FIELD_NUMBER = 1;
    private static final LayoutContents DEFAULT_INSTANCE;
    public static final int HEIGHT_FIELD_NUMBER = 4;
    public static final int HORIZONTAL_ALIGNMENT_FIELD_NUMBER = 2;
    public static final int MODIFIERS_FIELD_NUMBER = 5;
    private static volatile a1_2<LayoutContents> PARSER;
    public static final int WIDTH_FIELD_NUMBER = 3;
    private Dimension height_;
    private HorizontalAlignment horizontalAlignment_;
    private Modifier modifiers_;
    private Dimension width_;
    private b0_2.i_2<Element> contents_ = x();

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

    public static LayoutContents.LayoutContentsBuilder newBuilder() {
        return (LayoutContents.LayoutContentsBuilder) DEFAULT_INSTANCE.t();
    }

    public final void addContents(Element value) {
        value.getClass();
        ensureContentsMutable();
        contents_.add(value);
    }

    // Replaces the list with a mutable copy before the first write.
    public final void ensureContentsMutable() {
        b0_2.i_2<Element> contents = this.contents_;
        if (!contents.j()) {
            this.contents_ = D(contents);
        }
    }

    public final void setHeight(Dimension value) {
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
    public final Object w(z_2.f_2 method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LayoutContents();
            case NEW_BUILDER:
                return new LayoutContentsBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"contents_", Element.class, "horizontalAlignment_", "width_", "height_", "modifiers_"};
                return F(DEFAULT_INSTANCE,
                        "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                a1_2<LayoutContents> parser = PARSER;
                if (parser == null) {
                    synchronized (LayoutContents.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new z_2.b_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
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
            extends z_2.a_2<LayoutContents, LayoutContents.LayoutContentsBuilder> implements t0_2 {
        public LayoutContentsBuilder() {
            super(LayoutContents.getDefaultInstance());
        }

        public LayoutContents.LayoutContentsBuilder setModifiers(Modifier value) {
            r();
            LayoutContents.setModifiersOf(e, value);
            return this;
        }

        public LayoutContents.LayoutContentsBuilder setWidth(Dimension value) {
            r();
            LayoutContents.setWidthOf(e, value);
            return this;
        }

        public LayoutContents.LayoutContentsBuilder addContents(Element value) {
            r();
            LayoutContents.addContentsOf(e, value);
            return this;
        }

        public LayoutContents.LayoutContentsBuilder setHeight(Dimension value) {
            r();
            LayoutContents.setHeightOf(e, value);
            return this;
        }

        public LayoutContents.LayoutContentsBuilder setHorizontalAlignment(HorizontalAlignment.HorizontalAlignmentBuilder builderForValue) {
            r();
            LayoutContents.setHorizontalAlignmentOf(e, builderForValue.a());
            return this;
        }
    }

    static {
        LayoutContents defaultInstance = new LayoutContents();
        J(LayoutContents.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
