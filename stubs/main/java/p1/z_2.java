/*
 * Stand-in for the obfuscated protobuf-lite runtime of the tile library (not served; the served
 * runtime cannot run these messages, whose schema strings are empty): a message and its builder, which copies
 * the message before it changes it; no wire format.
 */
package p1;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class z_2<M extends z_2<M, B>, B extends z_2.a_2<M, B>> implements t0_2 {

    private static final Map<Class<?>, Object> defaultInstances = new ConcurrentHashMap<>();

    public enum f_2 {
        GET_MEMOIZED_IS_INITIALIZED,
        SET_MEMOIZED_IS_INITIALIZED,
        BUILD_MESSAGE_INFO,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }

    /**
     * The message's own answer to each operation.
     */
    protected abstract Object w(f_2 method, Object arg0, Object arg1);

    /**
     * A new builder of the message's type.
     */
    @SuppressWarnings("unchecked")
    public final B t() {
        return (B) w(f_2.NEW_BUILDER, null, null);
    }

    protected static Object F(Object defaultInstance, String info, Object[] objects) {
        return objects;
    }

    protected static <T extends z_2<?, ?>> void J(Class<T> type, T defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    protected static <E> b0_2.i_2<E> x() {
        return new b0_2.ListField<>(false, new ArrayList<>());
    }

    protected static <E> b0_2.i_2<E> D(b0_2.i_2<E> list) {
        return new b0_2.ListField<>(true, list);
    }

    /**
     * Reading needs the wire format, which this stand-in does not have.
     */
    protected static <T extends z_2<?, ?>> T G(T defaultInstance, byte[] data) throws c0_2 {
        throw new c0_2("The stand-in runtime has no wire format to read " + data.length + " bytes");
    }

    @SuppressWarnings("unchecked")
    M copy() {
        M copy = (M) w(f_2.NEW_MUTABLE_INSTANCE, null, null);
        for (Class<?> type = getClass(); type != z_2.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    try {
                        field.setAccessible(true);
                        field.set(copy, field.get(this));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return copy;
    }

    public static class a_2<M extends z_2<M, B>, B extends a_2<M, B>> implements t0_2 {
        protected final M d;
        protected M e;
        private boolean built;

        protected a_2(M defaultInstance) {
            d = defaultInstance;
            e = defaultInstance.copy();
        }

        /**
         * Copies the message once it has been built, so a built message never changes.
         */
        protected void r() {
            if (built) {
                e = e.copy();
                built = false;
            }
        }

        public M a() {
            built = true;
            return e;
        }
    }

    public static class b_2<T extends z_2<T, ?>> implements a1_2<T> {
        private final T defaultInstance;

        public b_2(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}
