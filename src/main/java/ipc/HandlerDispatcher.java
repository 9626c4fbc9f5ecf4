package ipc;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Sends every message through handleMessageDirect, which subclasses can override; by default it
 * calls Handler's normal dispatch.
 */
public class HandlerDispatcher extends Handler {
    public HandlerDispatcher(Looper looper) {
        super(looper);
    }

    public void handleMessageDirect(Message m) {
        super.dispatchMessage(m);
    }

    @Override
    public final void dispatchMessage(Message msg) {
        handleMessageDirect(msg);
    }
}
