/*
 * Reads what a tile shows, as a person would: the texts of its layout in order, and the ids of
 * its images and clickables.
 */
package standin;

import java.util.ArrayList;
import java.util.List;

import app.session.Node;
import app.session.p_2;
import app.session.r0_2;
import app.session.t1_2;
import app.session.u1_2;

public class TileScreen {

    public static Node root(r0_2 tile) {
        u1_2 entry = (u1_2) ((t1_2) tile.get("timeline")).getChildren().get(0);
        return (Node) ((p_2) entry.get("layout")).get("root");
    }

    /**
     * The texts, in layout order.
     */
    public static List<String> texts(r0_2 tile) {
        List<String> found = new ArrayList<>();
        collect(root(tile), "text", found);
        return found;
    }

    /**
     * The ids of the images, in layout order.
     */
    public static List<String> images(r0_2 tile) {
        List<String> found = new ArrayList<>();
        collect(root(tile), "resourceId", found);
        return found;
    }

    /**
     * The ids of the clickables, in layout order.
     */
    public static List<String> clickables(r0_2 tile) {
        List<String> found = new ArrayList<>();
        collect(root(tile), "id", found);
        return found;
    }

    private static void collect(Object value, String property, List<String> found) {
        if (!(value instanceof Node)) {
            return;
        }
        Node node = (Node) value;
        if (node.get(property) instanceof String) {
            found.add((String) node.get(property));
        }
        for (String nested : new String[]{"modifiers", "clickable"}) {
            collect(node.get(nested), property, found);
        }
        for (Node child : node.getChildren()) {
            collect(child, property, found);
        }
    }
}
