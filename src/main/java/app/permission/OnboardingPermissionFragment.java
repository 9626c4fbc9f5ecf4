/*
 * Builds a permission onboarding screen by loading an XML preference resource and then adding
 * entries to it in code: a title naming the app, an item for nearby devices, an item for the
 * phone, and a button. onCreatePreferences loads the resource before addPermissionPreferences
 * runs, because addPermissionPreferences looks up the "pref_permission" screen that the resource
 * must define. Presses on the button are handed to the hosting activity, which serves as the
 * button's listener.
 */
package app.permission;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.PreferenceScreen;

import com.samsung.android.watch.budscontroller.R;
import ui.preference.SwipeDismissPreferenceFragment;
import com.samsung.android.watch.budscontroller.ui.preferencescreen.PermissionButtonPreference;
import com.samsung.android.watch.budscontroller.ui.preferencescreen.PermissionItemPreference;
import com.samsung.android.watch.budscontroller.ui.preferencescreen.PermissionTitlePreference;

public class OnboardingPermissionFragment extends SwipeDismissPreferenceFragment
{

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey)
    {
        addPreferencesFromResource(R.xml.preference_onboarding_permission_for_china);
        addPermissionPreferences();
    }

    public final void addPermissionPreferences()
    {
        // If the loaded resource has no preference with this key, findPreference returns null and
        // the first addPreference call below throws a NullPointerException.
        PreferenceScreen preferenceScreen = (PreferenceScreen) findPreference("pref_permission");
        Context context = getContext();
        // Only this item gets the required-permissions text as an extra first argument, and the
        // phone item below uses the shorter constructor.
        PermissionItemPreference nearbyDevicesItem = new PermissionItemPreference(context,
                getString(R.string.required_permissions),
                getString(R.string.nearby_devices),
                getString(R.string.used_to_connect_nearby_devices_and_control_them),
                R.drawable.ic_nearby_devices);
        PermissionItemPreference phoneItem = new PermissionItemPreference(context,
                getString(R.string.phone),
                getString(R.string.used_to_check_during_a_call),
                R.drawable.ic_phone);
        PermissionButtonPreference buttonPreference = new PermissionButtonPreference(context);
        // Whatever requireActivity() returns must implement PermissionButtonPreference.Listener, otherwise this
        // cast throws ClassCastException.
        buttonPreference.setListener((PermissionButtonPreference.Listener) requireActivity());
        // The entries are shown in the order they are added, so the title comes first, then the
        // two items, and the button comes last.
        preferenceScreen.addPreference(new PermissionTitlePreference(context,
                getString(R.string.permissions_for, getString(R.string.app_name))));
        preferenceScreen.addPreference(nearbyDevicesItem);
        preferenceScreen.addPreference(phoneItem);
        preferenceScreen.addPreference(buttonPreference);
        setPreferenceScreen(preferenceScreen);
    }
}
