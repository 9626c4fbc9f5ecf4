package random;

import lang.Checks;

import java.util.Random;

public final class ThreadLocalRandom extends AbstractRandom {
    public final Storage storage = new Storage();

    @Override
    public Random getRandom() {
        Object value = storage.get();
        // The stored value is checked for null before the cast to Random.
        Checks.checkNotNullExpressionValue(value, "implStorage.get()");
        return (Random) value;
    }
}
