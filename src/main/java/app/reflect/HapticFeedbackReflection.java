/*
 * Calls a hidden static method of HapticFeedbackConstants through reflection to turn a feedback
 * constant into a vibration index. It falls back to -1 when the method cannot be found or returns
 * anything other than an Integer.
 */
package app.reflect;

import android.view.HapticFeedbackConstants;

import java.lang.reflect.Method;

import reflection.ReflectionUtils;

public class HapticFeedbackReflection {
    public static final Class<?> constants = HapticFeedbackConstants.class;

    public static int getVibrationIndex(int feedbackConstant) {
        Method method = ReflectionUtils.getMethod(constants, "hidden_semGetVibrationIndex", int.class);
        if (method != null) {
            // The receiver is null because the method is static.
            Object result = ReflectionUtils.invoke(null, method, Integer.valueOf(feedbackConstant));
            if (result instanceof Integer) {
                return ((Integer) result).intValue();
            }
        }
        return -1;
    }
}
