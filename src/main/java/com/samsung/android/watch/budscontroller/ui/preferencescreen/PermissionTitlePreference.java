package com.samsung.android.watch.budscontroller.ui.preferencescreen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.preference.PreferenceViewHolder;
import androidx.preference.PreferenceCategory;

import com.samsung.android.watch.budscontroller.R;

public class PermissionTitlePreference extends PreferenceCategory {
    public String titleText;

    public TextView titleView;

    /**
     * initView is not called here, so setLayoutResource is never given the title layout and titleText stays
     * null.
     */
    public PermissionTitlePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PermissionTitlePreference(Context context, String name) {
        super(context);
        titleText = name;
        initView();
    }

    public final void initView() {
        setLayoutResource(R.layout.permission_title_item);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        titleView = (TextView) holder.findViewById(R.id.title_name);
        // The text is set again on every bind, so a changed titleText shows on the next bind.
        titleView.setText(titleText);
    }
}
