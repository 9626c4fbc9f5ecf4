/*
 * Binds one switch row of a control list. bind copies the item's connection type, buds data and
 * control type into fields, sets the label, syncs the switch from the buds data and sets an
 * accessibility description. A tap on the row container calls toggleForState, which flips the
 * switch. Only when that succeeds does the handler pass the new checked state to the listener,
 * announce the description when accessibility is on, and report analytics. bind must run before
 * any tap, because the click handler reads the fields it sets.
 */
package app.controls.ui;

import android.content.Context;
import android.content.res.Resources;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.samsung.android.watch.budscontroller.R;

import app.analytics.SamsungAnalyticsUtil;
import app.buds.WelmeBexData;
import app.util.AccessibilityUtils;
import app.util.ItemTextFormatter;
import app.controls.item.ControlItem;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewHolder for a control item with an on/off switch
 */
public class SwitchItemViewHolder extends BudsViewHolder {
    private static final String TAG = "BUDS_CONTROLLER_SwitchItemViewHolder";

    public final Context context;
    public final TelephonyManager telephonyManager;
    public final View itemContainer;
    public final TextView itemTextView;
    public final SwitchCompat onOffSwitch;
    /**
     * Optional; when null, a tap still flips the switch but nothing is notified, announced or
     * reported.
     */
    public final ControlItemListener listener;

    /**
     * These three are set by bind and read later by the click handler, so they always describe the
     * most recently bound item.
     */
    public int connectionType;
    public WelmeBexData budsStatus;
    public int controlItemType;

    public SwitchItemViewHolder(final Context context, View itemView, ControlItemListener listener) {
        super(itemView);
        this.context = context;
        this.listener = listener;

        itemContainer = itemView.findViewById(R.id.buds_switch_item_container);
        itemTextView = itemView.findViewById(R.id.control_item_text_view);
        itemTextView.setMinHeight(context.getResources().getDimensionPixelSize(R.dimen.switch_item_height));
        onOffSwitch = itemView.findViewById(R.id.on_off_switch_button);
        // Used to read the call state, which blocks the type 2 switch from turning on and forces
        // it off during a call.
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "onClick() : controlItemType(" + controlItemType + "), checkState(" + onOffSwitch.isChecked() + ")");
                // A false result (type 2 while the phone isn't idle, or a type outside 1–6) stops
                // here, so the listener never sees a state that wasn't applied.
                if (!toggleForState(budsStatus, controlItemType)) {
                    return;
                }

                if (listener != null) {
                    // Sends the state after the flip, so a switch that was off reports true.
                    listener.onSwitchButtonClicked(controlItemType, onOffSwitch.isChecked());
                    if (AccessibilityUtils.isAccessibilityEnabled(context)) {
                        if (!TextUtils.isEmpty(getControlDescription(controlItemType))) {
                            view.announceForAccessibility(getControlDescription(controlItemType));
                        }
                    }
                    // Analytics runs only when a listener exists, after the listener has been
                    // notified.
                    reportAnalytics(connectionType, budsStatus, controlItemType);
                }
            }
        });
    }

    /**
     * Dims both views to 40% and blocks clicks on the container; the switch widget itself is only
     * dimmed here.
     */
    public final void disable() {
        onOffSwitch.setAlpha(0.4f);
        itemTextView.setAlpha(0.4f);
        itemContainer.setEnabled(false);
    }

    public final void enable() {
        onOffSwitch.setAlpha(1f);
        itemTextView.setAlpha(1f);
        itemContainer.setEnabled(true);
    }

    /**
     * Builds "label, on/off, switch" from resource strings. For example, type 3 with the switch
     * checked gives the block_touches text, then accessibility_on, then accessibility_switch,
     * joined by ", ". Types outside 1–6 give an empty string, which callers treat as having no
     * description.
     */
    public final String getControlDescription(int controlItemType) {
        StringBuilder sb = new StringBuilder();
        String description = "";
        if (controlItemType == 1) {
            description = context.getResources().getString(R.string.active_noise_canceling);
        } else if (controlItemType == 2) {
            description = context.getResources().getString(R.string.ambient_sound);
        } else if (controlItemType == 3) {
            description = context.getResources().getString(R.string.block_touches);
        } else if (controlItemType == 4) {
            description = context.getResources().getString(R.string.touch_controls);
        } else if (controlItemType == 5) {
            description = context.getResources().getString(R.string.three_sixty_audio);
        } else if (controlItemType == 6) {
            description = context.getResources().getString(R.string.head_tracking);
        } else {
            return "";
        }

        String delim = ", ";
        sb.append(description).append(delim);
        // Reads the live switch state, so the result is only accurate once the switch has been
        // synced or toggled.
        description = onOffSwitch.isChecked() ? context.getResources().getString(R.string.accessibility_on) : context.getResources().getString(R.string.accessibility_off);
        description = sb.append(description).append(delim).append(context.getResources().getString(R.string.accessibility_switch)).toString();
        return description;
    }


    /**
     * The fields are assigned first because updateSwitchState and getControlDescription read them.
     * The description is built after the switch is synced so that its on/off part matches.
     */
    public void bind(ControlItem item) {
        setItemStyle(item.getItemStyle());
        this.connectionType = item.getConnectionType();
        this.budsStatus = item.getWelmeBex();
        this.controlItemType = item.getControlItemType();

        itemTextView.setText(ItemTextFormatter.getItemText(context, controlItemType));
        updateSwitchState(budsStatus, controlItemType);

        // For types without a description, the container's content description is left unchanged.
        if (!TextUtils.isEmpty(getControlDescription(controlItemType))) {
            itemContainer.setContentDescription(getControlDescription(controlItemType));
        }
    }

    // Event ids depend on the buds model and the control item type
    public final void reportAnalytics(int connectType, WelmeBexData buds, int type) {
        Map<String, String> eventDetail = new HashMap<>();
        String eventCategory;
        String eventDetailName;

        // Each model logs only certain control types; any other pair, or an unknown model, returns
        // without logging. For example, model 2 with type 2 logs an event, while model 3 with type
        // 2 logs nothing.
        switch (buds.getModel()) {
            case 3:
                if (type == 1) {
                    eventCategory = "BUD002";
                    eventDetailName = "BUD0003";
                } else if (type == 3) {
                    eventCategory = "BUD002";
                    eventDetailName = "BUD0004";
                } else {
                    return;
                }
                break;
            case 2:
                if (type == 2) {
                    eventCategory = "BUD001";
                    eventDetailName = "BUD0001";
                } else if (type == 3) {
                    eventCategory = "BUD001";
                    eventDetailName = "BUD0002";
                } else {
                    return;
                }
                break;
            case 4:
                if (type == 3) {
                    eventCategory = "BUD003";
                    eventDetailName = "BUD0006";
                } else {
                    return;
                }

                break;
            case 5:
                if (type == 4) {
                    eventCategory = "BUD004";
                    eventDetailName = "BUD0008";
                } else {
                    return;
                }
                break;
            case 6:
                if (type == 4) {
                    eventCategory = "BUD005";
                    eventDetailName = "BUD0010";
                } else {
                    return;
                }
                break;
            default:
                return;
        }

        // Records the state after the toggle. Only connection type 1 is reported as "Watch"; every
        // other value is reported as "Phone".
        eventDetail.put("Setting", onOffSwitch.isChecked() ? "ON" : "OFF");
        eventDetail.put("Connected device", connectType == 1 ? "Watch" : "Phone");

        SamsungAnalyticsUtil.logEventDetail(eventCategory, eventDetailName, eventDetail);
    }

    /**
     * Flips the switch and returns true for types 1 and 3–6. Type 2 flips only when the call state
     * is idle. While ringing or in a call, it forces the switch off, shows a toast and returns
     * false. Any other type returns false with no change.
     */
    public final boolean toggleForState(final WelmeBexData buds, final int type) {
        if (type == 1) {
            if (onOffSwitch.isChecked()) {
                onOffSwitch.setChecked(false);
            } else {
                onOffSwitch.setChecked(true);
            }
            return true;
        } else if (type == 2) {
            int callState = telephonyManager.getCallState();
            if (callState == TelephonyManager.CALL_STATE_IDLE) {
                if (onOffSwitch.isChecked()) {
                    onOffSwitch.setChecked(false);
                } else {
                    onOffSwitch.setChecked(true);
                }
                return true;
            } else {
                // Ambient sound can't be changed during a call
                if (onOffSwitch.isChecked()) {
                    onOffSwitch.setChecked(false);
                }

                String message = context.getResources().getString(R.string.cant_change_settings_now);
                showToast(message);
            }
        } else if (type == 3 || type == 4) {
            if (onOffSwitch.isChecked()) {
                onOffSwitch.setChecked(false);
            } else {
                onOffSwitch.setChecked(true);
            }
            return true;
        } else if (type == 5 || type == 6) {
            if (onOffSwitch.isChecked()) {
                onOffSwitch.setChecked(false);
            } else {
                onOffSwitch.setChecked(true);
            }
            return true;
        }

        return false;
    }

    /**
     * Type 1 is on when noise control equals "anc". Type 2 is on when it equals "ambient" and no
     * call is active. Types 3–6 copy their boolean flags. Any other type keeps the current checked
     * state.
     */
    public final void updateSwitchState(final WelmeBexData buds, final int type) {
        if (type == 1) {
            onOffSwitch.setChecked(buds.getNoiseControl().equals("anc"));
        } else if (type == 2) {
            if (telephonyManager.getCallState() != TelephonyManager.CALL_STATE_IDLE) {
                // Keep the ambient sound switch off while a call is active
                onOffSwitch.setChecked(false);
            } else {
                onOffSwitch.setChecked(buds.getNoiseControl().equals("ambient"));
            }
        } else if (type == 3) {
            onOffSwitch.setChecked(buds.isBlockTouch());
        } else if (type == 4) {
            onOffSwitch.setChecked(buds.isTouchControls());
        } else if (type == 5) {
            onOffSwitch.setChecked(buds.isSpatialAudio());
        } else if (type == 6) {
            onOffSwitch.setChecked(buds.isHeadTracking());
        }

        // The row stays enabled only when connected, and a type 6 row also needs spatial audio on.
        // For example, type 6, connected, with spatial audio off runs enable() and then falls
        // through to disable().
        if (buds.getConnectionState().equals("connected")) {
            enable();
            if (type != 6) {
                return;
            } else if (buds.isSpatialAudio()) {
                return;
            }
        }
        disable();
    }

    /**
     * Null or empty text is logged as an error and no toast is shown.
     */
    public final void showToast(String text) {
        if (TextUtils.isEmpty(text)) {
            Log.e(TAG, "text is null !!");
            return;
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
