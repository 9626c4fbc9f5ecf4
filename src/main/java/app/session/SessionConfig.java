/*
 * Wraps a single ItemAction builder; each build call returns whatever that builder currently
 * holds.
 */
package app.session;

import app.layout.ItemAction;

/**
 * The action of a clickable, built for SessionWrapper.
 */
public final class SessionConfig {
    private final ItemAction.ItemActionBuilder action = new ItemAction.ItemActionBuilder();

    public ItemAction build() {
        return action.build();
    }
}
