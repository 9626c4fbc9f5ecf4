/*
 * Holds no state and cannot be created outside itself, since its only constructor is private.
 */
package util;

/**
 * Marks the constructor that default arguments call.
 */
public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
