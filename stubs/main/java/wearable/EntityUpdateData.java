/*
 * Stand-in for Google Play services' wearable internals (not served): an entity update.
 */
package wearable;

public interface EntityUpdateData {
}
