/*
 * The app's start in its host, Robolectric, as the watch would run it: the Application, the
 * permissions granted as a user grants them, the stand-in earbuds paired and connected through
 * BluetoothReceiver, then BudsActivity opened, the tile requested and the complication asked for
 * a short text; it prints what each shows. Run by the README's start command, not by the test run.
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;

import com.samsung.android.watch.budscontroller.R;
import com.samsung.android.watch.budscontroller.complication.BudsComplicationProviderService;
import com.samsung.android.watch.budscontroller.tile.BudsTileService;
import com.samsung.android.watch.budscontroller.ui.main.BudsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import androidx.wear.watchface.complications.data.ComplicationType;
import session.TileEnterEvent;
import session.TileRequest;
import session.TileState;
import androidx.wear.watchface.complications.datasource.ComplicationRequest;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Watch.setUp();
        Earbuds earbuds = new Earbuds("AA:BB:CC:DD:EE:FF", "Galaxy Buds2 Pro", 6);
        Watch.connect(earbuds);

        ActivityController<BudsActivity> activity = Robolectric.buildActivity(BudsActivity.class).setup();
        print("Main screen, first launch", activity.get());
        Button continueButton = activity.get().findViewById(R.id.button_continue);
        continueButton.performClick();
        Watch.waitFor(() -> activity.get().welmeBexFragment != null && activity.get().welmeBexFragment.getView() != null);
        ShadowLooper.idleMainLooper();
        print("Main screen, earbuds connected", activity.get());

        BudsTileService tile = Robolectric.buildService(BudsTileService.class).create().get();
        tile.onTileEnterEvent(new TileEnterEvent());
        Watch.waitFor(() -> true);
        app.session.Tile shown = tile.onTileRequest(new TileRequest(new TileState(""))).get();
        System.out.println("== Tile");
        for (String text : TileScreen.texts(shown)) {
            System.out.println("  " + text);
        }
        System.out.println("  quick controls: " + TileScreen.clickables(shown));

        BudsComplicationProviderService complication = Robolectric.buildService(BudsComplicationProviderService.class).create().get();
        complication.onComplicationRequest(new ComplicationRequest(ComplicationType.SHORT_TEXT), data -> System.out.println("== Complication, short text\n  " + data.getText().getText()));
    }

    static void print(String title, Activity activity) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("== " + title);
        for (String text : Screen.texts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
