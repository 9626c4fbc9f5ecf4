/*
 * Connects a ConnectionView to the BudsConnectionManager singleton. init registers this controller
 * with the view and initialises DataLayerManager. start subscribes to mode and connection-type
 * changes and then asks for the current type; stop undoes those steps in reverse order. Each
 * change arrives through the listener callbacks, which choose the view's screen. Between stop and
 * the next start no callback arrives, because the listeners have been removed.
 */
package connection;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.buds.WelmeBexData;
import app.preference.PreferenceHelper;
import sydavo.SydaVo;
import velsadex.data.BudsConnectionManager;
import velsadex.data.DataLayerManager;

/**
 * Follows BudsConnectionManager while the main screen is started and shows the screen for each
 * connection type: checking, no connection, or the earbuds' controls.
 */
public class ConnectionControllerImpl implements ConnectionController, BudsConnectionManager.ModeListener,
        BudsConnectionManager.ConnectionListener {

    private static final String TAG = "BUDS_CONTROLLER_ConnectionController";

    private final Context context;
    private final ConnectionView view;

    public ConnectionControllerImpl(Context context, ConnectionView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void init() {
        view.setConnectionController(this);
        DataLayerManager.getInstance().init(context);
    }

    @Override
    public void start() {
        BudsConnectionManager.getInstance().onStart();
        BudsConnectionManager.getInstance().addModeListener(this);
        BudsConnectionManager.getInstance().addConnectionListener(this);
        // The refresh comes only after both listeners are added, so a change it triggers has a
        // listener to reach.
        BudsConnectionManager.getInstance().refreshConnectionType();
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
        // The listeners come off before onStop, so no callback reaches a view that is stopping.
        BudsConnectionManager.getInstance().removeModeListener(this);
        BudsConnectionManager.getInstance().removeConnectionListener(this);
        BudsConnectionManager.getInstance().onStop();
    }

    @Override
    public void destroy() {
    }

    @Override
    public void onModeChanged(int mode) {
        // Every other mode leaves the view unchanged.
        if (mode == 3) {
            view.showCheckingConnectionPopup();
        }
    }

    /**
     * Type 0 shows the no-connection popup; 1, 2 and 4 the controls, and 3 too once earbuds were
     * stored. Type 1 earbuds that the watch has not linked yet are linked through BudsService.
     */
    @Override
    public void onConnectionTypeChanged(int connectionType, WelmeBexData welmeBexData, BluetoothDevice device) {
        Log.i(TAG, "onConnectionTypeChanged() : " + connectionType);
        // A null device skips the link request, but type 1 still shows the controls below.
        if (connectionType == 1 && !SydaVo.getInstance().isConnected() && device != null) {
            BudsConnectionHelper.connect(context, device.getAddress());
        }
        switch (connectionType) {
            case 0:
                view.showNoConnectionPopup();
                break;
            case 3:
                // When no earbuds address is stored, type 3 leaves the current screen as it is.
                if (!TextUtils.isEmpty(PreferenceHelper.getString("preference_buds_info", "preference_buds_info.buds_address", ""))) {
                    view.showWelmeBex(connectionType);
                }
                break;
            default:
                view.showWelmeBex(connectionType);
                break;
        }
    }
}
