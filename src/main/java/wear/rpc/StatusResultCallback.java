package wear.rpc;

import app.api.ApiClient;
import api.ApiResult;
import wearable.WearableServices;

/**
 * Base class for calls made against the wearable API.
 */
public abstract class StatusResultCallback extends com.google.android.gms.common.api.internal.ApiMethodImpl {

    public StatusResultCallback(ApiClient callback) {
        super(WearableServices.api, callback);
    }

    /**
     * Final. A result that is not an ApiResult fails here with ClassCastException before it
     * reaches super.
     */
    @Override
    public final void setResult(Object result) {
        super.setResult((ApiResult) result);
    }
}
