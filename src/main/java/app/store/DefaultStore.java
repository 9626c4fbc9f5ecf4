/*
 * Holds one eagerly created DefaultStore, which getInstance returns as a Store.
 */
package app.store;

public class DefaultStore implements Store {

    public static final DefaultStore instance = new DefaultStore();

    public static Store getInstance() {
        return instance;
    }
}
