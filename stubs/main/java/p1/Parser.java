/*
 * Stand-in for the tile library's copy of the protobuf-lite runtime (the served runtime cannot run
 * these messages, whose schema strings are empty): a message parser.
 */
package p1;

/**
 * Empty here; protobuf's Parser declares the parseFrom and parsePartialFrom methods.
 */
public interface Parser<T> {
}
