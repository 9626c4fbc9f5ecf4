/*
 * Uses the check box preference's default style attribute as the radio-button preference style.
 */
package prefs;

import androidx.preference.R;

public class PreferenceStyleAttrs {
    public static final int radioButtonPreferenceStyle = R.attr.checkBoxPreferenceStyle;
}
