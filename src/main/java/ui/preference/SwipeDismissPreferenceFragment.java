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
 * size-2 of the fragment manager's list is drawn over a shared background layer, and index size-1 is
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
    public void onResume() {
        super.onResume();
        getListView().requestFocus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedinstanceState){
        swipeLayout = new SwipeDismissFrameLayout(getActivity());
        swipeLayout.addCallback(swipeListener);

        // The list is inflated with swipeLayout as its container and then added to it, so the
        // returned root is the swipe frame.
        View view = super.onCreateView(inflater, swipeLayout, savedinstanceState);
        view.setBackgroundColor(getBackgroundColor());
        swipeLayout.addView(view);

        // The first page in the back stack cannot be swiped away
        int fragmentDepth = requireActivity().getSupportFragmentManager().getFragments().size();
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

    public final SwipeDismissFrameLayout.Callback swipeListener = new SwipeDismissFrameLayout.Callback() {
        @Override
        public void onDismissed(SwipeDismissFrameLayout frameLayout) {
            Log.d("BUDS_CONTROLLER_BudsPreferenceFragment","onDismissed");
            FragmentManager manager = requireActivity().getSupportFragmentManager();
            int currentSize = manager.getFragments().size();
            // With one entry or none there is no previous fragment, so nothing is reset or
            // removed.
            if(currentSize > 1) {
                Fragment newFragment = manager.getFragments().get(currentSize - 2);
                isDismissing = SwipeTransitions.resetPreviousView(newFragment.getView(), backgroundLayer);
                Fragment currentFragment = manager.getFragments().get(currentSize - 1);
                manager.beginTransaction().remove(currentFragment).commit();
                requireActivity().onBackPressed();
            }
        }

        @Override
        public void onSwipeCanceled(SwipeDismissFrameLayout frameLayout) {
            super.onSwipeCanceled(frameLayout);
            FragmentManager manager = requireActivity().getSupportFragmentManager();
            int currentSize = manager.getFragments().size();
            if(currentSize > 1) {
                Fragment newFragment = manager.getFragments().get(currentSize - 2);
                // Unlike onDismissed, this only resets the previous view; the current fragment stays in
                // place.
                isDismissing = SwipeTransitions.resetPreviousView(newFragment.getView(), backgroundLayer);
            }
        }

        public void onSwipeProgressChanged(SwipeDismissFrameLayout layout, float progress) {

            // Layer shown behind the page while it is swiped away, created on first use
            if(backgroundLayer == null) {
                backgroundLayer = SwipeTransitions.createBackgroundLayer(getContext());
                backgroundLayer.setBackgroundColor(getBackgroundColor());
            }

            FragmentManager manager = requireActivity().getSupportFragmentManager();
            int currentSize = manager.getFragments().size();
            if(currentSize > 1) {
                Fragment newFragment = manager.getFragments().get(currentSize - 2);
                isDismissing = SwipeTransitions.updatePreviousView(isDismissing, newFragment.getView(), backgroundLayer, getContext(), progress);
            }
        }
    };
}
