/*
 * Reports whether the system accessibility manager is enabled.
 */
package app.util;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

public class AccessibilityUtils {

    public static boolean isAccessibilityEnabled(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // A missing accessibility service counts as disabled instead of throwing.
        return manager != null && manager.isEnabled();
    }
}
