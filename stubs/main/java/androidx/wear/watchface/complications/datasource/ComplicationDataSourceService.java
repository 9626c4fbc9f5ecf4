/*
 * Stand-in for the watch face complication data-source library (the served one needs watch face
 * libraries that are not served): the names the app calls, with only the members it calls; plain
 * values that a test can read.
 */
package androidx.wear.watchface.complications.datasource;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.wear.watchface.complications.data.ComplicationData;
import androidx.wear.watchface.complications.data.ComplicationType;

/**
 * The complication data-source service: the watch face activates, deactivates, requests data
 * and asks for preview data. The watch face host's binder is not rebuilt; it calls these methods.
 */
public abstract class ComplicationDataSourceService extends Service {

    /**
     * Where the data for a request goes.
     */
    public interface ComplicationRequestListener {
        void onComplicationData(ComplicationData data) throws RemoteException;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns no binder. The library's onBind returns the binder that the watch face host
        // calls through.
        return null;
    }

    public void onComplicationActivated(int complicationId, ComplicationType type) {
    }

    public void onComplicationDeactivated(int complicationId) {
    }

    public abstract void onComplicationRequest(ComplicationRequest request, ComplicationRequestListener listener);

    public abstract ComplicationData getPreviewData(ComplicationType type);
}
