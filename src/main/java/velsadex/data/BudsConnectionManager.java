/*
 * Works out how the watch stands with a pair of supported buds and the phone, and reports the
 * result as one of seven mode codes. A check starts in requestConnectionType, or on a
 * Bluetooth-manager-ready or provider broadcast. It looks for a supported device connected over
 * A2DP or GATT, and otherwise falls back on a worker thread to the without-phone-connection
 * setting, the data layer node check or the stored buds address. Each outcome is sent as a message
 * to the main-thread handler, which records it in WelmeBexData and preferences, notifies
 * listeners, and except for the checking code clears the checking flag and the timeout timer.
 * onStart and onStop are reference counted and must be paired, and the worker and timer are
 * created in onStart.
 */
package velsadex.data;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelUuid;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.samsung.android.watch.budscontroller.Application;

import app.buds.WelmeBexData;
import app.buds.broadcast.BroadcastUtil;
import app.buds.message2.MessageComposer;
import app.buds2.BudsUtil;
import address.AddressUtils;
import sydavo.SydaVo;
import sydavo.BluetoothManager;
import app.preference.PreferenceHelper;
import app.bluetooth.BluetoothConstants;
import timer.CheckTimer;
import wear.uuid.ServiceUuids;
import worker.WorkerTask;
import worker.WorkerHandler;

import java.util.ArrayList;
import java.util.List;

public class BudsConnectionManager implements DataLayerManager.NodeConnectionCallback {
    /**
     * A single shared instance that getInstance returns; the reference count, the checking flag
     * and the listener lists live here for every caller.
     */
    public static final BudsConnectionManager INSTANCE = new BudsConnectionManager();
    private static final String TAG = "BUDS_CONTROLLER_BudsConnectionManager";
    /**
     * These mode codes are Message.what values for handler; they are not the codes stored in
     * preferences or passed to listeners.
     */
    private static final int UNKNOWN_MODE = 0;
    private static final int CHECKING_CONNECTION_MODE = 1;
    private static final int READY_AND_STANDALONE_MODE = 2;
    private static final int CONNECTED_AND_STANDALONE_MODE = 3;
    private static final int DISCONNECTED_AND_STANDALONE_MODE = 4;
    private static final int COMPANION_MODE = 5;
    private static final int NO_CONNECTION_MODE = 6;

    /**
     * Rebuilt by each isDisconnectedToWatch call, it holds addresses of supported buds that are
     * disconnected or disconnecting, despite its name.
     */
    public final ArrayList<String> connectingAddresses = new ArrayList<>();
    /**
     * Set by findConnectedDevice, which resets it to null first; it is passed to every
     * ConnectionListener callback and may be null.
     */
    public BluetoothDevice connectedDevice;
    public List<ModeListener> modeListeners = new ArrayList<>();
    public List<ConnectionListener> connectionListeners = new ArrayList<>();

    public WorkerHandler worker;
    public CheckTimer timer;

    /**
     * Counts onStart calls not yet matched by onStop; only the first start and the last stop do
     * real work.
     */
    public int referenceCount = 0;
    /**
     * Stays true from requestConnectionType until the handler processes a mode other than
     * CHECKING_CONNECTION_MODE, and new requests are dropped while it is set.
     */
    public boolean checking = false;

    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Log.i(TAG, "connection type result(msg) : " + modeName(msg.what));

            // Stored connection_type values are 4 for unknown, 3 for checking, 1 for the three
            // standalone modes, 2 for companion and 0 for no connection.
            switch (msg.what) {
                case UNKNOWN_MODE:
                    WelmeBexData.getInstance().setConnectionState("not_ready");
                    PreferenceHelper.putInt("preference_connection_info", "preference_connection_info.connection_type", 4);
                    connectionListeners.forEach(listener -> notifyUnknown(listener));
                    break;
                case CHECKING_CONNECTION_MODE:
                    PreferenceHelper.putInt("preference_connection_info", "preference_connection_info.connection_type", 3);
                    modeListeners.forEach(listener -> notifyModeChanged(listener));
                    // Returning instead of breaking leaves the timer running and checking set,
                    // since the check is still in progress.
                    return;
                case READY_AND_STANDALONE_MODE:
                    WelmeBexData.getInstance().setConnectionState("ready");
                    PreferenceHelper.putInt("preference_connection_info", "preference_connection_info.connection_type", 1);
                    connectionListeners.forEach(listener -> notifyReady(listener));
                    break;
                case CONNECTED_AND_STANDALONE_MODE:
                    WelmeBexData.getInstance().setConnectionState("connected");
                    PreferenceHelper.putInt("preference_connection_info", "preference_connection_info.connection_type", 1);
                    connectionListeners.forEach(listener -> notifyConnected(listener));
                    break;
                case DISCONNECTED_AND_STANDALONE_MODE:
                    WelmeBexData.getInstance().setConnectionState("disconnected");
                    PreferenceHelper.putInt("preference_connection_info", "preference_connection_info.connection_type", 1);
                    connectionListeners.forEach(listener -> notifyDisconnected(listener));
                    break;
                case COMPANION_MODE:
                    PreferenceHelper.putInt("preference_connection_info", "preference_connection_info.connection_type", 2);
                    connectionListeners.forEach(listener -> notifyCompanion(listener));
                    break;
                case NO_CONNECTION_MODE:
                    WelmeBexData.getInstance().setConnectionState("not_ready");
                    PreferenceHelper.putInt("preference_connection_info", "preference_connection_info.connection_type", 0);

                    // No connection also clears the remembered buds address, name, model and
                    // per-feature settings, along with the last connection type.
                    PreferenceHelper.putString("preference_buds_info", "preference_buds_info.buds_address", null);
                    PreferenceHelper.putString("preference_buds_info", "preference_buds_info.buds_name", null);
                    PreferenceHelper.putInt("preference_buds_info", "preference_buds_info.buds_model", -1);
                    PreferenceHelper.putString("preference_buds_info", "preference_buds_info.buds_noise_control", null);
                    PreferenceHelper.putObject("preference_buds_info", "preference_buds_info.buds_block_touch", null);
                    PreferenceHelper.putObject("preference_buds_info", "preference_buds_info.buds_touch_controls", null);

                    PreferenceHelper.putObject("preference_buds_info", "preference_buds_info.buds_spatial_audio", null);
                    PreferenceHelper.putObject("preference_buds_info", "preference_buds_info.buds_head_tracking", null);
                    PreferenceHelper.putObject("preference_buds_info", "preference_buds_info.buds_is_spatial_audio_support", null);

                    PreferenceHelper.putInt("preference_connection_info", "preference_connection_info.last_connection_type", null);

                    connectionListeners.forEach(listener -> notifyNoConnection(listener));
                    break;
            }

            // Any other code, including one not listed above, cancels the pending timeout and lets
            // the next requestConnectionType run.
            if (timer != null) {
                timer.removeCallbacksAndMessages(null);
            }

            checking = false;
        }

        private void notifyModeChanged(ModeListener listener) {
            // Mode listeners only ever receive 3, the checking code.
            listener.onModeChanged(3);
        }

        // Listener codes differ from the stored values: connected, ready and disconnected all
        // report 1. Each listener receives its own clone of WelmeBexData.
        private void notifyUnknown(ConnectionListener listener) {
            listener.onConnectionTypeChanged(4, WelmeBexData.getInstance().clone(), connectedDevice);
        }

        private void notifyDisconnected(ConnectionListener listener) {
            listener.onConnectionTypeChanged(1, WelmeBexData.getInstance().clone(), connectedDevice);
        }

        private void notifyCompanion(ConnectionListener listener) {
            listener.onConnectionTypeChanged(2, WelmeBexData.getInstance().clone(), connectedDevice);
        }

        private void notifyConnected(ConnectionListener listener) {
            listener.onConnectionTypeChanged(1, WelmeBexData.getInstance().clone(), connectedDevice);
        }

        private void notifyNoConnection(ConnectionListener listener) {
            listener.onConnectionTypeChanged(0, WelmeBexData.getInstance().clone(), connectedDevice);
        }

        private void notifyReady(ConnectionListener listener) {
            listener.onConnectionTypeChanged(1, WelmeBexData.getInstance().clone(), connectedDevice);
        }
    };

    /**
     * Runs when the CheckTimer started in requestConnectionType expires with 7000 ms, unless a
     * final mode cancelled it first.
     */
    public CheckTimer.TimeoutCallback timeoutCallback = () -> BudsConnectionManager.this.onConnectionTimeout();

    private void onConnectionTimeout() {
        Log.e(TAG, "connection checking is timeout...");
        boolean isEmptyAddr = TextUtils.isEmpty(PreferenceHelper.getString("preference_buds_info", "preference_buds_info.buds_address", ""));
        // An empty stored buds address yields NO_CONNECTION_MODE, and a non-empty one yields
        // UNKNOWN_MODE, which keeps the stored buds info.
        handler.sendEmptyMessage(isEmptyAddr ? NO_CONNECTION_MODE : UNKNOWN_MODE);
    }

    public static BudsConnectionManager getInstance() {
        return INSTANCE;
    }

    public final BroadcastUtil.FilteredReceiver receiver = new BroadcastUtil.FilteredReceiver() {
        @Override
        public void configureFilter(IntentFilter filter) {
            filter.addAction("com.samsung.android.watch.budscontroller.ACTION_BLUETOOTH_MANAGER_SERVICE_CONNECTION_READY");
            filter.addAction("com.samsung.android.watch.budscontroller.ACTION_MSG_ID_GET_PROVIDER_RSP");
            filter.addAction("com.samsung.android.watch.budscontroller.ACTION_MSG_ID_CHANGED_PROVIDER");
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "onReceive() : " + BudsUtil.getIntentAction(intent));
            if ("com.samsung.android.watch.budscontroller.ACTION_BLUETOOTH_MANAGER_SERVICE_CONNECTION_READY".equals(BudsUtil.getIntentAction(intent))) {
                // This resumes a check that requestConnectionType left waiting because
                // BluetoothManager was not ready yet.
                checkConnectionAsync();
            } else if ("com.samsung.android.watch.budscontroller.ACTION_MSG_ID_GET_PROVIDER_RSP".equals(BudsUtil.getIntentAction(intent))
                    || "com.samsung.android.watch.budscontroller.ACTION_MSG_ID_CHANGED_PROVIDER".equals(BudsUtil.getIntentAction(intent))) {
                // Provider messages work out the mode again from the last state the handler
                // stored. connected or ready gives connected or ready if a supported device is
                // still found, otherwise companion. not_ready gives disconnected-standalone or no
                // connection, and disconnected gives disconnected-standalone or companion. Any
                // other state string sends nothing.
                String connectionState = WelmeBexData.getInstance().getConnectionState();
                switch (connectionState) {
                    case "connected":
                    case "ready":
                        if (findConnectedDevice()) {
                            BudsConnectionManager.this.dispatchConnectionState();
                            return;
                        } else {
                            handler.sendEmptyMessage(COMPANION_MODE);
                            return;
                        }
                    case "not_ready":
                        if (isDisconnectedToWatch()) {
                            handler.sendEmptyMessage(DISCONNECTED_AND_STANDALONE_MODE);
                            return;
                        } else {
                            handler.sendEmptyMessage(NO_CONNECTION_MODE);
                            return;
                        }
                    case "disconnected":
                        if (isDisconnectedToWatch()) {
                            handler.sendEmptyMessage(DISCONNECTED_AND_STANDALONE_MODE);
                            return;
                        } else {
                            handler.sendEmptyMessage(COMPANION_MODE);
                            return;
                        }
                }
            }
        }
    };

    /*
     * @return whether the last connected buds are disconnected (or disconnecting) from the watch
     */
    public final synchronized boolean isDisconnectedToWatch() {
        // Returns true only when the stored buds address is in connectingAddresses and the stored
        // last connection type is 1. For example, a stored address found disconnected but with
        // last type 2 gives false.
        boolean disconnectedToWatch = false;

        int[] states = new int[]{BluetoothProfile.STATE_DISCONNECTED, BluetoothProfile.STATE_DISCONNECTING};

        // Clearing first keeps addresses from an earlier call out of this result.
        connectingAddresses.clear();

        if (BluetoothManager.getInstance().getA2dpProfile() != null) {
            List<BluetoothDevice> a2dpDevices = BluetoothManager.getInstance().getA2dpProfile().getDevicesMatchingConnectionStates(states);
            for (BluetoothDevice device : a2dpDevices) {
                int model = AddressUtils.getModelId(device);
                if (model != -1 && BudsUtil.isSupportedModel(model)) {
                    connectingAddresses.add(device.getAddress());
                }
            }
        }

        if (BluetoothManager.getInstance().getGattProfile() != null) {
            List<BluetoothDevice> gattDevices = BluetoothManager.getInstance().getGattProfile().getDevicesMatchingConnectionStates(states);
            for (BluetoothDevice device : gattDevices) {
                int model = AddressUtils.getModelId(device);
                // The contains check avoids a duplicate entry when a device shows up on both
                // profiles.
                if (model != -1 && BudsUtil.isSupportedModel(model) && !connectingAddresses.contains(device.getAddress())) {
                    connectingAddresses.add(device.getAddress());
                }
            }
        }

        String lastConnectedDevice = PreferenceHelper.getString("preference_buds_info", "preference_buds_info.buds_address", "");
        if (!TextUtils.isEmpty(lastConnectedDevice) && connectingAddresses.contains(lastConnectedDevice)) {
            int connectionType = PreferenceHelper.getInt("preference_connection_info", "preference_connection_info.last_connection_type", 0);
            if (connectionType == 1) {
                disconnectedToWatch = true;
                Log.i(TAG, "disconnectedToWatch : " + AddressUtils.maskAddress(lastConnectedDevice));
            }
        }

        return disconnectedToWatch;
    }

    public final boolean isWpcModeOn() {
        // A missing setting reads as 0, which means off.
        int stats = Settings.Global.getInt(Application.getAppContext().getContentResolver(), "setting_without_phone_connection_mode_on", 0);
        Log.d(TAG, "isWpcMode : " + stats);
        return stats != 0;
    }

    public void onStart() {
        // The pre-increment inside the log string is the real counter update, so moving or
        // removing this log would change the count.
        Log.d(TAG, "onStart()_start : referenceCount(" + ++referenceCount + ")");

        if (referenceCount > 1) {
            Log.d(TAG, "do not start connection manager again");
            return;
        }

        checking = false;
        // Each real start creates a new worker, which onStop releases.
        worker = WorkerHandler.create("connection_manager_worker@" + this);

        timer = new CheckTimer();
        timer.setCallback(timeoutCallback);

        // From here on DataLayerManager holds this object as its NodeConnectionCallback, which
        // onConnected and onDisconnected below implement.
        DataLayerManager.getInstance().setConnectionCallback(this);
        BroadcastUtil.register(Application.getAppContext(), receiver);
        BluetoothManager.getInstance().start();
        Log.d(TAG, "onStart()_end");
    }

    public void onStop() {
        // As in onStart, the decrement happens inside the log call.
        Log.d(TAG, "onStop()_start : referenceCount(" + --referenceCount + ")");

        if (referenceCount > 0) {
            Log.d(TAG, "do not stop connection manager again");
            return;
        }

        // Teardown cancels the timeout, releases the worker and drops queued mode messages so that
        // no listener hears a result after stop. Delayed requests from
        // requestConnectionTypeDelayed use a separate Handler and are not removed here.
        timer.removeCallbacksAndMessages(null);
        worker.release();

        handler.removeCallbacksAndMessages(null);
        BroadcastUtil.unregister(Application.getAppContext(), receiver);
        BluetoothManager.getInstance().stop();
        Log.d(TAG, "onStop()_end");
    }

    public void addModeListener(ModeListener listener) {
        // Duplicates are found with equals, so a listener added twice is still notified once.
        if (!modeListeners.contains(listener)) {
            this.modeListeners.add(listener);
        }
    }

    public void removeModeListener(ModeListener listener) {
        this.modeListeners.remove(listener);
    }

    public void addConnectionListener(ConnectionListener listener) {
        if (!this.connectionListeners.contains(listener)) {
            this.connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(ConnectionListener listener) {
        this.connectionListeners.remove(listener);
    }

    public final void requestConnectionType() {
        // Only one check runs at a time; checking is cleared when the handler receives a final
        // mode, including the one sent on timeout.
        if (checking) {
            Log.w(TAG, "requestBudsConnectionType() : connection is checking... ignore this request");
            return;
        }

        Log.i(TAG, "requestBudsConnectionType()_start");

        this.checking = true;
        this.handler.sendEmptyMessage(CHECKING_CONNECTION_MODE);

        if (timer != null) {
            // If no final mode arrives within 7000 ms, onConnectionTimeout sends one.
            timer.start(7000L);
        }

        if (AddressUtils.isBluetoothEnabled()) {
            if (BluetoothManager.getInstance().isReady()) {
                checkConnectionAsync();
            } else {
                // Nothing is sent here; the manager-ready broadcast or the timeout finishes the
                // check.
                Log.w(TAG, "BluetoothManager is not ready. Wait broadcast event...");
            }
        } else {
            Log.w(TAG, "Bluetooth adapter is off");
            boolean isEmptyAddr = TextUtils.isEmpty(PreferenceHelper.getString("preference_buds_info", "preference_buds_info.buds_address", ""));
            // With Bluetooth off, the result is sent at once from the stored address without
            // looking at any devices.
            handler.sendEmptyMessage(isEmptyAddr ? NO_CONNECTION_MODE : UNKNOWN_MODE);
        }
    }

    public void refreshConnectionType() {
        requestConnectionType();
    }

    public void onBluetoothProfileChanged(Intent intent, String expectedAction) {
        if (intent.getAction() != null && expectedAction != null && intent.getAction().equals(expectedAction)) {
            // A missing state extra reads as 0, which equals BluetoothProfile.STATE_DISCONNECTED,
            // so it is handled as a disconnect.
            int connectionState = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, 0);
            Log.i(TAG, "bluetooth connection state : " + AddressUtils.connectionStateToString(connectionState));

            if (connectionState == BluetoothProfile.STATE_DISCONNECTED) {
                // The extra's key is the value BluetoothConstants returns for BluetoothDevice's
                // EXTRA_UUID field, and only a disconnect that carries ServiceUuids.serviceUuid
                // triggers a refresh.
                ParcelUuid parcelable = (ParcelUuid) intent.getParcelableExtra(
                        (String) BluetoothConstants.getStaticFieldValue("android.bluetooth.BluetoothDevice", "EXTRA_UUID"));
                if (parcelable != null && parcelable.equals(ServiceUuids.serviceUuid)) {
                    this.refreshConnectionType();
                }
            }
        }
    }

    public void requestConnectionTypeDelayed(long delay) {
        // Each call makes a new main-looper Handler, so these delayed requests cannot be cancelled
        // through handler. If a check is already running when the delay ends, the request is
        // ignored.
        new Handler(Looper.getMainLooper()).postDelayed(() -> requestConnectionType(), delay);
    }

    public final String modeName(int mode) {
        switch (mode) {
            case UNKNOWN_MODE:
                return "UNKNOWN";
            case CHECKING_CONNECTION_MODE:
                return "CHECKING_CONNECTION_MODE";
            case READY_AND_STANDALONE_MODE:
                return "READY_AND_STANDALONE_MODE";
            case CONNECTED_AND_STANDALONE_MODE:
                return "CONNECTED_AND_STANDALONE_MODE";
            case DISCONNECTED_AND_STANDALONE_MODE:
                return "DISCONNECTED_AND_STANDALONE_MODE";
            case COMPANION_MODE:
                return "COMPANION_MODE";
            case NO_CONNECTION_MODE:
                return "NO_CONNECTION_MODE";
            default:
                // Values not listed fall back to their number, so 9 becomes "9".
                return String.valueOf(mode);
        }
    }

    public final synchronized void checkConnectionAsync() {
        // A device found on the calling thread is dispatched directly; only the fallback checks go
        // to the worker thread.
        if (findConnectedDevice()) {
            dispatchConnectionState();
            return;
        }

        class WpcModeCheckTask extends WorkerTask {
            @Override
            public void execute() {
                // When the setting is on, the result comes from sendConnectionCheck; otherwise
                // stopProvider starts DataLayerManager's node check.
                if (BudsConnectionManager.this.isWpcModeOn()) {
                    Log.w(tag, "watch is wpc mode !!");
                    BudsConnectionManager.this.sendConnectionCheck();
                } else {
                    stopProvider();
                }
            }
        }
        // worker is created in onStart.
        worker.post(new WpcModeCheckTask());
    }

    public final synchronized boolean findConnectedDevice() {
        // Resetting first keeps a device from an earlier call from being reported after it is
        // gone.
        this.connectedDevice = null;
        List<BluetoothDevice> connectedDevices;

        if (BluetoothManager.getInstance().getA2dpProfile() != null) {
            connectedDevices = BluetoothManager.getInstance().getA2dpProfile().getConnectedDevices();

            for (BluetoothDevice device : connectedDevices) {
                int model = AddressUtils.getModelId(device);
                if (model != -1 && BudsUtil.isSupportedModel(model)) {
                    this.connectedDevice = device;
                    break;
                }
            }
        }

        // GATT is searched only when A2DP gave no supported device, and within each profile the
        // first supported model in list order wins.
        if (connectedDevice == null && BluetoothManager.getInstance().getGattProfile() != null) {
            connectedDevices = BluetoothManager.getInstance().getGattProfile().getConnectedDevices();

            for (BluetoothDevice device : connectedDevices) {
                int model = AddressUtils.getModelId(device);
                if (model != -1 && BudsUtil.isSupportedModel(model)) {
                    this.connectedDevice = device;
                    break;
                }
            }
        }

        if (connectedDevice != null) {
            Log.i(TAG, "name : " + connectedDevice.getName() + ", address : " + AddressUtils.maskAddress(connectedDevice.getAddress()));
            return true;
        } else {
            return false;
        }
    }

    public final synchronized void dispatchConnectionState() {
        // When findConnectedDevice found nothing, no mode is sent and the timeout finishes the
        // check.
        if (this.connectedDevice == null) {
            return;
        }

        // Reports CONNECTED only when SydaVo holds the same device by address. A buds device
        // that is only connected on a profile reports READY.
        if (SydaVo.getInstance().getConnectedDevice() != null
                && SydaVo.getInstance().getConnectedDevice().getAddress().equals(connectedDevice.getAddress())) {
            this.handler.sendEmptyMessage(CONNECTED_AND_STANDALONE_MODE);
        } else {
            this.handler.sendEmptyMessage(READY_AND_STANDALONE_MODE);
        }
    }

    public final void stopProvider() {
        DataLayerManager.getInstance().checkNodeConnected(Application.getAppContext());
    }

    public final void sendConnectionCheck() {
        // Order matters: a remembered device that is disconnected with last type 1 reports
        // DISCONNECTED_AND_STANDALONE_MODE even when an address is stored. Only otherwise does the
        // address decide between NO_CONNECTION_MODE and UNKNOWN_MODE.
        if (isDisconnectedToWatch()) {
            handler.sendEmptyMessage(DISCONNECTED_AND_STANDALONE_MODE);
        } else {
            boolean isEmptyAddr = TextUtils.isEmpty(PreferenceHelper.getString("preference_buds_info", "preference_buds_info.buds_address", ""));
            handler.sendEmptyMessage(isEmptyAddr ? NO_CONNECTION_MODE : UNKNOWN_MODE);
        }
    }

    @Override
    public void onDisconnected() {
        // A lost node gets the same handling as WPC mode: the mode comes from local Bluetooth
        // state and the stored address.
        sendConnectionCheck();
    }

    @Override
    public void onConnected() {
        // The get_provider request goes out only while the tile or the app is in the foreground;
        // otherwise nothing is sent and the timeout may end the check.
        if (PreferenceHelper.getBoolean("preference_tile_info", ".is_tile_in_foreground", false) || BudsUtil.isAppInForeground()) {
            DataLayerManager.getInstance().sendMessage(Application.getAppContext(), "request",
                    new MessageComposer(Application.getAppContext(), "get_provider", null).composeMessage());
        }
    }

    public interface ModeListener {
        /**
         * Receives 3 while a check is running.
         */
        void onModeChanged(int mode);
    }

    public interface ConnectionListener {
        /**
         * connectionType uses the listener codes 0, 1, 2 and 4, and device is connectedDevice at
         * the time of the call, which may be null.
         */
        void onConnectionTypeChanged(int connectionType, WelmeBexData welmeBexData, BluetoothDevice device);
    }
}
