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

/**
 * Static helpers that pass straight through to the framework Drawable methods. The nested classes
 * hold the one-line calls they delegate to.
 */
public final class DrawableCompat
{

    public static boolean isAutoMirrored(Drawable drawable)
    {
        return a_3.d(drawable);
    }

    public static void setAutoMirrored(Drawable drawable, boolean flag)
    {
        a_3.e(drawable, flag);
    }

    public static void setHotspot(Drawable drawable, float f, float f1)
    {
        b_2.e(drawable, f, f1);
    }

    public static void setHotspotBounds(Drawable drawable, int i, int j, int k, int l)
    {
        b_2.f(drawable, i, j, k, l);
    }

    public static boolean setLayoutDirection(Drawable drawable, int i)
    {
        // Returns the framework's result, which is true when the direction change alters the
        // drawable's appearance.
        return c_2.b(drawable, i);
    }

    public static void setTint(Drawable drawable, int i)
    {
        b_2.g(drawable, i);
    }

    public static void setTintList(Drawable drawable, ColorStateList colorstatelist)
    {
        b_2.h(drawable, colorstatelist);
    }

    public static void setTintMode(Drawable drawable, android.graphics.PorterDuff.Mode mode)
    {
        b_2.i(drawable, mode);
    }

    /**
     * Returns the same instance rather than a wrapper, so tint calls made after this apply to the
     * drawable itself.
     */
    public static Drawable wrap(Drawable drawable)
    {
        return drawable;
    }

    /**
     * Layout-direction getter and setter.
     */
    public static class c_2 {
        public static int a(Drawable drawable) {
            return drawable.getLayoutDirection();
        }

        public static boolean b(Drawable drawable, int i) {
            return drawable.setLayoutDirection(i);
        }
    }

    /**
     * Theme, color filter, inflate, hotspot and tint calls.
     */
    public static class b_2 {

        public static void a(Drawable drawable, Resources.Theme theme) {
            drawable.applyTheme(theme);
        }

        public static boolean b(Drawable drawable) {
            return drawable.canApplyTheme();
        }

        public static ColorFilter c(Drawable drawable) {
            return drawable.getColorFilter();
        }

        /**
         * Parser and IO errors from inflate propagate to the caller unchanged.
         */
        public static void d(Drawable drawable, Resources resource, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
            drawable.inflate(resource, xmlPullParser, attributeSet, theme);
        }

        public static void e(Drawable drawable, float x, float y) {
            drawable.setHotspot(x, y);
        }

        public static void f(Drawable drawable, int left, int top, int right, int bottom) {
            drawable.setHotspotBounds(left, top, right, bottom);
        }

        public static void g(Drawable drawable, int tint) {
            drawable.setTint(tint);
        }

        public static void h(Drawable drawable, ColorStateList colorStateList) {
            drawable.setTintList(colorStateList);
        }

        public static void i(Drawable drawable, PorterDuff.Mode porterDuffMode) {
            drawable.setTintMode(porterDuffMode);
        }
    }

    /**
     * Alpha, container child, inset child and auto-mirror calls.
     */
    public static class a_3 {
        public static int a(Drawable drawable) {
            return drawable.getAlpha();
        }

        /**
         * index must lie within the container state's child count.
         */
        public static Drawable b(DrawableContainer.DrawableContainerState state, int index) {
            return state.getChild(index);
        }

        public static Drawable c(InsetDrawable insetDrawable) {
            return insetDrawable.getDrawable();
        }

        public static boolean d(Drawable drawable) {
            return drawable.isAutoMirrored();
        }

        public static void e(Drawable drawable, boolean flag) {
            drawable.setAutoMirrored(flag);
        }
    }
}
