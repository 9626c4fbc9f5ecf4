/*
 * View contract for the connection-checking screen, typed to its presenter through BaseView.
 */
package app.welmebex;

import app.core.BaseView;

public interface CheckingConnectionView extends BaseView<CheckingConnectionPresenter> {
}
