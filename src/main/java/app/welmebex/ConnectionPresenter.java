/*
 * Presenter contract with no members beyond those inherited from ActivityController.
 */
package app.welmebex;

import app.core.ActivityController;

public interface ConnectionPresenter extends ActivityController {
}
