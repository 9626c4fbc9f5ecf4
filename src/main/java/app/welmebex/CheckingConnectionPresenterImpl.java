/*
 * Presenter for the connection-checking screen. Its constructor registers itself with the view
 * through setPresenter, and start does nothing.
 */
package app.welmebex;

import android.content.Context;

public class CheckingConnectionPresenterImpl implements CheckingConnectionPresenter {

    private final CheckingConnectionView view;

    public CheckingConnectionPresenterImpl(Context context, CheckingConnectionView view) {
        this.view = view;

        view.setPresenter(this);
    }

    @Override
    public void start() {

    }
}
