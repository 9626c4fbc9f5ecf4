package androidx.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.Checkable;
import android.widget.CompoundButton;

import prefs.PreferenceAttributes;
import prefs.PreferenceStyleAttrs;
import prefs.PreferenceViewIds;
import androidx.core.content.res.TypedArrayUtils;

public class SeslwRadioButtonPreference extends TwoStatePreference {
    public final a_2 k0;

    public SeslwRadioButtonPreference(Context context, AttributeSet attributeSet) {
        // Uses the radio-button preference style attribute from the theme.
        this(context, attributeSet, PreferenceStyleAttrs.radioButtonPreferenceStyle);
    }

    public SeslwRadioButtonPreference(Context context, AttributeSet attributeSet, int i) {
        // A default style resource of 0 means only the style attribute applies.
        this(context, attributeSet, i, 0);
    }

    public SeslwRadioButtonPreference(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        // Created before any binding, because V0 reattaches this listener.
        this.k0 = new a_2();

        // The typed array is recycled once the three values are read.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, PreferenceAttributes.radioButtonPreference, i, i2);
        setSummaryOn(TypedArrayUtils.getString(obtainStyledAttributes, PreferenceAttributes.summaryOn, PreferenceAttributes.androidSummaryOn));
        setSummaryOff(TypedArrayUtils.getString(obtainStyledAttributes, PreferenceAttributes.summaryOff, PreferenceAttributes.androidSummaryOff));
        setDisableDependentsState(TypedArrayUtils.getBoolean(obtainStyledAttributes, PreferenceAttributes.disableDependentsState, PreferenceAttributes.androidDisableDependentsState, false));
        obtainStyledAttributes.recycle();
    }

    // Sets the widget's checked state without notifying the listener
    public final void V0(View view) {
        boolean z = view instanceof CompoundButton;
        // Detach first, or setChecked would fire the listener and re-enter callChangeListener()
        // and setChecked().
        if (z) {
            ((CompoundButton) view).setOnCheckedChangeListener(null);
        }
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(this.mChecked);
        }
        // Reattach so later taps on the widget reach the listener again.
        if (z) {
            ((CompoundButton) view).setOnCheckedChangeListener(this.k0);
        }
    }

    // Only syncs the views while accessibility is enabled
    public final void W0(View view) {
        if (!((AccessibilityManager) getContext().getSystemService(Context.ACCESSIBILITY_SERVICE)).isEnabled()) {
            return;
        }
        V0(view.findViewById(PreferenceViewIds.radioWidget));
        syncSummaryView(view.findViewById(android.R.id.summary));
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder preferenceViewHolder) {
        super.onBindViewHolder(preferenceViewHolder);
        // Resync the radio on every bind without triggering the listener.
        V0(preferenceViewHolder.findViewById(PreferenceViewIds.radioWidget));
        syncSummaryView(preferenceViewHolder);
    }

    @Override
    public void performClick(View view) {
        super.performClick(view);
        // The base handling runs first; the views are then refreshed only while accessibility is
        // on.
        W0(view);
    }

    public class a_2 implements CompoundButton.OnCheckedChangeListener {
        @Override // android.widget.CompoundButton.OnCheckedChangeListener
        public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
            // If callChangeListener(z) rejects the change, the button is flipped back. Calling
            // setChecked fires this listener again with the old value. setChecked runs only for
            // accepted changes.
            if (!SeslwRadioButtonPreference.this.callChangeListener(z)) {
                compoundButton.setChecked(!z);
            } else {
                SeslwRadioButtonPreference.this.setChecked(z);
            }
        }
    }
}
