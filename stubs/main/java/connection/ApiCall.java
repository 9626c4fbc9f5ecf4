/*
 * Stand-in for Google Play services' API call (not served): the features it
 * needs and the operation that runs it.
 */
package connection;

import gms.common.Feature;

public class ApiCall {
    public final Feature[] features;
    public final boolean autoResolve;
    public final RemoteOperation operation;

    ApiCall(Builder builder) {
        features = builder.features;
        autoResolve = builder.autoResolve;
        operation = builder.operation;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Feature[] features = new Feature[0];
        private boolean autoResolve = true;
        private RemoteOperation operation;

        public Builder setFeatures(Feature... features) {
            this.features = features;
            return this;
        }

        public Builder setAutoResolve(boolean autoResolve) {
            this.autoResolve = autoResolve;
            return this;
        }

        public Builder setOperation(RemoteOperation operation) {
            this.operation = operation;
            return this;
        }

        /**
         * No null check on the operation here, unlike Play services' task API call builder, which
         * throws IllegalArgumentException when none is set.
         */
        public ApiCall build() {
            return new ApiCall(this);
        }
    }
}
