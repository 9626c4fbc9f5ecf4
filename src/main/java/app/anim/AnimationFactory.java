/*
 * Loads one of the platform's stock slide animations for page transitions, chosen by the exit
 * flag, and returns null for every type other than 1.
 */
package app.anim;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class AnimationFactory {

    /**
     * Type 1 is the page leaving to the right, or coming in from the left; other types have none.
     */
    public static Animation create(Context context, int type, boolean exit) {
        if (type != 1) {
            return null;
        }
        return AnimationUtils.loadAnimation(context, exit ? android.R.anim.slide_out_right : android.R.anim.slide_in_left);
    }
}
