/*
 * The radio-button widget is looked up by the platform's checkbox view id.
 */
package prefs;

public class PreferenceViewIds {
    public static final int radioWidget = android.R.id.checkbox;
}
