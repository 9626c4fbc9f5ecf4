package com.samsung.android.watch.budscontroller.complication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.samsung.android.watch.budscontroller.R;
import com.samsung.android.watch.budscontroller.ui.main.BudsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import r1.a_2;
import r1.c_2;
import s1.h_2;

@RunWith(RobolectricTestRunner.class)
public class BudsComplicationProviderServiceTest {

    private BudsComplicationProviderService service;
    private final List<a_2> answers = new ArrayList<>();

    @Before
    public void setUp() {
        service = Robolectric.buildService(BudsComplicationProviderService.class).create().get();
    }

    @Test
    public void eachSupportedTypeShowsTheAppAndOpensIt() throws Exception {
        for (c_2 type : new c_2[]{c_2.MONOCHROMATIC_IMAGE, c_2.SHORT_TEXT, c_2.LONG_TEXT}) {
            service.f(new h_2(type), answers::add);
        }

        assertEquals(3, answers.size());
        for (a_2 data : answers) {
            assertEquals("Buds Controller", data.getText().getText());
            assertEquals(R.drawable.setting_list_ic_buds_controller, data.getIcon().getImage().getResId());
            Intent tap = shadowOf(data.getTapAction()).getSavedIntent();
            assertEquals(BudsActivity.class.getName(), tap.getComponent().getClassName());
        }
        assertEquals(c_2.SHORT_TEXT, answers.get(1).getType());
    }

    @Test
    public void previewHasNoTapAction() {
        a_2 preview = service.c(c_2.LONG_TEXT);

        assertEquals("Buds Controller", preview.getText().getText());
        assertNull(preview.getTapAction());
        assertNull(service.c(c_2.RANGED_VALUE));
    }

    @Test
    public void otherTypesGetNoAnswer() {
        service.f(new h_2(c_2.RANGED_VALUE), answers::add);
        assertTrue(answers.isEmpty());
    }
}
