/*
 * Stand-in for the Wear OS tile library (not served): a dimension, "expand" or a value in dp, and
 * a font size in sp.
 */
package app.session;

public class Dimension {

    private static final Dimension EXPAND = new Dimension();

    /**
     * Fills the parent.
     */
    public static Dimension expand() {
        return EXPAND;
    }

    @Override
    public String toString() {
        return "expand";
    }

    /**
     * A value in dp.
     */
    public static class DpProp extends Dimension {
        private final float value;

        public DpProp(float value) {
            this.value = value;
        }

        public float getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value + "dp";
        }
    }

    /**
     * A font size in sp.
     */
    public static class SpProp {
        private final float value;

        SpProp(float value) {
            this.value = value;
        }

        public float getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value + "sp";
        }

        public static class Builder {
            private float value;

            public Builder setValue(float value) {
                this.value = value;
                return this;
            }

            public SpProp build() {
                return new SpProp(value);
            }
        }
    }
}
