package app.layout;

import p1.a1_2;
import p1.t0_2;
import p1.z_2;

public final class ClickableWithSemantics extends z_2<ClickableWithSemantics, ClickableWithSemantics.ClickableWithSemanticsBuilder> implements t0_2 {
    public static final int CLICKABLE_FIELD_NUMBER = 1;
    private static final ClickableWithSemantics DEFAULT_INSTANCE;
    public static final int SEMANTICS_FIELD_NUMBER = 2;
    private static volatile a1_2<ClickableWithSemantics> PARSER;
    private Clickable clickable_;
    private Semantics semantics_;

    @Override
    public final Object w(z_2.f_2 method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ClickableWithSemantics();
            case NEW_BUILDER:
                return new ClickableWithSemanticsBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"clickable_", "semantics_"};
                return F(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                a1_2<ClickableWithSemantics> parser = PARSER;
                if (parser == null) {
                    synchronized (ClickableWithSemantics.class) {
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

    public static ClickableWithSemantics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class ClickableWithSemanticsBuilder extends z_2.a_2<ClickableWithSemantics, ClickableWithSemantics.ClickableWithSemanticsBuilder> implements t0_2 {
        public ClickableWithSemanticsBuilder() {
            super(ClickableWithSemantics.getDefaultInstance());
        }
    }

    static {
        ClickableWithSemantics defaultInstance = new ClickableWithSemantics();
        J(ClickableWithSemantics.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
