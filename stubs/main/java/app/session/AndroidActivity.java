/*
 * Stand-in for the Wear OS tile library (not served): an AndroidActivity, built by its builder as a plain
 * value whose properties and children a test can walk; no wire format.
 */
package app.session;

public class AndroidActivity extends Node {

    AndroidActivity(Builder builder) {
        super("AndroidActivity", builder);
    }

    public static class Builder extends Node.Builder<Builder> {
        public Builder setClassName(String className) {
            return set("className", className);
        }

        public Builder setPackageName(String packageName) {
            return set("packageName", packageName);
        }

        public AndroidActivity build() {
            return new AndroidActivity(this);
        }
    }
}
