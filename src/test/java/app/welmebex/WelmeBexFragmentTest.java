package app.welmebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;

import com.samsung.android.watch.budscontroller.R;
import com.samsung.android.watch.budscontroller.standalone.BudsService;
import com.samsung.android.watch.budscontroller.ui.main.BudsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import analytics.AnalyticsTracker;
import app.buds.WelmeBexData;
import app.preference.PreferenceHelper;
import standin.Earbuds;
import standin.Phone;
import standin.Screen;
import standin.Watch;

@RunWith(RobolectricTestRunner.class)
public class WelmeBexFragmentTest {

    /**
     * Indexed by model number; these tests use models 2 through 7.
     */
    private static final String[] NAMES = {"", "", "Galaxy Buds+", "Galaxy Buds Live", "Galaxy Buds Pro", "Galaxy Buds2", "Galaxy Buds2 Pro", "Galaxy Buds FE"};

    /**
     * Every test must assign activity, because tearDown always destroys it. service is set only by
     * tests that link earbuds.
     */
    private ActivityController<BudsActivity> activity;
    private ServiceController<BudsService> service;
    private Earbuds earbuds;

    @Before
    public void setUp() {
        Watch.setUp();
        PreferenceHelper.putBoolean("preference_onboarding_permission_list_launch_status", ".is_launched", true);
    }

    @After
    public void tearDown() {
        activity.pause().stop().destroy();
        if (service != null) {
            service.destroy();
        }
    }

    private List<String> screen() {
        return Screen.texts(activity.get().getWindow().getDecorView());
    }

    /**
     * Opens the main screen with linked earbuds of the model, once their list shows.
     */
    private void openConnected(int model) throws Exception {
        // The model becomes the last digit of the address, so model 6 gives AA:BB:CC:DD:EE:56.
        earbuds = new Earbuds("AA:BB:CC:DD:EE:5" + model, NAMES[model], model);
        service = Watch.connect(earbuds);
        activity = Robolectric.buildActivity(BudsActivity.class).setup();
        Watch.waitFor(() -> screen().contains("Connected to this watch"));
    }

    /**
     * Taps a row by its text: a radio button itself, a switch row by its container.
     */
    private void tap(String text) {
        java.util.ArrayList<View> views = new java.util.ArrayList<>();
        activity.get().getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // get(0) throws when no view has the text, so a misspelled label fails the test at this
        // point.
        View view = views.get(0);
        (view instanceof android.widget.RadioButton ? view : (View) view.getParent()).performClick();
    }

    @Test
    public void connectedEarbudsShowTheirModelsControls() throws Exception {
        openConnected(6);

        assertEquals(List.of("Galaxy Buds2 Pro", "L 80% R 70%", "Noise controls", "Active noise canceling [off]",
                "Ambient sound [off]", "Off [on]", "Touch controls", " [on]", "Connected to this watch"), screen());
        // reduce keeps the last pv hit, so the page name checked is the one from the newest screen
        // view.
        Map<String, String> screenView = AnalyticsTracker.getInstance().getHits().stream()
                .filter(hit -> "pv".equals(hit.get("t"))).reduce((first, second) -> second).get();
        assertEquals("BUD005", screenView.get("pn"));
    }

    @Test
    public void eachModelHasItsOwnRows() {
        // rows[model - 2] lists texts that must appear for that model; model 5, for example, needs
        // Noise controls and Touch controls.
        String[][] rows = {
                {"Ambient sound", "Block touches"},
                {"Active noise canceling", "Block touches"},
                {"Noise controls", "Block touches"},
                {"Noise controls", "Touch controls"},
        };
        for (int model = 2; model <= 5; model++) {
            // The stored address, name and model describe earbuds seen before, and each pass
            // builds a new activity to read them.
            PreferenceHelper.putString("preference_buds_info", "preference_buds_info.buds_address", "AA:BB:CC:DD:EE:5" + model);
            PreferenceHelper.putString("preference_buds_info", "preference_buds_info.buds_name", NAMES[model]);
            PreferenceHelper.putInt("preference_buds_info", "preference_buds_info.buds_model", model);
            activity = Robolectric.buildActivity(BudsActivity.class).setup();
            // no earbuds and no phone: the last earbuds are shown as they were, disconnected
            Watch.waitFor(() -> screen().contains("Disconnected"));
            List<String> texts = screen();
            assertTrue(texts.toString(), texts.containsAll(List.of(rows[model - 2])));
            assertFalse(texts.contains("Connected to this watch"));
            activity.pause().stop().destroy();
        }
        // Each pass destroys its own activity, so a fresh one is built here for tearDown to
        // destroy.
        activity = Robolectric.buildActivity(BudsActivity.class).setup();
    }

    @Test
    public void unknownBatteryLevelsAreNotShown() throws Exception {
        Phone phone = new Phone("AA:BB:CC:DD:EE:57", "Galaxy Buds FE");
        phone.connected = false;
        phone.connect();
        activity = Robolectric.buildActivity(BudsActivity.class).setup();
        Watch.waitFor(() -> screen().contains("Connected through the phone"));
        phone.disconnect();
        // The texts are read after the phone disconnects, and the first one must be the earbud
        // name.
        List<String> texts = screen();
        assertEquals("Galaxy Buds FE", texts.get(0));
        // the phone has sent no battery levels
        assertFalse(texts.toString(), texts.stream().anyMatch(text -> text.startsWith("L ")));
    }

    @Test
    public void aSwitchTapReachesTheEarbudsAndIsLogged() throws Exception {
        openConnected(6);
        android.view.accessibility.AccessibilityManager accessibility =
                Watch.app().getSystemService(android.view.accessibility.AccessibilityManager.class);
        // With accessibility enabled, the shadow records the events sent, so the switch's spoken
        // state can be checked.
        shadowOf(accessibility).setEnabled(true);

        tap("Touch controls");
        assertTrue(shadowOf(accessibility).getSentAccessibilityEvents().stream()
                .anyMatch(event -> event.getText().toString().contains("Touch controls, Off, Switch")));
        // The earbuds must turn touch off and the row must show [off] before the newest ev hit is
        // read. That hit carries the event name, the page name and a custom dimension naming the
        // watch and the new setting.
        Watch.waitFor(() -> !earbuds.touchOn);
        Watch.waitFor(() -> screen().contains(" [off]"));
        Map<String, String> event = AnalyticsTracker.getInstance().getHits().stream()
                .filter(hit -> "ev".equals(hit.get("t"))).reduce((first, second) -> second).get();
        assertEquals("BUD0010", event.get("en"));
        assertEquals("BUD005", event.get("pn"));
        assertEquals("Connected device=Watch&Setting=OFF", event.get("cd"));
    }

    @Test
    public void aRadioTapChangesTheNoiseControl() throws Exception {
        openConnected(5);

        // A radio row is clicked on the button itself. The earbuds' noise value must become 1, and
        // the Off row must lose its check.
        tap("Active noise canceling");
        Watch.waitFor(() -> earbuds.noise == 1);
        Watch.waitFor(() -> screen().contains("Active noise canceling [on]"));
        assertTrue(screen().contains("Off [off]"));
    }

    @Test
    public void ambientSoundIsRefusedDuringACall() throws Exception {
        openConnected(2);
        // An off-hook call state makes the tap end in a toast. The sleep gives a wrongly sent
        // message time to reach the earbuds before 0x80 is checked to be absent.
        shadowOf((TelephonyManager) Watch.app().getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);

        tap("Ambient sound");

        assertEquals("Can't change settings now", ShadowToast.getTextOfLatestToast());
        Thread.sleep(100);
        assertFalse(earbuds.received.contains(0x80));
    }

    @Test
    public void aDisconnectRebuildsTheListAsDisconnected() throws Exception {
        openConnected(4);

        // After the link drops, the list is rebuilt. Model 4's rows stay, shown as disconnected,
        // and the checked Off row is disabled.
        earbuds.dropLink();
        Watch.waitFor(() -> screen().contains("Disconnected"));
        assertFalse(screen().contains("Connected to this watch"));
        assertTrue(screen().contains("Block touches"));
        assertTrue(screen().contains("Off [on] (disabled)"));
    }
}
