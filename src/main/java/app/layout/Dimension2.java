/*
 * Holds a one-case union whose only case, field 1, is a Dimension, and serves it to the message
 * base class through the dynamicMethod hook. An instance setter, a static helper that calls it,
 * and a Builder setter that calls the helper form a single chain for writing the value. One
 * default instance is registered in a static block and backs getDefaultInstance, newBuilder and
 * the lazily built parser.
 */
package app.layout;

import p1.Parser;
import p1.MessageLiteOrBuilder;
import p1.GeneratedMessageLite;

public final class Dimension2 extends
        GeneratedMessageLite<
                Dimension2, Dimension2.Builder>
        implements
        MessageLiteOrBuilder {
    public Dimension2() {
    }

    private int innerCase_ = 0;
    /**
     * innerCase_ names which case inner_ holds: 0 means nothing has been set, and 1 means inner_
     * is a Dimension.
     */
    private Object inner_;

    public static final int LINEAR_DIMENSION_FIELD_NUMBER = 1;

    /**
     * optional .Dimension linearDimension = 1;
     */
    public final void setLinearDimension(Dimension value) {
        // getClass throws NullPointerException on a null value before either field changes, so a
        // null never leaves the pair half-updated.
        value.getClass();
        inner_ = value;
        innerCase_ = 1;
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Dimension2();
            }
            case NEW_BUILDER:
                return new Dimension2.Builder(null);
            case BUILD_MESSAGE_INFO: {
                // The stored object's field name comes first, then its case field's name, then one
                // class per case; here that is only Dimension, for case 1.
                Object[] objects = new Object[]{
                        "inner_",
                        "innerCase_",
                        Dimension.class,
                };
                String info = "";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read once without a lock, then
                // rechecked inside the class lock, so concurrent first callers store only one
                // parser.
                Parser<Dimension2> parser = PARSER;
                if (parser == null) {
                    synchronized (Dimension2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<Dimension2>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Any MethodToInvoke value not handled by a case above ends here.
        throw new UnsupportedOperationException();
    }


    private static final Dimension2 DEFAULT_INSTANCE;
    static {
        Dimension2 defaultInstance = new Dimension2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Dimension2.class, defaultInstance);
    }

    public static Dimension2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Dimension2> PARSER;

    /**
     * Static route used by Builder. It forwards to the instance setter, so the same null rule
     * applies.
     */
    public static void setInner(Dimension2 val, Dimension value) {
        val.setLinearDimension(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Dimension2, Builder>
            implements
            MessageLiteOrBuilder {
        public Builder() {
            super(Dimension2.getDefaultInstance());
        }

        public Builder(BuilderToken token) {
            this();
        }

        /**
         * optional .Dimension linearDimension = 1;
         */
        public Builder setLinearDimension(Dimension value) {
            // copyOnWrite runs before the write to instance. The value then reaches the held
            // message through the static helper, and returning this allows chained calls.
            copyOnWrite();
            Dimension2.setInner(instance, value);
            return this;
        }
    }
}
