/*
 * Shows a scrolling list of earbud controls for one WelmeBexData and passes user input to a
 * presenter. onCreate reads the data and connection type from the fragment arguments and builds a
 * WelmeBexPresenterImpl, which registers itself through setPresenter. onCreateView then asks the
 * presenter to build the list, and the presenter calls back initRecyclerView and the add methods.
 * Each add method appends a typed ListItem and returns its position from the itemCount counter;
 * the presenter keeps that position and later passes it to the update methods. onStart and onStop
 * start and stop the presenter's listeners.
 */
package app.welmebex;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.wear.widget.WearableRecyclerView;

import com.samsung.android.watch.budscontroller.R;

import app.buds.WelmeBexData;
import app.controls.adapter.ControlItemAdapter;
import app.controls.item.ControlItem;
import app.controls.item.DeviceNameItem;
import app.controls.item.HeaderItem;
import app.controls.item.InfoItem;
import app.controls.item.ListItem;
import app.controls.item.RadioItem;
import app.controls.item.SliderItem;
import app.controls.item.ToggleItem;
import app.controls.ui.ControlItemListener;
import app.ui.DividerItemDecoration;

public class WelmeBexFragment extends Fragment implements WelmeBexView, ControlItemListener {

    private static final String TAG = "BUDS_CONTROLLER_WelmeBexFragment";

    private Context context;
    private View rootView;
    private WelmeBexPresenter presenter;
    private WearableRecyclerView recyclerView;
    private ControlItemAdapter adapter;
    /**
     * Position the next added item receives. It starts at 0, rises by one for every add method,
     * and is reset to 0 by clearItems, so the positions returned after a rebuild count from the
     * top of the new list.
     */
    private int itemCount = 0;

    public static WelmeBexFragment newInstance() {
        return new WelmeBexFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d(TAG, "onCreate()");

        /* Initialize */
        context = requireContext();
        // A presenter is created only when the arguments exist and hold a non-null welmeBexData
        // parcelable.
        Bundle bundle = getArguments();
        if (bundle != null) {
            /* 1. Set data */
            WelmeBexData welmeBex = bundle.getParcelable("welmeBexData");
            if (welmeBex != null) {
                // getInt gives 0 when the key is absent. The presenter's onViewCreated builds a
                // list only for types 1 to 4.
                int connectionType = bundle.getInt("connectionType");

                /* 2. Init presenter */
                WelmeBexPresenter welmeBexPresenter = new WelmeBexPresenterImpl(context, this, connectionType, welmeBex);
                welmeBexPresenter.start();
            }
        } else {
            Log.e(TAG, "bundle is null !!");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView()");
        rootView = inflater.inflate(R.layout.fragment_buds_info, container, false);
        rootView.requestFocus();

        // This must come after inflation. The presenter builds the list here by calling
        // initRecyclerView, which looks up the RecyclerView inside rootView.
        presenter.onViewCreated();

        return rootView;
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy()");

        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        Log.d(TAG, "onDestroyView()");
        super.onDestroyView();
    }

    /**
     * Called through the presenter's rebuild from onViewCreated, once per created view. It sets up
     * a fresh adapter, which the add methods need, and routes item clicks back to this fragment.
     */
    @Override
    public void initRecyclerView() {
        /* Set RecyclerView */
        recyclerView = rootView.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context);
        recyclerView.addItemDecoration(dividerItemDecoration);

        /* Create adapter */
        adapter = new ControlItemAdapter(context);
        adapter.setControlItemListener(this);
        recyclerView.setAdapter(adapter);

        // Switching off change animations lets single-item updates redraw in place without the
        // RecyclerView change animation.
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            SimpleItemAnimator animator = (SimpleItemAnimator) itemAnimator;
            animator.setSupportsChangeAnimations(false);
        }
    }

    @Override
    public void clearItems() {
        // The adapter exists only after initRecyclerView. The counter is reset in either case, so
        // later positions start again at 0.
        if (adapter != null) {
            adapter.clearItems();
        }
        itemCount = 0;
    }

    @Override
    public void updateItem(int index, WelmeBexData welmeBex) {
        // The index must be one returned by addDeviceNameItem, because the found item is cast to
        // DeviceNameItem. When findItem returns null, only the adapter refresh runs.
        ListItem controlItem = adapter.findItem(index);
        if (controlItem != null) {
            DeviceNameItem deviceNameItem = (DeviceNameItem) controlItem;
            deviceNameItem.updateDeviceInfo(welmeBex);
        }

        adapter.updateItem(index);
    }

    @Override
    public void updateSliderValue(int index, int connectionType, WelmeBexData welmeBex) {
        // The index must come from addSeekBarItem, because the found item is cast to SliderItem.
        // The item gets the new connection type and data before it is redrawn.
        ListItem controlItem = adapter.findItem(index);
        if (controlItem != null) {
            SliderItem sliderItem = (SliderItem) controlItem;
            sliderItem.setConnectionType(connectionType);
            sliderItem.setWelmeBex(welmeBex);
        }

        adapter.updateItem(index);
    }

    @Override
    public void updateToggle(int index, int connectionType, WelmeBexData welmeBex) {
        // The index must come from addToggleItem, because the found item is cast to ToggleItem.
        ListItem controlItem = adapter.findItem(index);
        if (controlItem != null) {
            ToggleItem toggleItem = (ToggleItem) controlItem;
            toggleItem.updateConnectionType(connectionType);
            toggleItem.updateWelmeBex(welmeBex);
        }

        adapter.updateItem(index);
    }

    @Override
    public void updateSwitch(int index, int connectionType, WelmeBexData welmeBex) {
        // The index must come from addSwitchItem, because the found item is cast to ControlItem.
        ListItem controlItem = adapter.findItem(index);
        if (controlItem != null) {
            ControlItem switchItem = (ControlItem) controlItem;
            switchItem.setConnectionType(connectionType);
            switchItem.setWelmeBex(welmeBex);
        }

        adapter.updateItem(index);
    }

    @Override
    public void updateChoice(int index, int connectionType, WelmeBexData welmeBex) {
        // The index must come from addInfoItem, because the found item is cast to InfoItem.
        ListItem controlItem = adapter.findItem(index);
        if (controlItem != null) {
            InfoItem infoItem = (InfoItem) controlItem;
            infoItem.updateConnectionType(connectionType);
            infoItem.updateWelmeBex(welmeBex);
        }

        adapter.updateItem(index);
    }

    @Override
    public void refreshList() {
        if (adapter != null) {
            adapter.updateAllItems();
        }
    }

    /**
     * Each add method builds its item with the current itemCount as position and a fixed second
     * constructor argument for that item class, then post-increments. For example, with itemCount
     * 3 it creates item 3, returns 3 and leaves the counter at 4.
     */
    @Override
    public int addSectionItem(int connectionType, WelmeBexData welmeBex) {
        ListItem controlItem = new RadioItem(itemCount, 1, connectionType, welmeBex);
        adapter.addItem(controlItem);

        return itemCount++;
    }

    @Override
    public int addDeviceNameItem(WelmeBexData welmeBex) {
        ListItem controlItem = new DeviceNameItem(itemCount, 3, welmeBex);
        adapter.addItem(controlItem);

        return itemCount++;
    }

    @Override
    public int addToggleItem(int connectionType, WelmeBexData welmeBex) {
        ListItem controlItem = new ToggleItem(itemCount, 6, connectionType, welmeBex);
        adapter.addItem(controlItem);

        return itemCount++;
    }

    @Override
    public int addSeekBarItem(int connectionType, WelmeBexData welmeBex, int controlItemType, int itemStyle) {
        ListItem controlItem = new SliderItem(itemCount, 5, connectionType, welmeBex, controlItemType, itemStyle);
        adapter.addItem(controlItem);

        return itemCount++;
    }

    @Override
    public int addSwitchItem(int connectionType, WelmeBexData welmeBex, int controlItemType, int itemStyle) {
        ListItem controlItem = new ControlItem(itemCount, 4, connectionType, welmeBex, controlItemType, itemStyle);
        adapter.addItem(controlItem);

        return itemCount++;
    }

    @Override
    public int addInfoItem(int connectionType, WelmeBexData welmeBex) {
        ListItem controlItem = new InfoItem(itemCount, 7, connectionType, welmeBex);
        adapter.addItem(controlItem);

        return itemCount++;
    }

    /**
     * Divider, header and footer take up a position but return none, so they can only be redrawn
     * through refreshList.
     */
    @Override
    public void addDividerItem() {
        ListItem controlItem = new ListItem(itemCount, 0);
        adapter.addItem(controlItem);

        itemCount++;
    }

    @Override
    public void addHeaderItem(WelmeBexData welmeBex, String content) {
        ListItem controlItem = new HeaderItem(itemCount, 2, welmeBex, content);
        adapter.addItem(controlItem);

        itemCount++;
    }

    @Override
    public void addFooterItem() {
        ListItem controlItem = new ListItem(itemCount, 8);
        adapter.addItem(controlItem);

        itemCount++;
    }

    /**
     * Switch taps reach the presenter keyed by controlItemType, not by list position.
     */
    @Override
    public void onSwitchButtonClicked(int controlItemType, boolean isOn) {
        Log.d(TAG, "onSwitchButtonClicked() : ControlItemType(" + controlItemType + "), checkState(" + isOn + ")");
        presenter.onSwitchChanged(controlItemType, isOn);
    }

    /**
     * Radio taps pass only the controlItemType. The presenter then redraws the other noise-control
     * rows.
     */
    @Override
    public void onRadioButtonClicked(int controlItemType) {
        Log.d(TAG, "onRadioButtonClicked() : ControlItemType(" + controlItemType + ")");
        presenter.onRadioSelected(controlItemType);
    }

    @Override
    public void setPresenter(WelmeBexPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The presenter listens only between onStart and onStop, so each startListening is paired with
     * a stopListening.
     */
    @Override
    public void onStart() {
        super.onStart();

        Log.d(TAG, "onStart()");
        presenter.startListening();
    }

    @Override
    public void onStop() {
        super.onStop();

        Log.d(TAG, "onStop()");
        presenter.stopListening();
    }
}
