/*
 * Generic view contract that receives its presenter of type P.
 */
package app.core;

public interface BaseView<P> {
    void setPresenter(P presenter);
}
