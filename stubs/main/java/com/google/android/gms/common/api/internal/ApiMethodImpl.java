/*
 * Stand-in for Google Play services' wearable internals (not served): an API call on a client,
 * whose result is kept when it arrives.
 */
package com.google.android.gms.common.api.internal;

import app.api.ApiClient;
import api.ApiResult;
import app.api.Api;

public abstract class ApiMethodImpl {
    private final Api<?> api;
    private final ApiClient client;
    private ApiResult result;

    protected ApiMethodImpl(Api<?> api, ApiClient client) {
        this.api = api;
        this.client = client;
    }

    public void setResult(ApiResult result) {
        this.result = result;
    }

    public void setResult(Object result) {
        setResult((ApiResult) result);
    }

    public ApiResult getResult() {
        return result;
    }
}
