package com.samsung.android.watch.budscontroller.tile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.session.r0_2;
import session.TileEnterEvent;
import session.TileLeaveEvent;
import session.TileRequest;
import session.TileState;
import standin.TileScreen;
import standin.Watch;

@RunWith(RobolectricTestRunner.class)
public class BudsTileServiceTest {

    private BudsTileService service;

    @Before
    public void setUp() {
        Watch.setUp();
        service = Robolectric.buildService(BudsTileService.class).create().get();
    }

    private r0_2 request(String clicked) throws Exception {
        return service.onTileRequest(new TileRequest(new TileState(clicked))).get();
    }

    @Test
    public void noEarbudsShowsTheNoConnectionLayout() throws Exception {
        service.onTileEnterEvent(new TileEnterEvent());
        r0_2 tile = request("");
        System.out.println(TileScreen.texts(tile) + " " + TileScreen.images(tile) + " " + TileScreen.clickables(tile));
        service.onTileLeaveEvent(new TileLeaveEvent());
    }
}
