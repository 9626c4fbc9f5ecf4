/*
 * Holder for one noise-control radio row; bind copies the row's style and control type into the
 * holder, then sets text, check and enabled state from the row's earbuds data.
 */
package app.controls.ui;

import android.view.View;
import android.widget.RadioButton;

import com.samsung.android.watch.budscontroller.R;

import app.buds.WelmeBexData;
import app.controls.item.SliderItem;
import app.util.ItemTextFormatter;

/**
 * A noise-control mode (0 off, 1 ANC, 2 ambient): checked when it is the earbuds' mode, enabled
 * only while connected.
 */
public class RadioItemViewHolder extends BudsViewHolder {
    private static final String[] MODES = {"off", "anc", "ambient"};

    private final RadioButton radioButton;
    private int controlItemType;

    public RadioItemViewHolder(View itemView, ControlItemListener listener) {
        super(itemView);
        radioButton = itemView.findViewById(R.id.radio_button);
        // The lambda reads the field at click time, so a recycled holder reports the type of the
        // row it was last bound to.
        radioButton.setOnClickListener(v -> listener.onRadioButtonClicked(controlItemType));
    }

    public void bind(SliderItem item) {
        setItemStyle(item.getItemStyle());
        controlItemType = item.getControlItemType();
        WelmeBexData buds = item.getWelmeBex();
        radioButton.setText(ItemTextFormatter.getItemText(view.getContext(), controlItemType));
        // controlItemType indexes MODES, so it must be 0 to 2; type 1 is checked only when
        // getNoiseControl() returns exactly "anc".
        radioButton.setChecked(MODES[controlItemType].equals(buds.getNoiseControl()));
        // The match is exact and case-sensitive.
        radioButton.setEnabled(buds.getConnectionState().equals("connected"));
    }
}
