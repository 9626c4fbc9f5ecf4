/*
 * Stand-in for the analytics SDK's internals (not served): where the event logger comes from.
 */
package app.logging;

public class LoggerFactory {
    public static EventLogger create() {
        return new EventLogger();
    }
}
