/*
 * Callback from the switch and radio holders, keyed by control item type.
 */
package app.controls.ui;

public interface ControlItemListener {
    void onSwitchButtonClicked(int controlItemType, boolean isOn);

    void onRadioButtonClicked(int controlItemType);
}
