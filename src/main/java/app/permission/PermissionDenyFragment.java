/*
 * Shows a popup for one denied permission, either Bluetooth connect or read phone state, with an
 * icon and a title for it. The cancel button finishes the host activity, and the settings button
 * opens the app's system details page and hides the popup. Each onResume checks the permission
 * again. After the user returns from settings, the fragment removes itself if the permission is
 * now granted, or shows itself again if it is not.
 */
package app.permission;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.samsung.android.watch.budscontroller.R;
import app.buds2.PermissionUtil;
import navigation.FragmentNavigator;
import ui.preference.SwipeDismissBaseFragment;

public class PermissionDenyFragment extends SwipeDismissBaseFragment
{
    /**
     * This value is compared with == against the Manifest constants, so it matches only the same
     * interned constant strings. Text with the same content that is built at runtime does not
     * match.
     */
    public String permission;
    public View rootView;
    public AppCompatButton buttonCancel;
    public AppCompatButton buttonSettings;
    public ImageView icon;
    public TextView title;
    public Fragment fragment;
    public FragmentManager fragmentManager;

    /**
     * The framework uses this constructor when it recreates the fragment. The permission then
     * stays null, so none of the checks below match and the layout keeps its default icon and
     * title.
     */
    public PermissionDenyFragment() {
    }
    public PermissionDenyFragment(String permission) {
        this.permission = permission;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        Log.i("BUDS_CONTROLLER_PermissionDenyFragment", "onCreated");
        super.onCreate(savedInstanceState);
        // The fragment and its manager are cached here so the click handlers and onResume can pass
        // them to FragmentNavigator.
        fragment = this;
        fragmentManager = getActivity().getSupportFragmentManager();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("BUDS_CONTROLLER_PermissionDenyFragment", "onResume()");

        // Check nearby permission
        if (permission == Manifest.permission.BLUETOOTH_CONNECT) {
            if (PermissionUtil.hasBluetoothConnectPermission(this.getContext())) {
                // close if Permission present
                getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
            } else {
                Log.i("BUDS_CONTROLLER_PermissionDenyFragment", "Bluetooth connect Permission Not Granted");
                // When the user comes back from settings without granting, the fragment is passed
                // to showFragment, which pairs with the hideFragment call in onSettingsClicked.
                FragmentNavigator.showFragment(fragmentManager, fragment);
            }
        }

        // Check phone state permission
        if (permission == Manifest.permission.READ_PHONE_STATE) {
            if (PermissionUtil.hasReadPhoneStatePermission(this.getContext())) {
                // close if Permission present
                getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
            } else {
                Log.i("BUDS_CONTROLLER_PermissionDenyFragment", "Phone state Permission Not Granted");
                FragmentNavigator.showFragment(fragmentManager, fragment);
            }
        }

    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        // Passing false for attachToRoot lets the container supply layout parameters without
        // attaching the view, because the caller adds the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_deny_permission_popup, container, false);
        rootView.requestFocus();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        buttonCancel = view.findViewById(R.id.button_cancel);
        buttonSettings = view.findViewById(R.id.button_settings);
        icon = view.findViewById(R.id.deny_permission_icon);
        title = view.findViewById(R.id.deny_permission_title);

        // Only these two permissions set an icon and title. Any other value keeps whatever the
        // layout defines.
        if (permission == Manifest.permission.BLUETOOTH_CONNECT) {
            icon.setImageResource(R.drawable.ic_nearby_devices);
            title.setText(this.getString(R.string.nearby_devices));
        } else if (permission == Manifest.permission.READ_PHONE_STATE) {
            icon.setImageResource(R.drawable.ic_phone);
            title.setText(this.getString(R.string.phone));
        }

        setupClickListeners();
    }

    public final void setupClickListeners() {
        buttonCancel.setOnClickListener(this::onCancelClicked);
        buttonSettings.setOnClickListener(this::onSettingsClicked);
    }

    private void onCancelClicked(View v) {
        finishActivity();
    }

    private void onSettingsClicked(View v) {
        // The settings page starts first and then the popup is hidden, and the next onResume
        // decides whether to remove it or show it again.
        openAppSettings();
        FragmentNavigator.hideFragment(fragmentManager, fragment);
    }

    public final void openAppSettings() {
        // The "package:" URI tells the details-settings action which app's page to open.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.parse("package:" + getActivity().getPackageName()));
        startActivity(intent);
    }

    public final void finishActivity() {
        // Cancel ends the whole host activity, not just this popup.
        getActivity().finish();
    }
}
