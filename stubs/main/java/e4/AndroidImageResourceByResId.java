/*
 * Stand-in for the Wear OS tile library (not served): an image resource of the app, by its id.
 */
package e4;

public class AndroidImageResourceByResId {

    private final int resId;

    AndroidImageResourceByResId(int resId) {
        this.resId = resId;
    }

    public static AndroidImageResourceByResId of(int resId) {
        return new AndroidImageResourceByResId(resId);
    }

    public int getResId() {
        return resId;
    }
}
