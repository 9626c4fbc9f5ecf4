/*
 * Stand-in for Google Play services' Wearable entry point (not served): capability, message and
 * node clients over peers on this machine. A peer (the phone app's stand-in) connects with the
 * capabilities it offers, receives what the app sends to its node, and sends messages to the app,
 * which reach the app's WearableListenerService declared in its manifest.
 */
package q2;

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

import p2.Task;

public class q_2 {

    /**
     * A peer device: what the app sends to its node.
     */
    public interface Peer {
        void onMessage(String path, byte[] data);
    }

    private static final Map<n_2, Peer> peers = new LinkedHashMap<>();
    private static final Map<n_2, Set<String>> capabilities = new LinkedHashMap<>();
    private static final List<Object[]> capabilityListeners = new ArrayList<>();

    public static CapabilityClient a(Context context) {
        return new CapabilityClient();
    }

    public static MessageClient b(Context context) {
        return new MessageClient();
    }

    public static NodeClient c(Context context) {
        return new NodeClient();
    }

    public static class CapabilityClient {
        /**
         * Adds a listener of one capability's connected nodes.
         */
        public void o(Listener listener, String capability) {
            synchronized (q_2.class) {
                capabilityListeners.add(new Object[]{listener, capability});
            }
        }
    }

    public interface Listener {
        void onCapabilityChanged(c_2 capabilityInfo);
    }

    public static class MessageClient {
        /**
         * Sends to one node; the result is the request id, and a node that is not connected fails.
         */
        public Task<Integer> o(String nodeId, String path, byte[] data) {
            Peer target = null;
            synchronized (q_2.class) {
                for (Map.Entry<n_2, Peer> entry : peers.entrySet()) {
                    if (entry.getKey().a().equals(nodeId)) {
                        target = entry.getValue();
                    }
                }
            }
            if (target == null) {
                return new Task<>(false, null);
            }
            target.onMessage(path, data);
            return new Task<>(true, data.length);
        }
    }

    public static class NodeClient {
        /**
         * The connected nodes.
         */
        public Task<List<n_2>> o() {
            synchronized (q_2.class) {
                return new Task<>(true, new ArrayList<>(peers.keySet()));
            }
        }
    }

    public static void connect(n_2 node, Set<String> offered, Peer peer) {
        synchronized (q_2.class) {
            peers.put(node, peer);
            capabilities.put(node, offered);
        }
        notifyCapabilities();
    }

    public static void disconnect(n_2 node) {
        synchronized (q_2.class) {
            peers.remove(node);
            capabilities.remove(node);
        }
        notifyCapabilities();
    }

    /**
     * Delivers a peer's message to the app's listener service for the path, on the main looper.
     */
    public static void sendToApp(Context context, n_2 source, String path, byte[] data) {
        Intent intent = new Intent("com.google.android.gms.wearable.MESSAGE_RECEIVED")
                .setData(Uri.parse("wear://" + source.a() + path)).setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(intent, 0)) {
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    WearableListenerService service = (WearableListenerService)
                            Class.forName(info.serviceInfo.name).getDeclaredConstructor().newInstance();
                    service.attach(context.getApplicationContext());
                    service.onMessageReceived(new MessageEvent(path, data, source.a()));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    private static void notifyCapabilities() {
        List<Object[]> listeners;
        synchronized (q_2.class) {
            listeners = new ArrayList<>(capabilityListeners);
        }
        for (Object[] entry : listeners) {
            String capability = (String) entry[1];
            Set<n_2> nodes = new LinkedHashSet<>();
            synchronized (q_2.class) {
                capabilities.forEach((node, offered) -> {
                    if (offered.contains(capability)) {
                        nodes.add(node);
                    }
                });
            }
            new Handler(Looper.getMainLooper()).post(() -> ((Listener) entry[0]).onCapabilityChanged(new c_2(capability, nodes)));
        }
    }
}
