/*
 * Stand-in for the obfuscated protobuf-lite runtime of the tile library (not served; the served
 * runtime cannot run these messages, whose schema strings are empty): a message or its builder.
 */
package p1;

public interface t0_2 {
}
