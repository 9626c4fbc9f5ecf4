/*
 * Empty apart from a private constructor, leaving no way to create instances elsewhere.
 */
package app.layout;

/**
 * Marks the builder constructor that generated code calls, like MethodSwitchMap.
 */
public final class ElementBuilderToken {
    private ElementBuilderToken() {
    }
}
