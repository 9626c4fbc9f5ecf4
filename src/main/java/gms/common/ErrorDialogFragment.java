/*
 * Shows a caller-supplied Dialog through the platform fragment manager and forwards its cancel
 * events to an optional listener. newInstance clears the dialog's own cancel and dismiss listeners
 * before storing it. onCancel then calls the stored listener, if any. onCreateDialog hands back
 * either that dialog or a lazily built placeholder.
 */
package gms.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import internal.Preconditions;

public class ErrorDialogFragment extends DialogFragment {

    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog fallbackDialog;

    public static ErrorDialogFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener cancelListener) {
        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
        // The checked dialog is the one stored; its listeners are cleared so that cancel reaches
        // this fragment's onCancel rather than earlier handlers.
        Dialog dialog2 = Preconditions.checkNotNullWithMessage(dialog, "Cannot display null dialog");
        dialog2.setOnCancelListener(null);
        dialog2.setOnDismissListener(null);
        errorDialogFragment.dialog = dialog2;
        // A null listener leaves the field null, and onCancel then does nothing beyond the
        // default.
        if (cancelListener != null) {
            errorDialogFragment.cancelListener = cancelListener;
        }
        return errorDialogFragment;
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        super.show(fragmentManager, tag);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // The field is null when the fragment was made without newInstance, such as when the
        // system recreates it.
        if (this.dialog == null) {
            // With showsDialog off, the fragment does not display the placeholder as a dialog.
            setShowsDialog(false);
            if (this.fallbackDialog == null) {
                this.fallbackDialog = new AlertDialog.Builder(Preconditions.checkNotNull(getActivity())).create();
            }
            return this.fallbackDialog;
        }
        return this.dialog;
    }
}
