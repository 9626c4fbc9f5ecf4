/*
 * Stand-in for Google Play services' Wearable entry point (the served library needs the Play
 * services app on the device): capability, message and node clients over peers on this machine. A
 * peer (the phone app's stand-in) connects with the capabilities it offers, receives what the app
 * sends to its node, and sends messages to the app, which reach the app's WearableListenerService
 * declared in its manifest.
 */
package com.google.android.gms.wearable;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.android.gms.tasks.Task;

public class Wearable {

    /**
     * A peer device: what the app sends to its node.
     */
    public interface Peer {
        void onMessage(String path, byte[] data);
    }

    private static final Map<Node, Peer> peers = new LinkedHashMap<>();
    private static final Map<Node, Set<String>> capabilities = new LinkedHashMap<>();
    private static final List<Object[]> capabilityListeners = new ArrayList<>();

    /**
     * The context is ignored and every client reads the same static maps, unlike Play services,
     * whose clients reach the services through the context.
     */
    public static CapabilityClient getCapabilityClient(Context context) {
        return new CapabilityClient();
    }

    public static MessageClient getMessageClient(Context context) {
        return new MessageClient();
    }

    public static NodeClient getNodeClient(Context context) {
        return new NodeClient();
    }

    public static class CapabilityClient {
        /**
         * Adds a listener of one capability's connected nodes.
         */
        public void addListener(Listener listener, String capability) {
            // Returns nothing, unlike Play services' addListener, which returns a task.
            synchronized (Wearable.class) {
                capabilityListeners.add(new Object[]{listener, capability});
            }
        }
    }

    public interface Listener {
        void onCapabilityChanged(CapabilityInfo capabilityInfo);
    }

    public static class MessageClient {
        /**
         * Sends to one node; the result is the request id, and a node that is not connected fails.
         */
        public Task<Integer> sendMessage(String nodeId, String path, byte[] data) {
            Peer target = null;
            synchronized (Wearable.class) {
                for (Map.Entry<Node, Peer> entry : peers.entrySet()) {
                    if (entry.getKey().getId().equals(nodeId)) {
                        target = entry.getValue();
                    }
                }
            }
            if (target == null) {
                return new Task<>(false, null);
            }
            // The peer runs at once on the caller's thread, and the task's result is the data's
            // length rather than a request id as in Play services.
            target.onMessage(path, data);
            return new Task<>(true, data.length);
        }
    }

    public static class NodeClient {
        /**
         * The connected nodes.
         */
        public Task<List<Node>> getConnectedNodes() {
            synchronized (Wearable.class) {
                return new Task<>(true, new ArrayList<>(peers.keySet()));
            }
        }
    }

    public static void connect(Node node, Set<String> offered, Peer peer) {
        synchronized (Wearable.class) {
            peers.put(node, peer);
            capabilities.put(node, offered);
        }
        notifyCapabilities();
    }

    public static void disconnect(Node node) {
        synchronized (Wearable.class) {
            peers.remove(node);
            capabilities.remove(node);
        }
        notifyCapabilities();
    }

    /**
     * Delivers a peer's message to the app's listener service for the path, on the main looper.
     */
    public static void sendToApp(Context context, Node source, String path, byte[] data) {
        Intent intent = new Intent("com.google.android.gms.wearable.MESSAGE_RECEIVED")
                .setData(Uri.parse("wear://" + source.getId() + path)).setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(intent, 0)) {
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    // A fresh instance per message gets only its base context; onCreate and
                    // onDestroy never run, unlike a service the system binds.
                    WearableListenerService service = (WearableListenerService)
                            Class.forName(info.serviceInfo.name).getDeclaredConstructor().newInstance();
                    service.attach(context.getApplicationContext());
                    service.onMessageReceived(new MessageEvent(path, data, source.getId()));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    private static void notifyCapabilities() {
        List<Object[]> listeners;
        synchronized (Wearable.class) {
            listeners = new ArrayList<>(capabilityListeners);
        }
        for (Object[] entry : listeners) {
            String capability = (String) entry[1];
            Set<Node> nodes = new LinkedHashSet<>();
            synchronized (Wearable.class) {
                capabilities.forEach((node, offered) -> {
                    if (offered.contains(capability)) {
                        nodes.add(node);
                    }
                });
            }
            new Handler(Looper.getMainLooper()).post(() -> ((Listener) entry[0]).onCapabilityChanged(new CapabilityInfo(capability, nodes)));
        }
    }
}
