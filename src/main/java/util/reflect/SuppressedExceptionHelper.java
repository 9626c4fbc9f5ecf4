package util.reflect;

import java.lang.reflect.Method;

import collections.ArrayUtils;
import lang.Checks;
import random.Random2;
import random.ThreadLocalRandom;

public class SuppressedExceptionHelper {
    /**
     * A new instance on every call; nothing is cached.
     */
    public Random2 getStrategy() {
        return new ThreadLocalRandom();
    }

    /**
     * Attaches exception to cause as suppressed. If the runtime has no addSuppressed(Throwable),
     * this does nothing.
     */
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Checks.checkNotNullParameter(cause, "cause");
            Checks.checkNotNullParameter(exception, "exception");
            Method addSuppressedMethod = SuppressedMethods.addSuppressedMethod;
            if (addSuppressedMethod != null) {
                addSuppressedMethod.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // Reflection failures such as IllegalAccessException propagate unchanged, neither
            // wrapped nor declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class SuppressedMethods {
        public static final SuppressedMethods INSTANCE = new SuppressedMethods();

        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;

        // Looks up the suppression methods reflectively; either stays null where the runtime lacks it
        static {
            Method it;
            Method[] throwableMethods = Throwable.class.getMethods();
            Checks.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
            int length = throwableMethods.length;
            // Picks the first public method named addSuppressed whose only parameter is Throwable.
            // singleOrNull gives null for zero or several parameters, so other overloads are
            // skipped.
            int i = 0;
            while (true) {
                if (i >= length) {
                    it = null;
                    break;
                }
                it = throwableMethods[i];
                if (Checks.areEqual(it.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = it.getParameterTypes();
                    Checks.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    if (Checks.areEqual(ArrayUtils.singleOrNull(parameterTypes), Throwable.class)) {
                        break;
                    }
                }
                i++;
            }
            addSuppressedMethod = it;
            // getSuppressed is matched by name alone, and the first hit wins.
            int length2 = throwableMethods.length;
            int i2 = 0;
            while (true) {
                if (i2 < length2) {
                    it = throwableMethods[i2];
                    if (Checks.areEqual(it.getName(), "getSuppressed")) {
                        break;
                    }
                    i2++;
                } else {
                    it = null;
                    break;
                }
            }
            getSuppressedMethod = it;
        }
    }
}
