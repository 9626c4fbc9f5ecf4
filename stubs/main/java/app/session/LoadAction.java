/*
 * Stand-in for the Wear OS tile library (not served): the LoadAction, a plain value built by its builder,
 * whose properties and children a test can walk; no wire format.
 */
package app.session;


public class LoadAction extends Node {

    LoadAction(Builder builder) {
        super("LoadAction", builder);
    }

    public static class Builder extends Node.Builder<Builder> {
        public LoadAction build() {
            return new LoadAction(this);
        }
    }
}
