/*
 * Stand-in for the watch around the app in Robolectric: grants what a user grants, pairs and
 * links earbuds as the system does (the ACL broadcast to the manifest receiver, then the service
 * that it starts), and runs the main looper until a condition holds.
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.samsung.android.watch.budscontroller.standalone.BudsService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;
import java.util.function.BooleanSupplier;

import app.buds.WelmeBexData;
import sydavo.SydaVo;

public class Watch {

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * A watch with Bluetooth on and both permissions granted; the earbuds' shared state and link
     * start anew.
     */
    public static void setUp() {
        WelmeBexData.sInstance = null;
        SydaVo.getInstance().connectedDevice = null;
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Earbuds that connect to the watch: the system's ACL broadcast starts BudsService, which
     * links them. Returns once the app holds the link and has their extended status.
     */
    public static ServiceController<BudsService> connect(Earbuds earbuds) throws IOException {
        earbuds.listen();
        app().sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, earbuds.device));
        ShadowLooper.idleMainLooper();
        ServiceController<BudsService> service = Robolectric.buildService(BudsService.class, shadowOf(app()).getNextStartedService());
        service.create().startCommand(0, 1);
        waitFor(() -> SydaVo.getInstance().isConnected() && earbuds.received.contains(41));
        return service;
    }

    /**
     * The broadcasts of the action sent so far; the app's threads may be sending more meanwhile.
     */
    public static List<Intent> broadcasts(String action) {
        return new ArrayList<>(shadowOf(app()).getBroadcastIntents()).stream()
                .filter(intent -> intent != null && action.equals(intent.getAction()))
                .collect(Collectors.toList());
    }

    /**
     * Another app installed on the watch, holding the app's signature permission or not, and the
     * broadcasts of the action that it receives.
     */
    public static List<Intent> appReceiving(String packageName, boolean holdsSignaturePermission, String action) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        if (holdsSignaturePermission) {
            info.requestedPermissions = new String[]{"com.samsung.android.watch.velsadex.permission.SIGNATURE"};
            info.requestedPermissionsFlags = new int[]{PackageInfo.REQUESTED_PERMISSION_GRANTED};
        }
        shadowOf(app().getPackageManager()).installPackage(info);
        List<Intent> received = new CopyOnWriteArrayList<>();
        app().createPackageContext(packageName, 0).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter(action));
        return received;
    }

    /**
     * Runs the main looper until the condition holds, for at most five seconds.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
