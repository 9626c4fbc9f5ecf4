/*
 * Stand-in for the tile library's copy of the protobuf-lite runtime (the served runtime cannot run
 * these messages, whose schema strings are empty): field types.
 */
package p1;

public class WireFormat {
    /**
     * Only two values here; protobuf's FieldType lists every field type.
     */
    public enum FieldType {
        STRING,
        MESSAGE
    }
}
