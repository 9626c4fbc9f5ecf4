/*
 * Stand-in for Google Play services' capability info (not served): a capability's name and the
 * connected nodes that offer it.
 */
package q2;

import java.util.Set;

public class c_2 {

    private final String name;
    private final Set<n_2> nodes;

    public c_2(String name, Set<n_2> nodes) {
        this.name = name;
        this.nodes = nodes;
    }

    /**
     * The capability's name.
     */
    public String h() {
        return name;
    }

    /**
     * The connected nodes that offer it.
     */
    public Set<n_2> b() {
        return nodes;
    }
}
