package com.samsung.android.watch.budscontroller.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.permission.OnboardingPermissionFragment;
import standin.Watch;

@RunWith(RobolectricTestRunner.class)
public class BudsActivityTest {

    private ActivityController<BudsActivity> activity;

    @Before
    public void setUp() {
        Watch.setUp();
    }

    @After
    public void tearDown() {
        if (activity != null) {
            activity.pause().stop().destroy();
        }
    }

    private Fragment shown() {
        return activity.get().getSupportFragmentManager().findFragmentById(com.samsung.android.watch.budscontroller.R.id.buds_content_frame);
    }

    @Test
    public void firstLaunchShowsOnboarding() {
        activity = Robolectric.buildActivity(BudsActivity.class).setup();
        assertTrue(shown() instanceof OnboardingPermissionFragment);
    }
}
