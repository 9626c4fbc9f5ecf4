/*
 * Stand-in for Google Play services' capability info (the served library needs the Play services
 * app on the device): a capability's name and the connected nodes that offer it.
 */
package com.google.android.gms.wearable;

import java.util.Set;

public class CapabilityInfo {

    private final String name;
    private final Set<Node> nodes;

    public CapabilityInfo(String name, Set<Node> nodes) {
        this.name = name;
        this.nodes = nodes;
    }

    /**
     * The capability's name.
     */
    public String getName() {
        return name;
    }

    /**
     * The connected nodes that offer it.
     */
    public Set<Node> getNodes() {
        return nodes;
    }
}
