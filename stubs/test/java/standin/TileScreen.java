/*
 * Reads what a tile shows, as a person would: the texts of its layout in order, and the ids of
 * its images and clickables.
 */
package standin;

import java.util.ArrayList;
import java.util.List;

import app.session.Node;
import app.session.Layout;
import app.session.Tile;
import app.session.Timeline;
import app.session.TimelineEntry;

public class TileScreen {

    public static Node root(Tile tile) {
        TimelineEntry entry = (TimelineEntry) ((Timeline) tile.get("timeline")).getChildren().get(0);
        return (Node) ((Layout) entry.get("layout")).get("root");
    }

    /**
     * The texts, in layout order.
     */
    public static List<String> texts(Tile tile) {
        List<String> found = new ArrayList<>();
        collect(root(tile), "text", found);
        return found;
    }

    /**
     * The ids of the images, in layout order.
     */
    public static List<String> images(Tile tile) {
        List<String> found = new ArrayList<>();
        collect(root(tile), "resourceId", found);
        return found;
    }

    /**
     * The ids of the clickables, in layout order.
     */
    public static List<String> clickables(Tile tile) {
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
