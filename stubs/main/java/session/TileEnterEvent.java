/*
 * Stand-in for the Wear OS tile library (not served): an event or request the host sends.
 */
package session;

/**
 * Empty here; the tile library's event carries the tile's id.
 */
public class TileEnterEvent {
}
