/*
 * Has no members beyond a private constructor, so nothing outside can instantiate it.
 */
package app.layout;

/**
 * Marks the builder constructor that generated code calls, like MethodSwitchMap.
 */
public final class BuilderToken {
    private BuilderToken() {
    }
}
