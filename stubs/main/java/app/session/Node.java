/*
 * Stand-in for the Wear OS tile library (not served): the plain value that every layout element,
 * modifier, action and tile of the stand-in is; its kind, properties and children, copied from
 * its builder, which can be built more than once.
 */
package app.session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Node {

    private final String kind;
    private final Map<String, Object> properties;
    private final List<Node> children;

    protected Node(String kind, Builder<?> builder) {
        this.kind = kind;
        this.properties = Collections.unmodifiableMap(new LinkedHashMap<>(builder.properties));
        this.children = Collections.unmodifiableList(new ArrayList<>(builder.children));
    }

    public String getKind() {
        return kind;
    }

    public Object get(String property) {
        return properties.get(property);
    }

    public List<Node> getChildren() {
        return children;
    }

    @Override
    public String toString() {
        return kind + properties + (children.isEmpty() ? "" : children.toString());
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<B>> {
        private final Map<String, Object> properties = new LinkedHashMap<>();
        private final List<Node> children = new ArrayList<>();

        protected B set(String property, Object value) {
            properties.put(property, value);
            return (B) this;
        }

        protected B add(Node child) {
            children.add(child);
            return (B) this;
        }
    }
}
