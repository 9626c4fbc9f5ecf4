/*
 * Stand-in for the Wear OS tile library (not served): an image resource of the app, by its id.
 */
package e4;

public class c_2 {

    private final int resId;

    c_2(int resId) {
        this.resId = resId;
    }

    public static c_2 e(int resId) {
        return new c_2(resId);
    }

    public int getResId() {
        return resId;
    }
}
