package com.samsung.android.watch.budscontroller.complication;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.RemoteException;
import android.util.Log;

import com.samsung.android.watch.budscontroller.R;
import com.samsung.android.watch.budscontroller.ui.main.BudsActivity;

import app.buds2.BluetoothSupportUtil;

import r1.i_2;
import r1.j_2;
import r1.m_2;
import r1.q_2;

import s1.h_2;

/**
 * BudsComplicationProviderService
 */
public class BudsComplicationProviderService extends s1.a_2 {

    /**
     * Called when the complication is activated
     *
     * @param i_compId         Complication ID
     * @param complicationType type of Complication
     */
    @Override
    public void d(int i_compId, r1.c_2 complicationType) {

        super.d(i_compId, complicationType);
        Log.i("BUDS_CONTROLLER_BudsComplicationProviderService", "onComplicationActivated() : complicationId(" + i_compId + "), complicationType(" + complicationType + ")");
    }

    @Override
    public void e(int i_compId) {
        super.e(i_compId);
        Log.i("BUDS_CONTROLLER_BudsComplicationProviderService", "onComplicationDeactivated() : complicationId(" + i_compId + ")");
    }

    @Override
    public void f(h_2 complicationRequest, s1.a_2.b_2 complicationManager) {
        Log.i("BUDS_CONTROLLER_BudsComplicationProviderService", "onComplicationRequest() : complicationType(" + complicationRequest.a() + ")");

        // Non-preview build, so the result carries the tap action. It is null for any type other
        // than image, short text or long text.
        r1.a_2 complicationData = buildComplicationData(complicationRequest.a(), false);

        // Unsupported types get no reply at all, because the manager is only called with non-null
        // data.
        if(complicationData != null){
            try {
                complicationManager.a(complicationData);
            } catch (RemoteException e) {
                // A delivery failure is only logged and the update is not retried here.
                Log.e("BUDS_CONTROLLER_BudsComplicationProviderService", "RemoteException : " + e);
            }
        }
    }

    /**
     * Get preview data for an {@link BudsComplicationProviderService} for use in the editing UI of
     * the Wear device
     *
     * @param complicationType type of Complication
     */
    @Override
    public r1.a_2 c(r1.c_2 complicationType) {

        Log.i("BUDS_CONTROLLER_BudsComplicationProviderService", "getPreviewData() : complicationType(" + complicationType + ")");
        // Preview data never carries a tap action, and it is null for unsupported types.
        return buildComplicationData(complicationType, true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("BUDS_CONTROLLER_BudsComplicationProviderService", "onCreate()");
    }

    /**
     * create pendingIntent
     */
    public final PendingIntent createPendingIntent(Context context){

        // Request code 0 with FLAG_UPDATE_CURRENT makes every call return the same PendingIntent
        // for BudsActivity, so all complication types share one tap target.
        Intent intent = new Intent(context, BudsActivity.class);

        // launch intent
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                BluetoothSupportUtil.isImmutableFlagRequired()
                        ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                        : PendingIntent.FLAG_UPDATE_CURRENT);

        return pendingIntent;
    }

    /**
     * build ComplicationData
     *
     * @param complicationType type of Complication
     * @param isPreview        preview display flag
     */
    public final r1.a_2 buildComplicationData(r1.c_2 complicationType, boolean isPreview) {

        // The base context is used only for the tap intent. The text and icon are built from the
        // service itself.
        Context mContext = getBaseContext();

        r1.a_2 complicationData = null;

        // All three supported types show this same app-name text and icon. Only the builder
        // differs.
        m_2 complicationText = new m_2.a_2(getString(R.string.app_name)).a();

        i_2 complicationIcon = new i_2.a_2(
                Icon.createWithResource(this, R.drawable.setting_list_ic_buds_controller)).a();

        if (complicationType == r1.c_2.MONOCHROMATIC_IMAGE) {

            j_2.a_2 builder = new j_2.a_2(complicationIcon, complicationText);

            if (!isPreview) {
                builder.b(createPendingIntent(mContext));
            }

            complicationData = builder.a();
        }
        else if (complicationType == r1.c_2.SHORT_TEXT) {

            // The same text object fills both text arguments, as in the long-text branch.
            q_2.a_2 builder = new q_2.a_2(complicationText, complicationText);
            builder.b(complicationIcon);

            if (!isPreview) {
                builder.c(createPendingIntent(mContext));
            }

            complicationData = builder.a();
        }
        else if (complicationType == r1.c_2.LONG_TEXT) {

            r1.h_2.a_2 builder = new r1.h_2.a_2(complicationText, complicationText);
            builder.b(complicationIcon);

            if (!isPreview) {
                builder.c(createPendingIntent(mContext));
            }

            complicationData = builder.a();
        }
        else {
            // Any other type yields null. f then sends nothing, and c returns null.
            Log.e("BUDS_CONTROLLER_BudsComplicationProviderService", "no matched complication data type");
        }

        return complicationData;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("BUDS_CONTROLLER_BudsComplicationProviderService", "onDestroy()");

    }

}
