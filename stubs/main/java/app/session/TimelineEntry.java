/*
 * Stand-in for the Wear OS tile library (not served): the TimelineEntry, a plain value built by its builder,
 * whose properties and children a test can walk; no wire format.
 */
package app.session;


public class TimelineEntry extends Node {

    TimelineEntry(Builder builder) {
        super("TimelineEntry", builder);
    }

    public static class Builder extends Node.Builder<Builder> {
        public Builder setLayout(Layout layout) {
            return set("layout", layout);
        }

        public TimelineEntry build() {
            return new TimelineEntry(this);
        }
    }
}
