/*
 * A marker interface: it declares no methods, so implementing it asks nothing.
 */
package app.store;

public interface Store {
}
