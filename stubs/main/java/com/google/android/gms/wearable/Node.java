/*
 * Stand-in for Google Play services' wearable node (the served library needs the Play services app
 * on the device): a peer device by its id.
 */
package com.google.android.gms.wearable;

public class Node {

    private final String id;

    public Node(String id) {
        this.id = id;
    }

    /**
     * The node's id.
     */
    public String getId() {
        return id;
    }
}
