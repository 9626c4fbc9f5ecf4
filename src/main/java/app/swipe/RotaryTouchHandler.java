/*
 * Turns circular drags near the rim of a round screen into vertical scrolling of an attached
 * RecyclerView. A touch counts only if it lands outside an inner circle whose size follows
 * progress. The first move then records the finger's angle about the centre, and later moves turn
 * the change in angle into scrollBy pixels. On release, the tracked vertical velocity flings the
 * list. attach must run before onTouchEvent, because it sets the radius, the scale and the
 * velocity tracker.
 */
package app.swipe;

import android.view.MotionEvent;
import android.view.VelocityTracker;

import androidx.recyclerview.widget.RecyclerView;

public class RotaryTouchHandler {

    public RecyclerView recyclerView;
    public float progress = 0f;
    public float radius;
    public float angleScale;
    /**
     * radiusSquared and progressSquared let the hit test compare squared ratios without taking a
     * square root.
     */
    public float radiusSquared;
    /**
     * This is computed from the initial progress of 0, so any touch away from the exact centre
     * passes the ring test until setProgress is called.
     */
    public float progressSquared = progress * progress;
    public boolean dragging;
    public boolean scrolling;
    public float startAngle;
    public VelocityTracker velocityTracker;

    public float maxAngleRadians;
    public float maxAngle = 180f;

    public RotaryTouchHandler() {
        maxAngleRadians = (float)Math.toRadians(maxAngle);
    }

    public void detach() {
        recyclerView = null;
    }

    public void setProgress(float progress) {
        // Progress is stored inverted: setProgress(0.2) gives an inner circle of 0.8 of the
        // radius, so only the outer ring responds.
        this.progress = 1f - progress;
        progressSquared = this.progress * this.progress;
    }

    public float getInverseProgress() {
        return 1f - progress;
    }

    public void setMaxAngle(float maxAngle) {
        this.maxAngle = maxAngle;
        // angleScale is derived in attach, so a new maximum changes the scale only if it is set
        // before attach.
        maxAngleRadians = (float)Math.toRadians(maxAngle);
    }

    public float getMaxAngle() {
        return maxAngle;
    }

    public void attach(RecyclerView recyclerView, int w, int h) {
        this.recyclerView = recyclerView;
        // The centre is taken as (radius, radius) in screen coordinates; a 400 by 400 view gives
        // radius 200.
        radius = Math.max(w, h) / 2f;
        radiusSquared = radius * radius;
        // Pixels per radian, chosen so that turning through maxAngle scrolls one view height; 400
        // px over pi is about 127.
        angleScale = h / maxAngleRadians;
        velocityTracker = VelocityTracker.obtain();
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        float x = motionEvent.getRawX() - radius, y = motionEvent.getRawY() - radius;
        float distance_squared = x * x + y * y;
        MotionEvent m = MotionEvent.obtain(motionEvent);
        velocityTracker.addMovement(m);
        m.recycle();
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The gesture is claimed only outside the inner circle: with progress 0.8, a touch
                // at 0.9 of the radius gives 0.81 > 0.64 and is taken.
                if (distance_squared / radiusSquared > progressSquared) {
                    dragging = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (scrolling) {
                    // The angle moved since the anchor is wrapped into -pi..pi, so crossing the
                    // left axis, where atan2 jumps, does not cause a huge scroll. It is then
                    // scaled to pixels.
                    int dy = Math.round(normalizeAngle((float)Math.atan2(y, x) - startAngle) * angleScale);
                    if (dy != 0) {
                        recyclerView.scrollBy(0, dy);
                        // The anchor advances only by the angle that matches the whole pixels
                        // scrolled, so rounding leftovers carry into the next move.
                        startAngle = normalizeAngle(startAngle + dy / angleScale);
                    }
                    return true;
                } else if (dragging) {
                    x = motionEvent.getRawX() - radius;
                    y = motionEvent.getRawY() - radius;
                    float distance = (float)Math.hypot(x, y);
                    // The first move after a claimed touch only records the start angle, and
                    // scrolling begins on the next move; a point at the exact centre has no angle
                    // and is skipped.
                    if (distance != 0) {
                        scrolling = true;
                        recyclerView.invalidate();
                        startAngle = (float)Math.atan2(y / distance, x / distance);
                        return true;
                    }
                } else if (distance_squared / radiusSquared > progressSquared) {
                    dragging = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    scrolling = false;
                    recyclerView.invalidate();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                dragging = false;
                scrolling = false;
                // Velocity is in pixels per second, capped at the list's maximum fling velocity.
                velocityTracker.computeCurrentVelocity(1000, recyclerView.getMaxFlingVelocity());
                int velocity = (int)velocityTracker.getYVelocity();
                // For touches whose x is below 1.5 times the radius, the vertical velocity is
                // negated before flinging.
                if (motionEvent.getX() < radius * 1.5f) {
                    velocity = -velocity;
                }
                velocityTracker.clear();
                // A fling happens only above the list's minimum velocity and is boosted by half;
                // otherwise false lets the event pass on.
                if (Math.abs(velocity) > recyclerView.getMinFlingVelocity() && recyclerView.fling(0, (int)(velocity * 1.5f))) {
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * One correction step each way is enough for differences of two angles that already lie in
     * -pi..pi.
     */
    public static float normalizeAngle(float angle) {
        if (angle < -Math.PI) {
            angle += 2 * Math.PI;
        }
        if (angle > Math.PI) {
            angle -= 2 * Math.PI;
        }
        return angle;
    }
}
