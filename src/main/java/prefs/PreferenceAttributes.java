/*
 * Re-exports the preference library's CheckBoxPreference styleable array and its attribute indices
 * under radio-button names, so a radio-button preference reads the same two-state attributes.
 */
package prefs;

import androidx.preference.R;

/**
 * The two-state preference attributes, as the preference library's check box declares them.
 */
public class PreferenceAttributes {
    /**
     * The index constants below are positions in this array, used on a TypedArray obtained with
     * it.
     */
    public static final int[] radioButtonPreference = R.styleable.CheckBoxPreference;
    public static final int summaryOn = R.styleable.CheckBoxPreference_summaryOn;
    /**
     * Each attribute has an app-namespace index and an android-namespace index, so a layout can
     * set it either way and both can be checked.
     */
    public static final int androidSummaryOn = R.styleable.CheckBoxPreference_android_summaryOn;
    public static final int summaryOff = R.styleable.CheckBoxPreference_summaryOff;
    public static final int androidSummaryOff = R.styleable.CheckBoxPreference_android_summaryOff;
    public static final int disableDependentsState = R.styleable.CheckBoxPreference_disableDependentsState;
    public static final int androidDisableDependentsState = R.styleable.CheckBoxPreference_android_disableDependentsState;
}
