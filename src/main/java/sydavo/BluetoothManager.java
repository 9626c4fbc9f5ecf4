/*
 * Shared Bluetooth profile state behind one reference-counted singleton. start asks the adapter
 * for both profile proxies, and the listener stores them under the instance lock as they arrive.
 * isReady and the state getters read them under that same lock. stop releases and clears them once
 * the last holder stops. GATT is read through the system service on each call instead of through a
 * proxy.
 */
package sydavo;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.util.Log;

import com.samsung.android.watch.budscontroller.Application;

import app.buds.broadcast.BroadcastUtil;

import java.util.List;

/**
 * Holds the HEADSET and A2DP profile proxies. Once both are connected it is ready and broadcasts
 * ACTION_BLUETOOTH_MANAGER_SERVICE_CONNECTION_READY; losing one, or stop, broadcasts _STOPPED.
 */
public class BluetoothManager {

    private static final String TAG = "BUDS_CONTROLLER_BluetoothManager";
    private static final String ACTION_READY =
            "com.samsung.android.watch.budscontroller.ACTION_BLUETOOTH_MANAGER_SERVICE_CONNECTION_READY";
    private static final String ACTION_STOPPED =
            "com.samsung.android.watch.budscontroller.ACTION_BLUETOOTH_MANAGER_SERVICE_CONNECTION_STOPPED";

    /**
     * Created eagerly when the class loads; every caller shares this one instance and its counts.
     */
    private static final BluetoothManager instance = new BluetoothManager();

    /**
     * SydaVo and BudsConnectionManager both start it: only the first start gets the proxies, and
     * only the stop that brings the count to zero closes them.
     */
    private int referenceCount = 0;
    /**
     * headset and a2dp are written only by the listener and stop, and always under this instance's
     * lock.
     */
    private BluetoothHeadset headset;
    private BluetoothA2dp a2dp;

    public static BluetoothManager getInstance() {
        return instance;
    }

    private final BluetoothProfile.ServiceListener serviceListener = new BluetoothProfile.ServiceListener() {
        @Override
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            Log.d(TAG, "onServiceConnected() : " + profile);
            // This locks the same monitor as the synchronized methods, so a reader never sees a
            // proxy while it is being set.
            synchronized (BluetoothManager.this) {
                if (profile == BluetoothProfile.HEADSET) {
                    headset = (BluetoothHeadset) proxy;
                } else if (profile == BluetoothProfile.A2DP) {
                    a2dp = (BluetoothA2dp) proxy;
                }
            }
            // Checked after the lock is released. Whichever profile connects second triggers the
            // ready broadcast, and a profile that reconnects while the other is still held
            // triggers it again.
            if (isReady()) {
                broadcast(ACTION_READY);
            }
        }

        @Override
        public void onServiceDisconnected(int profile) {
            Log.d(TAG, "onServiceDisconnected() : " + profile);
            synchronized (BluetoothManager.this) {
                if (profile == BluetoothProfile.HEADSET) {
                    headset = null;
                } else if (profile == BluetoothProfile.A2DP) {
                    a2dp = null;
                }
            }
            // Losing either profile broadcasts stopped even when the other proxy is still held.
            broadcast(ACTION_STOPPED);
        }
    };

    public void start() {
        // Example: two starts raise the count to 2, and the second returns here without asking for
        // proxies again.
        if (++referenceCount > 1) {
            return;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The count was already raised, so a later stop still balances it even though no proxies
        // were requested.
        if (adapter == null) {
            Log.e(TAG, "start() : no Bluetooth adapter");
            return;
        }
        // getProfileProxy answers asynchronously, so the proxies arrive later through
        // serviceListener, one callback per profile.
        adapter.getProfileProxy(Application.getAppContext(), serviceListener, BluetoothProfile.HEADSET);
        adapter.getProfileProxy(Application.getAppContext(), serviceListener, BluetoothProfile.A2DP);
    }

    public void stop() {
        // Example: with a count of 2, the first stop brings it to 1 and returns; the second brings
        // it to 0 and closes.
        if (--referenceCount > 0) {
            return;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        synchronized (this) {
            // A proxy is closed only if it was received; a profile that never connected is
            // skipped.
            if (adapter != null && headset != null) {
                adapter.closeProfileProxy(BluetoothProfile.HEADSET, headset);
            }
            if (adapter != null && a2dp != null) {
                adapter.closeProfileProxy(BluetoothProfile.A2DP, a2dp);
            }
            // Clearing both fields makes isReady false and makes the state getters report
            // disconnected until the next start.
            headset = null;
            a2dp = null;
        }
        // Broadcast on every final stop, even when neither proxy ever arrived.
        broadcast(ACTION_STOPPED);
    }

    public synchronized boolean isReady() {
        return headset != null && a2dp != null;
    }

    public synchronized BluetoothA2dp getA2dpProfile() {
        return a2dp;
    }

    /**
     * GATT has no profile proxy: its connections are read from the system's Bluetooth manager.
     */
    public GattProfile getGattProfile() {
        // A new wrapper is built on each call, and null is returned when the system service is
        // unavailable.
        android.bluetooth.BluetoothManager manager =
                Application.getAppContext().getSystemService(android.bluetooth.BluetoothManager.class);
        return manager == null ? null : new GattProfile(manager);
    }

    public static class GattProfile {
        private final android.bluetooth.BluetoothManager manager;

        GattProfile(android.bluetooth.BluetoothManager manager) {
            this.manager = manager;
        }

        public List<BluetoothDevice> getConnectedDevices() {
            return manager.getConnectedDevices(BluetoothProfile.GATT);
        }

        public List<BluetoothDevice> getDevicesMatchingConnectionStates(int[] states) {
            // Returns GATT devices whose state is in the given array, such as STATE_CONNECTED.
            return manager.getDevicesMatchingConnectionStates(BluetoothProfile.GATT, states);
        }
    }

    public synchronized int getHeadsetState(BluetoothDevice device) {
        // With no proxy held, this reports disconnected instead of failing, so callers can ask
        // before the manager is ready.
        return headset == null ? BluetoothProfile.STATE_DISCONNECTED : headset.getConnectionState(device);
    }

    public synchronized int getA2dpState(BluetoothDevice device) {
        return a2dp == null ? BluetoothProfile.STATE_DISCONNECTED : a2dp.getConnectionState(device);
    }

    private void broadcast(String action) {
        BroadcastUtil.sendSignedBroadcast(Application.getAppContext(), new Intent(action));
    }
}
