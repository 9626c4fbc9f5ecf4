/*
 * Stand-in for the Wear OS tile library (not served): the Timeline, a plain value built by its builder,
 * whose properties and children a test can walk; no wire format.
 */
package app.session;


public class Timeline extends Node {

    Timeline(Builder builder) {
        super("Timeline", builder);
    }

    public static class Builder extends Node.Builder<Builder> {
        public Builder addTimelineEntry(TimelineEntry child) {
            return add(child);
        }

        public Timeline build() {
            return new Timeline(this);
        }
    }
}
