/*
 * Reflection lookups and calls that return null instead of throwing, so callers test for null
 * rather than catch exceptions.
 */
package reflection;

import java.lang.reflect.Method;

public class ReflectionUtils {

    /**
     * The declared method, or null where the class has none.
     */
    public static Method getMethod(Class<?> owner, String name, Class<?>... parameterTypes) {
        try {
            // getDeclaredMethod finds only methods declared on owner itself, private ones
            // included, and never inherited ones.
            return owner.getDeclaredMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /**
     * The method's result, or null where the call fails.
     */
    public static Object invoke(Object target, Method method, Object... args) {
        try {
            // Makes private methods callable; if access is refused, the RuntimeException is caught
            // below.
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
