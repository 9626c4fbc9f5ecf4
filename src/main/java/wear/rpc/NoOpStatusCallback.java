/*
 * Overrides onStatus with an empty body, so any Status handed to it is dropped.
 */
package wear.rpc;

import com.google.android.gms.common.api.Status;

public final class NoOpStatusCallback extends ChannelDataHolder {

    @Override
    public void onStatus(Status status) {
    }
}
