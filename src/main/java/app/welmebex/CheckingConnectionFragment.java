/*
 * Shows a connection-checking popup screen and pairs it with a presenter. onCreate builds the
 * presenter, which hands itself back through setPresenter from its constructor, and then starts
 * it. onCreateView inflates the popup layout and gives its root view focus.
 */
package app.welmebex;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.samsung.android.watch.budscontroller.R;

public class CheckingConnectionFragment extends Fragment implements CheckingConnectionView {

    private static final String TAG = "BUDS_CONTROLLER_CheckingConnectionPopupFragment";

    private View rootView;
    private CheckingConnectionPresenter presenter;

    public static CheckingConnectionFragment newInstance() {
        return new CheckingConnectionFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate()");
        /* Init presenter */
        CheckingConnectionPresenter presenter = new CheckingConnectionPresenterImpl(requireContext(), this);
        presenter.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView()");
        rootView = inflater.inflate(R.layout.fragment_checking_connection_popup, container, false);
        rootView.requestFocus();

        return rootView;
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy()");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        Log.d(TAG, "onDestroyView()");
        super.onDestroyView();
    }

    @Override
    public void setPresenter(CheckingConnectionPresenter presenter) {
        // Called from the presenter's constructor during onCreate, so the field is set before
        // onCreateView runs.
        this.presenter = presenter;
    }
}
