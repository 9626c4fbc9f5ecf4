/*
 * Static helpers that forward auto-mirroring, hotspot, layout-direction and tint calls to the
 * matching Drawable methods. Each public method delegates to a nested class named after an API
 * level, and that class calls the platform method directly, with no SDK version check made here.
 * The nested classes also expose direct access to alpha, color filter, a container's child, an
 * inset drawable's inner drawable, and theme and inflate calls. wrap returns its argument
 * unchanged, so tint and mode changes made through these helpers act on the caller's own drawable.
 */
package app.drawablecompat;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class DrawableCompat
{

    public static boolean isAutoMirrored(Drawable drawable)
    {
        return Api19Impl.isAutoMirrored(drawable);
    }

    public static void setAutoMirrored(Drawable drawable, boolean mirrored)
    {
        Api19Impl.setAutoMirrored(drawable, mirrored);
    }

    public static void setHotspot(Drawable drawable, float x, float y)
    {
        Api21Impl.setHotspot(drawable, x, y);
    }

    public static void setHotspotBounds(Drawable drawable, int left, int top, int right, int bottom)
    {
        Api21Impl.setHotspotBounds(drawable, left, top, right, bottom);
    }

    /**
     * Returns the Drawable's own boolean result for the direction change.
     */
    public static boolean setLayoutDirection(Drawable drawable, int layoutDirection)
    {
        return Api23Impl.setLayoutDirection(drawable, layoutDirection);
    }

    public static void setTint(Drawable drawable, int tint)
    {
        Api21Impl.setTint(drawable, tint);
    }

    public static void setTintList(Drawable drawable, ColorStateList tint)
    {
        Api21Impl.setTintList(drawable, tint);
    }

    public static void setTintMode(Drawable drawable, android.graphics.PorterDuff.Mode mode)
    {
        Api21Impl.setTintMode(drawable, mode);
    }

    /**
     * No wrapper object is created; the same instance is handed back.
     */
    public static Drawable wrap(Drawable drawable)
    {
        return drawable;
    }

    /**
     * Layout-direction getter and setter, forwarded to the drawable.
     */
    public static class Api23Impl {
        public static int getLayoutDirection(Drawable drawable) {
            return drawable.getLayoutDirection();
        }

        public static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
            return drawable.setLayoutDirection(layoutDirection);
        }
    }

    /**
     * Theme, inflation, color filter, hotspot and tint calls, each forwarded to the drawable as
     * is.
     */
    public static class Api21Impl {

        public static void applyTheme(Drawable drawable, Resources.Theme theme) {
            drawable.applyTheme(theme);
        }

        public static boolean canApplyTheme(Drawable drawable) {
            return drawable.canApplyTheme();
        }

        public static ColorFilter getColorFilter(Drawable drawable) {
            return drawable.getColorFilter();
        }

        /**
         * Any IOException or XmlPullParserException from the drawable's inflate is passed on to
         * the caller.
         */
        public static void inflate(Drawable drawable, Resources resource, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
            drawable.inflate(resource, xmlPullParser, attributeSet, theme);
        }

        public static void setHotspot(Drawable drawable, float x, float y) {
            drawable.setHotspot(x, y);
        }

        public static void setHotspotBounds(Drawable drawable, int left, int top, int right, int bottom) {
            drawable.setHotspotBounds(left, top, right, bottom);
        }

        public static void setTint(Drawable drawable, int tint) {
            drawable.setTint(tint);
        }

        public static void setTintList(Drawable drawable, ColorStateList colorStateList) {
            drawable.setTintList(colorStateList);
        }

        public static void setTintMode(Drawable drawable, PorterDuff.Mode porterDuffMode) {
            drawable.setTintMode(porterDuffMode);
        }
    }

    /**
     * Alpha and auto-mirroring calls, plus lookup of a container state's child by index and of an
     * inset drawable's inner drawable.
     */
    public static class Api19Impl {
        public static int getAlpha(Drawable drawable) {
            return drawable.getAlpha();
        }

        public static Drawable getChild(DrawableContainer.DrawableContainerState state, int index) {
            return state.getChild(index);
        }

        public static Drawable getDrawable(InsetDrawable insetDrawable) {
            return insetDrawable.getDrawable();
        }

        public static boolean isAutoMirrored(Drawable drawable) {
            return drawable.isAutoMirrored();
        }

        public static void setAutoMirrored(Drawable drawable, boolean mirrored) {
            drawable.setAutoMirrored(mirrored);
        }
    }
}
