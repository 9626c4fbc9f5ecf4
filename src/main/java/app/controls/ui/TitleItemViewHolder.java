/*
 * Shows the buds' display name in the title row, choosing between the stored name and the alias by
 * connection type, model and a multiple-connection preference. The chosen text is also copied into
 * the container's content description.
 */
package app.controls.ui;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.samsung.android.watch.budscontroller.R;

import app.buds.WelmeBexData;
import app.buds2.BudsUtil;
import app.preference.PreferenceHelper;
import app.controls.item.RadioItem;

/**
 * ViewHolder for the title row showing the buds name
 */
public class TitleItemViewHolder extends BudsViewHolder {
    private static final String TAG = "BUDS_CONTROLLER_TitleItemViewHolder";

    public final ConstraintLayout titleContainer;
    public final TextView deviceNameView;

    public TitleItemViewHolder(View itemView) {
        super(itemView);

        deviceNameView = itemView.findViewById(R.id.device_name_text_view);
        titleContainer = itemView.findViewById(R.id.title_container);
        // Selects and focuses the name view at creation; each tap on it repeats both calls.
        deviceNameView.setSelected(true);
        deviceNameView.requestFocus();
        deviceNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "On title click! - Title set selected.");
                deviceNameView.setSelected(true);
                deviceNameView.requestFocus();
            }
        });

    }

    /**
     * For connection type 2, the alias is shown unless it equals the default name built from the
     * name and address while the multiple-connection flag is off; in that case the plain name is
     * shown. Other connection types show the alias only for model 5 or above with an alias that
     * differs from the default, so model 4 always shows the name.
     */
    public void bind(RadioItem item) {
        StringBuilder builder = new StringBuilder();

        WelmeBexData buds = item.getWelmeBex();
        String budsName = buds.getName();
        String budsAlias = buds.getAlias();
        String defaultBtName = BudsUtil.formatDeviceName(budsName, buds.getAddress());
        // Defaults to false when the preference isn't stored.
        boolean multipleConnections = PreferenceHelper.getBoolean("preference_connection_info",
                "preference_connection_info.multiple_connection_of_same_model", false);

        if (item.getConnectionType() == 2) {
            if (budsAlias.equals(defaultBtName) && !multipleConnections) {
                builder.append(budsName);
            } else {
                builder.append(budsAlias);
            }
            Log.d(TAG, "Mode: Companion, budsName(" + budsName + "), budsAlias(" + budsAlias + "), defaultBtName(" + defaultBtName + "), multipleModels(" + multipleConnections + "), Title Set(" + builder.toString() + ")");

        } else {
            if (buds.getModel() >= 5 && !budsAlias.equals(defaultBtName)) {
                builder.append(budsAlias);
            } else {
                builder.append(budsName);
            }
            Log.d(TAG, "Mode: Standalone, budsName(" + budsName + "), budsAlias(" + budsAlias + "), defaultBtName(" + defaultBtName + "), multipleModels(" + multipleConnections + "), Title Set(" + builder.toString() + ")");
        }

        deviceNameView.setText(builder.toString());
        titleContainer.setContentDescription(builder.toString());
    }

}
