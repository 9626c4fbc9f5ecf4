/*
 * Reaches two View methods through reflection. isVisibleToUser reports false whenever the method
 * cannot be found or yields no Boolean, and setDenseBezelScrollEnabled does nothing when its
 * method is absent.
 */
package app.reflect;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.lang.reflect.Method;

import reflection.ReflectionUtils;

public class ViewReflection {
    public static final Class<?> viewClass = View.class;

    public static boolean isVisibleToUser(View view) {
        return isVisibleToUser(view, null);
    }

    public static boolean isVisibleToUser(View view, Rect rect) {
        // The one-argument overload passes a null rect here.
        Method method = ReflectionUtils.getMethod(viewClass, "isVisibleToUser", Rect.class);
        if (method != null) {
            Object result = ReflectionUtils.invoke(view, method, rect);
            if (result instanceof Boolean) {
                return ((Boolean) result).booleanValue();
            }
        }
        return false;
    }

    public static void setDenseBezelScrollEnabled(View view, boolean enabled) {
        // The lookup is only attempted from API level 33; on older releases the call does nothing.
        Method method = Build.VERSION.SDK_INT >= 33 ? ReflectionUtils.getMethod(viewClass, "hidden_setDenseBezelScrollEnabled", boolean.class) : null;
        if (method != null) {
            ReflectionUtils.invoke(view, method, Boolean.valueOf(enabled));
        }
    }
}
