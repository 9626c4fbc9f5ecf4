/*
 * Stand-in for the Wear OS tile library (not served): the Column, a plain value built by its builder,
 * whose properties and children a test can walk; no wire format.
 */
package app.session;


public class m_2 extends q_2 {

    m_2(a_2 builder) {
        super("Column", builder);
    }

    public static class a_2 extends Node.Builder<a_2> {
        public a_2 f(g_2 width) {
            return set("width", width);
        }

        public a_2 c(g_2 height) {
            return set("height", height);
        }

        public a_2 d(int horizontalAlignment) {
            return set("horizontalAlignment", horizontalAlignment);
        }

        public a_2 e(a0_2 modifiers) {
            return set("modifiers", modifiers);
        }

        public a_2 a(q_2 child) {
            return add(child);
        }

        public m_2 b() {
            return new m_2(this);
        }
    }
}
