/*
 * Shows one permission entry with an optional type label, a name, a reason and an icon, in the
 * permission_item_preference layout. The values are stored by the constructors and written into
 * the row views on every bind, so they are kept in plain fields rather than read from attributes.
 */
package com.samsung.android.watch.budscontroller.ui.preferencescreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.preference.PreferenceViewHolder;
import androidx.preference.Preference;

import com.samsung.android.watch.budscontroller.R;

public class PermissionItemPreference extends Preference {
    public LinearLayout permissionLayout;
    public TextView permissionTypeView;
    public TextView permissionNameView;
    public TextView permissionReasonView;
    public ImageView permissionIconView;

    public String permissionType;
    public String permissionName;
    public String permissionReason;
    public int iconRes;

    /**
     * Inflation constructor: the text fields stay null and iconRes stays 0, so the bound row hides
     * the type label and has empty text.
     */
    public PermissionItemPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Leaves permissionType null, so the bound row hides the type label and drops the layout
     * padding.
     */
    public PermissionItemPreference(Context context, String permissionName, String permissionReason, int iconRes) {
        super(context);
        this.permissionName = permissionName;
        this.permissionReason = permissionReason;
        this.iconRes = iconRes;
        initView();
    }
    /**
     * Supplying a type makes the row show it as a label above the name.
     */
    public PermissionItemPreference(Context context, String permissionType, String permissionName, String permissionReason, int iconRes) {
        super(context);
        this.permissionType = permissionType;
        this.permissionName = permissionName;
        this.permissionReason = permissionReason;
        this.iconRes = iconRes;
        initView();
    }

    public final void initView() {
        setLayoutResource(R.layout.permission_item_preference);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // The view fields are reassigned on each bind, so they refer to the most recently bound
        // row.
        permissionTypeView = (TextView) holder.findViewById(R.id.permission_type);
        permissionNameView = (TextView) holder.findViewById(R.id.permission_name);
        permissionReasonView = (TextView) holder.findViewById(R.id.permission_reason);
        permissionIconView = (ImageView) holder.findViewById(R.id.permission_icon);
        permissionLayout = (LinearLayout) holder.findViewById(R.id.permission_layout);

        // A null type hides the label and removes all padding from permission_layout. A non-null
        // type sets the text and shows the label again, but never restores the padding.
        if(permissionType != null) {
            permissionTypeView.setText(permissionType);
            permissionTypeView.setVisibility(View.VISIBLE);
        } else {
            permissionTypeView.setVisibility(View.GONE);
            permissionLayout.setPadding(0,0,0,0);
        }
        // Name and reason are set on every bind, whichever type branch ran.
        permissionNameView.setText(permissionName);
        permissionReasonView.setText(permissionReason);
        permissionIconView.setImageResource(iconRes);
    }
}
