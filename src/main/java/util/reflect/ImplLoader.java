package util.reflect;

import random.Random2;
import random.ThreadLocalRandom;

/**
 * The platform's implementations.
 */
public class ImplLoader {

    public static class Default {
        public static Random2 createRandom() {
            return new ThreadLocalRandom();
        }
    }
}
