/*
 * Presenter contract for the earbud control screen: building the list, starting and stopping
 * listeners, and handling switch and radio input.
 */
package app.welmebex;

import app.core.ActivityController;

public interface WelmeBexPresenter extends ActivityController {
    void onViewCreated();
    void startListening();
    void stopListening();
    void onSwitchChanged(int controlItemType, boolean isOn);
    void onRadioSelected(int controlItemType);
}
