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
 * Base for a screen whose back press and dismiss callback a() both call finish() on I() rather
 * than popping a fragment.
 */
public abstract class SwipeDismissBaseFragment extends Fragment {

    public SwipeDismissFrameLayout swipeLayout;

    public abstract View createContentView(LayoutInflater inflater, ViewGroup container);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedinstanceState) {
        // createContentView must return a SwipeDismissFrameLayout root, or this cast throws
        // ClassCastException.
        swipeLayout = (SwipeDismissFrameLayout) createContentView(inflater, container);

        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Log.i("BUDS_CONTROLLER_SwipeDismissBaseFragment", "");
                I().finish();
            }
        };
        Y1().g().b(D0(), onBackPressedCallback);

        // Swiping starts disabled, so a() runs only if a subclass turns it back on.
        swipeLayout.setSwipeDismissible(false);
        swipeLayout.e(new SwipeDismissFrameLayout.a_2() {
            @Override
            public void a(SwipeDismissFrameLayout frameLayout) {
                Log.i("BUDS_CONTROLLER_SwipeDismissBaseFragment", "");
                I().finish();
            }

            @Override
            public void b(SwipeDismissFrameLayout frameLayout) {
                super.b(frameLayout);
            }

            @Override
            public void c(SwipeDismissFrameLayout layout, float progress) {
                super.c(layout, progress);
            }
        });

        return swipeLayout;

    }
}
