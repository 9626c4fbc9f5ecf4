/*
 * Stand-in for Google Play services' wearable node (not served): a peer device by its id.
 */
package q2;

public class n_2 {

    private final String id;

    public n_2(String id) {
        this.id = id;
    }

    /**
     * The node's id.
     */
    public String a() {
        return id;
    }
}
