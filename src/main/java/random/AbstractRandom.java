/*
 * Adapts a java.util.Random that a subclass supplies to the RandomSource contract, plus a
 * per-thread holder for such Randoms.
 */
package random;

import java.util.Random;

/**
 * A RandomSource over a java.util.Random.
 */
public abstract class AbstractRandom extends RandomSource {

    public abstract Random getRandom();

    @Override
    public int nextBits() {
        // Each call takes a full 32-bit int from whichever Random getRandom returns at that
        // moment.
        return getRandom().nextInt();
    }

    /**
     * One Random for each thread.
     */
    public static class Storage extends ThreadLocal<Random> {
        @Override
        protected Random initialValue() {
            // Runs on a thread's first get, so each thread creates its own Random and no two
            // threads share one.
            return new Random();
        }
    }
}
