/*
 * Wraps FragmentManager transactions: one replaces a container's fragment, optionally adding a
 * back-stack entry, and two toggle the visibility of an already added fragment. Every method
 * begins a transaction and commits it at once. Commit is asynchronous, so the change is applied on
 * a later pass of the main thread, not before the call returns.
 */
package navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentNavigator {

    /**
     * Replaces what the container shows with the fragment, giving it the arguments when there are
     * any.
     */
    public static void navigate(FragmentManager fragmentManager, Fragment fragment, int containerId,
                                boolean addToBackStack, Bundle arguments) {
        // Arguments are attached before the transaction, so the fragment can read them once it is
        // created; null leaves any existing arguments in place.
        if (arguments != null) {
            fragment.setArguments(arguments);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction().replace(containerId, fragment);
        if (addToBackStack) {
            // Adds an unnamed back-stack entry, so Back reverses this replace and shows the
            // previous fragment again.
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    public static void showFragment(FragmentManager fragmentManager, Fragment fragment) {
        // show and hide only change the visibility of a fragment that is already added; they
        // neither create nor remove it.
        fragmentManager.beginTransaction().show(fragment).commit();
    }

    public static void hideFragment(FragmentManager fragmentManager, Fragment fragment) {
        fragmentManager.beginTransaction().hide(fragment).commit();
    }
}
