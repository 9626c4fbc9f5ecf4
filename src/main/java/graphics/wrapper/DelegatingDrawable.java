/*
 * Drawable that forwards drawing, sizing, state, alpha, tint and filtering to a wrapped drawable
 * and relays that drawable's callbacks. It registers itself as the wrapped drawable's callback, so
 * invalidation and scheduling requests from the inner drawable are re-issued through this
 * drawable's own callback via invalidateSelf and scheduleSelf. Bounds and level changes on this
 * drawable are pushed down to the wrapped one. The forwarding methods do not check for null, so a
 * wrapped drawable must be set before this drawable is drawn or queried.
 */
package graphics.wrapper;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public class DelegatingDrawable extends Drawable implements Drawable.Callback {
    /**
     * The wrapped drawable whose callback points at this instance while it is wrapped.
     */
    public Drawable wrappedDrawable;

    public DelegatingDrawable(Drawable drawable) {
        setWrappedDrawable(drawable);
    }

    public Drawable getWrappedDrawable() {
        return this.wrappedDrawable;
    }

    public void setWrappedDrawable(Drawable drawable) {
        Drawable oldDrawable = this.wrappedDrawable;
        // Detaching the old drawable's callback stops it from invalidating or scheduling through
        // this wrapper after replacement.
        if (oldDrawable != null) {
            oldDrawable.setCallback(null);
        }
        this.wrappedDrawable = drawable;
        if (drawable != null) {
            // Lets the wrapped drawable's invalidate and schedule calls reach this wrapper's
            // callback methods below.
            drawable.setCallback(this);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        this.wrappedDrawable.draw(canvas);
    }

    @Override
    public int getChangingConfigurations() {
        return this.wrappedDrawable.getChangingConfigurations();
    }

    @Override
    public Drawable getCurrent() {
        return this.wrappedDrawable.getCurrent();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.wrappedDrawable.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return this.wrappedDrawable.getIntrinsicWidth();
    }

    @Override
    public int getMinimumHeight() {
        return this.wrappedDrawable.getMinimumHeight();
    }

    @Override
    public int getMinimumWidth() {
        return this.wrappedDrawable.getMinimumWidth();
    }

    @Override
    public int getOpacity() {
        return this.wrappedDrawable.getOpacity();
    }

    @Override
    public boolean getPadding(Rect rect) {
        return this.wrappedDrawable.getPadding(rect);
    }

    @Override
    public int[] getState() {
        return this.wrappedDrawable.getState();
    }

    @Override
    public Region getTransparentRegion() {
        return this.wrappedDrawable.getTransparentRegion();
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        // Any invalidation from the wrapped drawable, whichever drawable is passed, becomes an
        // invalidation of this wrapper, so the view holding this drawable redraws.
        invalidateSelf();
    }

    @Override
    public boolean isAutoMirrored() {
        // Auto-mirroring, hotspot and tint calls go through DrawableCompat so they behave
        // consistently across API levels.
        return DrawableCompat.isAutoMirrored(this.wrappedDrawable);
    }

    @Override
    public boolean isStateful() {
        return this.wrappedDrawable.isStateful();
    }

    @Override
    public void jumpToCurrentState() {
        this.wrappedDrawable.jumpToCurrentState();
    }

    @Override
    public void onBoundsChange(Rect rect) {
        // Runs after setBounds on this wrapper, so the wrapped drawable always gets the same
        // rectangle.
        this.wrappedDrawable.setBounds(rect);
    }

    @Override
    public boolean onLevelChange(int level) {
        // Returns the wrapped drawable's answer, which Drawable.setLevel passes back to the caller
        // as whether the appearance changed.
        return this.wrappedDrawable.setLevel(level);
    }

    @Override
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        // The runnable is rescheduled as this drawable's own; the drawable argument is ignored.
        scheduleSelf(runnable, when);
    }

    @Override
    public void setAlpha(int alpha) {
        this.wrappedDrawable.setAlpha(alpha);
    }

    @Override
    public void setAutoMirrored(boolean mirrored) {
        DrawableCompat.setAutoMirrored(this.wrappedDrawable, mirrored);
    }

    @Override
    public void setChangingConfigurations(int configs) {
        this.wrappedDrawable.setChangingConfigurations(configs);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.wrappedDrawable.setColorFilter(colorFilter);
    }

    @Override
    public void setDither(boolean dither) {
        this.wrappedDrawable.setDither(dither);
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        this.wrappedDrawable.setFilterBitmap(filter);
    }

    @Override
    public void setHotspot(float x, float y) {
        DrawableCompat.setHotspot(this.wrappedDrawable, x, y);
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        DrawableCompat.setHotspotBounds(this.wrappedDrawable, left, top, right, bottom);
    }

    @Override
    public boolean setState(int[] stateSet) {
        // setState and getState both go straight to the wrapped drawable, so the wrapper keeps no
        // state set of its own.
        return this.wrappedDrawable.setState(stateSet);
    }

    @Override
    public void setTint(int tint) {
        DrawableCompat.setTint(this.wrappedDrawable, tint);
    }

    @Override
    public void setTintList(ColorStateList colorStateList) {
        DrawableCompat.setTintList(this.wrappedDrawable, colorStateList);
    }

    @Override
    public void setTintMode(PorterDuff.Mode mode) {
        DrawableCompat.setTintMode(this.wrappedDrawable, mode);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return super.setVisible(visible, restart) || this.wrappedDrawable.setVisible(visible, restart);
    }

    @Override
    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        unscheduleSelf(runnable);
    }
}
