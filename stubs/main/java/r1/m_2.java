/*
 * Stand-in for the watch face complication data-source library (not served): the names the app
 * calls, with only the members it calls; plain values that a test can read.
 */
package r1;

/**
 * A complication text.
 */
public class m_2 {
    private final String text;

    m_2(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public static class a_2 {
        private final String text;

        public a_2(String text) {
            this.text = text;
        }

        public m_2 a() {
            return new m_2(text);
        }
    }
}
