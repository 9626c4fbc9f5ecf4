/*
 * Checks what BudsComplicationProviderService answers for each complication type. The service is
 * created under Robolectric before each test. Requests are answered through a listener that adds
 * to answers, so the list holds exactly what the service sent, in order.
 */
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

import androidx.wear.watchface.complications.data.ComplicationData;
import androidx.wear.watchface.complications.data.ComplicationType;
import androidx.wear.watchface.complications.datasource.ComplicationRequest;

@RunWith(RobolectricTestRunner.class)
public class BudsComplicationProviderServiceTest {

    private BudsComplicationProviderService service;
    /**
     * JUnit builds a new test instance for each test, so answers starts empty every time.
     */
    private final List<ComplicationData> answers = new ArrayList<>();

    @Before
    public void setUp() {
        service = Robolectric.buildService(BudsComplicationProviderService.class).create().get();
    }

    @Test
    public void eachSupportedTypeShowsTheAppAndOpensIt() throws Exception {
        // Monochromatic image, short text and long text are each requested once, in that order.
        for (ComplicationType type : new ComplicationType[]{ComplicationType.MONOCHROMATIC_IMAGE, ComplicationType.SHORT_TEXT, ComplicationType.LONG_TEXT}) {
            service.onComplicationRequest(new ComplicationRequest(type), answers::add);
        }

        assertEquals(3, answers.size());
        for (ComplicationData data : answers) {
            assertEquals("Buds Controller", data.getText().getText());
            assertEquals(R.drawable.setting_list_ic_buds_controller, data.getIcon().getImage().getResId());
            // The tap action is a PendingIntent, and its shadow returns the saved intent, which
            // must target BudsActivity.
            Intent tap = shadowOf(data.getTapAction()).getSavedIntent();
            assertEquals(BudsActivity.class.getName(), tap.getComponent().getClassName());
        }
        // Answers keep request order, so the second one must be the short-text answer.
        assertEquals(ComplicationType.SHORT_TEXT, answers.get(1).getType());
    }

    @Test
    public void previewHasNoTapAction() {
        ComplicationData preview = service.getPreviewData(ComplicationType.LONG_TEXT);

        assertEquals("Buds Controller", preview.getText().getText());
        assertNull(preview.getTapAction());
        // A type that gets no answer also gets null preview data.
        assertNull(service.getPreviewData(ComplicationType.RANGED_VALUE));
    }

    @Test
    public void otherTypesGetNoAnswer() {
        service.onComplicationRequest(new ComplicationRequest(ComplicationType.RANGED_VALUE), answers::add);
        assertTrue(answers.isEmpty());
    }
}
