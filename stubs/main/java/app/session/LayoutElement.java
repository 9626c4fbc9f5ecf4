/*
 * Stand-in for the Wear OS tile library (not served): a layout element.
 */
package app.session;

public class LayoutElement extends Node {

    protected LayoutElement(String kind, Builder<?> builder) {
        super(kind, builder);
    }
}
