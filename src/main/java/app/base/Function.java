package app.base;

/**
 * A function returning R.
 */
public interface Function<R> {
}
