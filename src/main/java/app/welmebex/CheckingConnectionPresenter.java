/*
 * Presenter type for the connection-checking screen, adding nothing to ActivityController.
 */
package app.welmebex;

import app.core.ActivityController;

public interface CheckingConnectionPresenter extends ActivityController {
}
