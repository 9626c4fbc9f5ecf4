/*
 * Static helpers that act on a previous page and a background layer. The caller creates the layer
 * with createBackgroundLayer and passes it into each later call. updatePreviousView runs on each
 * swipe step and resetPreviousView when the swipe ends. Both return the new reveal state.
 */
package app.swipe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * While a page is swiped away, the previous page shows through: it fades in with the swipe's
 * progress over a background layer.
 */
public class SwipeTransitions {

    public static ViewGroup createBackgroundLayer(Context context) {
        return new FrameLayout(context);
    }

    /**
     * Returns whether the previous page is being revealed.
     */
    public static boolean updatePreviousView(boolean isDismissing, View previousView, ViewGroup backgroundLayer,
                                             Context context, float progress) {
        // Without a previous page nothing is changed, and the state passed in is returned.
        if (previousView == null) {
            return isDismissing;
        }
        backgroundLayer.setVisibility(View.VISIBLE);
        previousView.setVisibility(View.VISIBLE);
        // Progress is clamped to 0..1, so 1.4 gives full opacity and -0.2 gives none.
        previousView.setAlpha(Math.min(1f, Math.max(0f, progress)));
        return true;
    }

    /**
     * Shows the previous page as it was; nothing is being revealed any more.
     */
    public static boolean resetPreviousView(View previousView, ViewGroup backgroundLayer) {
        // Both arguments are checked for null, so a reset is harmless even if no swipe ever ran.
        if (previousView != null) {
            previousView.setAlpha(1f);
        }
        if (backgroundLayer != null) {
            backgroundLayer.setVisibility(View.GONE);
        }
        return false;
    }
}
