/*
 * Decides which controls the earbud screen shows and keeps them in step with the WelmeBexData it
 * holds. The list is built through the view's add methods, and the positions they return are
 * stored in the index fields so later updates can target single rows. A full rebuild resets those
 * indexes to -1 and clears the view first. onViewCreated, connection-type changes and buds
 * broadcasts trigger rebuilds, while call-state changes, status broadcasts and user input update
 * rows in place. startListening and stopListening must be paired: they add and remove the
 * connection-manager listeners, a call-state listener and the broadcast receiver.
 */
package app.welmebex;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.samsung.android.watch.budscontroller.R;

import app.analytics.SamsungAnalyticsUtil;
import app.buds.WelmeBexData;
import app.buds.broadcast.BroadcastUtil;
import app.buds2.BluetoothSupportUtil;
import app.buds2.BudsUtil;
import app.buds2.PermissionUtil;
import app.controls.logger.ControlItemLogger;
import velsadex.data.BudsConnectionManager;

public class WelmeBexPresenterImpl implements WelmeBexPresenter, BudsConnectionManager.ModeListener, BudsConnectionManager.ConnectionListener {

    private static final String TAG = "BUDS_CONTROLLER_WelmeBexPresenter";

    private final Context context;
    private final WelmeBexView view;
    /**
     * Replaced by onConnectionTypeChanged and by every received broadcast. User input writes the
     * chosen settings into it.
     */
    private WelmeBexData welmeBex;
    /**
     * onViewCreated treats 1 and 2 as connected and 3 and 4 as disconnected.
     */
    private int connectionType;
    /**
     * Each index is a list position returned by a view add method, or -1 after resetItemIndexes
     * when this model's layout did not add that row.
     */
    private int deviceNameIndex;
    private int ambientIndex;
    private int offIndex;
    private int ancIndex;
    private int infoIndex;
    private int touchIndex;
    private int spatialIndex;
    private int mainSwitchIndex;
    private int extraIndex;
    private final TelephonyManager telephonyManager;
    private TelephonyCallback telephonyCallback;
    /**
     * These flags record which registration path succeeded, so unregisterPhoneListener undoes only
     * that one.
     */
    private boolean telephonyCallbackRegistered = false;
    private boolean phoneListenerRegistered = false;

    public WelmeBexPresenterImpl(Context context, WelmeBexView view, int connectionType, WelmeBexData welmeBex) {
        this.context = context;
        this.view = view;
        this.welmeBex = welmeBex;
        this.connectionType = connectionType;
        this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // Sets the fragment's presenter field during the fragment's onCreate, before its
        // onCreateView calls onViewCreated.
        view.setPresenter(this);
    }

    /**
     * Clearing the view also resets its position counter to 0, which keeps the indexes stored next
     * in line with the adapter positions.
     */
    private void resetItemIndexes() {
        deviceNameIndex = -1;
        ambientIndex = -1;
        offIndex = -1;
        ancIndex = -1;
        mainSwitchIndex = -1;
        touchIndex = -1;
        infoIndex = -1;
        spatialIndex = -1;
        extraIndex = -1;
        view.clearItems();
    }

    /**
     * The controlItemType values 1, 2 and 0 on the three sliders match the anc, ambient and off
     * cases of onRadioSelected.
     */
    private void addNoiseControls() {
        view.addHeaderItem(welmeBex, context.getResources().getString(R.string.noise_controls));
        ancIndex = addItem(5, 1, 3);
        ambientIndex = addItem(5, 2, 0);
        offIndex = addItem(5, 0, 12);
        view.addDividerItem();
    }

    private void setSpatialAudio(boolean isDividerNeeded) {
        // Models 3 to 5 pass true and add a divider after this row. Model 6 passes false and puts
        // the extra item directly below.
        spatialIndex = addItem(4, 5, isDividerNeeded ? 15 : 3);
    }

    private void setupExtraItem() {
        // controlItemType 6 is the value that onSwitchChanged handles as head tracking.
        extraIndex = addItem(4, 6, 12);
    }

    /* Item type 4 is a switch item, 5 a seek bar item */
    private int addItem(int itemType, int controlItemType, int itemStyle) {
        if (itemType == 4) {
            return view.addSwitchItem(connectionType, welmeBex, controlItemType, itemStyle);
        } else if (itemType == 5) {
            return view.addSeekBarItem(connectionType, welmeBex, controlItemType, itemStyle);
        }

        // Any other itemType adds nothing and yields -1, the same value resetItemIndexes uses for
        // a row that is absent.
        return -1;
    }

    @Override
    public void destroy() {

    }

    /**
     * Builds rows in a fixed order: section, info (only when disconnected), device name and model
     * controls, toggle (only when connected), then footer. For example, model 2 when connected
     * gives section 0, device name 1, ambient 2, main switch 3, touch toggle 4 and footer 5.
     */
    private void buildDeviceList(boolean isConnected) {
        resetItemIndexes();
        view.addSectionItem(connectionType, welmeBex);
        // The info row exists only in the disconnected list, and onModeChanged updates it only in
        // that state.
        if (!isConnected) infoIndex = view.addInfoItem(connectionType, welmeBex);

        // When the name is empty this adds no device or model rows, and their indexes stay at -1.
        populateDeviceInfo();

        if (isConnected) touchIndex = view.addToggleItem(connectionType, welmeBex);
        view.addFooterItem();
        view.refreshList();
    }

    /**
     * initRecyclerView must run first because the add methods place items into the adapter it
     * creates.
     */
    private void rebuildList(boolean isConnected) {
        view.initRecyclerView();

        if (isConnected) {
            createConnectedList();
        } else {
            createDisconnectedList();
        }
    }

    private void setupBudsModel2() {
        ambientIndex = addItem(4, 2, 3);
        mainSwitchIndex = addItem(4, 3, 12);

        SamsungAnalyticsUtil.updateScreen("BUD001");
    }

    /**
     * Model 3 builds its noise control as a switch rather than a slider, which is why
     * refreshListView uses updateSwitch for its ancIndex.
     */
    private void setupBudsModel3() {
        ancIndex = addItem(4, 1, 15);
        view.addDividerItem();

        if (welmeBex.isSpatialAudioSupported()) {
            setSpatialAudio(true);
            view.addDividerItem();
        }

        mainSwitchIndex = addItem(4, 3, 15);

        SamsungAnalyticsUtil.updateScreen("BUD002");
    }

    private void setupBudsModel4() {
        addNoiseControls();

        if (welmeBex.isSpatialAudioSupported()) {
            setSpatialAudio(true);
            view.addDividerItem();
        }

        mainSwitchIndex = addItem(4, 3, 15);

        SamsungAnalyticsUtil.updateScreen("BUD003");
    }

    private void setupBudsModel5() {
        addNoiseControls();

        if (welmeBex.isSpatialAudioSupported()) {
            setSpatialAudio(true);
            view.addDividerItem();
        }

        // Models 5 and 6 use controlItemType 4 for the main switch, which onSwitchChanged maps to
        // touch controls. Models 2 to 4 use 3, which maps to block touch.
        mainSwitchIndex = addItem(4, 4, 15);

        SamsungAnalyticsUtil.updateScreen("BUD004");
    }

    private void setupBudsModel6() {
        addNoiseControls();

        Log.i(TAG, "is 360 audio support : " + welmeBex.isSpatialAudioSupported());

        /* Spatial audio */
        if (welmeBex.isSpatialAudioSupported()) {
            setSpatialAudio(false);
            setupExtraItem();
            view.addDividerItem();
        }

        mainSwitchIndex = addItem(4, 4, 15);

        SamsungAnalyticsUtil.updateScreen("BUD005");
    }

    private void populateDeviceInfo() {
        Log.i(TAG, "deviceName: " + welmeBex.getName());

        // Returning here skips the device-name row and every model-specific row for this rebuild.
        if (TextUtils.isEmpty(welmeBex.getName())) {
            Log.e(TAG, "deviceName is null !!");
            return;
        }

        deviceNameIndex = view.addDeviceNameItem(welmeBex);

        // Models 6 and 7 share one layout. Any other model gets only the section, info or toggle,
        // and footer rows.
        switch (welmeBex.getModel()) {
            case 2:
                setupBudsModel2();
                break;
            case 3:
                setupBudsModel3();
                break;
            case 4:
                setupBudsModel4();
                break;
            case 5:
                setupBudsModel5();
                break;
            case 6:
            case 7:
                setupBudsModel6();
                break;
            default:
                Log.e(TAG, "no matched buds model !!");
        }
    }


    @Override
    public void start() {

    }

    /**
     * Listener for the older telephony API. On ringing or off-hook, it changes the held data from
     * ambient to off, then redraws the rows in place.
     */
    private final PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    Log.w(TAG, "onCallStateChanged() : callState(" + state + ")");

                    if (welmeBex.getNoiseControl().equals("ambient")) {
                        welmeBex.setNoiseControl("off");
                    }

                    refreshListView();
            }

            super.onCallStateChanged(state, incomingNumber);
        }
    };

    /**
     * Callback form used when BluetoothSupportUtil.supportsTelephonyCallback returns true. It
     * applies the same rule as phoneStateListener.
     */
    private class PhoneStateCallback extends TelephonyCallback implements TelephonyCallback.CallStateListener {

        @Override
        public void onCallStateChanged(int state) {
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    Log.w(TAG, "onCallStateChanged() : callState(" + state + ")");

                    if (welmeBex.getNoiseControl().equals("ambient")) {
                        welmeBex.setNoiseControl("off");
                    }

                    refreshListView();
            }
        }
    }

    private void registerPhoneListener() {
        // Only one of the two paths is taken. The callback path also needs read-phone-state
        // permission; without it, no call-state listener is registered.
        if (BluetoothSupportUtil.supportsTelephonyCallback()) {
            if (PermissionUtil.hasReadPhoneStatePermission(context)) {
                telephonyCallback = new PhoneStateCallback();
                // The main executor delivers callbacks on the main thread, where refreshListView
                // updates views.
                telephonyManager.registerTelephonyCallback(context.getMainExecutor(), telephonyCallback);
                telephonyCallbackRegistered = true;
            } else {
                Log.e(TAG, "Phone state permission is not provided!");
            }
        } else {
            try {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                phoneListenerRegistered = true;
            } catch (Exception e) {
                Log.e(TAG, "ERROR = " + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Removes only what registerPhoneListener recorded as registered.
     */
    private void unregisterPhoneListener() {
        if (telephonyManager != null) {
            if (phoneListenerRegistered) {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            }
            if (telephonyCallbackRegistered && BluetoothSupportUtil.supportsTelephonyCallback()) {
                telephonyManager.unregisterTelephonyCallback(telephonyCallback);
            }
        }
    }

    @Override
    public void onConnectionTypeChanged(int newValue, WelmeBexData welmeBex, BluetoothDevice device) {
        this.welmeBex = welmeBex;

        Log.i(TAG, "onTypeResult() previous(" + connectionType + ") => new(" + newValue + ")");

        if (connectionType != newValue) {
            Log.i(TAG, "connectionType is changed");
            connectionType = newValue;

            if (welmeBex.getConnectionState().equals("connected")) {
                createConnectedList();
            } else {
                createDisconnectedList();
            }
        }
    }

    /**
     * Redraws rows in place through the stored indexes. The calls for each model mirror its setup
     * method: models 2 and 3 were built with switches, and models 4 to 7 with three sliders.
     */
    private void refreshListView() {
        Log.i(TAG, "updateListView()");

        view.updateItem(deviceNameIndex, welmeBex);

        switch (welmeBex.getModel()) {
            case 2:
                view.updateSwitch(ambientIndex, connectionType, welmeBex);
                view.updateSwitch(mainSwitchIndex, connectionType, welmeBex);
                break;
            case 3:
                view.updateSwitch(ancIndex, connectionType, welmeBex);
                view.updateSwitch(mainSwitchIndex, connectionType, welmeBex);
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                view.updateSliderValue(ancIndex, connectionType, welmeBex);
                view.updateSliderValue(ambientIndex, connectionType, welmeBex);
                view.updateSliderValue(offIndex, connectionType, welmeBex);
                view.updateSwitch(mainSwitchIndex, connectionType, welmeBex);

                if (welmeBex.isSpatialAudioSupported()) {
                    view.updateSwitch(spatialIndex, connectionType, welmeBex);
                    // extraIndex is set only by the model 6 and 7 layout when spatial audio is
                    // supported.
                    if (extraIndex != -1) view.updateSwitch(extraIndex, connectionType, welmeBex);
                }
                break;
            default:
                Log.e(TAG, "no matched buds model !!");
        }

        // The touch toggle was added only in the connected list, so touchIndex is meaningful only
        // in that state.
        if (welmeBex.getConnectionState().equals("connected")) {
            view.updateToggle(touchIndex, connectionType, welmeBex);
        }
    }

    @Override
    public void onModeChanged(int newValue) {
        // Stores the new type without rebuilding. Only the info row, which exists in the
        // disconnected list, is redrawn.
        connectionType = newValue;

        if (welmeBex.getConnectionState().equals("disconnected")) {
            if (infoIndex != -1) view.updateChoice(infoIndex, connectionType, welmeBex);
        }
    }

    private void createConnectedList() {
        Log.i(TAG, "createConnectedDeviceListView()");
        buildDeviceList(true);
    }

    private void createDisconnectedList() {
        Log.i(TAG, "createDisconnectedDeviceListView()");
        buildDeviceList(false);
    }

    /**
     * Every handled broadcast first replaces the held data with the intent's welmeBexData extra,
     * then either redraws rows in place or rebuilds the list.
     */
    private final BroadcastUtil.FilteredReceiver receiver = new BroadcastUtil.FilteredReceiver() {
        @Override
        public void configureFilter(IntentFilter intentFilter) {
            BudsUtil.addBudsActions(intentFilter);
        }

        @Override
        public void onReceive(final Context context, Intent intent) {
            Log.i(TAG, "onReceive() : " + BudsUtil.getIntentAction(intent));

            welmeBex = intent.getParcelableExtra("welmeBexData");

            final String action = BudsUtil.getIntentAction(intent);

            switch (action) {
                case "com.samsung.android.watch.budscontroller.ACTION_MSG_ID_NOISE_REDUCTION_MODE_UPDATE":
                case "com.samsung.android.watch.budscontroller.ACTION_MSG_ID_AMBIENT_MODE_UPDATED":
                case "com.samsung.android.watch.budscontroller.ACTION_MSG_ID_STATUS_UPDATED":
                case "com.samsung.android.watch.budscontroller.ACTION_MSG_ID_NOISE_CONTROLS_UPDATE":
                case "com.samsung.android.watch.budscontroller.ACTION_MSG_ID_TOUCH_UPDATED":
                    refreshListView();
                    break;
                // Rebuilds as connected only when the new data reports connected. Null data or any
                // other state goes on to the disconnected rebuild.
                case "com.samsung.android.watch.budscontroller.ACTION_MSG_ID_CHANGED_PROVIDER":
                    if (welmeBex != null && welmeBex.getConnectionState().equals("connected")) {
                        createConnectedList();
                        break;
                    }
                    /* Falls through when not connected */
                case "com.samsung.android.watch.budscontroller.ACTION_BUDS_DEVICE_DISCONNECTED":
                    createDisconnectedList();
                    break;
                // These actions always rebuild the connected list, whatever state the new data
                // reports.
                case "com.samsung.android.watch.budscontroller.ACTION_BUDS_DEVICE_CONNECTED":
                case "com.samsung.android.watch.budscontroller.ACTION_MSG_ID_EXTENDED_STATUS_UPDATED":
                case "com.samsung.android.watch.budscontroller.ACTION_MSG_ID_GET_DEVICE_RSP":
                    createConnectedList();
                    break;
            }
        }
    };

    /**
     * Writes the switched setting into welmeBex, then logs it with the matching logger. An unknown
     * controlItemType changes and logs nothing. Types 1 and 2 both set noise control, to anc or
     * ambient when on and to off when off.
     */
    @Override
    public void onSwitchChanged(int controlItemType, boolean isOn) {
        boolean updateLog = true;

        switch (controlItemType) {
            case 1:
                welmeBex.setNoiseControl(isOn ? "anc" : "off");
                break;
            case 2:
                welmeBex.setNoiseControl(isOn ? "ambient" : "off");
                break;
            case 3:
                welmeBex.setBlockTouch(isOn);
                break;
            case 4:
                welmeBex.setTouchControls(isOn);
                break;
            case 5:
                welmeBex.setSpatialAudio(isOn);
                break;
            case 6:
                welmeBex.setHeadTracking(isOn);
                break;
            default:
                Log.e(TAG, "no matched controlItemType !!");
                updateLog = false;
        }

        if (updateLog) {
            switch (controlItemType) {
                case 1:
                case 2:
                    ControlItemLogger.logNoiseControl(context, connectionType, welmeBex);
                    break;
                case 3:
                    ControlItemLogger.logBlockTouch(context, connectionType, welmeBex);
                    break;
                case 4:
                    ControlItemLogger.logTouchControls(context, connectionType, welmeBex);
                    break;
                case 5:
                    ControlItemLogger.logSpatialAudio(context, connectionType, welmeBex);
                    // After a spatial audio change, the extra row is redrawn if this layout added
                    // it.
                    if (extraIndex != -1) {
                        view.updateSwitch(extraIndex, connectionType, welmeBex);
                    }
                    break;
                case 6:
                    ControlItemLogger.logHeadTracking(context, connectionType, welmeBex);
                    break;
            }
        }
    }

    /**
     * Sets the noise mode and redraws the other two sliders; the tapped slider is not updated
     * here. For example, choosing 2 sets ambient and redraws the anc and off rows. Only the three
     * known types are logged.
     */
    @Override
    public void onRadioSelected(int controlItemType) {
        boolean updateLog = true;

        switch (controlItemType) {
            case 1:
                welmeBex.setNoiseControl("anc");
                view.updateSliderValue(ambientIndex, connectionType, welmeBex);
                view.updateSliderValue(offIndex, connectionType, welmeBex);
                break;
            case 2:
                welmeBex.setNoiseControl("ambient");
                view.updateSliderValue(ancIndex, connectionType, welmeBex);
                view.updateSliderValue(offIndex, connectionType, welmeBex);
                break;
            case 0:
                welmeBex.setNoiseControl("off");
                view.updateSliderValue(ancIndex, connectionType, welmeBex);
                view.updateSliderValue(ambientIndex, connectionType, welmeBex);
                break;
            default:
                Log.e(TAG, "no matched controlItemType !!");
                updateLog = false;
        }

        if (updateLog)
            ControlItemLogger.logNoiseControl(context, connectionType, welmeBex);
    }

    @Override
    public void onViewCreated() {
        // Types 3 and 4 build the disconnected list and 1 and 2 the connected one. Any other
        // value, including 0 from a missing argument, builds nothing.
        switch (connectionType) {
            case 3:
            case 4:
                rebuildList(false);
                break;
            case 1:
            case 2:
                rebuildList(true);
                break;
            default:
                Log.e(TAG, "connectionType is error !!");
        }
    }

    /**
     * Called from the fragment's onStart. stopListening, called from onStop, removes the same four
     * registrations.
     */
    @Override
    public void startListening() {
        BudsConnectionManager.getInstance().addModeListener(this);
        BudsConnectionManager.getInstance().addConnectionListener(this);
        registerPhoneListener();
        BroadcastUtil.register(context, receiver);
    }

    @Override
    public void stopListening() {
        BudsConnectionManager.getInstance().removeModeListener(this);
        BudsConnectionManager.getInstance().removeConnectionListener(this);
        unregisterPhoneListener();
        BroadcastUtil.unregister(context, receiver);
    }
}
