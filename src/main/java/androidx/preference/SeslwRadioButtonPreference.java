/*
 * A two-state preference shown as a radio button. The constructors read the summary-on and
 * summary-off text and the disable-dependents flag from styled attributes. Binding pushes mChecked
 * into the bound widget, and a click does the same while accessibility is on. One shared Listener
 * sends each checked change of the attached button through callChangeListener, which may veto it.
 * syncRadioButtonView detaches and reattaches that listener around each programmatic setChecked,
 * so model-to-widget updates never come back as changes.
 */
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
    public final Listener listener;

    public SeslwRadioButtonPreference(Context context, AttributeSet attributeSet) {
        // With no style given, the radio-button preference style attribute from the theme supplies
        // the defaults.
        this(context, attributeSet, PreferenceStyleAttrs.radioButtonPreferenceStyle);
    }

    public SeslwRadioButtonPreference(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // A defStyleRes of 0 means no fallback style resource beyond the style attribute.
        this(context, attributeSet, defStyleAttr, 0);
    }

    public SeslwRadioButtonPreference(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        // Created before any binding, because syncRadioButtonView reattaches this listener.
        this.listener = new Listener();

        // Values are resolved from the XML attributes first, then the style attribute, then
        // defStyleRes.
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, PreferenceAttributes.radioButtonPreference, defStyleAttr, defStyleRes);
        // Each lookup tries the first index and falls back to the android-namespaced attribute
        // when the first is absent.
        setSummaryOn(TypedArrayUtils.getString(attributes, PreferenceAttributes.summaryOn, PreferenceAttributes.androidSummaryOn));
        setSummaryOff(TypedArrayUtils.getString(attributes, PreferenceAttributes.summaryOff, PreferenceAttributes.androidSummaryOff));
        setDisableDependentsState(TypedArrayUtils.getBoolean(attributes, PreferenceAttributes.disableDependentsState, PreferenceAttributes.androidDisableDependentsState, false));
        // Recycle only after every read, since the array must not be used afterwards.
        attributes.recycle();
    }

    // Sets the widget's checked state without notifying the listener
    public final void syncRadioButtonView(View view) {
        boolean isCompoundButton = view instanceof CompoundButton;
        // Detach first, or setChecked would fire the listener and re-enter callChangeListener()
        // and setChecked().
        if (isCompoundButton) {
            ((CompoundButton) view).setOnCheckedChangeListener(null);
        }
        // A Checkable that is not a CompoundButton still gets the state, but there is no listener
        // to detach from it.
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(this.mChecked);
        }
        if (isCompoundButton) {
            ((CompoundButton) view).setOnCheckedChangeListener(this.listener);
        }
    }

    // Only syncs the views while accessibility is enabled
    public final void syncViewIfAccessibilityEnabled(View view) {
        if (!((AccessibilityManager) getContext().getSystemService(Context.ACCESSIBILITY_SERVICE)).isEnabled()) {
            return;
        }
        // findViewById may return null; instanceof is then false, so syncRadioButtonView changes
        // nothing.
        syncRadioButtonView(view.findViewById(PreferenceViewIds.radioWidget));
        syncSummaryView(view.findViewById(android.R.id.summary));
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder preferenceViewHolder) {
        super.onBindViewHolder(preferenceViewHolder);
        syncRadioButtonView(preferenceViewHolder.findViewById(PreferenceViewIds.radioWidget));
        syncSummaryView(preferenceViewHolder);
    }

    @Override
    public void performClick(View view) {
        super.performClick(view);
        // Runs after the superclass handling, so the widget reflects whatever state that handling
        // left.
        syncViewIfAccessibilityEnabled(view);
    }

    public class Listener implements CompoundButton.OnCheckedChangeListener {
        @Override // android.widget.CompoundButton.OnCheckedChangeListener
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // If callChangeListener(isChecked) rejects the change, the button is flipped back. Calling
            // setChecked fires this listener again with the old value. setChecked runs only for
            // accepted changes.
            if (!SeslwRadioButtonPreference.this.callChangeListener(isChecked)) {
                compoundButton.setChecked(!isChecked);
            } else {
                SeslwRadioButtonPreference.this.setChecked(isChecked);
            }
        }
    }
}
