/*
 * Decides how the app starts and drives the permission flow before any connection work begins. On
 * first launch, when Bluetooth and Bluetooth LE are supported, it shows the onboarding permission
 * list. Otherwise it creates the connection controller if READ_PHONE_STATE and BLUETOOTH_CONNECT
 * are both held, or asks for whichever is missing. The two requests chain into each other through
 * request codes 1001 (phone state) and 1002 (Bluetooth connect), or through the pending flags that
 * onResume checks. Once the controller exists, every lifecycle step is forwarded to it, and its
 * ConnectionView callbacks swap fragments into buds_content_frame.
 */
package com.samsung.android.watch.budscontroller.ui.main;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.welmebex.WelmeBexFragment;
import app.welmebex.CheckingConnectionFragment;
import app.welmebex.NoConnectionPopupFragment;
import app.buds.WelmeBexData;
import connection.ConnectionController;
import connection.ConnectionControllerImpl;
import connection.ConnectionView;
import navigation.FragmentNavigator;
import app.permission.OnboardingPermissionFragment;
import app.permission.PermissionDenyFragment;
import app.preference.PreferenceHelper;
import app.buds2.BluetoothSupportUtil;
import app.buds2.BudsUtil;
import app.buds2.PermissionUtil;

import com.samsung.android.watch.budscontroller.R;
import com.samsung.android.watch.budscontroller.ui.preferencescreen.PermissionButtonPreference;

public class BudsActivity extends FragmentActivity implements ConnectionView, PermissionButtonPreference.Listener {

    private static final String TAG = "BUDS_CONTROLLER_BudsActivity";

    /**
     * Stays null until both permissions are granted, so every lifecycle method checks it before
     * forwarding.
     */
    public ConnectionController connectionController;
    /**
     * The three fragment fields are created lazily on first show and reused, so repeated calls
     * navigate to the same instance.
     */
    public NoConnectionPopupFragment noConnectionPopupFragment;
    public CheckingConnectionFragment checkingConnectionPopupFragment;
    public WelmeBexFragment welmeBexFragment;

    /**
     * Set in onCreate and onRestart and cleared in onResume, so the "Executed" line is logged once
     * per create or restart.
     */
    public boolean verificationPending = false;
    /**
     * Set when the rationale screen is shown instead of the system dialog. The next onResume that
     * finds the permission granted continues the chain and clears it.
     */
    public boolean bluetoothPermissionPending = false;
    /**
     * Counterpart of bluetoothPermissionPending for READ_PHONE_STATE, checked in onResume to move
     * on to the Bluetooth request.
     */
    public boolean phoneStatePermissionPending = false;
    /**
     * It is called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate()");

        Log.i("VerificationLog", "onCreate");
        verificationPending = true;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buds_main);


        // The flag is written only by onContinueClicked, so the onboarding list keeps appearing
        // until Continue is pressed.
        boolean isLaunched = PreferenceHelper.getBoolean("preference_onboarding_permission_list_launch_status",
                ".is_launched", false);
        if (!isLaunched && BluetoothSupportUtil.isBluetoothSupported() && BluetoothSupportUtil.isBluetoothLeSupported()) {
            OnboardingPermissionFragment destinationFragment = new OnboardingPermissionFragment();
            FragmentNavigator.navigate(getSupportFragmentManager(), destinationFragment,
                    R.id.buds_content_frame, false, null);

        } else if (PermissionUtil.hasReadPhoneStatePermission(this)
                && PermissionUtil.hasBluetoothConnectPermission(this)) {
            // Only init is called here; the onStart and onResume calls that follow see a non-null
            // controller and call start and resume themselves.
            this.connectionController = new ConnectionControllerImpl(this, this);
            this.connectionController.init();
        } else {
            requestMissingPermissions();
        }

    }

    /**
     * Unlike the onCreate path, this runs after the activity may already be started, so start and
     * resume are called directly instead of waiting for onStart and onResume.
     */
    public final void initConnectionController() {
        this.connectionController = new ConnectionControllerImpl(this, this);
        this.connectionController.init();
        this.connectionController.start();
        this.connectionController.resume();
    }

    /**
     * It is called when the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy()");
        if (connectionController != null) {
            connectionController.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        Log.d(TAG, "onPause()");
        if (connectionController != null) {
            connectionController.pause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request codes match those passed to requestPermissions: 1001 is READ_PHONE_STATE and
        // 1002 is BLUETOOTH_CONNECT.
        switch (requestCode) {
            case 1002:
                // An empty grantResults, as when the request is interrupted, counts as a denial
                // and closes the activity.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.i(TAG, requestCode + " BLUETOOTH_CONNECT granted");

                    if (!PermissionUtil.hasReadPhoneStatePermission(this)) {
                        requestPhoneStatePermission();
                        return;
                    }
                    initConnectionController();

                } else {
                    Log.e(TAG, requestCode + " BLUETOOTH_CONNECT denied");
                    finish();
                }
                break;
            case 1001:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.i(TAG, requestCode + " READ_PHONE_STATE granted");

                    // when read phone state is granted. then request missing ble connect permission
                    requestBluetoothConnectPermission();

                } else {
                    Log.e(TAG, requestCode + " READ_PHONE_STATE denied");

                    // After a first denial the rationale check is true, so the flow moves on to
                    // Bluetooth; once the user has chosen not to be asked again it is false and
                    // the activity closes.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)) {
                        // go on with the bluetooth connect permission
                        requestBluetoothConnectPermission();
                    } else {
                        finish();
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * It is called when the activity is about to become visible.
     */
    @Override
    public void onRestart() {
        Log.d(TAG, "onRestart()");

        verificationPending = true;

        super.onRestart();
    }

    /**
     * It is called when the activity starts interacting with the user.
     */
    @Override
    public void onResume() {
        Log.d(TAG, "onResume()");

        Log.i("VerificationLog", "ON-RESUME");

        super.onResume();
        if (connectionController != null) {
            connectionController.resume();
        }
        // Covers a return from the phone-state rationale screen: once the permission is held, the
        // Bluetooth request follows.
        if(PermissionUtil.hasReadPhoneStatePermission(this) && phoneStatePermissionPending) {
            requestBluetoothConnectPermission();
            phoneStatePermissionPending = false;
        }
        // As with request 1002, a missing phone state is asked for before the controller is made.
        if(PermissionUtil.hasBluetoothConnectPermission(this) && bluetoothPermissionPending) {
            if (PermissionUtil.hasReadPhoneStatePermission(this)) {
                initConnectionController();
            } else {
                requestPhoneStatePermission();
            }
            bluetoothPermissionPending = false;
        }
        // Clears the flag set in onCreate or onRestart and logs "Executed" once per create or
        // restart.
        if(verificationPending) {
            verificationPending = false;
            Log.i("VerificationLog", "Executed");
        }

    }

    /**
     * It is called when the activity becomes visible.
     */
    @Override
    public void onStart() {
        Log.d(TAG, "onStart()");

        super.onStart();

        if (connectionController != null) {
            connectionController.start();
        }
    }

    /**
     * It is called when the activity stops completely.
     */
    @Override
    public void onStop() {
        Log.d(TAG, "onStop()");

        super.onStop();

        if (connectionController != null) {
            connectionController.stop();
        }
    }

    /**
     * Lets the controller replace the instance this activity forwards lifecycle calls to.
     */
    @Override
    public void setConnectionController(ConnectionController connectionController) {
        this.connectionController = connectionController;
    }

    @Override
    public void showNoConnectionPopup() {
        Log.d(TAG, "replace fragment to NoConnectionPopupFragment");

        if (noConnectionPopupFragment == null) {
            noConnectionPopupFragment = NoConnectionPopupFragment.newInstance();
        }
        FragmentNavigator.navigate(getSupportFragmentManager(), noConnectionPopupFragment,
                R.id.buds_content_frame, false, null);
    }

    @Override
    public void showCheckingConnectionPopup() {
        Log.d(TAG, "replace fragment to CheckingConnectionPopupFragment");

        if (checkingConnectionPopupFragment == null) {
            checkingConnectionPopupFragment = CheckingConnectionFragment.newInstance();
        }
        FragmentNavigator.navigate(getSupportFragmentManager(), checkingConnectionPopupFragment,
                R.id.buds_content_frame, false, null);
    }

    @Override
    public void showWelmeBex(int connectionType) {
        Log.d(TAG, "replace fragment to WelmeBexFragment");

        if (welmeBexFragment == null) {
            welmeBexFragment = WelmeBexFragment.newInstance();
        }

        // Last-connected info is restored before the data is cloned, so for types 3 and 4 the
        // bundle carries the restored values.
        if (connectionType == 3 || connectionType == 4) {
            BudsUtil.restoreLastConnectedInfo();
        }

        Bundle data = new Bundle();
        data.putInt("connectionType", connectionType);
        // A cloned snapshot is passed, so later changes to the shared WelmeBexData instance do not
        // reach this bundle.
        data.putParcelable("welmeBexData", WelmeBexData.getInstance().clone());

        FragmentNavigator.navigate(getSupportFragmentManager(), welmeBexFragment,
                R.id.buds_content_frame, false, data);
    }

    public final void requestBluetoothConnectPermission(){

        // When a rationale is due, the deny screen is shown instead of the dialog and the flag
        // lets onResume pick the flow up again.
        if (shouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_CONNECT)) {
            PermissionDenyFragment destinationFragment = new PermissionDenyFragment(Manifest.permission.BLUETOOTH_CONNECT);
            FragmentNavigator.navigate(getSupportFragmentManager(), destinationFragment,
                    R.id.buds_content_frame, false, null);
            bluetoothPermissionPending = true;
        } else {
            requestPermissions(new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 1002);
        }
    }

    /**
     * Phone state is always asked for first. Bluetooth is asked for here only when phone state is
     * already held; otherwise the result handler for 1001 requests it.
     */
    public final void requestMissingPermissions() {
        if (!PermissionUtil.hasReadPhoneStatePermission(this)) {
            requestPhoneStatePermission();

        } else if (!PermissionUtil.hasBluetoothConnectPermission(this)) {
            requestBluetoothConnectPermission();
        }
    }

    public final void requestPhoneStatePermission() {
        // No rationale means a first request, or one the user has blocked, so the system dialog is
        // shown directly.
        if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)) {
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 1001);
        } else {
            // The phone-state deny screen is shown only when Bluetooth is already granted or has
            // its own rationale. Otherwise the flow skips to the Bluetooth request, which then
            // reaches the system dialog.
            if (PermissionUtil.hasBluetoothConnectPermission(this)
                    || shouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_CONNECT)) {
                PermissionDenyFragment destinationFragment = new PermissionDenyFragment(Manifest.permission.READ_PHONE_STATE);
                FragmentNavigator.navigate(getSupportFragmentManager(), destinationFragment,
                        R.id.buds_content_frame, false, null);
                phoneStatePermissionPending = true;
            } else {
                requestBluetoothConnectPermission();
            }
        }
    }

    @Override
    public void onCancelClicked(PermissionButtonPreference preference) {
        Log.i(TAG, "Cancel Button clicked!!");
        finish();
    }

    /**
     * Requests only the permissions still missing, then marks onboarding as done so the next
     * onCreate skips the list.
     */
    @Override
    public void onContinueClicked(PermissionButtonPreference preference) {
        Log.i(TAG, "Continue Button clicked!");
        if (PermissionUtil.hasReadPhoneStatePermission(this)
                && PermissionUtil.hasBluetoothConnectPermission(this)) {
            initConnectionController();
        } else {
            requestMissingPermissions();
        }

        PreferenceHelper.putBoolean("preference_onboarding_permission_list_launch_status",
                ".is_launched", Boolean.TRUE);

    }
}
