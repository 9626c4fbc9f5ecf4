/*
 * Keeps one SPP link to a pair of supported earbuds in step with the phone-side headset and A2DP
 * profiles, and relays what the earbuds report to the rest of the app. Profile broadcasts,
 * BluetoothManager service events and SPP state changes are posted as tasks to one worker thread,
 * which opens SPP when either profile connects and closes it once both are down. Incoming SPP
 * messages are acknowledged, answered or rebroadcast, and each completed connection fills the
 * shared WelmeBexData, saves it to preferences and sends a signed broadcast. onStart must run
 * before anything else, because it creates the worker, timer and SPP manager that the other
 * methods use, and onStop tears them down once the start count drops back.
 */
package sydavo;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import com.samsung.android.watch.budscontroller.Application;
import com.samsung.android.watch.budscontroller.standalone.BudsService;

import alias.DeviceAliasUtil;
import app.buds.broadcast.BroadcastUtil;
import address.AddressUtils;
import app.buds.WelmeBexData;
import app.buds2.BudsUtil;
import app.bytes.ByteUtils;
import connection.BudsConnectionHelper;
import app.buds.message.BaseMessage;
import message.ModelConnectedMessage;
import message.ResponseMessage;
import message.SerialNumberRequestMessage;
import message.SetDateTimeMessage;
import app.buds.message.VoiceWakeUpEventMsg;
import app.buds.message.VoiceWakeUpListeningMsg;
import app.preference.PreferenceHelper;
import profile.ProfileType;
import app.solroria.SerialNumberResponseHandler;
import worker.WorkerHandler;
import worker.WorkerTask;

import java.util.TimeZone;

/**
 * All state sits in public instance fields. getInstance returns the shared instance, but the
 * constructor is public, so other instances can still be created.
 */
public class SydaVo {

    private static final String TAG = "BUDS_CONTROLLER_SydaVo";

    /**
     * Compared with BaseMessage.msgId in onSppMessage. Java bytes are signed, so IDs above 127 are
     * written as negative values.
     */
    private static final byte MSG_ID_DEBUG_ALL_DATA = 38;
    private static final byte MSG_ID_DEBUG_SERIAL_NUMBER = 41;
    private static final byte MSG_ID_AMBIENT_MODE_UPDATED = -127;
    private static final byte MSG_ID_NOISE_CONTROLS_UPDATE = 119;
    private static final byte MSG_ID_STATUS_UPDATED = 96;
    private static final byte MSG_ID_EXTENDED_STATUS_UPDATED = 97;
    private static final byte MSG_ID_TOUCH_UPDATED = -111;
    private static final byte MSG_ID_VERSION_INFO = 99;
    private static final byte MSG_ID_NOISE_REDUCTION_MODE_UPDATE = -101;
    private static final byte MSG_ID_VOICE_WAKE_UP_LISTENING_STATUS = -100;
    private static final byte MSG_ID_VOICE_WAKE_UP_EVENT = -102;

    /**
     * Status byte carried by each ResponseMessage acknowledgement that onSppMessage sends back
     * over SPP.
     */
    private static final byte STATUS_UPDATE_SUCCESS = 0;

    /**
     * The only action settingsReceiver listens for.
     */
    private static final String ACTION_GET_BUDS_DATA =
            "com.samsung.android.watch.budscontroller.GET_BUDS_DATA";
    /**
     * serviceReceiver listens for this action and the next one to learn when BluetoothManager
     * becomes usable or goes away.
     */
    private static final String ACTION_BLUETOOTH_MANAGER_SERVICE_CONNECTION_READY =
            "com.samsung.android.watch.budscontroller.ACTION_BLUETOOTH_MANAGER_SERVICE_CONNECTION_READY";
    private static final String ACTION_BLUETOOTH_MANAGER_SERVICE_CONNECTION_STOPPED =
            "com.samsung.android.watch.budscontroller.ACTION_BLUETOOTH_MANAGER_SERVICE_CONNECTION_STOPPED";
    /**
     * Actions used to rebroadcast selected SPP messages. Each one carries the message's
     * WelmeBexData as the "welmeBexData" extra.
     */
    private static final String ACTION_MSG_ID_AMBIENT_MODE_UPDATED =
            "com.samsung.android.watch.budscontroller.ACTION_MSG_ID_AMBIENT_MODE_UPDATED";
    private static final String ACTION_MSG_ID_NOISE_CONTROLS_UPDATE =
            "com.samsung.android.watch.budscontroller.ACTION_MSG_ID_NOISE_CONTROLS_UPDATE";
    private static final String ACTION_MSG_ID_STATUS_UPDATED =
            "com.samsung.android.watch.budscontroller.ACTION_MSG_ID_STATUS_UPDATED";
    private static final String ACTION_MSG_ID_EXTENDED_STATUS_UPDATED =
            "com.samsung.android.watch.budscontroller.ACTION_MSG_ID_EXTENDED_STATUS_UPDATED";
    private static final String ACTION_MSG_ID_TOUCH_UPDATED =
            "com.samsung.android.watch.budscontroller.ACTION_MSG_ID_TOUCH_UPDATED";
    private static final String ACTION_MSG_ID_NOISE_REDUCTION_MODE_UPDATE =
            "com.samsung.android.watch.budscontroller.ACTION_MSG_ID_NOISE_REDUCTION_MODE_UPDATE";
    /**
     * Sent by sendBatteryInfo with string extras only, and limited by a permission.
     */
    private static final String ACTION_BUDS_BATTERY_DATA_CHANGED =
            "com.samsung.android.watch.batterytile.BUDS_DATA_CHANGED";
    /**
     * Sent from onConnected and onDisconnected with a clone of the shared WelmeBexData.
     */
    private static final String ACTION_BUDS_DEVICE_CONNECTED =
            "com.samsung.android.watch.budscontroller.ACTION_BUDS_DEVICE_CONNECTED";
    private static final String ACTION_BUDS_DEVICE_DISCONNECTED =
            "com.samsung.android.watch.budscontroller.ACTION_BUDS_DEVICE_DISCONNECTED";
    /**
     * Actions set on the intent that startVoiceWakeService uses to start BudsService.
     */
    private static final String ACTION_MSG_ID_VOICE_WAKE_UP_EVENT =
            "com.samsung.android.watch.budscontroller.ACTION_MSG_ID_VOICE_WAKE_UP_EVENT";
    private static final String ACTION_MSG_ID_VOICE_WAKE_LISTENING_CHANGED =
            "com.samsung.android.watch.budscontroller.ACTION_MSG_ID_VOICE_WAKE_LISTENING_CHANGED";

    /**
     * Set by connectToDevice and cleared by onDisconnected. onBluetoothManagerReady reads it when
     * no device is connected, to find a bonded device to reconnect.
     */
    public String budsAddress;

    /**
     * Created in onStart and released in onStop. It stays null until the first onStart, which is
     * why connectToDevice checks it before posting.
     */
    public WorkerHandler worker;
    /**
     * Retry timer for the serial-number request. requestDeviceStatus arms it, and a
     * DEBUG_SERIAL_NUMBER reply clears it.
     */
    public SerialNumberResponseHandler timer;

    /**
     * Counts nested onStart calls. Only the first start sets things up, and teardown waits until
     * onStop brings the count back to zero or below.
     */
    public int referenceCount = 0;

    /**
     * Last SPP state applied by setConnectionState. updateConnectionState compares it with new
     * states to drop stale transitions.
     */
    public int connectionState = BluetoothProfile.STATE_DISCONNECTED;

    /**
     * Coupled flag last seen in a STATUS_UPDATED message. onConnected resets it to false, so the
     * first status report that says coupled triggers one more status request.
     */
    public boolean lastCoupled = false;
    /**
     * Set by settingsReceiver. While it is true, status updates and disconnects also push fresh
     * battery info.
     */
    public boolean batteryRequested = false;

    /**
     * Non-null only between onConnected and onDisconnected. isConnected and getConnectedDevice
     * report it.
     */
    public BluetoothDevice connectedDevice = null;
    /**
     * Created in onStart with sppListener, so its callbacks land in this class.
     */
    public SppConnectionManager sppConnection = null;

    public static final SydaVo instance = new SydaVo();

    public static SydaVo getInstance() {
        return instance;
    }

    public SydaVo() {
    }

    /**
     * Passed to the timer as its RetryListener. Each retry runs requestDeviceStatus again, which
     * re-arms the timer, so requests repeat until a serial-number reply clears it.
     */
    public SerialNumberResponseHandler.RetryListener pollCallback = () -> requestDeviceStatus();

    /**
     * Messages are handled directly on the callback thread, relying on onSppMessage being
     * synchronized. Connection state changes are instead posted to the worker, so they are ordered
     * with the profile and service tasks.
     */
    public final SppConnectionManager.Listener sppListener = new SppConnectionManager.Listener() {
        @Override
        public void onMessageReceived(BluetoothDevice device, BaseMessage message) {
            onSppMessage(message);
        }

        @Override
        public void onConnectionStateChanged(BluetoothDevice device, int newState) {
            // Captures the device and state so the work can run later on the worker thread.
            class ConnectionStateTask extends WorkerTask {
                private final int state;
                private final BluetoothDevice device;

                ConnectionStateTask(BluetoothDevice device, int state) {
                    this.state = state;
                    this.device = device;
                }

                @Override
                public void execute() {
                    Log.d(tag, "onConnectionStateChanged() : " + AddressUtils.connectionStateToString(state));

                    // A state change for a null device or an unsupported model is dropped, so
                    // connectionState never moves for such devices.
                    if (this.device != null) {
                        int modelId = AddressUtils.getModelId(this.device);
                        if (modelId != -1 && BudsUtil.isSupportedModel(modelId))
                            updateConnectionState(this.device, state);
                    }
                }
            }

            worker.post(new ConnectionStateTask(device, newState));
        }
    };

    /**
     * Watches the headset and A2DP connection broadcasts. Each intent is handed to the worker, so
     * the profile checks run in order with the other tasks.
     */
    public final BroadcastUtil.FilteredReceiver profileReceiver = new BroadcastUtil.FilteredReceiver() {
        @Override
        public void configureFilter(IntentFilter filter) {
            filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
            filter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "onReceive() : " + BudsUtil.getIntentAction(intent));
            class ProfileStateTask extends WorkerTask {
                private final Intent intent;

                ProfileStateTask(Intent intent) {
                    this.intent = intent;
                }

                @Override
                public void execute() {
                    // An event that arrives while BluetoothManager is not ready is dropped, not
                    // queued. onBluetoothManagerReady later reconciles by reading the current
                    // profile states itself.
                    if (!BluetoothManager.getInstance().isReady()) {
                        Log.w(tag, "onReceive() : BluetoothManager().isReady() is false !!");
                        return;
                    }
                    // Picks the profile type from the action so one handler serves both
                    // broadcasts. Any other action is ignored.
                    switch (BudsUtil.getIntentAction(intent)) {
                        case BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED:
                            handleProfileStateChange(ProfileType.HEADSET, intent,
                                    "BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED : ");
                            break;
                        case BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED:
                            handleProfileStateChange(ProfileType.A2DP, intent,
                                    "BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED : ");
                            break;
                    }
                }

            }
            worker.post(new ProfileStateTask(intent));
        }
    };

    /**
     * Runs on the receiver's thread rather than the worker, and only records the request flag and
     * may send battery data.
     */
    public BroadcastUtil.FilteredReceiver settingsReceiver = new BroadcastUtil.FilteredReceiver() {
        @Override
        public void configureFilter(IntentFilter intentFilter) {
            intentFilter.addAction(ACTION_GET_BUDS_DATA);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra reads as false, which also stops the automatic battery sends from
            // status updates and disconnects.
            batteryRequested = intent.getBooleanExtra("get_battery", false);
            Log.i(TAG, "message from settings tile: " + batteryRequested);
            if (batteryRequested) {
                sendBatteryInfo();
            }
        }
    };

    /**
     * Relays BluetoothManager service readiness to onBluetoothManagerReady and
     * onBluetoothManagerStop through the worker.
     */
    public BroadcastUtil.FilteredReceiver serviceReceiver = new BroadcastUtil.FilteredReceiver() {
        @Override
        public void configureFilter(IntentFilter filter) {
            filter.addAction(ACTION_BLUETOOTH_MANAGER_SERVICE_CONNECTION_READY);
            filter.addAction(ACTION_BLUETOOTH_MANAGER_SERVICE_CONNECTION_STOPPED);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "onReceive() : " + BudsUtil.getIntentAction(intent));
            class ServiceStateTask extends WorkerTask {
                private final Intent intent;

                ServiceStateTask(Intent intent) {
                    this.intent = intent;
                }

                @Override
                public void execute() {
                    switch (BudsUtil.getIntentAction(this.intent)) {
                        case ACTION_BLUETOOTH_MANAGER_SERVICE_CONNECTION_STOPPED:
                            Log.d(tag, "BluetoothManager SERVICE_CONNECTION_STOPPED");
                            onBluetoothManagerStop();
                            break;
                        case ACTION_BLUETOOTH_MANAGER_SERVICE_CONNECTION_READY:
                            Log.d(tag, "BluetoothManager SERVICE_CONNECTION_READY");
                            onBluetoothManagerReady();
                            break;
                    }
                }
            }

            worker.post(new ServiceStateTask(intent));
        }
    };

    /**
     * SPP is closed only if both profiles now report disconnected (see disconnectSppByProfile), so
     * dropping HFP while A2DP is still up keeps the link.
     */
    public final void onHeadsetDisconnected(BluetoothDevice device) {
        Log.d(TAG, "onHeadsetDisconnected() : " + AddressUtils.maskAddress(device.getAddress()));
        disconnectSppByProfile(device);
    }

    /**
     * Some cases finish their work and return. The others only choose a broadcast action and fall
     * through to the shared broadcastWelmeBex call at the end. Unknown IDs are ignored. This
     * method locks the same monitor as onConnected's block and the synchronized SPP connect and
     * disconnect methods.
     */
    public final synchronized void onSppMessage(BaseMessage message) {
        Log.i(TAG, "onSppMessage() : " + ByteUtils.toHex(message.msgId));

        Intent intent;
        switch (message.msgId) {
            case MSG_ID_DEBUG_ALL_DATA:
                Log.d(TAG, "MsgID : DEBUG_ALL_DATA");
                return;
            case MSG_ID_DEBUG_SERIAL_NUMBER:
                Log.d(TAG, "MsgID : DEBUG_SERIAL_NUMBER");
                // The serial-number reply ends the retry loop started by requestDeviceStatus.
                if (timer != null)
                    timer.removeCallbacksAndMessages(null);
                return;
            case MSG_ID_AMBIENT_MODE_UPDATED:
                Log.d(TAG, "MsgID : AMBIENT_MODE_UPDATED");
                intent = new Intent(ACTION_MSG_ID_AMBIENT_MODE_UPDATED);
                break;
            case MSG_ID_NOISE_CONTROLS_UPDATE:
                Log.d(TAG, "MsgID : NOISE_CONTROLS_UPDATE");
                intent = new Intent(ACTION_MSG_ID_NOISE_CONTROLS_UPDATE);
                break;
            // Acknowledges first, then checks whether the coupled flag flipped. For example, after
            // onConnected sets lastCoupled to false, a status with coupled true sends another
            // status request and stores true.
            case MSG_ID_STATUS_UPDATED:
                Log.d(TAG, "MsgID : MSG_ID_STATUS_UPDATED");
                sendSppMessage(new ResponseMessage(message.msgId, true, STATUS_UPDATE_SUCCESS));
                if (message.getWelmeBexData() != null) {
                    if (lastCoupled != message.getWelmeBexData().isCoupled()) {
                        requestDeviceStatus();
                        lastCoupled = message.getWelmeBexData().isCoupled();
                    }
                    broadcastWelmeBex(message, ACTION_MSG_ID_STATUS_UPDATED, false);
                }
                if (batteryRequested) {
                    sendBatteryInfo();
                }
                // Returns so the shared tail does not broadcast a second time, because this case
                // already broadcast inside its null check.
                return;
            // Acknowledged like STATUS_UPDATED, but broadcast through the shared tail with no
            // coupled check.
            case MSG_ID_EXTENDED_STATUS_UPDATED:
                Log.d(TAG, "MsgID : MSG_ID_EXTENDED_STATUS_UPDATED");
                sendSppMessage(new ResponseMessage(message.msgId, true, STATUS_UPDATE_SUCCESS));
                intent = new Intent(ACTION_MSG_ID_EXTENDED_STATUS_UPDATED);
                break;
            case MSG_ID_TOUCH_UPDATED:
                Log.d(TAG, "MsgID : TOUCH_UPDATED");
                intent = new Intent(ACTION_MSG_ID_TOUCH_UPDATED);
                break;
            // Only acknowledged. No broadcast is sent.
            case MSG_ID_VERSION_INFO:
                Log.d(TAG, "MsgID : MSG_ID_VERSION_INFO");
                sendSppMessage(new ResponseMessage(message.msgId, true,
                        STATUS_UPDATE_SUCCESS));
                return;
            case MSG_ID_NOISE_REDUCTION_MODE_UPDATE:
                Log.d(TAG, "MsgID : NOISE_REDUCTION_MODE_UPDATE");
                intent = new Intent(ACTION_MSG_ID_NOISE_REDUCTION_MODE_UPDATE);
                break;
            case MSG_ID_VOICE_WAKE_UP_LISTENING_STATUS:
                Log.d(TAG, "MsgID : VOICE_WAKE_UP_LISTENING_STATUS");
                // The cast assumes the object for this ID is a VoiceWakeUpListeningMsg. Any other
                // type would throw ClassCastException.
                boolean aomState = ((VoiceWakeUpListeningMsg) message).getListeningStatus();
                startVoiceWakeService(MSG_ID_VOICE_WAKE_UP_LISTENING_STATUS, aomState);
                return;
            case MSG_ID_VOICE_WAKE_UP_EVENT:
                Log.d(TAG, "MsgID : VOICE_WAKE_UP_EVENT");
                VoiceWakeUpEventMsg msgVoiceWakeUpEvent = (VoiceWakeUpEventMsg) message;
                // Only a true event status is acknowledged and starts the service. A false status
                // is logged and gets no reply.
                if (msgVoiceWakeUpEvent.getEventStatus()) {
                    sendSppMessage(new ResponseMessage(message.msgId, true, STATUS_UPDATE_SUCCESS));
                    startVoiceWakeService(MSG_ID_VOICE_WAKE_UP_EVENT, false);
                } else {
                    Log.w(TAG, "msgVoiceWakeUpEvent.getStatus() : false");
                }
                return;
            default:
                return;
        }

        // Nothing is sent when the message carries no WelmeBexData.
        broadcastWelmeBex(message, intent.getAction(), false);
    }

    /**
     * On the first start it resets connectionState and connectedDevice, so the next SPP connect
     * counts as a transition and reaches onConnected. The receivers are registered last because
     * their onReceive posts to the worker, which must exist by then.
     */
    public void onStart() {
        referenceCount ++;
        Log.i(TAG, "onStart()_start : referenceCount(" + referenceCount + ")");

        // Repeat starts only bump the count, so any shared pieces are created once.
        if (referenceCount > 1) {
            Log.d(TAG, "do not start buds manager again");
            return;
        }

        connectionState = BluetoothProfile.STATE_DISCONNECTED;
        connectedDevice = null;

        BluetoothManager.getInstance().start();

        worker = WorkerHandler.create("buds_manager_worker@" + this);
        timer = new SerialNumberResponseHandler();
        // The timer gets the fixed values 3 and 3000 together with pollCallback, which
        // requestDeviceStatus relies on when it calls resendMessage.
        timer.setResponseHandler(3,
                3000, pollCallback);
        sppConnection = new SppConnectionManager(sppListener);
        sppConnection.start();

        // register receivers
        BroadcastUtil.register(Application.getAppContext(), profileReceiver);
        BroadcastUtil.register(Application.getAppContext(), serviceReceiver);
        BroadcastUtil.register(Application.getAppContext(), settingsReceiver);

        Log.d(TAG, "onStart()_end");
    }

    /**
     * Teardown order: stop BluetoothManager and SPP, unregister the receivers so no new tasks get
     * posted, then clear pending timer callbacks and release the worker. The fields are not set to
     * null afterwards.
     */
    public void onStop() {
        referenceCount--;
        Log.i(TAG, "onStop()_start : referenceCount(" + referenceCount + ")");

        // Any stop that leaves starts outstanding returns without touching shared resources.
        if (referenceCount > 0) {
            Log.d(TAG, "do not stop buds manager again");
            return;
        }

        BluetoothManager.getInstance().stop();
        sppConnection.stop();

        //unregisterReceivers
        BroadcastUtil.unregister(Application.getAppContext(), profileReceiver);
        BroadcastUtil.unregister(Application.getAppContext(), serviceReceiver);
        BroadcastUtil.unregister(Application.getAppContext(), settingsReceiver);

        // release timer
        timer.removeCallbacksAndMessages(null);
        worker.release();

        Log.d(TAG, "onStop()_end");
    }

    /**
     * Every battery level defaults to -1 and every charging flag to false, so a non-connected
     * state publishes those values. The address falls back to the one onConnected saved in
     * preferences, or an empty string.
     */
    public final void sendBatteryInfo() {
        Intent intent = new Intent(ACTION_BUDS_BATTERY_DATA_CHANGED);

        int leftBattery = -1;
        int rightBattery = -1;
        int caseBattery = -1;
        boolean isLeftCharging = false;
        boolean isRightCharging = false;
        boolean isCaseCharging = false;
        WelmeBexData welmeBexData = WelmeBexData.getInstance();

        String connectionState = welmeBexData.getConnectionState();
        String address;
        if (welmeBexData.getAddress() != null)
            address = welmeBexData.getAddress();
        else
            address = PreferenceHelper.getString("preference_buds_info", "preference_buds_info.buds_address", "");


        // This local connectionState is the WelmeBexData string and shadows the int field. It must
        // not be null here.
        if (connectionState.equals("connected")) {
            leftBattery = welmeBexData.getBatteryLeft();
            rightBattery = welmeBexData.getBatteryRight();
            // Only placements 3 and 4 from parsePlacement, the two case placements, count as
            // charging. For example, "in_open_case" gives 3, so charging is true, while "in_ear"
            // gives 1, so it is false.
            isLeftCharging = parsePlacement(welmeBexData.getPlacementLeft()) >= 3;
            isRightCharging = parsePlacement(welmeBexData.getPlacementRight()) >= 3;
            // The case level is read only when at least one bud is in the case. Otherwise it stays
            // -1.
            if (isLeftCharging || isRightCharging) {
                caseBattery = welmeBexData.getBatteryCase();
            }
            // Case charging is asked of connectedDevice, not read from WelmeBexData.
            isCaseCharging = AddressUtils.isCaseCharging(connectedDevice);
        }
        // Numbers and flags are sent as strings, so a receiver gets "-1" or "false" rather than
        // typed extras.
        intent.putExtra("left_battery", Integer.toString(leftBattery));
        intent.putExtra("right_battery", Integer.toString(rightBattery));
        intent.putExtra("case_battery", Integer.toString(caseBattery));

        intent.putExtra("left_charging", Boolean.toString(isLeftCharging));
        intent.putExtra("right_charging", Boolean.toString(isRightCharging));
        intent.putExtra("case_charging", Boolean.toString(isCaseCharging));

        intent.putExtra("connection_state", connectionState);
        intent.putExtra("address", address);

        // Only apps that hold the signature permission receive the earbuds' address and levels.
        Application.getAppContext().sendBroadcast(intent, "com.samsung.android.watch.velsadex.permission.SIGNATURE");

        Log.i(TAG, "Battery Info send successful! info: " + " Left Battery : " + leftBattery +
                ", Right Battery : " + rightBattery + ", Case Battery : " + caseBattery + ", isLeftCharging: " + isLeftCharging +
                ", isRightCharging:" + isRightCharging + ", isCaseCharging: " + isCaseCharging + ", Connection State: " + connectionState +
                ", Buds Address: " + AddressUtils.maskAddress(address));
    }

    /**
     * With a message, this sends only if the message carries WelmeBexData, and isAlwaysSend is
     * ignored. With a null message, it sends a clone of the shared instance, and only when
     * isAlwaysSend is true.
     */
    public final void broadcastWelmeBex(BaseMessage message, String action, boolean isAlwaysSend) {
        WelmeBexData welmeBexData = null;
        boolean isNeedBroadcast = false;
        if (message != null) {
            if (message.getWelmeBexData() != null) {
                welmeBexData = message.getWelmeBexData();
                isNeedBroadcast = true;
            }
        } else if (isAlwaysSend) {
            welmeBexData = WelmeBexData.getInstance().clone();
            isNeedBroadcast = true;
        }

        if (isNeedBroadcast) {
            // The data travels as the "welmeBexData" extra on a new intent with the given action,
            // sent through BroadcastUtil.sendSignedBroadcast.
            BroadcastUtil.sendSignedBroadcast(Application.getAppContext(),
                    new Intent(action).putExtra("welmeBexData", welmeBexData));
        }
    }

    /**
     * Sends the request and then arms the timer keyed to MSG_ID_DEBUG_SERIAL_NUMBER. The null
     * check covers calls made before the first onStart has created the timer.
     */
    public final void requestDeviceStatus() {
        sendSppMessage(new SerialNumberRequestMessage());
        if (timer != null)
            timer.resendMessage(MSG_ID_DEBUG_SERIAL_NUMBER);
    }

    /**
     * Needs onStart to have created sppConnection. Before that the field is null and this call
     * throws NullPointerException.
     */
    public void sendSppMessage(BaseMessage message) {
        sppConnection.sendMessage(message);
    }

    /**
     * Reads the profile states under the BluetoothManager lock, but they are only logged. The two
     * guards drop SPP transitions that go backwards. For example, with connectionState at
     * CONNECTED (2), an incoming CONNECTING (1) is ignored and the state stays connected.
     * Everything else goes on to setConnectionState.
     */
    public final void updateConnectionState(BluetoothDevice device, int sppState) {
        Log.d(TAG, "updateConnectionState()");
        BluetoothManager btMgr = BluetoothManager.getInstance();
        synchronized (btMgr) {
            int hfpState = btMgr.getHeadsetState(device);
            int a2dpState = btMgr.getA2dpState(device);

            Log.d(TAG, "TaskUpdateConnectionState() : " + AddressUtils.maskAddress(
                    device.getAddress()) + " " + AddressUtils.connectionStateToString(connectionState) +
                    " (spp=" + AddressUtils.connectionStateToString(sppState) +
                    ", hfp=" + AddressUtils.connectionStateToString(hfpState) +
                    ", a2dp=" + AddressUtils.connectionStateToString(a2dpState) + ")");

            if (sppState == BluetoothProfile.STATE_DISCONNECTING && connectionState ==
                    BluetoothProfile.STATE_DISCONNECTED)
                return;

            if (sppState == BluetoothProfile.STATE_CONNECTING && connectionState ==
                    BluetoothProfile.STATE_CONNECTED)
                return;

            setConnectionState(device, sppState);
        }
    }

    /**
     * Missing state extras read as -1. Only CONNECTED and DISCONNECTED change anything, and
     * CONNECTING or DISCONNECTING are just logged. Unsupported models are logged and skipped.
     */
    public final void handleProfileStateChange(ProfileType profile, Intent intent,
                                               String logPrefix) {
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        if (device == null)
            return;

        int modelId = AddressUtils.getModelId(device);
        if (BudsUtil.isSupportedModel(modelId)) {
            int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
            int lastState = intent.getIntExtra(BluetoothProfile.EXTRA_PREVIOUS_STATE, -1);
            String address = device.getAddress();
            String deviceName = device.getName();

            Log.d(TAG, logPrefix + AddressUtils.maskAddress(address) + " " + deviceName);
            Log.d(TAG, logPrefix + AddressUtils.connectionStateToString(state) + " (from " +
                    AddressUtils.connectionStateToString(lastState) + ")");

            switch (state) {
                case BluetoothProfile.STATE_CONNECTED:
                    if (profile == ProfileType.HEADSET)
                        onHeadsetConnected(device);
                    else if (profile == ProfileType.A2DP)
                        onA2dpConnected(device);
                    break;
                case BluetoothProfile.STATE_DISCONNECTED:
                    if (profile == ProfileType.HEADSET)
                        onHeadsetDisconnected(device);
                    else if (profile == ProfileType.A2DP)
                        onA2dpDisconnected(device);
                    break;
            }
        } else {
            Log.w(TAG, "(" + profile.toString() + ") device is not supported buds.");
        }
    }

    /**
     * Synchronized on this, so it cannot overlap onSppMessage or the connect block in onConnected.
     */
    public final synchronized void connectSppByProfile(BluetoothDevice device) {
        Log.d("BUDS_CONTROLLER_SydaVo", "connectSppByProfile() : " + AddressUtils.maskAddress(
                device.getAddress()));
        sppConnection.connect(device);
    }

    /**
     * The address is stored even when the worker is missing, so a later onBluetoothManagerReady
     * can still use it. The task opens SPP only for a bonded device with HFP or A2DP connected and
     * SPP not yet connected.
     */
    public void connectToDevice(String address) {
        Log.i(TAG, "connectToDevice()");
        if (TextUtils.isEmpty(address)) {
            Log.e(TAG, "budsAddress is null !!");
            return;
        }
        budsAddress = address;

        if (worker != null) {

            class ConnectToDeviceTask extends WorkerTask {

                private final String address;

                ConnectToDeviceTask(String address) {
                    this.address = address;
                }

                @Override
                public void execute() {
                    BluetoothDevice device = AddressUtils.getBondedDevice(address);
                    if (device == null) {
                        Log.e(tag, "getBondedDevice() : device is null !!");
                        return;
                    }

                    BluetoothManager btMgr = BluetoothManager.getInstance();
                    synchronized (btMgr) {
                        if (btMgr.isReady()) {
                            int a2dpState;
                            int hfpState = btMgr.getHeadsetState(device);
                            a2dpState = btMgr.getA2dpState(device);
                            // 2 is BluetoothProfile.STATE_CONNECTED, so a profile still connecting
                            // does not trigger SPP.
                            if (hfpState == 2 || a2dpState == 2) {
                                int connectedSppState = sppConnection.getConnectionState();
                                if (!AddressUtils.isConnectedState(connectedSppState)) {
                                    sppConnection.connect(device);
                                }
                            }
                        } else {
                            Log.e(tag, "TaskConnectToBondedDevice() : BluetoothManager.isReady() == false !!");
                        }
                    }
                }
            }


            worker.post(new ConnectToDeviceTask(address));
        } else {
            Log.e(TAG, "mWorker is NULL");
        }
    }

    /**
     * 0 is BluetoothProfile.STATE_DISCONNECTED. Both profiles must be fully down, so one still
     * connecting or disconnecting keeps SPP open. For example, if A2DP drops while HFP reads 2,
     * nothing is disconnected.
     */
    public final synchronized void disconnectSppByProfile(BluetoothDevice device) {

        int hfpState = BluetoothManager.getInstance().getHeadsetState(device);
        int a2dpState = BluetoothManager.getInstance().getA2dpState(device);

        Log.d("BUDS_CONTROLLER_SydaVo", "disconnectSppByProfile() : address(" + AddressUtils.maskAddress(device.getAddress()) + "), hfpState(" + hfpState + "), a2dpState(" + a2dpState + ")");

        if (hfpState == 0 && a2dpState == 0)
            sppConnection.disconnect();
    }

    public BluetoothDevice getConnectedDevice() {
        return connectedDevice;
    }

    /**
     * Maps placement strings to small codes. Unknown strings are logged and treated like "unknown"
     * (0). sendBatteryInfo treats codes 3 and above as charging.
     */
    public final int parsePlacement(String stringPlacement) {
        switch (stringPlacement) {
            case "in_open_case":
                return 3;
            case "in_close_case":
                return 4;
            case "in_ear":
                return 1;
            case "outside":
                return 2;
            case "unknown":
                return 0;
            default:
                Log.e(TAG, "placement is error !!");
                return 0;
        }
    }

    /**
     * Follows connectedDevice, not the connectionState field, so an SPP state of CONNECTING still
     * reads as not connected.
     */
    public boolean isConnected() {
        return connectedDevice != null;
    }

    public final void onA2dpConnected(BluetoothDevice device) {
        Log.d(TAG, "onA2dpConnected() : " + AddressUtils.maskAddress(device.getAddress()));
        connectSppByProfile(device);
    }

    public final void onA2dpDisconnected(BluetoothDevice device) {
        Log.d(TAG, "onA2dpDisconnected() : " + AddressUtils.maskAddress(device.getAddress()));
        disconnectSppByProfile(device);
    }

    /**
     * With a known device, SPP is reopened only when a profile is connected and SPP is exactly
     * disconnected (0). Without one, it falls back to budsAddress from connectToDevice, and gives
     * up if that address has no bonded device.
     */
    public final void onBluetoothManagerReady() {
        Log.i(TAG, "onBluetoothManagerReady()");

        if (connectedDevice != null) {
            if (BluetoothManager.getInstance().getHeadsetState(connectedDevice) == 2 ||
                    BluetoothManager.getInstance().getA2dpState(connectedDevice) == 2) {
                int sppState = sppConnection.getConnectionState();
                if (sppState == 0)
                    sppConnection.connect(connectedDevice);
            }
        } else {
            Log.w(TAG, "onBluetoothManagerReady() : connectedDevice is null");

            BluetoothDevice device = AddressUtils.getBondedDevice(budsAddress);
            if (device == null) {
                Log.e(TAG, "getBondedDevice() : device is null !!");
                return;
            }

            BluetoothManager btMgr = BluetoothManager.getInstance();
            synchronized (btMgr) {
                int hfpState = btMgr.getHeadsetState(device);
                int a2dpState = btMgr.getA2dpState(device);

                if (hfpState == 2 || a2dpState == 2) {
                    int connectedSppState = sppConnection.getConnectionState();
                    if (!AddressUtils.isConnectedState(connectedSppState)) {
                        sppConnection.connect(device);
                    }
                }
            }
        }
    }

    /**
     * Any SPP state other than disconnected, including connecting, leads to a disconnect. The log
     * line assumes the SPP manager still has a device.
     */
    public final void onBluetoothManagerStop() {
        Log.i(TAG, "onBluetoothManagerStop()");

        if (sppConnection.getConnectionState() != 0) {
            Log.d(TAG, "Disconnect SPP by onBluetoothManagerStop() : " +
                    AddressUtils.maskAddress(sppConnection.getDevice().getAddress()));
            sppConnection.disconnect();
        }
    }

    /**
     * Order matters here. The pairing flag is handled once, WelmeBexData is filled, the device
     * time is set, the model is named, everything is saved to preferences and a status request
     * starts the retry loop. The broadcast goes out after the lock is released.
     */
    public final void onConnected(BluetoothDevice device) {
        Log.i(TAG, "onConnected() : " + AddressUtils.maskAddress(device.getAddress()));

        synchronized (this) {
            Log.i(TAG, "deviceName : " + device.getName() + ", aliasName : "
           + DeviceAliasUtil.getAliasName(device));

            // One-shot flag: cleared right after the pairing is handled, so later connections skip
            // it.
            if (PreferenceHelper.getBoolean("preference_buds_pair_info", ".is_buds_paired", false)) {
                BudsConnectionHelper.handleBudsPaired(Application.getAppContext());
                PreferenceHelper.putBoolean("preference_buds_pair_info", ".is_buds_paired", Boolean.FALSE);
            }

            connectedDevice = device;
            lastCoupled = false;
            WelmeBexData welmeBex = WelmeBexData.getInstance();
            welmeBex.setAddress(device.getAddress());
            welmeBex.setConnectionState("connected");

            long currentTime = System.currentTimeMillis();
            // TimeZone.getOffset for the current instant includes any daylight-saving shift, so
            // the device gets the actual local offset in milliseconds.
            SetDateTimeMessage msgSetDateTime = new SetDateTimeMessage(currentTime, TimeZone.getDefault().getOffset(currentTime));
            sendSppMessage(msgSetDateTime);

            int modelId = AddressUtils.getModelId(device);
            // For model IDs outside 2..7, the shared instance keeps whatever name and model it
            // already had, and those values are saved to preferences below.
            if (modelId >= 2 && modelId <= 7) {
                String budsName;
                if (modelId == 2) {
                    budsName = "Galaxy Buds+";
                    welmeBex.setName(budsName);
                } else if (modelId == 3) {
                    budsName = "Galaxy Buds Live";
                    welmeBex.setName(budsName);
                } else if (modelId == 4) {
                    budsName = "Galaxy Buds Pro";
                    welmeBex.setName(budsName);
                } else if (modelId == 5) {
                    budsName = "Galaxy Buds2";
                    welmeBex.setName(budsName);
                } else if (modelId == 6) {
                    budsName = "Galaxy Buds2 Pro";
                    welmeBex.setName(budsName);
                } else if (modelId == 7) {
                    budsName = "Galaxy Buds FE";
                    welmeBex.setName(budsName);
                }

                welmeBex.setModel(modelId);
                sendSppMessage(new ModelConnectedMessage());
            } else {
                Log.e(TAG, "no matching device name !!");
            }

            welmeBex.setAlias(DeviceAliasUtil.getAliasName(device));

            PreferenceHelper.putString("preference_buds_info", "preference_buds_info.buds_address", welmeBex.getAddress());
            PreferenceHelper.putString("preference_buds_info", "preference_buds_info.buds_name", welmeBex.getName());
            PreferenceHelper.putInt("preference_buds_info", "preference_buds_info.buds_model", welmeBex.getModel());
            PreferenceHelper.putString("preference_buds_info", "preference_buds_info.buds_alias", welmeBex.getAlias());
            PreferenceHelper.putInt("preference_connection_info", "preference_connection_info.last_connection_type", 1);

            requestDeviceStatus();
        }

        // A null message with isAlwaysSend true makes broadcastWelmeBex send a clone of the shared
        // instance.
        broadcastWelmeBex(null, ACTION_BUDS_DEVICE_CONNECTED, true);
    }

    /**
     * Clearing budsAddress means onBluetoothManagerReady has nothing to reconnect until
     * connectToDevice runs again. Battery info sent now carries the -1 defaults, because the
     * shared state has just become "disconnected".
     */
    public final void onDisconnected(BluetoothDevice device) {
        Log.i(TAG, "onDisconnected() : " + AddressUtils.maskAddress(device.getAddress()));

        connectedDevice = null;
        budsAddress = null;
        WelmeBexData welmeBex = WelmeBexData.getInstance();
        welmeBex.setConnectionState("disconnected");
        broadcastWelmeBex(null, ACTION_BUDS_DEVICE_DISCONNECTED, true);
        startVoiceWakeService(MSG_ID_VOICE_WAKE_UP_LISTENING_STATUS, false);

        if(batteryRequested) {
            sendBatteryInfo();
        }
    }

    public final void onHeadsetConnected(BluetoothDevice device) {
        Log.d(TAG, "onHeadsetConnected() : " + AddressUtils.maskAddress(device.getAddress()));
        connectSppByProfile(device);
    }

    /**
     * Repeated states are ignored. Intermediate states are recorded without callbacks. For
     * example, DISCONNECTED then CONNECTING stores 1 quietly, and a later CONNECTED then calls
     * onConnected.
     */
    public final void setConnectionState(BluetoothDevice device, int state) {
        if (state == this.connectionState)
            return;

        Log.i(TAG, "setConnectionState() : " + AddressUtils.maskAddress(
                device.getAddress()) + " " + AddressUtils.connectionStateToString(state) + " (from " +
                AddressUtils.connectionStateToString(connectionState) + ")");

        connectionState = state;
        switch (connectionState) {
            case BluetoothProfile.STATE_DISCONNECTED:
                onDisconnected(device);
                break;
            case BluetoothProfile.STATE_CONNECTED:
                onConnected(device);
                break;
        }
    }

    /**
     * Builds an explicit intent for BudsService. Any other ID leaves the intent without an action.
     * Because startForegroundService is used, the platform expects the service to promote itself
     * to the foreground soon after it starts.
     */
    public final void startVoiceWakeService(byte id, boolean isListening) {
        Intent intent = new Intent(Application.getAppContext(), BudsService.class);
        Context context = Application.getAppContext();
        WelmeBexData welmeBexData = WelmeBexData.getInstance();

        if (id == MSG_ID_VOICE_WAKE_UP_EVENT) {
            intent.setAction(ACTION_MSG_ID_VOICE_WAKE_UP_EVENT)
                    .putExtra("budsName", welmeBexData.getName())
                    .putExtra("budsModel", welmeBexData.getModel())
                    .putExtra("aomSeamless", welmeBexData.isSpeakSeamlessly());
        } else if (id == MSG_ID_VOICE_WAKE_UP_LISTENING_STATUS) {
            intent.setAction(ACTION_MSG_ID_VOICE_WAKE_LISTENING_CHANGED)
                    .putExtra("aomState", isListening)
                    .putExtra("locale", welmeBexData.getVoiceWakeUpLanguage());
        }

        context.startForegroundService(intent);
    }
}
