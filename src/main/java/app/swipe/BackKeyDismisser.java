/*
 * Dismisses a SwipeView when the back key is released, and plays an exit animation first when the
 * factory supplies one. The constructor makes the view focusable and gives it focus so that key
 * events reach its listener. unbind undoes this and drops the listener, after which dismiss does
 * nothing and returns false. The listener gets onProgress(0) and then onDismiss.
 */
package app.swipe;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;

import app.anim.AnimationFactory;

public class BackKeyDismisser extends DismissBase {

    public BackKeyDismisser(Context context, SwipeView view) {
        super(context, view);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(this::onKey);
    }

    public void unbind(SwipeView view) {
        setListener(null);
        view.setOnKeyListener(null);
        view.setFocusable(false);
        view.clearFocus();
    }

    private boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the release of back is handled; the result of dismiss decides whether the key is
        // consumed.
        return keyCode == KeyEvent.KEYCODE_BACK  && event.getAction() == KeyEvent.ACTION_UP && dismiss();
    }

    public final boolean dismiss() {
        // With no listener, the key is left unconsumed.
        if (listener == null) return false;
        final Animation an = AnimationFactory.create(context, 1, true);
        if (an != null) {
            an.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    listener.onDismiss();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                    listener.onProgress(0.0f);
                }
            });
            view.startAnimation(an);
        } else {
            // With no animation, both callbacks fire at once in the same order.
            listener.onProgress(0.0f);
            listener.onDismiss();
        }
        // Returns true whenever a listener is present, whether or not an animation ran.
        return true;
    }
}
