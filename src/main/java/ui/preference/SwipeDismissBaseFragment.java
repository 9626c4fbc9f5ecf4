/*
 * Lets a subclass supply the content view, keeps it as a SwipeDismissFrameLayout, and wires both
 * the system back press and the layout's dismiss callback. The back callback is tied to the view
 * lifecycle, and swiping is switched off right after the layout is obtained. A subclass that
 * re-enables swiping gets the finish-on-dismiss behaviour.
 */
package ui.preference;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.wear.widget.SwipeDismissFrameLayout;

/**
 * Base for a screen whose back press and dismiss callback both call finish() on the activity rather
 * than popping a fragment.
 */
public abstract class SwipeDismissBaseFragment extends Fragment {

    public SwipeDismissFrameLayout swipeLayout;

    /**
     * The returned view must be a SwipeDismissFrameLayout, or the cast in onCreateView throws a
     * ClassCastException.
     */
    public abstract View createContentView(LayoutInflater inflater, ViewGroup container);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedinstanceState) {
        swipeLayout = (SwipeDismissFrameLayout) createContentView(inflater, container);

        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Log.i("BUDS_CONTROLLER_SwipeDismissBaseFragment", "");
                getActivity().finish();
            }
        };
        // Registering with the view lifecycle owner removes the callback when the view is
        // destroyed, so a recreated view does not add a second one.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);

        // Swiping starts disabled, so onDismissed runs only if a subclass turns it back on.
        swipeLayout.setSwipeDismissible(false);
        swipeLayout.addCallback(new SwipeDismissFrameLayout.Callback() {
            @Override
            public void onDismissed(SwipeDismissFrameLayout frameLayout) {
                Log.i("BUDS_CONTROLLER_SwipeDismissBaseFragment", "");
                getActivity().finish();
            }

            // Canceling a swipe only runs the default callback behaviour; the activity stays open.
            @Override
            public void onSwipeCanceled(SwipeDismissFrameLayout frameLayout) {
                super.onSwipeCanceled(frameLayout);
            }

            // Progress values are ignored, so nothing moves with the swipe beyond the layout's own
            // handling.
            public void onSwipeProgressChanged(SwipeDismissFrameLayout layout, float progress) {
            }
        });

        return swipeLayout;

    }
}
