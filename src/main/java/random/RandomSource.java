/*
 * Random ints through one shared default instance. The loader creates defaultImpl once during
 * class initialisation, and each DefaultRandom, Companion included, forwards nextBits to it.
 */
package random;

import util.DefaultConstructorMarker;
import util.reflect.ImplLoader;

import java.io.Serializable;

public abstract class RandomSource {
    public static final RandomSource defaultImpl;
    /**
     * Static initialisers run in text order, so Companion is built before the static block sets
     * defaultImpl. This is safe because its constructor never reads defaultImpl; only nextBits
     * does, after initialisation has finished.
     */
    public static final DefaultRandom Companion = new DefaultRandom(null);

    static {
        // Created once when the class is initialised and shared by every caller.
        defaultImpl = ImplLoader.Default.createRandom();
    }

    /**
     * Delegates each call to the shared default instance. Companion is one such delegate.
     */
    public static final class DefaultRandom extends RandomSource implements Serializable {
        public DefaultRandom() {
        }

        /**
         * The marker is ignored; this constructor only calls the no-argument constructor.
         */
        public DefaultRandom(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public int nextBits() {
            // Looks up the shared instance on every call instead of holding it, so any
            // DefaultRandom, including a deserialised one, uses the same defaultImpl.
            return getDefault().nextBits();
        }
    }

    public static final RandomSource getDefault() {
        return defaultImpl;
    }

    public abstract int nextBits();
}
