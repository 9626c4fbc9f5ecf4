/*
 * Shows a preference row with Cancel and Continue buttons, taken from the
 * onboarding_permission_button layout, and reports each click to a registered Listener, which
 * BudsActivity implements. The layout is set at construction, the buttons are wired on bind, and
 * the listener is read only when a button is pressed.
 */
package com.samsung.android.watch.budscontroller.ui.preferencescreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceViewHolder;
import androidx.preference.PreferenceCategory;

import com.samsung.android.watch.budscontroller.R;

public class PermissionButtonPreference extends PreferenceCategory {
    public interface Listener {
        void onCancelClicked(PermissionButtonPreference preference);
        void onContinueClicked(PermissionButtonPreference preference);
    }

    /**
     * Read at click time by both handlers; setListener can replace it at any point.
     */
    public Listener listener = null;

    public PermissionButtonPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PermissionButtonPreference(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        setLayoutResource(R.layout.onboarding_permission_button);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Always reports the row as enabled, whatever its enabled state has been set to.
     */
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        Button cancelBtn = (Button) holder.findViewById(R.id.button_cancel);
        Button continueBtn = (Button) holder.findViewById(R.id.button_continue);

        // Handlers are attached on every bind. The listener field is read only at click time, so
        // setListener may be called after binding.
        cancelBtn.setOnClickListener((view) -> onCancelClick(view));
        continueBtn.setOnClickListener((view) -> onContinueClick(view));
    }

    private void onCancelClick(@NonNull View view) {
        listener.onCancelClicked(this);
    }

    private void onContinueClick(@NonNull View view) {
        listener.onContinueClicked(this);
    }
}
