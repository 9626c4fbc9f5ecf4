/*
 * Attaches one exception to another as suppressed by calling Throwable.addSuppressed through
 * reflection. SuppressedMethods looks up that method and getSuppressed once, in a static
 * initializer, and stores null for either one the runtime lacks. addSuppressed does nothing when
 * the lookup found no method. Anything thrown along the way, including a failed null check or a
 * reflective failure, is rethrown unchanged through sneakyThrow.
 */
package util.reflect;

import java.lang.reflect.Method;

import collections.ArrayUtils;
import lang.Checks;
import random.RandomSource;
import random.ThreadLocalRandom;

public class SuppressedExceptionHelper {
    public RandomSource getStrategy() {
        // Each call returns a new ThreadLocalRandom instance.
        return new ThreadLocalRandom();
    }

    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Checks.checkNotNullParameter(cause, "cause");
            Checks.checkNotNullParameter(exception, "exception");
            Method addSuppressedMethod = SuppressedMethods.addSuppressedMethod;
            // On a runtime without addSuppressed the call is skipped silently, and the exception
            // is not recorded.
            if (addSuppressedMethod != null) {
                addSuppressedMethod.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // The catch covers the null checks too, so those failures also come out through
            // sneakyThrow unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at runtime. T is inferred as
        // RuntimeException at the call site, so checked exceptions pass without a throws clause,
        // and the return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    public static final class SuppressedMethods {
        public static final SuppressedMethods INSTANCE = new SuppressedMethods();

        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;

        // Looks up the suppression methods reflectively; either stays null where the runtime lacks it
        static {
            Method method;
            // getMethods returns only public methods, inherited ones included, so the search sees
            // each public Throwable method.
            Method[] throwableMethods = Throwable.class.getMethods();
            Checks.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
            int length = throwableMethods.length;
            int addIndex = 0;
            while (true) {
                if (addIndex >= length) {
                    method = null;
                    break;
                }
                method = throwableMethods[addIndex];
                if (Checks.areEqual(method.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    Checks.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    // A name match alone is not enough: the match holds only when singleOrNull of
                    // the parameter types yields Throwable.class, so other addSuppressed overloads
                    // are skipped.
                    if (Checks.areEqual(ArrayUtils.singleOrNull(parameterTypes), Throwable.class)) {
                        break;
                    }
                }
                addIndex++;
            }
            // The variable method is reused, so it must be null or the matching method when the
            // first loop exits, before the second search overwrites it.
            addSuppressedMethod = method;
            int getIndex = 0;
            while (true) {
                if (getIndex < length) {
                    method = throwableMethods[getIndex];
                    // Unlike the first search, this one matches by name only and takes the first
                    // getSuppressed found.
                    if (Checks.areEqual(method.getName(), "getSuppressed")) {
                        break;
                    }
                    getIndex++;
                } else {
                    method = null;
                    break;
                }
            }
            getSuppressedMethod = method;
        }
    }
}
