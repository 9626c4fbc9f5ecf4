package app.controls.logger;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.samsung.android.watch.budscontroller.standalone.BudsService;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.List;
import java.util.stream.Collectors;

import app.buds.WelmeBexData;
import app.buds3.TouchControlsMessage;
import app.preference.PreferenceHelper;
import buds.SpatialAudioMessage;
import standin.Earbuds;
import standin.Phone;
import standin.Watch;

@RunWith(RobolectricTestRunner.class)
public class ControlItemLoggerTest {

    @Before
    public void setUp() {
        Watch.setUp();
    }

    /**
     * Returns the recorded broadcasts for one action, named without its fixed prefix.
     */
    private List<Intent> broadcasts(String action) {
        return Watch.broadcasts(("com.samsung.android.watch.budscontroller." + action));
    }

    /**
     * Returns the data from the newest broadcast of the action. get throws when none was recorded,
     * so call this only after waiting for one.
     */
    private WelmeBexData last(String action) {
        List<Intent> intents = broadcasts(action);
        return intents.get(intents.size() - 1).getParcelableExtra("welmeBexData");
    }

    @Test
    public void standaloneChangesReachTheEarbudsAndTheirAnswerIsBroadcast() throws Exception {
        Earbuds earbuds = new Earbuds("AA:BB:CC:DD:EE:30", "Galaxy Buds2 Pro", 6);
        ServiceController<BudsService> service = Watch.connect(earbuds);
        WelmeBexData data = WelmeBexData.getInstance().clone();

        data.setNoiseControl("anc");
        ControlItemLogger.logNoiseControl(Watch.app(), 1, data);
        Watch.waitFor(() -> !broadcasts("ACTION_MSG_ID_NOISE_CONTROLS_UPDATE").isEmpty());
        assertEquals(1, earbuds.noise);
        assertEquals("anc", last("ACTION_MSG_ID_NOISE_CONTROLS_UPDATE").getNoiseControl());

        data.setTouchControls(false);
        ControlItemLogger.logTouchControls(Watch.app(), 1, data);
        Watch.waitFor(() -> !broadcasts("ACTION_MSG_ID_TOUCH_UPDATED").isEmpty());
        assertFalse(earbuds.touchOn);
        assertFalse(last("ACTION_MSG_ID_TOUCH_UPDATED").isTouchControls());

        data.setSpatialAudio(true);
        ControlItemLogger.logSpatialAudio(Watch.app(), 1, data);
        data.setHeadTracking(true);
        ControlItemLogger.logHeadTracking(Watch.app(), 1, data);
        // Only head tracking, the last change made, is awaited; spatial audio is then asserted
        // directly.
        Watch.waitFor(() -> earbuds.headTracking);
        assertTrue(earbuds.spatialAudio);
        service.destroy();
    }

    @Test
    public void companionChangesReachThePhoneAsSetDevice() throws Exception {
        Phone phone = new Phone("AA:BB:CC:DD:EE:31", "Galaxy Buds2");
        phone.connect();
        // The shared instance takes the phone's address, which the set_device extra must then
        // carry.
        WelmeBexData.getInstance().setAddress(phone.address);
        WelmeBexData data = WelmeBexData.getInstance().clone();

        data.setNoiseControl("ambient");
        ControlItemLogger.logNoiseControl(Watch.app(), 2, data);
        Watch.waitFor(() -> !broadcasts("ACTION_MSG_ID_GET_DEVICE_RSP").isEmpty());
        assertEquals("ambient", last("ACTION_MSG_ID_GET_DEVICE_RSP").getNoiseControl());

        data.setBlockTouch(true);
        ControlItemLogger.logBlockTouch(Watch.app(), 2, data);
        data.setSpatialAudio(true);
        ControlItemLogger.logSpatialAudio(Watch.app(), 2, data);
        // Three messages reach the phone in order: noise control, block touch, then spatial audio.
        // So index 1 holds block touch and index 2 holds spatial audio.
        Watch.waitFor(() -> phone.received.size() == 3);
        JSONObject spatial = phone.received.get(2);
        assertEquals("set_device", spatial.getString("msg_id"));
        assertEquals(phone.address, spatial.getJSONObject("extra").getString("address"));
        assertTrue(phone.received.get(1).getJSONObject("extra").getBoolean("block_touch"));
        assertTrue(spatial.getJSONObject("extra").getBoolean("360_audio"));

        // On route 0, the sleep gives any stray message time to arrive, and the count must still
        // be 3.
        ControlItemLogger.logNoiseControl(Watch.app(), 0, data);
        Thread.sleep(100);
        Watch.waitFor(() -> true);
        assertEquals(3, phone.received.size());
        phone.disconnect();
    }

    /**
     * Links earbuds of one model, asks for a noise control and waits until the earbuds' noise
     * value equals the expected one. The given message id must then be among those they received.
     */
    private void noiseControlReachesModel(int model, String name, String noiseControl, int messageId, int noise) throws Exception {
        Earbuds earbuds = new Earbuds("AA:BB:CC:DD:EE:32", name, model);
        ServiceController<BudsService> service = Watch.connect(earbuds);
        WelmeBexData data = WelmeBexData.getInstance().clone();
        data.setNoiseControl(noiseControl);

        ControlItemLogger.logNoiseControl(Watch.app(), 1, data);
        Watch.waitFor(() -> earbuds.noise == noise);
        assertTrue(earbuds.received.contains(messageId));
        service.destroy();
    }

    @Test
    public void modelTwoTogglesAmbientSound() throws Exception {
        noiseControlReachesModel(2, "Galaxy Buds+", "ambient", 0x80, 2);
    }

    @Test
    public void modelThreeTogglesAnc() throws Exception {
        noiseControlReachesModel(3, "Galaxy Buds Live", "anc", 0x98, 1);
    }

    @Test
    public void touchControlsAreInvertedBelowRevisionFourAndSpatialAudioNeedsNine() {
        PreferenceHelper.putInt("preference_device_info", "preference_device_info.message_revision", 3);
        assertArrayEquals(new byte[]{0}, new TouchControlsMessage(true, 5).encodePayload());
        assertArrayEquals(new byte[]{1}, new TouchControlsMessage(true, 7).encodePayload());
        assertArrayEquals(new byte[0], new SpatialAudioMessage(true, false).encodePayload());

        PreferenceHelper.putInt("preference_device_info", "preference_device_info.message_revision", 9);
        assertArrayEquals(new byte[]{1}, new TouchControlsMessage(true, 5).encodePayload());
        assertArrayEquals(new byte[]{1, 0}, new SpatialAudioMessage(true, false).encodePayload());
    }
}
