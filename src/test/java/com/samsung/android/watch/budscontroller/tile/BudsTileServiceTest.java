/*
 * Exercises BudsTileService as the tile host would, by sending enter, leave, add and remove events
 * and tile requests whose clicked id stands for a tap. It then reads the returned layout through
 * TileScreen. Earbuds are linked either through BudsService, kept in link, or through a Phone.
 * Before asking for a tile, tests wait until PreferenceHelper shows the connection type, because
 * the layout chosen depends on it. Taps are checked on both sides: the state the tile shows, and
 * the messages and settings that reach the Earbuds, refusal toasts and analytics hits. tearDown
 * sends leave and remove and destroys the link, so no test leaves the tile in the foreground.
 */
package com.samsung.android.watch.budscontroller.tile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.samsung.android.watch.budscontroller.R;
import com.samsung.android.watch.budscontroller.standalone.BudsService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import analytics.AnalyticsTracker;
import app.preference.PreferenceHelper;
import app.session.TileUpdater;
import app.session.Resources;
import app.session.Tile;
import controller.TileController;
import session.TileAddEvent;
import session.TileEnterEvent;
import session.TileLeaveEvent;
import session.TileRemoveEvent;
import session.TileRequest;
import session.TileResourcesRequest;
import session.TileState;
import standin.Earbuds;
import standin.Phone;
import standin.TileScreen;
import standin.Watch;

@RunWith(RobolectricTestRunner.class)
public class BudsTileServiceTest {

    /**
     * Indexed by model number, so NAMES[5] is "Galaxy Buds2". The tests link only models 2 to 6.
     */
    private static final String[] NAMES = {"", "", "Galaxy Buds+", "Galaxy Buds Live", "Galaxy Buds Pro", "Galaxy Buds2", "Galaxy Buds2 Pro", "Galaxy Buds FE"};

    private BudsTileService service;
    private ServiceController<BudsService> link;
    private Earbuds earbuds;
    /**
     * True while an enter has no matching leave, so tearDown sends the leave event only when one
     * is owed.
     */
    private boolean entered;

    @Before
    public void setUp() {
        Watch.setUp();
        // takeRequests returns and clears the pending update requests, so draining them here
        // leaves later assertions seeing only this test's requests.
        TileUpdater.takeRequests();
        service = Robolectric.buildService(BudsTileService.class).create().get();
    }

    @After
    public void tearDown() {
        if (entered) {
            service.onTileLeaveEvent(new TileLeaveEvent());
        }
        service.onTileRemoveEvent(new TileRemoveEvent());
        if (link != null) {
            link.destroy();
        }
    }

    private void enter() {
        service.onTileEnterEvent(new TileEnterEvent());
        entered = true;
    }

    /**
     * Blocks on the future for the tile, then calls waitFor with a condition that already holds.
     * That call is used throughout to let queued work drain, so a tap's effects on the earbuds,
     * toasts and analytics have run before the caller checks them.
     */
    private Tile request(String clicked) throws Exception {
        Tile tile = service.onTileRequest(new TileRequest(new TileState(clicked))).get();
        Watch.waitFor(() -> true);
        return tile;
    }

    /**
     * Earbuds of the model linked to the watch, with the tile showing them.
     */
    private void linked(int model) throws Exception {
        // The model digit is appended to the address, so model 5 gives an address ending in 65 and
        // the name "Galaxy Buds2".
        earbuds = new Earbuds("AA:BB:CC:DD:EE:6" + model, NAMES[model], model);
        link = Watch.connect(earbuds);
        enter();
        // Connection type 1 marks earbuds linked to the watch directly. The phone test waits for
        // type 2 instead.
        Watch.waitFor(() -> PreferenceHelper.getInt("preference_connection_info", "preference_connection_info.connection_type", -1) == 1);
    }

    /**
     * Collects the text extra of every tile-toast broadcast sent so far, in send order.
     */
    private List<String> toasts() {
        return Watch.broadcasts("com.samsung.wear.action.SHOW_TILE_TOAST").stream()
                .map(intent -> intent.getStringExtra("text")).collect(Collectors.toList());
    }

    @Test
    public void aMissingPermissionShowsTheAllowLayout() throws Exception {
        // Denying READ_PHONE_STATE alone is enough for the tile to show the allow layout, whose
        // budsTile area launches BudsActivity.
        shadowOf(Watch.app()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        Tile tile = request("");

        assertTrue(TileScreen.texts(tile).containsAll(List.of("Allow", "Tap to allow permissions")));
        assertTrue(TileScreen.clickables(tile).contains("budsTile"));
        assertTrue(TileScreen.root(tile).toString().contains("className=" + com.samsung.android.watch.budscontroller.ui.main.BudsActivity.class.getName()));
    }

    @Test
    public void noEarbudsShowsTheNoConnectionLayout() throws Exception {
        // With nothing linked, the tile shows only the no-connection text and icon, and "none" is
        // recorded as the last clicked id.
        Tile tile = request("");

        assertEquals(List.of("Control your earbuds with your watch"), TileScreen.texts(tile));
        assertEquals(List.of("connect_app_icon"), TileScreen.images(tile));
        assertEquals("none", app.buds.WelmeBexData.getInstance().getTileClickedResId());
    }

    @Test
    public void linkedEarbudsShowTheirTitleBatteryAndQuickControls() throws Exception {
        // Model 5 with the Earbuds defaults gives its name as the first text, an "L R 70%" battery
        // line and the off-state quick-control icons, two of which are clickable.
        linked(5);
        Tile tile = request("");

        List<String> texts = TileScreen.texts(tile);
        assertEquals("Galaxy Buds2", texts.get(0));
        assertTrue(texts.toString(), texts.contains("L R 70%"));
        assertTrue(TileScreen.images(tile).containsAll(List.of("noise_control_off_connected", "quick_control_icon_bg_off", "touch_controls_connected")));
        assertTrue(TileScreen.clickables(tile).containsAll(List.of("noise_control_off_connected", "touch_controls_connected")));
    }

    @Test
    public void aNoiseControlTapCyclesTheNoiseControlOfTheEarbuds() throws Exception {
        linked(5);

        // The first tap moves the earbuds' noise mode from 0 to 1, and a following "none" request
        // shows the ANC icon. Tapping that icon moves the mode to 2, so the cell cycles off, ANC,
        // then 2.
        request("noise_control_off_connected");
        Watch.waitFor(() -> earbuds.noise == 1);
        Tile tile = request("none");
        assertTrue(TileScreen.images(tile).contains("noise_control_anc_connected"));

        request("noise_control_anc_connected");
        Watch.waitFor(() -> earbuds.noise == 2);
        // Takes the last hit whose type is "ev", which is the event logged for the second tap, and
        // checks its page and event codes.
        Map<String, String> event = AnalyticsTracker.getInstance().getHits().stream()
                .filter(hit -> "ev".equals(hit.get("t"))).reduce((first, second) -> second).get();
        assertEquals("BUD104", event.get("pn"));
        assertEquals("BUD0107", event.get("en"));
    }

    /**
     * The model's noise cell, shown while its mode is off, turns the mode on in the earbuds.
     */
    private void theNoiseCellTurnsOn(int model, String cell, int messageId, int noise) throws Exception {
        linked(model);
        assertTrue(TileScreen.clickables(request("")).contains(cell));
        request(cell);
        Watch.waitFor(() -> earbuds.received.contains(messageId) && earbuds.noise == noise);
    }

    @Test
    public void modelTwosNoiseCellTogglesAmbientSound() throws Exception {
        theNoiseCellTurnsOn(2, "noise_control_ambient_connected", 0x80, 2);
    }

    @Test
    public void modelThreesNoiseCellTogglesAnc() throws Exception {
        theNoiseCellTurnsOn(3, "noise_control_anc_connected", 0x98, 1);
    }

    @Test
    public void ancNeedsBothEarbudsIn() throws Exception {
        linked(4);
        // The test waits until placement 0x13, sent in a status message, shows as the right earbud
        // in the open case, then drains once more so the tile service sees it before the tap.
        earbuds.placement = 0x13;
        earbuds.sendStatus();
        Watch.waitFor(() -> "in_open_case".equals(app.buds.WelmeBexData.getInstance().getPlacementRight()));
        Watch.waitFor(() -> true);

        // With an earbud out, the tap is refused with a single "Put in both earbuds" toast, and
        // the noise mode stays at 0.
        request("noise_control_off_connected");

        assertEquals(List.of("Put in both earbuds"), toasts());
        assertEquals(0, earbuds.noise);
    }

    @Test
    public void touchTapsToggleByModel() throws Exception {
        linked(4);
        // For model 4 the touch cell is block_touch_connected, and tapping it turns the earbuds'
        // touch controls off.
        request("block_touch_connected");
        Watch.waitFor(() -> !earbuds.touchOn);
    }

    @Test
    public void theThreeSixtyAudioTapCycles() throws Exception {
        // Model 6's spatial audio cell cycles. The first tap turns 360 audio on without head
        // tracking, and the second adds head tracking.
        linked(6);
        request("spatial_audio_connected");
        Watch.waitFor(() -> earbuds.spatialAudio && !earbuds.headTracking);
        request("spatial_audio_connected");
        Watch.waitFor(() -> earbuds.headTracking);
    }

    @Test
    public void ambientSoundIsRefusedDuringACall() throws Exception {
        linked(2);
        // An off-hook call state is what makes the ambient tap refuse.
        shadowOf((TelephonyManager) Watch.app().getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);

        request("noise_control_ambient_connected");

        assertEquals(List.of("Can't change settings now"), toasts());
        // the earbuds are told ambient sound is off
        Watch.waitFor(() -> earbuds.received.contains(0x80));
        // The noise mode is unchanged even though message 0x80 was sent.
        assertEquals(0, earbuds.noise);
    }

    @Test
    public void resourcesNameEveryDrawableTheLayoutsUse() throws Exception {
        // The version is "1" and exactly 20 images are registered, so adding or dropping a
        // drawable id the layouts use changes this count. connect_app_icon is backed by the
        // ic_buds_controller resource.
        Resources resources = service.onResourcesRequest(new TileResourcesRequest()).get();

        assertEquals("1", resources.getVersion());
        assertEquals(20, resources.getImages().size());
        assertEquals(R.drawable.ic_buds_controller, ((e4.AndroidImageResourceByResId) resources.getImages().get("connect_app_icon")).getResId());
    }

    @Test
    public void eventsKeepTheFlagsAndUpdatesFollowTheApp() throws Exception {
        // Add plus enter sets the foreground flag and requests an update. While the tile is in the
        // foreground, a status broadcast requests another one.
        service.onTileAddEvent(new TileAddEvent());
        enter();
        assertTrue(PreferenceHelper.getBoolean("preference_tile_info", ".is_tile_in_foreground", false));
        assertTrue(TileUpdater.takeRequests().contains(BudsTileService.class));

        Watch.app().sendBroadcast(new Intent("com.samsung.android.watch.budscontroller.ACTION_MSG_ID_STATUS_UPDATED")
                .setPackage(Watch.app().getPackageName()).putExtra("welmeBexData", new app.buds.WelmeBexData()));
        Watch.waitFor(() -> TileUpdater.takeRequests().contains(BudsTileService.class));

        // After leave, the flag is false and the same broadcast must request nothing. The drain
        // before isEmpty gives the receiver its chance to run, so an empty result means no request
        // was made rather than a request that has not arrived yet.
        service.onTileLeaveEvent(new TileLeaveEvent());
        entered = false;
        assertFalse(PreferenceHelper.getBoolean("preference_tile_info", ".is_tile_in_foreground", true));
        Watch.app().sendBroadcast(new Intent("com.samsung.android.watch.budscontroller.ACTION_MSG_ID_STATUS_UPDATED")
                .setPackage(Watch.app().getPackageName()).putExtra("welmeBexData", new app.buds.WelmeBexData()));
        Watch.waitFor(() -> true);
        assertTrue(TileUpdater.takeRequests().isEmpty());

        // Remove stores the is_tile_removed flag. tearDown sends remove again, so a repeated
        // remove must be harmless.
        service.onTileRemoveEvent(new TileRemoveEvent());
        assertTrue(PreferenceHelper.getBoolean("preference_tile_info", ".is_tile_removed", false));
    }

    @Test
    public void aTapShowsTheNewStateInTheTitleForTwoSeconds() throws Exception {
        // The Phone carries Galaxy Buds2 Pro with 360 audio and head tracking off, so the tile's
        // earbuds come through the phone, connection type 2.
        Phone phone = new Phone("AA:BB:CC:DD:EE:70", "Galaxy Buds2 Pro");
        phone.device.put("360_audio", false).put("head_tracking", false);
        phone.connect();
        enter();
        Watch.waitFor(() -> PreferenceHelper.getInt("preference_connection_info", "preference_connection_info.connection_type", -1) == 2);
        Watch.waitFor(() -> app.buds.WelmeBexData.getInstance().isSpatialAudioSupported());
        // the title is cached from the second request on
        request("");
        request("");

        // The tap puts "360 audio on" in the title at once and sends a set_device message to the
        // phone.
        Tile tile = request("spatial_audio_connected");
        assertEquals("360 audio on", TileScreen.texts(tile).get(0));
        Watch.waitFor(() -> phone.received.stream().anyMatch(message -> message.optString("msg_id").equals("set_device")));

        // Clears pending update requests, then advances the main looper two seconds. An update
        // request appearing only after that shows a delayed refresh is scheduled for the end of
        // the two-second title.
        TileUpdater.takeRequests();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(TileUpdater.takeRequests().contains(BudsTileService.class));
        phone.disconnect();
    }
}
