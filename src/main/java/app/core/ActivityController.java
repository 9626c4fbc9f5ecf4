/*
 * Start hook plus an optional destroy hook that does nothing unless overridden.
 */
package app.core;

public interface ActivityController {
    void start();

    default void destroy() {
    }
}
