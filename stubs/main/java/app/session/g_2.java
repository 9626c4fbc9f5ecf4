/*
 * Stand-in for the Wear OS tile library (not served): a dimension, "expand" or a value in dp, and
 * a font size in sp.
 */
package app.session;

public class g_2 {

    private static final g_2 EXPAND = new g_2();

    /**
     * Fills the parent.
     */
    public static g_2 a() {
        return EXPAND;
    }

    @Override
    public String toString() {
        return "expand";
    }

    /**
     * A value in dp.
     */
    public static class b_2 extends g_2 {
        private final float value;

        public b_2(float value) {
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
    public static class e_2 {
        private final float value;

        e_2(float value) {
            this.value = value;
        }

        public float getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value + "sp";
        }

        public static class a_2 {
            private float value;

            public a_2 b(float value) {
                this.value = value;
                return this;
            }

            public e_2 a() {
                return new e_2(value);
            }
        }
    }
}
