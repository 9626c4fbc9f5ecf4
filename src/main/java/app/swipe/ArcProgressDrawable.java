/*
 * Draws an indeterminate spinner: a stroked arc that repeatedly grows and shrinks while the whole
 * arc rotates. The drawable's level is its only animation state. The looping ObjectAnimator drives
 * the level from 0 to 10000 through LEVEL_PROPERTY, and draw derives the arc's angles from the
 * current level. Callers set the color and stroke width, then call start and stop.
 */
package app.swipe;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Property;
import android.view.animation.LinearInterpolator;

public class ArcProgressDrawable extends Drawable {

    private static final int MAX_LEVEL = 10000;
    /**
     * Each 2000-level slice is one grow-and-shrink cycle, so a full 0 to 10000 pass holds five
     * cycles, 1200 ms each at the 6000 ms duration.
     */
    private static final int MARKER_SIZE = MAX_LEVEL / 5;
    private static final float SPACE_SWEEP_ANGLE = 54f;
    /**
     * The arc never exceeds 306 degrees, which always leaves a 54-degree gap.
     */
    private static final float SPACE_MAX_SWEEP_ANGLE = 360f - SPACE_SWEEP_ANGLE;
    public static final Property<ArcProgressDrawable, Integer> LEVEL_PROPERTY = new Property<ArcProgressDrawable, Integer>(Integer.class, "level") {
        @Override
        public Integer get(ArcProgressDrawable drawable) {
            return drawable.getLevel();
        }

        @Override
        public void set(ArcProgressDrawable drawable, Integer object) {
            drawable.setLevel(object);
            // Invalidating here makes each animator step redraw the arc.
            drawable.invalidateSelf();
        }
    };
    public static final TimeInterpolator SWEEP_INTERPOLATOR = SwipeInterpolators.SWEEP_INTERPOLATOR;

    public int color;
    public float strokeWidth;
    public final RectF bounds = new RectF();
    public final Paint paint = new Paint();
    public final ObjectAnimator animator;

    public ArcProgressDrawable() {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);

        animator = ObjectAnimator.ofInt(this, LEVEL_PROPERTY, 0, MAX_LEVEL);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.setDuration(6000);
        animator.setInterpolator(new LinearInterpolator());
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void start() {
        // Starting a running animator again would jump back to level 0, so the call is guarded.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stop() {
        animator.cancel();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();

        bounds.set(getBounds());
        // Half of the stroke lies outside the path, so insetting by half keeps the whole stroke
        // inside the bounds.
        bounds.inset(strokeWidth / 2, strokeWidth / 2);

        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);

        final int level = getLevel();
        // Example: level 2500 gives cycleLevel 2000 and cycleTime 0.25, so the arc is in its
        // growing half.
        final int cycleLevel = (level / MARKER_SIZE) * MARKER_SIZE;
        final float cycleTime = (float)(level - cycleLevel) / MARKER_SIZE;
        final boolean increasing = cycleTime < 0.5f;

        final float cycleOffset = cycleTime * SPACE_SWEEP_ANGLE;
        // cycleProgress runs from 0 to 1 over the first half of a cycle and cycleInverseProgress
        // over the second half; each is read only in its own half.
        final float cycleProgress = fraction(0f, 0.5f, cycleTime);
        final float cycleInverseProgress = fraction(0.5f, 1f, cycleTime);
        float sweep;
        if (increasing) {
            // The sweep is floored at 1 degree so the arc never vanishes at a cycle boundary.
            sweep = Math.max(1f, SWEEP_INTERPOLATOR.getInterpolation(cycleProgress) * SPACE_MAX_SWEEP_ANGLE);
        } else {
            sweep = Math.max(1f, (1 - SWEEP_INTERPOLATOR.getInterpolation(cycleInverseProgress)) * SPACE_MAX_SWEEP_ANGLE);
        }
        // Two full turns per level pass plus a drift within the cycle, with -90 putting zero at 12
        // o'clock; for level 2500 this is -90 + 180 + 13.5 = 103.5 degrees.
        float startAngle = -90f + level / 10000f * 360f * 2 + cycleOffset;
        // While growing, the tail stays at 0 and the head advances; while shrinking, the head
        // stays at 306 and the tail moves forward to meet it.
        float start = increasing ? 0 : SPACE_MAX_SWEEP_ANGLE - sweep;
        canvas.rotate(startAngle, bounds.centerX(), bounds.centerY());
        canvas.drawArc(bounds, start, sweep, false, paint);

        canvas.restore();
    }

    @Override
    public boolean onLevelChange(int level) {
        return true;
    }

    public static float fraction(float from, float to, float value) {
        // Gives the linear position of value between from and to; (0, 0.5, 0.25) gives 0.5. Equal
        // bounds return 0 instead of dividing by zero.
        return from != to ? (value - from) / (to - from) : 0;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
