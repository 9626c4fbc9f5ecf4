/*
 * Stand-in for the tile library's copy of the protobuf-lite runtime (the served runtime cannot run
 * these messages, whose schema strings are empty): a message or its builder.
 */
package p1;

/**
 * Empty here; protobuf's MessageLiteOrBuilder declares getDefaultInstanceForType and
 * isInitialized.
 */
public interface MessageLiteOrBuilder {
}
