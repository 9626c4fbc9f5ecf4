/*
 * A test that decides whether a key code is accepted.
 */
package app.swipe;

public interface KeyFilter {
	boolean accept(int key);
}
