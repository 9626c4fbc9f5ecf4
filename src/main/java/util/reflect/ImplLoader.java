/*
 * Supplies the RandomSource to use: Default.createRandom returns a new ThreadLocalRandom on every
 * call.
 */
package util.reflect;

import random.RandomSource;
import random.ThreadLocalRandom;

/**
 * The platform's implementations.
 */
public class ImplLoader {

    public static class Default {
        public static RandomSource createRandom() {
            return new ThreadLocalRandom();
        }
    }
}
