/*
 * Operations the earbud presenter uses to build and refresh its control list. Each add method that
 * returns an int gives the row's list position, which the caller keeps and later passes to the
 * matching update method. Divider, header and footer return nothing, so only refreshList redraws
 * them. clearItems restarts positions at zero.
 */
package app.welmebex;

import app.buds.WelmeBexData;
import app.core.BaseView;

public interface WelmeBexView extends BaseView<WelmeBexPresenter> {

    void initRecyclerView();
    void clearItems();
    void updateItem(int index, WelmeBexData welmeBex);
    void updateSliderValue(int index, int connectionType, WelmeBexData welmeBex);
    void updateToggle(int index, int connectionType, WelmeBexData welmeBex);
    void updateSwitch(int index, int connectionType, WelmeBexData welmeBex);
    void updateChoice(int index, int connectionType, WelmeBexData welmeBex);
    void refreshList();
    int addSectionItem(int connectionType, WelmeBexData welmeBex);
    int addDeviceNameItem(WelmeBexData welmeBex);
    int addToggleItem(int connectionType, WelmeBexData welmeBex);
    int addSeekBarItem(int connectionType, WelmeBexData welmeBex, int controlItemType, int itemStyle);
    int addSwitchItem(int connectionType, WelmeBexData welmeBex, int controlItemType, int itemStyle);
    int addInfoItem(int connectionType, WelmeBexData welmeBex);
    void addDividerItem();
    void addHeaderItem(WelmeBexData welmeBex, String title);
    void addFooterItem();
}
