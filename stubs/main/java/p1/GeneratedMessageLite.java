/*
 * Stand-in for the tile library's copy of the protobuf-lite runtime (the served runtime cannot run
 * these messages, whose schema strings are empty): a message and its builder, which copies the
 * message before it changes it; no wire format.
 */
package p1;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageLite<M extends GeneratedMessageLite<M, B>, B extends GeneratedMessageLite.Builder<M, B>> implements MessageLiteOrBuilder {

    private static final Map<Class<?>, Object> defaultInstances = new ConcurrentHashMap<>();

    public enum MethodToInvoke {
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
    protected abstract Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1);

    /**
     * A new builder of the message's type.
     */
    @SuppressWarnings("unchecked")
    public final B createBuilder() {
        return (B) dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
    }

    /**
     * Hands back the objects and drops the rest, where protobuf-lite wraps all three into a
     * schema.
     */
    protected static Object newMessageInfo(Object defaultInstance, String info, Object[] objects) {
        return objects;
    }

    protected static <T extends GeneratedMessageLite<?, ?>> void registerDefaultInstance(Class<T> type, T defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    protected static <E> Internal.ProtobufList<E> emptyProtobufList() {
        return new Internal.ListField<>(false, new ArrayList<>());
    }

    protected static <E> Internal.ProtobufList<E> mutableCopy(Internal.ProtobufList<E> list) {
        return new Internal.ListField<>(true, list);
    }

    /**
     * Reading needs the wire format, which this stand-in does not have.
     */
    protected static <T extends GeneratedMessageLite<?, ?>> T parseFrom(T defaultInstance, byte[] data) throws InvalidProtocolBufferException {
        throw new InvalidProtocolBufferException("The stand-in runtime has no wire format to read " + data.length + " bytes");
    }

    @SuppressWarnings("unchecked")
    M copy() {
        // Each instance field is copied by reference, so list and map fields are shared with the
        // source, where protobuf-lite merges them into fresh ones.
        M copy = (M) dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, null, null);
        for (Class<?> type = getClass(); type != GeneratedMessageLite.class; type = type.getSuperclass()) {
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

    public static class Builder<M extends GeneratedMessageLite<M, B>, B extends Builder<M, B>> implements MessageLiteOrBuilder {
        protected final M defaultInstance;
        protected M instance;
        private boolean built;

        protected Builder(M defaultInstance) {
            this.defaultInstance = defaultInstance;
            instance = defaultInstance.copy();
        }

        /**
         * Copies the message once it has been built, so a built message never changes.
         */
        protected void copyOnWrite() {
            if (built) {
                instance = instance.copy();
                built = false;
            }
        }

        /**
         * Only marks the builder; the message's lists and maps are not made immutable, as
         * protobuf-lite's build does.
         */
        public M build() {
            built = true;
            return instance;
        }
    }

    public static class DefaultInstanceBasedParser<T extends GeneratedMessageLite<T, ?>> implements Parser<T> {
        private final T defaultInstance;

        public DefaultInstanceBasedParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}
