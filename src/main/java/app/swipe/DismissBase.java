/*
 * Holds the state shared by dismiss handlers: the context, the SwipeView they act on, and the
 * optional listener that receives progress, dismiss and cancel callbacks.
 */
package app.swipe;

import android.content.Context;

public class DismissBase {

    public DismissListener listener;
    public final Context context;
    public final SwipeView view;

    public DismissBase(Context context, SwipeView view) {
        this.context = context;
        this.view = view;
    }

    public void setListener(DismissListener listener) {
        this.listener = listener;
    }

    public interface DismissListener {
        /**
         * translation is the view's horizontal offset in pixels, and 0 when the view is at rest.
         */
        void onProgress(float translation);

        void onDismiss();

        void onCancel();
    }
}
