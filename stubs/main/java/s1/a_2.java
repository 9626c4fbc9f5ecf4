/*
 * Stand-in for the watch face complication data-source library (not served): the names the app
 * calls, with only the members it calls; plain values that a test can read.
 */
package s1;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import r1.c_2;

/**
 * The complication data-source service: the watch face activates, deactivates, requests data
 * and asks for preview data. The watch face host's binder is not rebuilt; it calls these methods.
 */
public abstract class a_2 extends Service {

    /**
     * Where the data for a request goes.
     */
    public interface b_2 {
        void a(r1.a_2 data) throws RemoteException;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void d(int complicationId, c_2 type) {
    }

    public void e(int complicationId) {
    }

    public abstract void f(h_2 request, b_2 listener);

    public abstract r1.a_2 c(c_2 type);
}
