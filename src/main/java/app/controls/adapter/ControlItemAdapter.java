/*
 * Holds the control screen's rows in insertion order and maps each to a holder by the view type
 * the row reports. Clicks flow from the holders to the ControlItemListener, which switch and radio
 * holders receive when they are created. Changes reach the screen only through the notify calls in
 * updateItem, updateAllItems and clearItems.
 */
package app.controls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.android.watch.budscontroller.R;

import java.util.ArrayList;
import java.util.List;

import app.buds.WelmeBexData;
import app.controls.item.ControlItem;
import app.controls.item.DeviceNameItem;
import app.controls.item.HeaderItem;
import app.controls.item.InfoItem;
import app.controls.item.ListItem;
import app.controls.item.RadioItem;
import app.controls.item.SliderItem;
import app.controls.ui.BudsViewHolder;
import app.controls.ui.ControlItemListener;
import app.controls.ui.RadioItemViewHolder;
import app.controls.ui.SwitchItemViewHolder;
import app.controls.ui.TitleItemViewHolder;

/**
 * The control list's rows, one view type each (0 divider, 1 title, 2 header, 3 device, 4 switch,
 * 5 radio, 6 toggle, 7 info, 8 footer).
 */
public class ControlItemAdapter extends RecyclerView.Adapter<BudsViewHolder> {

    private final Context context;
    private final List<ListItem> items = new ArrayList<>();
    /**
     * Read only when holders are created, so it must be set before the list first lays out;
     * holders made earlier keep whatever listener they were given.
     */
    private ControlItemListener listener;

    public ControlItemAdapter(Context context) {
        this.context = context;
    }

    public void setControlItemListener(ControlItemListener listener) {
        this.listener = listener;
    }

    public void addItem(ListItem item) {
        // Sends no notification; call updateAllItems once the rows are added.
        items.add(item);
    }

    /**
     * The row at the index, or null where there is none (an index of -1 finds none).
     */
    public ListItem findItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public void updateItem(int index) {
        // Out-of-range indexes are ignored instead of reaching notifyItemChanged.
        if (findItem(index) != null) {
            notifyItemChanged(index);
        }
    }

    public void updateAllItems() {
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row's own type is the view type, so one number picks both the holder here and the
        // bind branch below.
        return items.get(position).getType();
    }

    @Override
    public BudsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case 1:
                return new TitleItemViewHolder(inflater.inflate(R.layout.control_title_item, parent, false));
            case 4:
                return new SwitchItemViewHolder(context, inflater.inflate(R.layout.control_switch_item, parent, false), listener);
            case 5:
                return new RadioItemViewHolder(inflater.inflate(R.layout.control_radio_item, parent, false), listener);
            case 0:
            case 8:
                // Divider and footer rows share the spacer layout and get nothing bound.
                return new BudsViewHolder(inflater.inflate(R.layout.control_space_item, parent, false));
            default:
                // Header, device, toggle and info rows (types 2, 3, 6 and 7) use the text layout
                // that setText fills.
                return new BudsViewHolder(inflater.inflate(R.layout.control_text_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(BudsViewHolder holder, int position) {
        ListItem item = items.get(position);
        // Each cast must match what was added: type 1 needs a RadioItem, 2 a HeaderItem, 3 a
        // DeviceNameItem, 4 a ControlItem, 5 a SliderItem and 6 an InfoItem, or the bind throws
        // ClassCastException.
        switch (item.getType()) {
            case 1:
                ((TitleItemViewHolder) holder).bind((RadioItem) item);
                break;
            case 2:
                setText(holder, ((HeaderItem) item).getContent());
                break;
            case 3:
                // Left 0 and right 80 still show the levels; only both at 0 or below blank the
                // text.
                WelmeBexData buds = ((DeviceNameItem) item).getWelmeBex();
                // No levels while neither is known.
                setText(holder, buds.getBatteryLeft() <= 0 && buds.getBatteryRight() <= 0 ? ""
                        : context.getString(R.string.battery_levels, buds.getBatteryLeft(), buds.getBatteryRight()));
                break;
            case 4:
                ((SwitchItemViewHolder) holder).bind((ControlItem) item);
                break;
            case 5:
                ((RadioItemViewHolder) holder).bind((SliderItem) item);
                break;
            case 6:
                // Connection type 1 reads as connected to the watch; 2 and every other value read
                // as through the phone.
                setText(holder, context.getString(((InfoItem) item).getConnectionType() == 1
                        ? R.string.connected_to_watch : R.string.connected_through_phone));
                break;
            case 7:
                setText(holder, context.getString(R.string.disconnected));
                break;
            default:
                break;
        }
    }

    /**
     * Works only on holders inflated from the text layout, which holds item_text_view.
     */
    private void setText(BudsViewHolder holder, String text) {
        ((TextView) holder.view.findViewById(R.id.item_text_view)).setText(text);
    }
}
