package ui.preference;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceFragmentCompat;
import androidx.wear.widget.SwipeDismissFrameLayout;

import app.swipe.SwipeTransitions;

/**
 * Preference page wrapped in a swipe-to-dismiss frame. During a swipe, the fragment at index
 * size-2 of the list from u0() is drawn over a shared background layer, and index size-1 is
 * treated as this page.
 */
public abstract class SwipeDismissPreferenceFragment extends PreferenceFragmentCompat {
    public SwipeDismissFrameLayout swipeLayout;
    /**
     * Carries the result of the last SwipeTransitions call between listener callbacks, so each
     * update starts from the state the previous one left.
     */
    public boolean isDismissing = false;
    public ViewGroup backgroundLayer;

    @Override
    public void t1() {
        super.t1();
        D2().requestFocus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedinstanceState){
        swipeLayout = new SwipeDismissFrameLayout(I());
        swipeLayout.e(swipeListener);

        // The list is inflated with swipeLayout as its container and then added to it, so the
        // returned root is the swipe frame.
        View view = super.onCreateView(inflater, swipeLayout, savedinstanceState);
        view.setBackgroundColor(getBackgroundColor());
        swipeLayout.addView(view);

        // The first page in the back stack cannot be swiped away
        int fragmentDepth = Y1().m0().u0().size();
        // Set only here, when the view is created; later changes in list size do not update it.
        boolean dismissible = (fragmentDepth != 1);
        swipeLayout.setSwipeDismissible(dismissible); // on init

        return swipeLayout;
    }

    /**
     * Page and background layer use one colour so they match while a page is swiped.
     */
    public final int getBackgroundColor() {
        return Color.parseColor("#262626");
    }

    public final SwipeDismissFrameLayout.a_2 swipeListener = new SwipeDismissFrameLayout.a_2() {
        @Override
        public void a(SwipeDismissFrameLayout frameLayout) {
            Log.d("BUDS_CONTROLLER_BudsPreferenceFragment","onDismissed");
            FragmentManager manager = Y1().m0();
            int currentSize = manager.u0().size();
            // With one entry or none there is no previous fragment, so nothing is reset or
            // removed.
            if(currentSize > 1) {
                Fragment newFragment = manager.u0().get(currentSize - 2);
                isDismissing = SwipeTransitions.resetPreviousView(newFragment.C0(), backgroundLayer);
                Fragment currentFragment = manager.u0().get(currentSize - 1);
                manager.o().o(currentFragment).h();
                Y1().onBackPressed();
            }
        }

        @Override
        public void b(SwipeDismissFrameLayout frameLayout) {
            super.b(frameLayout);
            FragmentManager manager = Y1().m0();
            int currentSize = manager.u0().size();
            if(currentSize > 1) {
                Fragment newFragment = manager.u0().get(currentSize - 2);
                // Unlike a(), this only resets the previous view; the current fragment stays in
                // place.
                isDismissing = SwipeTransitions.resetPreviousView(newFragment.C0(), backgroundLayer);
            }
        }

        @Override
        public void c(SwipeDismissFrameLayout layout, float progress) {
            super.c(layout, progress);

            // Layer shown behind the page while it is swiped away, created on first use
            if(backgroundLayer == null) {
                backgroundLayer = SwipeTransitions.createBackgroundLayer(X());
                backgroundLayer.setBackgroundColor(getBackgroundColor());
            }

            FragmentManager manager = Y1().m0();
            int currentSize = manager.u0().size();
            if(currentSize > 1) {
                Fragment newFragment = manager.u0().get(currentSize - 2);
                isDismissing = SwipeTransitions.updatePreviousView(isDismissing, newFragment.C0(), backgroundLayer, X(), progress);
            }
        }
    };
}
