/*
 * Drives BudsActivity through its permission flow and its choice of screen. Before the activity is
 * built, permissions are revoked on the Robolectric app and the rationale flag is set on its
 * package manager. answer() then replies to each request the way the system dialog does. The
 * fragment in buds_content_frame and the texts on screen show the outcome. Possible outcomes are
 * the onboarding list on first launch, request 1001 for phone state then 1002 for Bluetooth on
 * later launches, and the deny popup when a rationale is due. After permissions come the
 * no-connection, phone-connected or stored-earbuds screens. The onboarding flag in
 * PreferenceHelper separates first launch from later ones.
 */
package com.samsung.android.watch.budscontroller.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.samsung.android.watch.budscontroller.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import app.permission.OnboardingPermissionFragment;
import app.permission.PermissionDenyFragment;
import app.preference.PreferenceHelper;
import app.welmebex.NoConnectionPopupFragment;
import app.welmebex.WelmeBexFragment;
import standin.Phone;
import standin.Screen;
import standin.Watch;

@RunWith(RobolectricTestRunner.class)
public class BudsActivityTest {

    private ActivityController<BudsActivity> activity;

    @Before
    public void setUp() {
        Watch.setUp();
    }

    @After
    public void tearDown() {
        // Some tests destroy the activity themselves, and this check keeps tearDown from driving
        // an already destroyed activity again.
        if (activity != null && !activity.get().isDestroyed()) {
            activity.pause().stop().destroy();
        }
    }

    private Fragment shown() {
        return activity.get().getSupportFragmentManager().findFragmentById(R.id.buds_content_frame);
    }

    /**
     * Idles the main looper first, so posted view updates are applied before the texts are read.
     */
    private List<String> screen() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return Screen.texts(activity.get().getWindow().getDecorView());
    }

    private void onboardingShown() {
        // Marks the onboarding list as already shown, so the activity skips it and requests
        // permissions directly.
        PreferenceHelper.putBoolean("preference_onboarding_permission_list_launch_status", ".is_launched", true);
    }

    private void revoke(String... permissions) {
        shadowOf(Watch.app()).denyPermissions(permissions);
    }

    private void rationale(String permission) {
        // Makes shouldShowRequestPermissionRationale return true for the permission, which is the
        // case where the activity explains instead of finishing.
        shadowOf(Watch.app().getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
    }

    /**
     * Answers the pending permission request as the system's dialog does.
     */
    private void answer(boolean granted) {
        // The activity asks through an activity-result request, so the answer is a result
        // delivered for the started intent, carrying the permission-names and results extras.
        // Granting first keeps the app's permission state consistent with the reported result. The
        // results array holds one entry, matching the single permission each request here carries.
        ShadowActivity.PermissionsRequest request = lastRequest();
        if (granted) {
            shadowOf(Watch.app()).grantPermissions(request.requestedPermissions);
        }
        Intent data = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        new int[]{granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        shadowOf(activity.get()).receiveResult(shadowOf(activity.get()).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
    }

    private ShadowActivity.PermissionsRequest lastRequest() {
        return shadowOf(activity.get()).getLastRequestedPermission();
    }

    @Test
    public void firstLaunchListsThePermissionsAndContinueRequestsThem() {
        // Only READ_PHONE_STATE is missing, yet the list shows both Nearby devices and Phone.
        revoke(Manifest.permission.READ_PHONE_STATE);
        activity = Robolectric.buildActivity(BudsActivity.class).setup();

        assertTrue(shown() instanceof OnboardingPermissionFragment);
        List<String> texts = screen();
        assertTrue(texts.containsAll(List.of("Permissions for Buds Controller", "Nearby devices", "Phone", "Cancel", "Continue")));

        // Continue requests the missing permission with code 1001 and records onboarding as
        // launched. Cancel then finishes the activity.
        activity.get().findViewById(R.id.button_continue).performClick();
        assertEquals(1001, lastRequest().requestCode);
        assertEquals(Manifest.permission.READ_PHONE_STATE, lastRequest().requestedPermissions[0]);
        assertTrue(PreferenceHelper.getBoolean("preference_onboarding_permission_list_launch_status", ".is_launched", false));

        activity.get().findViewById(R.id.button_cancel).performClick();
        assertTrue(activity.get().isFinishing());
    }

    @Test
    public void laterLaunchesRequestPhoneStateThenBluetooth() {
        onboardingShown();
        revoke(Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT);
        activity = Robolectric.buildActivity(BudsActivity.class).setup();
        // Without the onboarding list, phone state is requested at once with code 1001.
        assertFalse(shown() instanceof OnboardingPermissionFragment);
        assertEquals(1001, lastRequest().requestCode);

        // Granting it leads to the Bluetooth request, 1002. connectionController is created only
        // once that request is granted too.
        answer(true);
        assertEquals(1002, lastRequest().requestCode);
        assertNull(activity.get().connectionController);

        answer(true);
        assertNotNull(activity.get().connectionController);
    }

    @Test
    public void denialsEndTheActivityUnlessARationaleIsDue() {
        onboardingShown();
        revoke(Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT);
        activity = Robolectric.buildActivity(BudsActivity.class).setup();

        // The rationale flag is set after the first request, so the phone-state denial is followed
        // by the Bluetooth request instead of finishing. The Bluetooth denial then has no
        // rationale due, and the activity finishes.
        rationale(Manifest.permission.READ_PHONE_STATE);
        answer(false);
        assertEquals(1002, lastRequest().requestCode);
        assertFalse(activity.get().isFinishing());

        answer(false);
        assertTrue(activity.get().isFinishing());
    }

    @Test
    public void aDueRationaleExplainsAndOpensSettings() {
        onboardingShown();
        revoke(Manifest.permission.READ_PHONE_STATE);
        rationale(Manifest.permission.READ_PHONE_STATE);
        activity = Robolectric.buildActivity(BudsActivity.class).setup();

        // A rationale that is due before launch brings up PermissionDenyFragment naming the
        // permission, and its settings button opens this package's app-details page.
        assertTrue(shown() instanceof PermissionDenyFragment);
        assertTrue(screen().contains("Phone"));
        activity.get().findViewById(R.id.button_settings).performClick();
        Intent settings = shadowOf(activity.get()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.samsung.android.watch.budscontroller", settings.getDataString());

        // back from Settings with the permission granted, the popup closes and Bluetooth follows
        shadowOf(Watch.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The recheck happens on resume, which is why pause then resume is enough to move on to
        // the Bluetooth request.
        activity.pause().resume();
        assertEquals(1002, lastRequest().requestCode);
        assertFalse(shown() instanceof PermissionDenyFragment);
    }

    @Test
    public void theExplanationsCancelEndsTheActivity() {
        onboardingShown();
        // With only Bluetooth missing and its rationale due, the popup names Nearby devices, and
        // its cancel button finishes the activity.
        revoke(Manifest.permission.BLUETOOTH_CONNECT);
        rationale(Manifest.permission.BLUETOOTH_CONNECT);
        activity = Robolectric.buildActivity(BudsActivity.class).setup();

        assertTrue(screen().contains("Nearby devices"));
        activity.get().findViewById(R.id.button_cancel).performClick();
        assertTrue(activity.get().isFinishing());
        activity.pause().stop().destroy();

        // Rebuilt with the same state, a back press finishes it as well.
        activity = Robolectric.buildActivity(BudsActivity.class).setup();
        activity.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.get().isFinishing());
    }

    @Test
    public void theConnectionTypeChoosesTheScreen() throws Exception {
        onboardingShown();
        activity = Robolectric.buildActivity(BudsActivity.class).setup();
        // The checking popup is set straight after setup while the connection is looked up. With
        // nothing connected, it gives way to NoConnectionPopupFragment.
        assertNotNull(activity.get().checkingConnectionPopupFragment);
        Watch.waitFor(() -> shown() instanceof NoConnectionPopupFragment);
        assertTrue(screen().get(0).startsWith("No earbuds connected"));
        activity.pause().stop().destroy();

        // A connected Phone leads to WelmeBexFragment titled with the phone's earbuds name. The
        // battery line arrives only after the phone follows the provider answer with the earbuds'
        // state.
        Phone phone = new Phone("AA:BB:CC:DD:EE:40", "Galaxy Buds Pro");
        phone.connect();
        activity = Robolectric.buildActivity(BudsActivity.class).setup();
        Watch.waitFor(() -> shown() instanceof WelmeBexFragment && screen().contains("Connected through the phone"));
        assertEquals("Galaxy Buds Pro", screen().get(0));
        // the phone sends its earbuds' state after the provider answer
        Watch.waitFor(() -> screen().contains("L 60% R 55%"));
        phone.disconnect();
    }

    @Test
    public void storedEarbudsAreTitledByTheirStoredAliasAfterARestart() {
        onboardingShown();
        // Each row holds the stored name, the stored alias and the expected title. The first row's
        // custom alias is used as the title. The second row's alias, the name plus a bracketed
        // tail, shows as the bare name.
        String[][] stored = {{"Galaxy Buds2", "Lee's Buds2", "Lee's Buds2"}, {"Galaxy Buds2 Pro", "Galaxy Buds2 Pro (EE46)", "Galaxy Buds2 Pro"}};
        for (int model = 5; model <= 6; model++) {
            // Clears the WelmeBexData singleton so each pass reads the stored preferences afresh,
            // as after a restart.
            app.buds.WelmeBexData.sInstance = null;
            PreferenceHelper.putString("preference_buds_info", "preference_buds_info.buds_address", "AA:BB:CC:DD:EE:4" + model);
            PreferenceHelper.putString("preference_buds_info", "preference_buds_info.buds_name", stored[model - 5][0]);
            PreferenceHelper.putInt("preference_buds_info", "preference_buds_info.buds_model", model);
            PreferenceHelper.putString("preference_buds_info", "preference_buds_info.buds_alias", stored[model - 5][1]);
            activity = Robolectric.buildActivity(BudsActivity.class).setup();
            // Stored earbuds with no live link are shown as Disconnected under their title.
            Watch.waitFor(() -> screen().contains("Disconnected"));
            assertEquals(stored[model - 5][2], screen().get(0));
            activity.pause().stop().destroy();
        }
    }

    @Test
    public void earbudsOnTheWatchButNotLinkedAreLinkedThroughBudsService() throws Exception {
        onboardingShown();
        // The Earbuds exist but are not linked. The activity starts BudsService with the connect
        // action and their address, then shows WelmeBexFragment.
        new standin.Earbuds("AA:BB:CC:DD:EE:41", "Galaxy Buds2", 5);
        activity = Robolectric.buildActivity(BudsActivity.class).setup();

        Intent[] connect = new Intent[1];
        // The assignment inside the lambda keeps the service intent that was found, through the
        // array, for the assertions below.
        Watch.waitFor(() -> (connect[0] = shadowOf(Watch.app()).getNextStartedService()) != null);
        assertEquals("com.samsung.android.watch.budscontroller.ACTION_MSG_ID_CONNECT_TO_DEVICE", connect[0].getAction());
        assertEquals("AA:BB:CC:DD:EE:41", connect[0].getStringExtra("address"));
        Watch.waitFor(() -> shown() instanceof WelmeBexFragment);
    }
}
