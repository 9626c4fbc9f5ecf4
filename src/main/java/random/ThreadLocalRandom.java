package random;

import lang.Checks;

import java.util.Random;

public final class ThreadLocalRandom extends AbstractRandom {
    public final Storage storage = new Storage();

    @Override
    public Random getRandom() {
        Random value = storage.get();
        // The stored value is checked for null before it is returned.
        Checks.checkNotNullExpressionValue(value, "implStorage.get()");
        return value;
    }
}
