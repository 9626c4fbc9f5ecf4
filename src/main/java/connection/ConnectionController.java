/*
 * Lifecycle hooks that a screen calls on its connection controller, from init to destroy.
 */
package connection;

public interface ConnectionController {
    void init();

    void start();

    void resume();

    void pause();

    void stop();

    void destroy();
}
