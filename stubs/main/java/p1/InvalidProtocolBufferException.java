/*
 * Stand-in for the tile library's copy of the protobuf-lite runtime (the served runtime cannot run
 * these messages, whose schema strings are empty): a message that cannot be read.
 */
package p1;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}
