/*
 * A Handler that counts deliveries of message 41 and asks a RetryListener to retry while that
 * count stays below a configurable maximum. resendMessage resets the count and schedules the
 * message again after the configured delay.
 */
package app.solroria;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class SerialNumberResponseHandler extends Handler {
    private static final String TAG = "SerialNumberResponseHandler";

    public int retryCount = 0;

    public int retryMaxCount = 3;
    public long retryDelayMs = 3000;
    public RetryListener responseListener;

    public interface RetryListener {
        void onRetry();
    }

    /**
     * Replaces the defaults of 3 attempts and 3000 ms. It does not reset retryCount or change any
     * message already queued.
     */
    public void setResponseHandler(int retryMaxCount, long delayedTime, RetryListener responseListener) {
        Log.d(TAG, "setResponseHandler() : retryMaxCount(" + retryMaxCount + "), delayedTime(" + delayedTime + ")");

        this.retryMaxCount = retryMaxCount;
        this.retryDelayMs = delayedTime;
        this.responseListener = responseListener;
    }

    public void resendMessage(int messageId) {
        retryCount = 0;
        // Drops every pending message and callback on this handler, so the newly posted message is
        // the only one left pending.
        removeCallbacksAndMessages(null);
        sendMessageDelayed(Message.obtain(this, messageId), retryDelayMs);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // MSG_ID_DEBUG_SERIAL_NUMBER
            case 41:
                // With retryMaxCount at 3, the first and second deliveries after resendMessage
                // call onRetry, while the third and later deliveries only raise the count.
                retryCount++;
                Log.d(TAG, "handleMessage MsgID.MSG_ID_DEBUG_SERIAL_NUMBER : retryCount(" + retryCount + ")");
                if (retryCount < retryMaxCount) {
                    if (responseListener != null) {
                        responseListener.onRetry();
                    }
                }
                break;
        }
    }
}
