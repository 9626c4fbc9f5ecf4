/*
 * Checks the message layer against fixed byte frames: how model numbers come from earbud names,
 * how outgoing messages encode, which parser each model gets for the same frame, and how status
 * and touch updates fill WelmeBexData. Parsing goes through SppConnectionManager.parse with a
 * frame and a model number. Some results depend on the message revision kept in preferences, so
 * tests relying on it write that preference first.
 */
package app.buds.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.buds.WelmeBexData;
import app.buds2.BudsUtil;
import app.preference.PreferenceHelper;
import message.ResponseMessage;
import message.SetDateTimeMessage;
import standin.Watch;
import sydavo.SppConnectionManager;

@RunWith(RobolectricTestRunner.class)
public class MessageRulesTest {

    @Before
    public void setUp() {
        Watch.setUp();
    }

    @Test
    public void supportedModelsComeFromTheName() {
        // A name the lookup does not know gives -1, and only models 2 through 7 count as
        // supported, so both 1 and 8 fail.
        assertEquals(6, BudsUtil.budsNameToModel("Galaxy Buds2 Pro (EE01)"));
        assertEquals(5, BudsUtil.budsNameToModel("Galaxy Buds2"));
        assertEquals(-1, BudsUtil.budsNameToModel("Some Headset"));
        for (int model = 2; model <= 7; model++) {
            assertTrue(BudsUtil.isSupportedModel(model));
        }
        assertFalse(BudsUtil.isSupportedModel(1));
        assertFalse(BudsUtil.isSupportedModel(8));
        assertFalse(BudsUtil.isSupportedModel(-1));
    }

    @Test
    public void outgoingMessagesAreTheIdThenTheLittleEndianPayload() {
        assertArrayEquals(new byte[]{0x01, 0x61, 1, 0}, new ResponseMessage((byte) 0x61, true, (byte) 0).encode());
        // 10000 is 0x2710 and 7200 is 0x1C20. Each is written low byte first after the leading
        // byte, the long over eight bytes and the int over four, thirteen bytes in all.
        assertArrayEquals(new byte[]{0x02, 0x10, 0x27, 0, 0, 0, 0, 0, 0, 0x20, 0x1C, 0, 0},
                new SetDateTimeMessage(10000L, 7200).encode());
        // A frame of a single byte has no payload, and getPayloadBuffer returns null for it.
        assertNull(new BaseMessage(new byte[]{0x61}).getPayloadBuffer());
    }

    @Test
    public void eachFamilyParsesItsOwnExtendedStatus() {
        byte[] frame = new byte[51];
        frame[0] = 0x61;
        // frame[1] is 4, and after each parse the revision preference holds 4, as checked below.
        frame[1] = 4;
        assertEquals(app.buds4.ExtendedStatusMessage.class, SppConnectionManager.parse(frame, 2).getClass());
        assertEquals(device.buds.ExtendedStatusMessage.class, SppConnectionManager.parse(frame, 3).getClass());
        assertEquals(protocol.message.ExtendedStatusMessage.class, SppConnectionManager.parse(frame, 4).getClass());
        assertEquals(app.buds3.ExtendedStatusMessage.class, SppConnectionManager.parse(frame, 5).getClass());
        assertEquals(buds.ExtendedStatusMessage.class, SppConnectionManager.parse(frame, 6).getClass());
        assertEquals(buds.ExtendedStatusMessage.class, SppConnectionManager.parse(frame, 7).getClass());
        // the revision is kept for the messages that depend on it
        assertEquals(4, PreferenceHelper.getInt("preference_device_info", "preference_device_info.message_revision", 0));
        // A one-byte frame starting with 0x42 comes back as a plain BaseMessage, not as any
        // subclass.
        assertEquals(BaseMessage.class, SppConnectionManager.parse(new byte[]{0x42}, 6).getClass());
    }

    @Test
    public void statusUpdateCarriesBatteryAndCoupling() {
        WelmeBexData status = SppConnectionManager.parse(new byte[]{0x60, 90, 85, 1, 0x13, 101}, 6).getWelmeBexData();

        assertEquals(90, status.getBatteryLeft());
        assertEquals(85, status.getBatteryRight());
        assertTrue(status.isCoupled());
        assertEquals("in_ear", status.getPlacementLeft());
        assertEquals("in_open_case", status.getPlacementRight());
        // A case level of 101 is reported as -1. A frame cut to two bytes yields no WelmeBexData
        // at all.
        assertEquals(-1, status.getBatteryCase());
        assertNull(SppConnectionManager.parse(new byte[]{0x60, 90}, 6).getWelmeBexData());
    }

    @Test
    public void touchUpdateFollowsRevisionAndModel() {
        // The same two-byte frame is read as block touch at revision 3 with model 4, and as touch
        // controls at revision 9 with model 6. In both cases the flag follows the second byte.
        PreferenceHelper.putInt("preference_device_info", "preference_device_info.message_revision", 3);
        WelmeBexData.getInstance().setModel(4);
        assertTrue(SppConnectionManager.parse(new byte[]{(byte) 0x91, 1}, 4).getWelmeBexData().isBlockTouch());
        assertFalse(SppConnectionManager.parse(new byte[]{(byte) 0x91, 0}, 4).getWelmeBexData().isBlockTouch());

        PreferenceHelper.putInt("preference_device_info", "preference_device_info.message_revision", 9);
        WelmeBexData.getInstance().setModel(6);
        assertTrue(SppConnectionManager.parse(new byte[]{(byte) 0x91, 1}, 6).getWelmeBexData().isTouchControls());
        assertFalse(SppConnectionManager.parse(new byte[]{(byte) 0x91, 0}, 6).getWelmeBexData().isTouchControls());
    }
}
