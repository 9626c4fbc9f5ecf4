/*
 * Holds one immutable Clickable session. Its Builder forwards a token and a config to a Clickable
 * builder, and build() wraps the result.
 */
package app.session;

import app.layout.Clickable;

public final class SessionWrapper
{
    public final Clickable session;

    public SessionWrapper(Clickable session) {
        this.session = session;
    }

    public static SessionWrapper of(Clickable session) {
        return new SessionWrapper(session);
    }

    public Clickable getSession() {
        return session;
    }

    /**
     * Builder for {@link SessionWrapper}
     */
    public static final class Builder {
        /**
         * Each Builder owns its own Clickable builder, which collects the settings until build().
         */
        public final Clickable.Builder builder = Clickable.builder();
        public Builder() {}

        public SessionWrapper build() {
            return SessionWrapper.of(builder.build());
        }

        public Builder setToken(String token) {
            builder.setToken(token);
            return this;
        }
        public Builder setConfig(SessionConfig config) {
            // The SessionConfig is built when setConfig is called, not when build() runs.
            builder.setConfig(config.build());
            return this;
        }
    }
}
