package com.samsung.android.watch.budscontroller.ui.preferencescreen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.preference.PreferenceCategory;

import com.samsung.android.watch.budscontroller.R;

public class PermissionTitlePreference extends PreferenceCategory {
    public String titleText;

    public TextView titleView;

    /**
     * initView is not called here, so A0 is never passed the title layout and titleText stays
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
        A0(R.layout.permission_title_item);
    }

    @Override
    public void Y(z0.g_2 holder) {
        super.Y(holder);
        titleView = (TextView) holder.M(R.id.title_name);
        // The text is set again on every Y call, so a changed titleText shows on the next bind.
        titleView.setText(titleText);
    }
}
