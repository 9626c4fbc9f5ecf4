package sydavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.Context;

import com.samsung.android.watch.budscontroller.standalone.BudsService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import app.buds.WelmeBexData;
import standin.Earbuds;
import standin.Watch;

@RunWith(RobolectricTestRunner.class)
public class SydaVoLinkTest {

    private static final String ACTION = "com.samsung.android.watch.budscontroller.";

    private Earbuds earbuds;
    private ServiceController<BudsService> service;

    @Before
    public void setUp() throws Exception {
        Watch.setUp();
        earbuds = new Earbuds("AA:BB:CC:DD:EE:01", "Galaxy Buds2 Pro", 6);
    }

    @After
    public void tearDown() {
        if (service != null) {
            service.destroy();
        }
    }

    private List<Intent> broadcasts(String action) {
        return shadowOf(Watch.app()).getBroadcastIntents().stream()
                .filter(intent -> action.equals(intent.getAction())).collect(Collectors.toList());
    }

    private WelmeBexData lastData(String action) {
        List<Intent> intents = broadcasts(action);
        return intents.get(intents.size() - 1).getParcelableExtra("welmeBexData");
    }

    @Test
    public void connectingFillsDataSendsGreetingAndBroadcasts() throws Exception {
        service = Watch.connect(earbuds);
        Watch.waitFor(() -> !broadcasts(ACTION + "ACTION_MSG_ID_EXTENDED_STATUS_UPDATED").isEmpty());

        assertEquals(Arrays.asList(0x02, 0x03, 41), earbuds.received.subList(0, 3));
        WelmeBexData connected = lastData(ACTION + "ACTION_BUDS_DEVICE_CONNECTED");
        assertEquals("AA:BB:CC:DD:EE:01", connected.getAddress());
        assertEquals("Galaxy Buds2 Pro", connected.getName());
        assertEquals(6, connected.getModel());
        assertEquals("connected", connected.getConnectionState());
        SharedPreferences buds = Watch.app().getSharedPreferences("preference_buds_info", Context.MODE_PRIVATE);
        assertEquals("AA:BB:CC:DD:EE:01", buds.getString("preference_buds_info.buds_address", ""));
        assertEquals(6, buds.getInt("preference_buds_info.buds_model", -1));

        WelmeBexData status = lastData(ACTION + "ACTION_MSG_ID_EXTENDED_STATUS_UPDATED");
        assertEquals(80, status.getBatteryLeft());
        assertEquals(70, status.getBatteryRight());
        assertEquals("in_ear", status.getPlacementLeft());
        assertTrue(status.isTouchControls());
    }
}
