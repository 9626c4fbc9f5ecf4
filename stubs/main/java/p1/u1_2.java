/*
 * Stand-in for the obfuscated protobuf-lite runtime of the tile library (not served; the served
 * runtime cannot run these messages, whose schema strings are empty): field types.
 */
package p1;

public class u1_2 {
    public enum b_2 {
        STRING,
        MESSAGE
    }
}
