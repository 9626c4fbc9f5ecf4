/*
 * Lets the user dismiss a SwipeView by dragging it to the right. onInterceptTouchEvent watches a
 * gesture until it passes touch slop moving mostly rightwards, unless the gesture began outside
 * the left edge zone over something that scrolls horizontally. onTouchEvent then moves the view
 * with the finger under an oval clip, and on release updateFling picks animateDismiss or
 * animateSnapBack. Both animations report translation through onProgress and call restoreView
 * before onDismiss or onCancel, while the animating flag blocks new gestures until the animation
 * ends.
 */
package app.swipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Outline;
import android.provider.Settings;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.reflect.HapticFeedbackReflection;

public class SwipeDismissController extends DismissBase {
    /**
     * Animation length in ms for a move across the full width; shorter moves get a proportional
     * share.
     */
    public final int animationDuration = 400;
    public final Interpolator interpolator = new PathInterpolator(0.22f, 0.25f, 0.0f, 1.0f);
    public int touchSlop;
    public int minFlingVelocity;
    /**
     * Width of the left edge zone: 15 percent of the screen width, or 20 percent under TalkBack,
     * so a 400 px screen gives 60 or 80 px.
     */
    public float dismissDistance;
    public float dismissDistanceTalkBack;
    public final AccelerateInterpolator accelerateInterpolator;
    public final DecelerateInterpolator settleInterpolator;
    public final DecelerateInterpolator decelerateInterpolator;

    public float downRawX;
    public float lastRawX;
    public float downRawY;
    /**
     * Holds the current translation, which is added back to event x so coordinates stay in the
     * untranslated frame while the view moves.
     */
    public float translationOffset;
    public VelocityTracker velocityTracker;
    public int activePointerId;
    /**
     * Alpha restored by restoreView; the animations set it to the fraction of the width still
     * uncovered.
     */
    public float originalAlpha;
    /**
     * Set when an intercepted gesture must be swallowed whole; onTouchEvent returns true for every
     * event until a later intercept pass clears it.
     */
    public boolean consumed;
    public boolean swipeEnabled = true;
    public boolean allowHorizontal = true;
    /**
     * Fraction of the view width the drag must pass for a release to dismiss.
     */
    public float swipeThreshold = 0.33f;
    public Fragment fragment;
    public boolean animating = false;
    /**
     * swiping means the gesture is claimed as a rightward swipe, pendingDismiss that release will
     * dismiss, translating that the view has moved this swipe, and ignoreTouch that the gesture
     * was left to scrolling children.
     */
    public boolean swiping;
    public boolean pendingDismiss;
    public boolean translating;
    public boolean ignoreTouch;

    public SwipeDismissController(Context context, SwipeView view) {
        super(context, view);
        final ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        dismissDistance = (float) Resources.getSystem().getDisplayMetrics().widthPixels * 0.15f;
        dismissDistanceTalkBack = (float) Resources.getSystem().getDisplayMetrics().widthPixels * 0.2f;
        decelerateInterpolator = new DecelerateInterpolator(1.5f);
        accelerateInterpolator = new AccelerateInterpolator(1.5f);
        settleInterpolator = new DecelerateInterpolator(1.5f);
    }

    /**
     * Searches the children under (x, y) from topmost to bottom, shifting the point into each
     * child's coordinates with the parent's scroll added, for any view that can scroll
     * horizontally. Passing checkV false skips the root itself, so only descendants count.
     */
    public boolean canScrollRecursively(View v, boolean checkV, float dx, float x, float y) {
        boolean scrolled = false;

        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            final int scrollX = v.getScrollX();
            final int scrollY = v.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                final View child = group.getChildAt(i);
                if (x + scrollX >= child.getLeft() && x + scrollX < child.getRight() &&
                        y + scrollY >= child.getTop() && y + scrollY < child.getBottom() &&
                        canScrollRecursively(child, true, dx, x + scrollX - child.getLeft(), y + scrollY - child.getTop())) {
                    scrolled = true;
                    break;
                }
            }
        }

        if (scrolled) {
            return true;
        } else if (checkV) {
            // Either direction counts, so a view that can scroll only one way still blocks the
            // swipe.
            return v.canScrollHorizontally((int) -dx) || v.canScrollHorizontally((int) +dx);
        }
        return false;
    }

    public boolean canDismissDirection(int direction) {
        // Only negative directions count, and only while the view is shown.
        return (direction < 0) && (view.getVisibility() == View.VISIBLE);
    }

    public void animateSnapBack() {
        if (swipeEnabled) {
            // Duration scales with the distance left: a translation of 100 on a 400 px view gives
            // 100 ms.
            int duration = (int) view.getTranslationX() * animationDuration / view.getWidth();

            view.animate().translationX(0f)
                    .setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            originalAlpha = ((float) view.getWidth() - view.getTranslationX()) / (float) view.getWidth();
                            if (listener != null) {
                                listener.onProgress(view.getTranslationX());
                            }
                        }
                    })
                    .setDuration(duration)
                    .setInterpolator(interpolator)
                    .withStartAction(new Runnable() {
                        @Override
                        public void run() {
                            // While this is set, both touch methods swallow new downs.
                            animating = true;
                        }
                    })
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            animating = false;
                            // The view goes back to zero translation and its alpha before the
                            // listener is told.
                            restoreView();
                            if (listener != null) {
                                listener.onCancel();
                            }
                        }
                    });
        } else {
            // With swiping disabled the view never moved, so the result is reported at once.
            if (listener != null) {
                listener.onCancel();
                translating = false;
            }
        }
    }

    public void animateDismiss() {
        if (swipeEnabled) {
            // A translation of 100 on a 400 px view gives 300 ms for the remaining 300 px; the
            // clamp covers translations past the width.
            int duration = (view.getWidth() - (int) view.getTranslationX()) * animationDuration / view.getWidth();

            duration = Math.max(duration, 0);
            view.animate().translationX(view.getWidth())
                    .setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            originalAlpha = ((float) view.getWidth() - view.getTranslationX()) / (float) view.getWidth();
                            if (listener != null) {
                                listener.onProgress(view.getTranslationX());
                            }
                        }
                    })
                    .setDuration(duration)
                    .setInterpolator(interpolator)
                    .withStartAction(new Runnable() {
                        @Override
                        public void run() {
                            animating = true;
                        }
                    })
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            animating = false;
                            restoreView();
                            if (listener != null) {
                                listener.onDismiss();
                            }
                        }
                    });
        } else {
            if (listener != null) {
                listener.onDismiss();
                translating = false;
            }
        }
    }

    public float getSwipeThreshold() {
        return swipeThreshold;
    }

    public final void enableCircularClip() {
        // Marking the swipe as translating makes setTranslation install the clip only once per
        // swipe.
        translating = true;
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        view.setClipToOutline(true);
        originalAlpha = 1F;
    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Swallow new touches while the view is animating.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                if (animating) {
                    return true;
                }
                break;
            }
        }
        try {
            // findFragment throws when the view has no fragment; the failure is only logged, and
            // the last fragment found is kept.
            fragment = FragmentManager.findFragment(view);
        } catch (Exception e) {
            Log.d("SwipeDismissController", e.toString());
        }
        // Once the view is clipped, or the fragment is being removed, every event is intercepted and
        // consumed makes onTouchEvent swallow it.
        if (!view.getClipToOutline() && (fragment == null || !fragment.isRemoving())) {
            if (consumed) {
                consumed = false;
            }
            if (swipeEnabled) {
                ev.offsetLocation(translationOffset, 0f);
            }

            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    // Clears leftovers from any unfinished gesture before tracking the new one.
                    resetTouch();

                    downRawX = ev.getRawX();
                    downRawY = ev.getRawY();
                    activePointerId = ev.getPointerId(0);
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(ev);
                    break;
                }

                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP: {
                    resetTouch();
                    break;
                }

                case MotionEvent.ACTION_POINTER_DOWN: {
                    int actionIndex = ev.getActionIndex();
                    activePointerId = ev.getPointerId(actionIndex);
                    break;
                }

                case MotionEvent.ACTION_POINTER_UP: {
                    int actionIndex = ev.getActionIndex();
                    int pointerId = ev.getPointerId(actionIndex);
                    if (pointerId == activePointerId) {
                        // When the active pointer lifts, tracking switches to the other of the
                        // first two pointers.
                        int newActionIndex = actionIndex == 0 ? 1 : 0;
                        activePointerId = ev.getPointerId(newActionIndex);
                    }
                    break;
                }

                case MotionEvent.ACTION_MOVE: {
                    // A missing tracker means the down was not seen here; an ignored gesture stays
                    // ignored until resetTouch.
                    if (velocityTracker == null || ignoreTouch) {
                        break;
                    }

                    int pointerIndex = ev.findPointerIndex(this.activePointerId);
                    // The active pointer is absent from this event, so the rest of the gesture is
                    // given up.
                    if (pointerIndex == -1) {
                        Log.e("SwipeDismissController", "Invalid pointer index: ignoring.");
                        ignoreTouch = true;
                        break;
                    }

                    float xDifference;
                    xDifference = ev.getRawX() - downRawX;

                    // Touches starting outside the edge zone go to scrollable children.
                    float dismissableZone;
                    if (isTalkBackEnabled()) {
                        dismissableZone = dismissDistanceTalkBack;
                    } else {
                        dismissableZone = dismissDistance;
                    }

                    float x = ev.getX(pointerIndex);
                    float y = ev.getY(pointerIndex);
                    // With a 60 px zone, a down at raw x 30 is always checked as a swipe, while a
                    // down at 200 over a horizontally scrollable child hands the gesture to that
                    // child.
                    if (xDifference != 0
                            && downRawX >= dismissableZone
                            && canScrollRecursively(view, false, xDifference, x, y)) {
                        ignoreTouch = true;
                    } else {
                        checkSwipeStarted(ev);
                    }
                    break;
                }
            }

            // The gesture is intercepted only once a swipe is recognised, so taps and other moves
            // still reach the children.
            if (ignoreTouch) {
                return false;
            }

            return swiping;
        } else {
            consumed = true;
            return true;
        }
    }

    public boolean onTouchEvent(MotionEvent ev) {
        // Gestures intercepted while clipped or while the fragment is being removed are swallowed.
        if (consumed) {
            return true;
        }
        // Swallow new touches while the view is animating.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && animating) {
            return true;
        }
        // No gesture is being tracked, so the event is left unhandled.
        if (velocityTracker == null) {
            return false;
        }

        if (swipeEnabled) {
            ev.offsetLocation(translationOffset, 0f);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_UP: {
                // Dismissal is decided from distance and velocity before resetTouch recycles the
                // tracker.
                updateFling(ev);
                if (pendingDismiss) {
                    animateDismiss();
                } else if (swiping) {
                    // Swipe was insufficient to dismiss, so meh.
                    animateSnapBack();
                }
                resetTouch();
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                // A cancelled gesture always snaps back, even if it had passed the threshold.
                animateSnapBack();
                resetTouch();
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                velocityTracker.addMovement(ev);
                lastRawX = ev.getRawX();

                checkSwipeStarted(ev);
                if (swiping) {
                    final float dx = ev.getRawX() - downRawX;
                    // Only rightward offsets move the view; dragging back past the start leaves
                    // the last translation in place.
                    if (dx >= 0) {
                        // Haptic feedback fires once, just before the first translation of the
                        // swipe.
                        if (!translating) {
                            view.performHapticFeedback(HapticFeedbackReflection.getVibrationIndex(23));
                        }
                        setTranslation(ev.getRawX() - downRawX);
                    }
                }
                break;
            }
        }

        // Once a tracker exists, every event is reported as handled.
        return true;
    }

    /**
     * Clears per-gesture state only; translating, animating and the view's position are left to
     * the animations and to restoreView.
     */
    public final void resetTouch() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
        }
        velocityTracker = null;
        translationOffset = 0f;
        downRawX = 0f;
        downRawY = 0f;
        swiping = false;
        pendingDismiss = false;
        ignoreTouch = false;
        allowHorizontal = true;
    }

    public void restoreView() {
        // Cancelling first stops a running animation from moving the view again after the reset.
        view.animate().cancel();
        view.setTranslationX(0f);
        translating = false;
        view.setAlpha(originalAlpha);
        if (view.getOutlineProvider() != null && view.getAnimation() == null) {
            view.setClipToOutline(false);
        }
    }

    public void setSwipeThreshold(float fraction) {
        swipeThreshold = fraction;
    }

    public final void setTranslation(float x) {
        if (swipeEnabled) {
            // The first translation of a swipe installs the oval clip.
            if (!translating) {
                enableCircularClip();
            }
            translationOffset = x;
            view.setTranslationX(x);
        }
        // translating is set even when swiping is disabled, and progress is reported only for
        // offsets of zero or more.
        translating = true;
        if (listener != null && x >= 0) {
            listener.onProgress(x);
        }
    }

    public final void updateFling(MotionEvent ev) {
        final float delta = ev.getRawX() - downRawX;
        velocityTracker.addMovement(ev);
        velocityTracker.computeCurrentVelocity(1000);

        if (!pendingDismiss) {
            // On a 400 px view with threshold 0.33, a release at 150 px that was still moving
            // right dismisses; so does any fling whose rightward speed is at least the minimum and
            // exceeds the vertical speed.
            if ((delta > (view.getWidth() * swipeThreshold) && ev.getRawX() >= lastRawX)
                    || (velocityTracker.getXVelocity() >= minFlingVelocity
                    && velocityTracker.getXVelocity() > Math.abs(velocityTracker.getYVelocity()))) {
                pendingDismiss = true;
            }
        }
        // A fast fling back to the left cancels the pending dismiss.
        if (pendingDismiss && swiping && velocityTracker.getXVelocity() < -minFlingVelocity) {
            pendingDismiss = false;
        }
    }

    public final void checkSwipeStarted(MotionEvent ev) {
        if (!swiping) {
            // Check if we have breached the touch slop.
            final float deltaX = ev.getRawX() - downRawX;
            final float deltaY = ev.getRawY() - downRawY;
            if (isBeyondSlop(deltaX, deltaY)) {
                // The decision is made once, when slop is first passed: the gesture is a swipe
                // only if it is rightward and more horizontal than vertical. A failed check
                // latches allowHorizontal false, so the gesture cannot become a swipe later.
                swiping = allowHorizontal && (Math.abs(deltaY) < Math.abs(deltaX)) && (deltaX > 0);
                allowHorizontal = swiping;
            }
        }
    }

    /**
     * Determine whether pointer has been dragged beyond slop.
     *
     * @param deltaX horizontal motion thusfar.
     * @return true if motion exceeds touch slop.
     */
    public final boolean isBeyondSlop(final float deltaX, final float deltaY) {
        // Squares avoid a square root; with slop 8, a move of (6, 6) gives 72 > 64 and counts.
        return deltaX * deltaX + deltaY * deltaY > touchSlop * touchSlop;
    }

    /**
     * Utility method that returns true if TalkBack or Universal Switch is enabled or false otherwise.
     *
     * @return true if TalkBack or Universal Switch is enabled, false otherwise.
     */
    public final boolean isTalkBackEnabled() {
        final AccessibilityManager accessibilityManager =
                (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (accessibilityManager != null && accessibilityManager.isEnabled()) {
            final String services = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);

            // The list of enabled services is matched, ignoring case, against four known
            // screen-reader and switch-access service names.
            if (services != null) {
                return (
                        services.matches("(?i).*com.samsung.accessibility/com.samsung.android.app.talkback.TalkBackService.*")
                                || services.matches("(?i).*com.samsung.android.accessibility.talkback/com.samsung.android.marvin.talkback.TalkBackService.*")
                                || services.matches("(?i).*com.google.android.marvin.talkback.TalkBackService.*")
                                || services.matches("(?i).*com.samsung.accessibility/com.samsung.accessibility.universalswitch.UniversalSwitchService.*"));
            }
        }
        return false;
    }
}
