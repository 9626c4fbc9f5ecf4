/*
 * Stand-in for the Wear OS tile library (not served): a layout element.
 */
package app.session;

public class q_2 extends Node {

    protected q_2(String kind, Builder<?> builder) {
        super(kind, builder);
    }
}
