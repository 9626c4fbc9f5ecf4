/*
 * Lazily creates one shared DefaultDispatcher using double-checked locking.
 */
package app.analytics2;

import analytics.ProductInfo;
import android.content.Context;
import app.analytics2.impl.DefaultDispatcher;

public class TrackerProvider
{

    /**
     * volatile makes a fully built instance visible to other threads without locking on each read.
     */
    public static volatile Dispatcher instance;

    public static Dispatcher getInstance(Context appContext, ProductInfo settings) {
        if (instance == null) {
            synchronized (TrackerProvider.class) {
                if (instance == null) {
                    // Only the first call's arguments are used; later calls get this instance
                    // whatever they pass.
                    instance = new DefaultDispatcher(appContext, settings);
                }
            }
        }
        return instance;
    }
}
