/*
 * Stand-in for the obfuscated protobuf-lite runtime of the tile library (not served; the served
 * runtime cannot run these messages, whose schema strings are empty): the key and value types of a
 * map field with their defaults.
 */
package p1;

public final class l0_2<K, V> {
    public final u1_2.b_2 keyType;
    public final K defaultKey;
    public final u1_2.b_2 valueType;
    public final V defaultValue;

    private l0_2(u1_2.b_2 keyType, K defaultKey, u1_2.b_2 valueType, V defaultValue) {
        this.keyType = keyType;
        this.defaultKey = defaultKey;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }

    public static <K, V> l0_2<K, V> d(u1_2.b_2 keyType, K defaultKey, u1_2.b_2 valueType, V defaultValue) {
        return new l0_2<>(keyType, defaultKey, valueType, defaultValue);
    }
}
