/*
 * Stand-in for the Wear OS tile library (not served): the LaunchAction, a plain value built by its builder,
 * whose properties and children a test can walk; no wire format.
 */
package app.session;


public class LaunchAction extends Node {

    LaunchAction(Builder builder) {
        super("LaunchAction", builder);
    }

    public static class Builder extends Node.Builder<Builder> {
        public Builder setAndroidActivity(AndroidActivity androidActivity) {
            return set("androidActivity", androidActivity);
        }

        public LaunchAction build() {
            return new LaunchAction(this);
        }
    }
}
