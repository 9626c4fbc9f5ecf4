package app.viewtag;

/**
 * What a view's tag owner holds for it.
 */
public interface ScopeHolder {
}
