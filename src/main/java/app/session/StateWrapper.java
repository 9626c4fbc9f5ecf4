/*
 * Holds one immutable Stateful value. Its Builder forwards a theme to a Stateful builder and wraps
 * the result.
 */
package app.session;

import app.layout.Stateful;

public final class StateWrapper
{
    public final Stateful state;

    public StateWrapper(Stateful state) {
        this.state = state;
    }

    public static StateWrapper of(Stateful state) {
        return new StateWrapper(state);
    }

    public Stateful getState() {
        return state;
    }

    public static final class Builder {
        public final Stateful.Builder builder = Stateful.builder();
        public Builder() {}

        public StateWrapper build() {
            return StateWrapper.of(builder.build());
        }

        public Builder setOptions(TileTheme.Builder options) {
            // The theme is built when setOptions is called, not when build() runs.
            builder.setTheme(options.build());
            return this;
        }
    }
}
