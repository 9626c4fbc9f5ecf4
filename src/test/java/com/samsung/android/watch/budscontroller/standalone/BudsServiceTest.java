/*
 * Checks under Robolectric that BudsService, once Watch.connect links it to an Earbuds instance,
 * runs in the foreground and holds one reference on the SydaVo link until it is destroyed. It also
 * checks that voice messages from the earbuds are relayed to the assistant service. Robolectric
 * records started services rather than running them. The tests therefore pull out the intents the
 * link starts on BudsService and pass them to onStartCommand themselves.
 */
package com.samsung.android.watch.budscontroller.standalone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import standin.Earbuds;
import standin.Watch;
import sydavo.SydaVo;

@RunWith(RobolectricTestRunner.class)
public class BudsServiceTest {

    private Earbuds earbuds;

    @Before
    public void setUp() throws Exception {
        Watch.setUp();
        earbuds = new Earbuds("AA:BB:CC:DD:EE:03", "Galaxy Buds Pro", 4);
    }

    @Test
    public void runsInTheForegroundHoldingTheLinkForItsLifetime() throws Exception {
        ServiceController<BudsService> service = Watch.connect(earbuds);

        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
        assertTrue(SydaVo.getInstance().isConnected());
        // The count is exactly 1 because the service is the only holder, and destroying it must
        // bring the count back to 0.
        assertEquals(1, SydaVo.getInstance().referenceCount);

        service.destroy();
        assertEquals(0, SydaVo.getInstance().referenceCount);
    }

    @Test
    public void forwardsVoiceWakeUpToTheAssistant() throws Exception {
        ServiceController<BudsService> service = Watch.connect(earbuds);

        // Message 0x9A with payload 1 makes the link start BudsService with the voice wake-up
        // action, and the recorded intent is delivered by hand below.
        earbuds.send(0x9A, 1);
        Intent wakeUp = nextStartOf(BudsService.class.getName());
        assertEquals("com.samsung.android.watch.budscontroller.ACTION_MSG_ID_VOICE_WAKE_UP_EVENT", wakeUp.getAction());
        service.get().onStartCommand(wakeUp, 0, 2);

        // The service answers by starting the external wake-up service, passing the "spp" channel
        // tag and the same BluetoothDevice the earbuds use.
        Intent assistant = shadowOf(Watch.app()).getNextStartedService();
        assertEquals("com.samsung.android.bixby.wakeup.ExternalWakeupService", assistant.getComponent().getClassName());
        assertEquals("samsung.intent.action.WAKEUP_COMMAND", assistant.getAction());
        assertEquals("spp", assistant.getStringExtra("samsung.android.voicewakeup.extra.AOM_CHANNEL"));
        assertEquals(earbuds.device, assistant.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));

        // Message 0x9C goes the same way and ends in an AOM_STATE_CHANGED start whose state extra
        // is true.
        earbuds.send(0x9C, 1);
        Intent listening = nextStartOf(BudsService.class.getName());
        service.get().onStartCommand(listening, 0, 3);
        Intent state = shadowOf(Watch.app()).getNextStartedService();
        assertEquals("samsung.intent.action.AOM_STATE_CHANGED", state.getAction());
        assertTrue(state.getBooleanExtra("samsung.android.voicewakeup.extra.AOM_STATE", false));

        // The stop action clears isServiceRunning, and the test still destroys the service
        // afterwards to release its link reference.
        service.get().onStartCommand(new Intent("com.samsung.android.watch.budscontroller.ACTION_MSG_ID_STOP_FOREGROUND_SERVICE"), 0, 4);
        assertFalse(service.get().isServiceRunning);
        service.destroy();
    }

    /**
     * Drains started-service intents until one targets className, dropping the others, such as
     * assistant starts. The one-element array carries the match out of the lambda, because a
     * lambda may capture only effectively final locals. Watch.waitFor waits until the lambda
     * returns true, so a start that the link makes later is still found.
     */
    private Intent nextStartOf(String className) {
        Intent[] found = new Intent[1];
        Watch.waitFor(() -> {
            Intent next = shadowOf(Watch.app()).getNextStartedService();
            while (next != null && !className.equals(next.getComponent().getClassName())) {
                next = shadowOf(Watch.app()).getNextStartedService();
            }
            found[0] = next;
            return next != null;
        });
        return found[0];
    }
}
