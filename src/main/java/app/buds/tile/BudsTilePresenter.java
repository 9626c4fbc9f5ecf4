/*
 * Drives a watch tile that shows and changes earbud settings. It keeps the latest WelmeBexData
 * snapshot and connection type, applies any pending tile click to that snapshot, and builds the
 * tile layout from it in buildTileResult. Updates arrive from buds broadcasts,
 * BudsConnectionManager and DataLayerManager callbacks, and call-state and accessibility
 * listeners, and many of them end in requestTileUpdate. onStart registers all of these and onStop
 * removes them again, and initSppActionName has to run before onStart for the receiver filter to
 * include the SPP action. Each touch-setting or noise-control click also sends an analytics event
 * through logSaEvent, which uses screenId, eventName and logParams as shared scratch state.
 */
package app.buds.tile;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.accessibility.AccessibilityManager;
import android.widget.Toast;

import app.analytics.SamsungAnalyticsUtil;
import app.buds.WelmeBexData;
import app.buds.broadcast.BroadcastUtil;
import app.buds.message2.MessageComposer;
import app.buds2.BluetoothSupportUtil;
import app.buds2.BudsUtil;
import app.buds2.PermissionUtil;
import app.bluetooth.BluetoothConstants;
import sydavo.SydaVo;
import velsadex.data.BudsConnectionManager;
import velsadex.data.DataLayerManager;
import app.controls.logger.ControlItemLogger;
import velsadex.tile.TileResourceProvider;

import com.samsung.android.watch.budscontroller.Application;
import com.samsung.android.watch.budscontroller.R;
import com.samsung.android.watch.budscontroller.standalone.BudsService;
import com.samsung.android.watch.budscontroller.tile.BudsTileService;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Map;

import app.session.Resources;
import app.session.TileUpdater;
import app.session.Layout;
import app.session.Tile;
import app.session.Timeline;
import app.session.TimelineEntry;

/**
 * One instance registers itself with the BudsConnectionManager and DataLayerManager singletons in
 * onStart and has to be removed in onStop, or those singletons keep calling it.
 */
public class BudsTilePresenter implements TilePresenter, BudsConnectionManager.ModeListener, BudsConnectionManager.ConnectionListener, DataLayerManager.NodeChangeListener {

    /**
     * Last toast shown on SDK 30 and lower, kept so showToast can cancel it before showing the
     * next one.
     */
    public Toast toast;

    /**
     * Action name read by reflection in initSppActionName; while it is null or empty the receiver
     * filter leaves it out and the receiver never sees that broadcast.
     */
    public String sppActionName;

    /**
     * screenId, eventName and logParams together hold one analytics event: logSaEvent creates
     * logParams, an applyBudsNNNSettings method sets screenId and eventName, and logSaEvent then
     * sends all three.
     */
    public String screenId;

    public String eventName;

    /**
     * Replaced by a new map at the start of every logSaEvent call; putLogParam drops its value
     * while this is still null.
     */
    public Map<String, String> logParams;

    /**
     * Last known connection type; logSaEvent reports 1 as "Watch" and any other value as "Phone".
     * It starts at 0, so the first onConnectionTypeChanged with a non-zero type triggers a redraw.
     */
    public int connectionType;

    public TelephonyCallback telephonyCallback;

    /**
     * These two flags record which of the two call-state registrations in registerCallListener
     * succeeded, so unregisterListeners removes only that one.
     */
    public boolean telephonyCallbackRegistered = false;

    public boolean phoneStateListenerRegistered = false;

    /**
     * Earbud snapshot shared by the receiver, the callbacks and the click handlers. It is replaced
     * wholesale, not merged, and a broadcast without the "welmeBexData" extra stores null, since
     * getParcelableExtra returns null for a missing key.
     */
    public WelmeBexData welmeBexData;

    /**
     * Call-state listener for platforms without TelephonyCallback support. It redraws only when a
     * call starts ringing (1) or goes off-hook (2), not when the call returns to idle.
     */
    public final PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            if (state == 1 || state == 2) {
                Log.w("BUDS_CONTROLLER_BudsTilePresenter", "onCallStateChanged() : callState(" + state + ")");
                updateTileFrom(BudsTilePresenter.this);
            }
            super.onCallStateChanged(state, phoneNumber);
        }
    };

    public final AccessibilityManager.AccessibilityStateChangeListener accessibilityStateChangeListener;

    public final BroadcastUtil.FilteredReceiver budsReceiver;

    public final Context context;

    public final TileContract view;

    public final TelephonyManager telephonyManager;

    public final AccessibilityManager accessibilityManager;

    /**
     * Font scale seen at the previous onStart; 0 means none seen yet, so the next start with a
     * large font forces a redraw.
     */
    public float lastFontScale;

    /**
     * TelephonyCallback counterpart of phoneStateListener, used when BluetoothSupportUtil reports
     * TelephonyCallback support; it applies the same ringing/off-hook filter.
     */
    public class TelephonyStateCallback extends TelephonyCallback implements TelephonyCallback.CallStateListener {
        @Override
        public void onCallStateChanged(int callState) {
            if (callState == 1 || callState == 2) {
                Log.w("BUDS_CONTROLLER_BudsTilePresenter", "onCallStateChanged() : callState(" + callState + ")");
                BudsTilePresenter.updateTileFrom(BudsTilePresenter.this);
            }
        }
    }

    public BudsTilePresenter(Context context, TileContract view) {
        this.accessibilityStateChangeListener = enabled -> onAccessibilityStateChanged(enabled);
        // Copies the earbud snapshot from buds broadcasts. Only the cases that break out of the
        // switch reach the redraw at its end; the cases that return skip it.
        this.budsReceiver = new BroadcastUtil.FilteredReceiver() {
            @Override
            public void configureFilter(IntentFilter intentFilter) {
                BudsUtil.addBudsActions(intentFilter);
                // TextUtils.isEmpty counts null as empty, so before initSppActionName has run the
                // filter carries only the buds actions.
                if (!TextUtils.isEmpty(BudsTilePresenter.getSppActionName(BudsTilePresenter.this))) {
                    intentFilter.addAction(BudsTilePresenter.getSppActionName(BudsTilePresenter.this));
                }
            }

            @Override
            public void onReceive(Context context, Intent intent) {
                Log.i("BUDS_CONTROLLER_BudsTilePresenter", "onReceive() : " + BudsUtil.getIntentAction(intent));
                String intentAction = BudsUtil.getIntentAction(intent);
                switch (intentAction) {
                    case "com.samsung.android.watch.budscontroller.ACTION_MSG_ID_GET_PROVIDER_RSP":
                        BudsTilePresenter.setWelmeBex(BudsTilePresenter.this, (WelmeBexData) intent.getParcelableExtra("welmeBexData"));
                        return;
                    case "com.samsung.android.watch.budscontroller.ACTION_MSG_ID_GET_DEVICE_RSP":
                        // A device response is dropped entirely, neither stored nor redrawn, when
                        // the model is above 2 and a tile click is pending with an id other than
                        // "none". For example, model 4 with a clicked
                        // "noise_control_anc_connected" is ignored. Otherwise the response falls
                        // through and is handled like a status update.
                        if (BudsTilePresenter.getWelmeBex(BudsTilePresenter.this).getModel() > 2
                                && BudsTilePresenter.getWelmeBex(BudsTilePresenter.this).isTileClicked()
                                && !BudsTilePresenter.getWelmeBex(BudsTilePresenter.this).getTileClickedResId().equals("none")) {
                            return;
                        }
                        // falls through
                    case "com.samsung.android.watch.budscontroller.ACTION_MSG_ID_NOISE_REDUCTION_MODE_UPDATE":
                    case "com.samsung.android.watch.budscontroller.ACTION_MSG_ID_STATUS_UPDATED":
                    case "com.samsung.android.watch.budscontroller.ACTION_MSG_ID_NOISE_CONTROLS_UPDATE":
                    case "com.samsung.android.watch.budscontroller.ACTION_MSG_ID_AMBIENT_MODE_UPDATED":
                    case "com.samsung.android.watch.budscontroller.ACTION_MSG_ID_EXTENDED_STATUS_UPDATED":
                    case "com.samsung.android.watch.budscontroller.ACTION_MSG_ID_TOUCH_UPDATED":
                        BudsTilePresenter.setWelmeBex(BudsTilePresenter.this, (WelmeBexData) intent.getParcelableExtra("welmeBexData"));
                        break;
                    case "com.samsung.android.watch.budscontroller.ACTION_MSG_ID_CHANGED_PROVIDER":
                        BudsTilePresenter.setWelmeBex(BudsTilePresenter.this, (WelmeBexData) intent.getParcelableExtra("welmeBexData"));
                        // A provider change also asks the connection manager to re-evaluate the
                        // connection type, and then redraws like the status updates.
                        BudsConnectionManager.getInstance().refreshConnectionType();
                        break;
                    case "com.samsung.android.watch.budscontroller.ACTION_BUDS_DEVICE_CONNECTED":
                        BudsTilePresenter.setWelmeBex(BudsTilePresenter.this, (WelmeBexData) intent.getParcelableExtra("welmeBexData"));
                        // A connect stores the snapshot and refreshes the connection type, but
                        // does not redraw here.
                        BudsConnectionManager.getInstance().refreshConnectionType();
                        return;
                    case "com.samsung.android.watch.budscontroller.ACTION_BUDS_DEVICE_DISCONNECTED":
                        BudsTilePresenter.setWelmeBex(BudsTilePresenter.this, (WelmeBexData) intent.getParcelableExtra("welmeBexData"));
                        // After a disconnect, the connection-type request goes out after a 1000 ms
                        // delay instead of at once.
                        BudsConnectionManager.getInstance().requestConnectionTypeDelayed(1000L);
                        return;
                    default:
                        // Any other action in the filter, including the SPP action, goes to the
                        // connection manager as a Bluetooth profile change together with the SPP
                        // action name, so it can tell the two apart.
                        BudsConnectionManager.getInstance().onBluetoothProfileChanged(intent, BudsTilePresenter.getSppActionName(BudsTilePresenter.this));
                        return;
                }
                BudsTilePresenter.updateTileFrom(BudsTilePresenter.this);
            }
        };
        // An empty snapshot means getWelmeBex returns an object even before the first broadcast or
        // callback arrives.
        this.welmeBexData = new WelmeBexData();
        this.context = context;
        this.view = view;
        // telephonyManager and accessibilityManager are still null while setPresenter runs,
        // because they are assigned only after it.
        view.setPresenter(this);
        // "phone" is the value of Context.TELEPHONY_SERVICE.
        this.telephonyManager = (TelephonyManager) context.getSystemService("phone");
        this.accessibilityManager = context.getSystemService(AccessibilityManager.class);
        this.lastFontScale = 0.0f;
    }

    /**
     * These static accessors are how the anonymous receiver and TelephonyStateCallback reach
     * presenter state; setWelmeBex returns the stored value.
     */
    public static void updateTileFrom(BudsTilePresenter budsTilePresenter) {
        budsTilePresenter.requestTileUpdate();
    }

    public static String getSppActionName(BudsTilePresenter budsTilePresenter) {
        return budsTilePresenter.sppActionName;
    }

    public static WelmeBexData getWelmeBex(BudsTilePresenter budsTilePresenter) {
        return budsTilePresenter.welmeBexData;
    }

    public static WelmeBexData setWelmeBex(BudsTilePresenter budsTilePresenter, WelmeBexData welmeBexData) {
        budsTilePresenter.welmeBexData = welmeBexData;
        return welmeBexData;
    }

    private void onAccessibilityStateChanged(boolean enabled) {
        Log.i("BUDS_CONTROLLER_BudsTilePresenter", "onAccessibilityStateChanged() : enabled(" + enabled + ")");
        requestTileUpdate();
    }

    /**
     * With TelephonyCallback support, registration needs READ_PHONE_STATE; without that permission
     * nothing is registered and the tile gets no call-state redraws. Otherwise it uses the older
     * listen call with mask 32, which is PhoneStateListener.LISTEN_CALL_STATE. An exception there
     * is logged and leaves the flag false.
     */
    public final void registerCallListener() {
        if (BluetoothSupportUtil.supportsTelephonyCallback()) {
            if (PermissionUtil.hasReadPhoneStatePermission(this.context)) {
                this.telephonyCallback = new TelephonyStateCallback();
                // The main executor makes TelephonyStateCallback run on the main thread.
                this.telephonyManager.registerTelephonyCallback(this.context.getMainExecutor(), this.telephonyCallback);
                this.telephonyCallbackRegistered = true;
                return;
            }
            Log.e("BUDS_CONTROLLER_BudsTilePresenter", "Phone state permission is not provided!");
            return;
        }
        try {
            this.telephonyManager.listen(this.phoneStateListener, 32);
            this.phoneStateListenerRegistered = true;
        } catch (Exception e) {
            Log.e("BUDS_CONTROLLER_BudsTilePresenter", "ERROR = " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Sends a "reject" data-layer message whose body MessageComposer builds from "reject_message".
     * It is sent from onStop, from onRejectRequested, and when a watch connection reports ready or
     * connected.
     */
    public final void sendRejectMessage() {
        DataLayerManager.getInstance().sendMessage(Application.getAppContext(), "reject", new MessageComposer(this.context, "reject_message", null).composeMessage());
    }

    public final void unregisterListeners() {
        TelephonyManager telephonyManager = this.telephonyManager;
        if (telephonyManager != null) {
            if (this.phoneStateListenerRegistered) {
                // Mask 0 is PhoneStateListener.LISTEN_NONE, which stops all callbacks to this
                // listener.
                telephonyManager.listen(this.phoneStateListener, 0);
            }
            // The support check matches the branch registerCallListener used to choose between the
            // two registration kinds.
            if (this.telephonyCallbackRegistered && BluetoothSupportUtil.supportsTelephonyCallback()) {
                this.telephonyManager.unregisterTelephonyCallback(this.telephonyCallback);
            }
        }
    }

    @Override
    public void onStart() {
        // The connection manager is started before the listeners are added, and
        // refreshConnectionType comes only after them, so any callback it triggers can reach this
        // presenter.
        BudsConnectionManager.getInstance().onStart();
        BudsConnectionManager.getInstance().addModeListener(this);
        BudsConnectionManager.getInstance().addConnectionListener(this);
        BudsConnectionManager.getInstance().refreshConnectionType();
        DataLayerManager.getInstance().addListener(this);
        registerCallListener();
        this.accessibilityManager.addAccessibilityStateChangeListener(this.accessibilityStateChangeListener);
        BroadcastUtil.register(this.context, this.budsReceiver);
        // Worked example: on the first start with fontScale 1.3, the stored 0 differs and 1.3 is
        // above 1.1, so the tile redraws. At 1.0 there is no redraw, but 1.0 is stored; a later
        // start at 1.3 then redraws once, and again only if the scale changes.
        float fontScale = this.context.getResources().getConfiguration().fontScale;
        if (this.lastFontScale != fontScale && fontScale > 1.1f) {
            requestTileUpdate();
        }
        this.lastFontScale = fontScale;
    }

    @Override
    public void onStop() {
        // The reject message goes out before the listeners are removed, and the connection manager
        // is stopped last, mirroring onStart.
        sendRejectMessage();
        BudsConnectionManager.getInstance().removeModeListener(this);
        BudsConnectionManager.getInstance().removeConnectionListener(this);
        DataLayerManager.getInstance().removeListener(this);
        unregisterListeners();
        AccessibilityManager accessibilityManager = this.accessibilityManager;
        if (accessibilityManager != null) {
            accessibilityManager.removeAccessibilityStateChangeListener(this.accessibilityStateChangeListener);
        }
        BroadcastUtil.unregister(this.context, this.budsReceiver);
        BudsConnectionManager.getInstance().onStop();
    }

    @Override
    public void initSppActionName() {
        // BluetoothConstants reads a static field of BluetoothDevice by name; whatever comes back,
        // including null or empty, decides whether configureFilter adds the action.
        this.sppActionName = (String) BluetoothConstants.getStaticFieldValue("android.bluetooth.BluetoothDevice", "ACTION_SEC_SPP_CONNECTION_STATE_CHANGED");
        Log.i("BUDS_CONTROLLER_BudsTilePresenter", "sppConnectionActionName : " + this.sppActionName);
        // Resetting to 0 makes the next onStart redraw if the font scale is above 1.1.
        this.lastFontScale = 0.0f;
        DataLayerManager.getInstance().init(this.context);
    }

    @Override
    public void onConnectionTypeChanged(int connectionType, WelmeBexData welmeBexData, BluetoothDevice device) {
        this.welmeBexData = welmeBexData;
        Log.i("BUDS_CONTROLLER_BudsTilePresenter", "onTypeResult() previous(" + this.connectionType + ") => new(" + connectionType + ")");
        // Type 1 is the one logSaEvent reports as "Watch". If SydaVo reports no connection and a
        // device is known, BudsService is started in the foreground with a connect action and the
        // device address.
        if (connectionType == 1) {
            if (!SydaVo.getInstance().isConnected() && device != null) {
                this.context.startForegroundService(new Intent(this.context, BudsService.class).setAction("com.samsung.android.watch.budscontroller.ACTION_MSG_ID_CONNECT_TO_DEVICE").putExtra("address", device.getAddress()));
            }
            // getConnectionState is called without a null check, so a type-1 call needs a non-null
            // snapshot with a non-null state.
            String connectionState = this.welmeBexData.getConnectionState();
            if (connectionState.equals("ready") || connectionState.equals("connected")) {
                sendRejectMessage();
            }
        }
        // welmeBexData is replaced on every call, but the tile is only redrawn when the connection
        // type actually differs from the stored one.
        if (this.connectionType != connectionType) {
            Log.i("BUDS_CONTROLLER_BudsTilePresenter", "connectionType is changed");
            this.connectionType = connectionType;
            requestTileUpdate();
        }
    }

    @Override
    public ListenableFuture<Tile> buildTileResult(int connectionType, WelmeBexData welmeBexData) {
        this.connectionType = connectionType;
        this.welmeBexData = welmeBexData;
        reportDeviceName();
        String tileClickedResId = this.welmeBexData.getTileClickedResId();
        int eventToCode = BudsUtil.eventToCode(tileClickedResId);
        // "none" means no pending click, and the snapshot is rendered unchanged.
        if (!tileClickedResId.equals("none")) {
            if (eventToCode == 3) {
                toggleBlockTouchClick();
            } else if (eventToCode == 4) {
                toggleTouchControlsClick();
            } else if (eventToCode == 5 || eventToCode == 6) {
                toggleTouchLock();
            } else {
                handleQuickControlClick(this.welmeBexData.getTileClickedResId());
            }
        }
        // Returns an already completed future: resources version "1" and a single timeline entry
        // whose root comes from view.createTileView for the post-click type and snapshot.
        return Futures.immediateFuture(new Tile.Builder().setResourcesVersion("1").setTimeline(new Timeline.Builder().addTimelineEntry(new TimelineEntry.Builder().setLayout(new Layout.Builder().setRoot(this.view.createTileView(this.context, this.connectionType, this.welmeBexData)).build()).build()).build()).build());
    }

    @Override
    public ListenableFuture<Resources> getTypeResultSettings() {
        return TileResourceProvider.createTileSpec();
    }

    @Override
    public void onModeChanged(int connectionType) {
        // Records the type only; unlike onConnectionTypeChanged, it never triggers a redraw.
        this.connectionType = connectionType;
    }

    @Override
    public void onNodeConnected() {
        Log.i("BUDS_CONTROLLER_BudsTilePresenter", "onNodeConnected()");
        // Node changes only re-query the connection type; no redraw happens here.
        BudsConnectionManager.getInstance().refreshConnectionType();
    }

    @Override
    public void onNodeDisconnected() {
        Log.i("BUDS_CONTROLLER_BudsTilePresenter", "onNodeDisconnected()");
        BudsConnectionManager.getInstance().refreshConnectionType();
    }

    @Override
    public void onRejectRequested() {
        sendRejectMessage();
    }

    /**
     * Flips touch controls in the snapshot, then logs through ControlItemLogger and logSaEvent.
     * Only the model 5 and 6 apply methods accept code 4; for models 2 to 4 they return false and
     * no analytics event is sent.
     */
    public final void toggleTouchControlsClick() {
        if (this.welmeBexData == null) {
            Log.e("BUDS_CONTROLLER_BudsTilePresenter", "buds info data is null !!");
            return;
        }
        Log.i("BUDS_CONTROLLER_BudsTilePresenter", "setTouchControlsClickEvent() : previous(" + this.welmeBexData.isTouchControls() + ")");
        this.welmeBexData.setTouchControls(!this.welmeBexData.isTouchControls());
        ControlItemLogger.logTouchControls(this.context, this.connectionType, this.welmeBexData);
        logSaEvent(this.connectionType, this.welmeBexData);
    }

    // Cycles spatial audio: off -> on -> head tracking (model 6 and later) -> off.
    public final void toggleTouchLock() {
        WelmeBexData welmeBexData = this.welmeBexData;
        if (welmeBexData == null) {
            Log.e("BUDS_CONTROLLER_BudsTilePresenter", "buds info data is null !!");
        } else if (welmeBexData.isSpatialAudio()) {
            if (this.welmeBexData.isSpatialAudio() && !this.welmeBexData.isHeadTracking()) {
                if (this.welmeBexData.getModel() >= 6) {
                    this.welmeBexData.setHeadTracking(true);
                    ControlItemLogger.logHeadTracking(this.context, this.connectionType, this.welmeBexData);
                    return;
                }
                // Below model 6, the on state goes straight back to off, and execution then falls
                // through to the single logSpatialAudio call at the end.
                this.welmeBexData.setSpatialAudio(false);
            } else if (this.welmeBexData.isSpatialAudio() && this.welmeBexData.isHeadTracking()) {
                this.welmeBexData.setSpatialAudio(false);
                this.welmeBexData.setHeadTracking(false);
                ControlItemLogger.logSpatialAudio(this.context, this.connectionType, this.welmeBexData);
                ControlItemLogger.logHeadTracking(this.context, this.connectionType, this.welmeBexData);
                return;
            } else {
                return;
            }
        } else {
            // From off, only spatial audio is turned on; head tracking keeps its value.
            this.welmeBexData.setSpatialAudio(true);
        }
        ControlItemLogger.logSpatialAudio(this.context, this.connectionType, this.welmeBexData);
    }

    /**
     * Maps "anc", "ambient" and "off" to fixed analytics labels; any other value gives "", which
     * logSettingText treats as nothing to log.
     */
    public final String getNoiseControlLabel(WelmeBexData welmeBexData) {
        String noiseControl = welmeBexData.getNoiseControl();
        return noiseControl.equals("anc") ? "ANC(1)" : noiseControl.equals("ambient") ? "Ambient(2)" : noiseControl.equals("off") ? "Off(3)" : "";
    }

    public final String toOnOffLabel(boolean isOn) {
        return isOn ? "ON" : "OFF";
    }

    public final void putLogParam(String eventName, String paramName, String paramValue) {
        // eventName is set even when logParams is null and the parameter itself is dropped.
        this.eventName = eventName;
        Map<String, String> map = this.logParams;
        if (map != null) {
            map.put(paramName, paramValue);
        }
    }

    public final void logSettingText(String eventName, WelmeBexData welmeBexData) {
        String noiseControlLabel = getNoiseControlLabel(welmeBexData);
        // With an unknown noise-control value, neither the parameter nor eventName is set.
        if (noiseControlLabel.isEmpty()) {
            return;
        }
        putLogParam(eventName, "Setting", noiseControlLabel);
    }

    public final void logSettingFlag(String eventName, WelmeBexData welmeBexData) {
        // Reports the touch-controls flag as "ON" or "OFF".
        putLogParam(eventName, "Setting", toOnOffLabel(welmeBexData.isTouchControls()));
    }

    public final void toggleBlockTouchClick() {
        if (this.welmeBexData == null) {
            Log.e("BUDS_CONTROLLER_BudsTilePresenter", "buds info data is null !!");
            return;
        }
        Log.i("BUDS_CONTROLLER_BudsTilePresenter", "setBlockTouchClickEvent() : previous(" + this.welmeBexData.isBlockTouch() + ")");
        this.welmeBexData.setBlockTouch(!this.welmeBexData.isBlockTouch());
        ControlItemLogger.logBlockTouch(this.context, this.connectionType, this.welmeBexData);
        logSaEvent(this.connectionType, this.welmeBexData);
    }

    /**
     * Corrects the snapshot's noise control to "off" where the earbuds can't support it, then
     * reports an analytics screen chosen by model. A null snapshot or empty name only logs.
     */
    public final void reportDeviceName() {
        if (this.welmeBexData == null) {
            Log.e("BUDS_CONTROLLER_BudsTilePresenter", "buds info data is null !!");
        } else if (TextUtils.isEmpty(this.welmeBexData.getName())) {
            Log.e("BUDS_CONTROLLER_BudsTilePresenter", "buds device name is null !!");
        } else {
            int model = this.welmeBexData.getModel();
            String noiseControl = this.welmeBexData.getNoiseControl();
            int oneEarbudState = this.welmeBexData.getOneEarbudState();
            boolean isAnyInEar = BudsUtil.isAnyInEar(this.welmeBexData.getPlacementLeft(), this.welmeBexData.getPlacementRight());
            boolean isBothInEar = BudsUtil.isBothInEar(this.welmeBexData.getPlacementLeft(), this.welmeBexData.getPlacementRight());
            String screenName;
            switch (model) {
                case 2:
                    // For model 2, ambient during a ringing or off-hook call is forced to "off".
                    if (noiseControl.equals("ambient") && !isCallStateIdle()) {
                        this.welmeBexData.setNoiseControl("off");
                    }
                    screenName = "BUD101";
                    break;
                case 3:
                    screenName = "BUD102";
                    break;
                case 4:
                case 5:
                case 6:
                case 7:
                    // For models 4 to 7, ANC works with one earbud when oneEarbudState is 1 or 2,
                    // but ambient only when it is 2; otherwise both earbuds must be in. Example:
                    // model 5, "anc", state 0, only the left earbud in, so isBothInEar is false
                    // and noise control becomes "off".
                    if (noiseControl.equals("anc")) {
                        if (oneEarbudState == 1 || oneEarbudState == 2) {
                            if (!isAnyInEar) {
                                this.welmeBexData.setNoiseControl("off");
                            }
                        } else if (!isBothInEar) {
                            this.welmeBexData.setNoiseControl("off");
                        }
                    } else if (noiseControl.equals("ambient")) {
                        if (oneEarbudState == 2) {
                            if (!isAnyInEar) {
                                this.welmeBexData.setNoiseControl("off");
                            }
                        } else if (!isBothInEar) {
                            this.welmeBexData.setNoiseControl("off");
                        }
                    }
                    if (model == 4) {
                        screenName = "BUD103";
                        break;
                    } else if (model == 5) {
                        screenName = "BUD104";
                        break;
                    } else if (model == 6) {
                        screenName = "BUD105";
                        break;
                    } else {
                        return;
                    }
                default:
                    Log.e("BUDS_CONTROLLER_BudsTilePresenter", "no matched buds device name !!");
                    return;
            }
            SamsungAnalyticsUtil.updateScreen(screenName);
        }
    }

    /**
     * Code 2 logs BUD0101 as "ON" when noise control is "ambient", and code 3 logs the block-touch
     * switch. Any other code returns false, and logSaEvent then sends nothing. Each applyBudsNNN
     * method sets screenId first, even when it returns false.
     */
    public final boolean applyBuds101Settings(WelmeBexData welmeBexData) {
        this.screenId = "BUD101";
        int eventToCode = BudsUtil.eventToCode(welmeBexData.getTileClickedResId());
        if (eventToCode != 2) {
            if (eventToCode == 3) {
                logSettingSwitch("BUD0102", welmeBexData);
                return true;
            }
            return false;
        }
        logSettingEquals("BUD0101", "ambient", welmeBexData);
        return true;
    }

    /**
     * Same pattern as applyBuds101Settings, with code 1 logging whether noise control is "anc".
     */
    public final boolean applyBuds102Settings(WelmeBexData welmeBexData) {
        this.screenId = "BUD102";
        int eventToCode = BudsUtil.eventToCode(welmeBexData.getTileClickedResId());
        if (eventToCode != 1) {
            if (eventToCode == 3) {
                logSettingSwitch("BUD0104", welmeBexData);
                return true;
            }
            return false;
        }
        logSettingEquals("BUD0103", "anc", welmeBexData);
        return true;
    }

    /**
     * Code 3 logs the block-touch switch, and codes 0, 1 and 2 log the noise-control label.
     * Example: code 1 with noise control "anc" sends "Setting" = "ANC(1)" under BUD0105.
     */
    public final boolean applyBuds103Settings(WelmeBexData welmeBexData) {
        this.screenId = "BUD103";
        int eventToCode = BudsUtil.eventToCode(welmeBexData.getTileClickedResId());
        if (eventToCode == 3) {
            logSettingSwitch("BUD0106", welmeBexData);
            return true;
        } else if (eventToCode != 1 && eventToCode != 2 && eventToCode != 0) {
            return false;
        } else {
            logSettingText("BUD0105", welmeBexData);
            return true;
        }
    }

    /**
     * Like applyBuds103Settings, but code 4 logs the touch-controls flag instead of block touch;
     * code 3 returns false here.
     */
    public final boolean applyBuds104Settings(WelmeBexData welmeBexData) {
        this.screenId = "BUD104";
        int eventToCode = BudsUtil.eventToCode(welmeBexData.getTileClickedResId());
        if (eventToCode == 4) {
            logSettingFlag("BUD0108", welmeBexData);
            return true;
        } else if (eventToCode != 1 && eventToCode != 2 && eventToCode != 0) {
            return false;
        } else {
            logSettingText("BUD0107", welmeBexData);
            return true;
        }
    }

    public final boolean applyBuds105Settings(WelmeBexData welmeBexData) {
        this.screenId = "BUD105";
        int eventToCode = BudsUtil.eventToCode(welmeBexData.getTileClickedResId());
        if (eventToCode == 4) {
            logSettingFlag("BUD0110", welmeBexData);
            return true;
        } else if (eventToCode != 1 && eventToCode != 2 && eventToCode != 0) {
            return false;
        } else {
            logSettingText("BUD0109", welmeBexData);
            return true;
        }
    }

    /**
     * Dispatches by model: 2 to 6 each have an apply method, and any other model, 7 included, only
     * logs an error. An analytics event goes out only when the apply method returns true.
     */
    public final void logSaEvent(int connectionType, WelmeBexData welmeBex) {
        // A fresh map for every call keeps parameters from an earlier event out of this one.
        this.logParams = new HashMap<>();
        int model = welmeBex.getModel();
        if (model != 2) {
            boolean applied;
            if (model != 3) {
                if (model != 4) {
                    if (model != 5) {
                        if (model != 6) {
                            Log.e("BUDS_CONTROLLER_BudsTilePresenter", "SA Logging: unknown buds model!");
                            return;
                        }
                        applied = applyBuds105Settings(welmeBex);
                    } else {
                        applied = applyBuds104Settings(welmeBex);
                    }
                } else {
                    applied = applyBuds103Settings(welmeBex);
                }
            } else {
                applied = applyBuds102Settings(welmeBex);
            }
            if (!applied) {
                return;
            }
        } else if (!applyBuds101Settings(welmeBex)) {
            return;
        }
        String connectedDevice = "Watch";
        if (connectionType != 1) {
            connectedDevice = "Phone";
        }
        this.logParams.put("Connected device", connectedDevice);
        SamsungAnalyticsUtil.logEventDetail(this.screenId, this.eventName, this.logParams);
    }

    public final void logSettingSwitch(String eventName, WelmeBexData welmeBexData) {
        // Reports the block-touch flag as "ON" or "OFF".
        putLogParam(eventName, "Setting", toOnOffLabel(welmeBexData.isBlockTouch()));
    }

    public final void logSettingEquals(String eventName, String targetNoiseControl, WelmeBexData welmeBexData) {
        // "ON" when the current noise control equals the target. Example: target "anc" with noise
        // control "off" gives "OFF".
        putLogParam(eventName, "Setting", toOnOffLabel(welmeBexData.getNoiseControl().equals(targetNoiseControl)));
    }

    /**
     * Maps a quick-control tile id to a noise-control change by model. Only ids that reach the
     * break at the end of a case are logged through ControlItemLogger and logSaEvent; unmatched
     * ids and unsupported models return early.
     */
    public final void handleQuickControlClick(String stringTileClickedId) {
        Log.i("BUDS_CONTROLLER_BudsTilePresenter", "setQuickControlClickEvent() : previous(" + stringTileClickedId + ")");
        WelmeBexData welmeBexData = this.welmeBexData;
        if (welmeBexData == null) {
            Log.e("BUDS_CONTROLLER_BudsTilePresenter", "buds info data is null !!");
            return;
        }
        int model = welmeBexData.getModel();
        switch (stringTileClickedId) {
            case "noise_control_off_connected":
            case "noise_control_off_disconnected":
                // The off tiles act only on models 4 to 7; other models log and return without any
                // analytics.
                if (model >= 4 && model <= 7) {
                    switchNoiseControl(false);
                    break;
                }
                Log.e("BUDS_CONTROLLER_BudsTilePresenter", "no matched device !! : " + this.welmeBexData.getName());
                return;
            case "noise_control_ambient_connected":
            case "noise_control_ambient_disconnected":
                if (model == 2) {
                    toggleAmbientMode();
                    break;
                }
                // On models 4 to 7 the ambient tile sets "off" directly; other models change
                // nothing but still reach the logging after the switch.
                if (model >= 4 && model <= 7) {
                    this.welmeBexData.setNoiseControl("off");
                }
                break;
            case "noise_control_anc_connected":
            case "noise_control_anc_disconnected":
                if (model == 3) {
                    toggleAncMode();
                    break;
                }
                if (model >= 4 && model <= 7) {
                    switchNoiseControl(true);
                    break;
                }
                Log.e("BUDS_CONTROLLER_BudsTilePresenter", "no matched device !! : " + this.welmeBexData.getName());
                return;
            default:
                Log.e("BUDS_CONTROLLER_BudsTilePresenter", "no matched tileClickedResId !!");
                return;
        }
        ControlItemLogger.logNoiseControl(this.context, this.connectionType, this.welmeBexData);
        logSaEvent(this.connectionType, this.welmeBexData);
    }

    /**
     * Null or empty text only logs. Any toast held in the field is cancelled first. On SDK 30
     * (Android 11) and lower, a short toast (duration 0, LENGTH_SHORT) is shown directly; newer
     * versions send a broadcast carrying the text and duration instead.
     */
    public final void showToast(String text) {
        if (TextUtils.isEmpty(text)) {
            Log.e("BUDS_CONTROLLER_BudsTilePresenter", "text is null !!");
            return;
        }
        Toast toast = this.toast;
        if (toast != null) {
            toast.cancel();
        }
        if (Build.VERSION.SDK_INT <= 30) {
            Toast makeText = Toast.makeText(this.context, text, 0);
            this.toast = makeText;
            makeText.show();
            return;
        }
        this.context.sendBroadcast(new Intent("com.samsung.wear.action.SHOW_TILE_TOAST").putExtra("text", text).putExtra("duration", 0));
        Log.i("BUDS_CONTROLLER_BudsTilePresenter", "Toast popup show request sent!");
    }

    public final void switchNoiseControl(boolean isAncChecked) {
        WelmeBexData welmeBexData = this.welmeBexData;
        if (welmeBexData == null) {
            Log.e("BUDS_CONTROLLER_BudsTilePresenter", "buds info data is null !!");
            return;
        }
        int oneEarbudState = welmeBexData.getOneEarbudState();
        // The flag decides whether one earbud is enough: when isAncChecked is true only
        // oneEarbudState 2 allows it, and when it is false 1 or 2 do. Example: false, state 0,
        // only the right earbud in, so both are required, isUnavailable is true, noise control
        // becomes "off" and the put_in_both_earbuds toast is shown.
        boolean isOneEarbud = isAncChecked ? oneEarbudState == 2 : (oneEarbudState == 1 || oneEarbudState == 2);
        boolean isUnavailable = isOneEarbud
                ? !BudsUtil.isAnyInEar(this.welmeBexData.getPlacementLeft(), this.welmeBexData.getPlacementRight())
                : !BudsUtil.isBothInEar(this.welmeBexData.getPlacementLeft(), this.welmeBexData.getPlacementRight());
        this.welmeBexData.setNoiseControl(getNoiseControlState(isUnavailable, isAncChecked));
        // The toast appears only on the path where isAncChecked is false.
        if (!isAncChecked && isUnavailable) {
            showToast(this.context.getResources().getString(R.string.put_in_both_earbuds));
        }
    }

    /**
     * A true first argument always gives "off"; otherwise it returns "ambient" when isAncChecked
     * is true and "anc" when it is false.
     */
    public final String getNoiseControlState(boolean isOneOn, boolean isAncChecked) {
        if (isOneOn) {
            Log.e("BUDS_CONTROLLER_BudsTilePresenter", isAncChecked ? "isAmbientAvailable()" : "isAncAvailable is false !!");
            return "off";
        }
        return isAncChecked ? "ambient" : "anc";
    }

    /**
     * Toggles between "off" and "ambient". Leaving "off" is refused during a ringing or off-hook
     * call, which keeps "off" and shows a toast. Any other current value only logs and leaves the
     * snapshot as it is.
     */
    public final void toggleAmbientMode() {
        WelmeBexData welmeBexData = this.welmeBexData;
        String newNoiseControl = "off";
        if (welmeBexData == null) {
            Log.e("BUDS_CONTROLLER_BudsTilePresenter", "buds info data is null !!");
            return;
        }
        String noiseControl = welmeBexData.getNoiseControl();
        if (noiseControl.equals("off")) {
            newNoiseControl = "ambient";
            if (!isCallStateIdle()) {
                Log.e("BUDS_CONTROLLER_BudsTilePresenter", "isCallStateIdle() is false !!");
                this.welmeBexData.setNoiseControl("off");
                showToast(this.context.getResources().getString(R.string.cant_change_settings_now));
                return;
            }
        } else if (!noiseControl.equals("ambient")) {
            Log.e("BUDS_CONTROLLER_BudsTilePresenter", "no matched noise control state !! : " + this.welmeBexData.getNoiseControl());
            return;
        }
        this.welmeBexData.setNoiseControl(newNoiseControl);
    }

    /**
     * Toggles between "off" and "anc" like toggleAmbientMode, but with no call-state check.
     */
    public final void toggleAncMode() {
        WelmeBexData welmeBexData = this.welmeBexData;
        String newNoiseControl = "off";
        if (welmeBexData == null) {
            Log.e("BUDS_CONTROLLER_BudsTilePresenter", "buds info data is null !!");
            return;
        }
        String noiseControl = welmeBexData.getNoiseControl();
        if (noiseControl.equals("off")) {
            newNoiseControl = "anc";
        } else if (!noiseControl.equals("anc")) {
            Log.e("BUDS_CONTROLLER_BudsTilePresenter", "no matched noise control state !! : " + this.welmeBexData.getNoiseControl());
            return;
        }
        this.welmeBexData.setNoiseControl(newNoiseControl);
    }

    public final boolean isCallStateIdle() {
        // 1 is CALL_STATE_RINGING and 2 is CALL_STATE_OFFHOOK; any other value, idle included,
        // counts as idle.
        int callState = this.telephonyManager.getCallState();
        if (callState != 1 && callState != 2) {
            return true;
        }
        Log.i("BUDS_CONTROLLER_BudsTilePresenter", "callState : " + callState);
        return false;
    }

    /**
     * Only asks TileUpdater to refresh BudsTileService; nothing is rendered here.
     */
    public final void requestTileUpdate() {
        Log.i("BUDS_CONTROLLER_BudsTilePresenter", "requestTileUpdate()");
        TileUpdater.getInstance(this.context).requestUpdate(BudsTileService.class);
    }
}
