/*
 * Stand-in for Google Play services' API entry (not served): it runs calls on
 * a client the app has connected; with none, a call completes with no result.
 */
package api;

import android.content.Context;

import app.api.Api;
import connection.ApiCall;
import tasks.Operation;
import tasks.OperationCompletion;

public class ApiBase<O> {

    private final Context context;
    private final Api<O> api;
    private final O options;
    private Api.Client client;

    public ApiBase(Context context, Api<O> api, O options, Options settings) {
        this.context = context;
        this.api = api;
        this.options = options;
    }

    public void setClient(Api.Client client) {
        this.client = client;
    }

    @SuppressWarnings("unchecked")
    public <T> Operation<T> execute(ApiCall call) {
        OperationCompletion<T> completion = new OperationCompletion<>();
        if (client == null) {
            completion.setResult(null);
        } else {
            call.operation.accept(client, completion);
        }
        return completion.getOperation();
    }

    public static class Options {
        public static final Options DEFAULT = new Options();
    }
}
