/*
 * A plain FrameLayout that is created only from code; it adds no behaviour.
 */
package app.swipe;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The frame layout that the dismiss controllers act on.
 */
public class SwipeView extends FrameLayout {
    public SwipeView(Context context) {
        super(context);
    }
}
