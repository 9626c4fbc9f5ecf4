/*
 * A fragment that inflates the no-connection layout and asks its root view for focus. newInstance
 * is the factory, and setPresenter keeps the presenter handed over by the view contract.
 */
package app.welmebex;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.samsung.android.watch.budscontroller.R;

/**
 * Shows the no-connection layout and has no list or callbacks of its own.
 */
public class NoConnectionPopupFragment extends Fragment implements ConnectionView {

    private static final String TAG = "BUDS_CONTROLLER_NoConnectionPopupFragment";

    private ConnectionPresenter presenter;

    public static NoConnectionPopupFragment newInstance() {
        return new NoConnectionPopupFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView()");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_no_connection_popup, container, false);
        rootView.requestFocus();
        return rootView;
    }

    @Override
    public void setPresenter(ConnectionPresenter presenter) {
        this.presenter = presenter;
    }
}
