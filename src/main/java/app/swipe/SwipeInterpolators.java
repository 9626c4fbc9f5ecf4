/*
 * One shared interpolator for swipe animations, easing in at the start and out at the end.
 */
package app.swipe;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;

public class SwipeInterpolators {
    public static final TimeInterpolator SWEEP_INTERPOLATOR = new AccelerateDecelerateInterpolator();
}
