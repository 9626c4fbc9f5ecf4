/*
 * Supplies a watch-face complication that shows the app name with a monochrome icon and opens
 * BudsActivity when tapped. Live requests and editor previews both go through
 * buildComplicationData, and the two paths differ only in whether a tap action is attached. Three
 * complication types are served, and any other type produces no data. The other lifecycle
 * overrides only call the base class and log.
 */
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

import androidx.wear.watchface.complications.data.ComplicationData;
import androidx.wear.watchface.complications.data.ComplicationType;
import androidx.wear.watchface.complications.data.LongTextComplicationData;
import androidx.wear.watchface.complications.data.MonochromaticImage;
import androidx.wear.watchface.complications.data.MonochromaticImageComplicationData;
import androidx.wear.watchface.complications.data.PlainComplicationText;
import androidx.wear.watchface.complications.data.ShortTextComplicationData;

import androidx.wear.watchface.complications.datasource.ComplicationDataSourceService;
import androidx.wear.watchface.complications.datasource.ComplicationRequest;

/**
 * BudsComplicationProviderService
 */
public class BudsComplicationProviderService extends ComplicationDataSourceService {

    /**
     * Called when the complication is activated
     *
     * @param i_compId         Complication ID
     * @param complicationType type of Complication
     */
    @Override
    public void onComplicationActivated(int i_compId, ComplicationType complicationType) {

        // The activation goes to the base class first; nothing is stored per complication ID here,
        // so activation only adds a log line.
        super.onComplicationActivated(i_compId, complicationType);
        Log.i("BUDS_CONTROLLER_BudsComplicationProviderService", "onComplicationActivated() : complicationId(" + i_compId + "), complicationType(" + complicationType + ")");
    }

    @Override
    public void onComplicationDeactivated(int i_compId) {
        super.onComplicationDeactivated(i_compId);
        Log.i("BUDS_CONTROLLER_BudsComplicationProviderService", "onComplicationDeactivated() : complicationId(" + i_compId + ")");
    }

    @Override
    public void onComplicationRequest(ComplicationRequest complicationRequest, ComplicationDataSourceService.ComplicationRequestListener complicationManager) {
        Log.i("BUDS_CONTROLLER_BudsComplicationProviderService", "onComplicationRequest() : complicationType(" + complicationRequest.getComplicationType() + ")");

        // Live requests always pass false for isPreview, so the data they get carries the tap
        // action that launches BudsActivity.
        ComplicationData complicationData = buildComplicationData(complicationRequest.getComplicationType(), false);

        // A null result means the requested type is unsupported, and the listener is then never
        // called for this request.
        if(complicationData != null){
            // If delivery through the listener throws RemoteException, the update is dropped and
            // only logged; no retry is made.
            try {
                complicationManager.onComplicationData(complicationData);
            } catch (RemoteException e) {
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
    public ComplicationData getPreviewData(ComplicationType complicationType) {

        Log.i("BUDS_CONTROLLER_BudsComplicationProviderService", "getPreviewData() : complicationType(" + complicationType + ")");
        // Preview data is built with isPreview true, so it has the same text and icon but no tap
        // action, and it is null for unsupported types.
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

        // With request code 0 and an intent that has no extras, every call resolves to the same
        // PendingIntent, which FLAG_UPDATE_CURRENT keeps in place; FLAG_IMMUTABLE is added only
        // when BluetoothSupportUtil.isImmutableFlagRequired() returns true.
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
    public final ComplicationData buildComplicationData(ComplicationType complicationType, boolean isPreview) {

        // The base context is used only to build the tap PendingIntent; the icon resource is
        // loaded through the service itself.
        Context mContext = getBaseContext();

        ComplicationData complicationData = null;

        // This one app-name text is both the text and the content description in the short and
        // long text types, and the content description in the image type.
        PlainComplicationText complicationText = new PlainComplicationText.Builder(getString(R.string.app_name)).build();

        // One icon is built per call and shared by whichever of the three types is chosen.
        MonochromaticImage complicationIcon = new MonochromaticImage.Builder(
                Icon.createWithResource(this, R.drawable.setting_list_ic_buds_controller)).build();

        if (complicationType == ComplicationType.MONOCHROMATIC_IMAGE) {

            MonochromaticImageComplicationData.Builder builder = new MonochromaticImageComplicationData.Builder(complicationIcon, complicationText);

            // Only non-preview data gets a tap action, so a preview never holds a PendingIntent.
            if (!isPreview) {
                builder.setTapAction(createPendingIntent(mContext));
            }

            complicationData = builder.build();
        }
        else if (complicationType == ComplicationType.SHORT_TEXT) {

            ShortTextComplicationData.Builder builder = new ShortTextComplicationData.Builder(complicationText, complicationText);
            // In the text types the icon is an optional extra image, while in the image type it is
            // the main content.
            builder.setMonochromaticImage(complicationIcon);

            if (!isPreview) {
                builder.setTapAction(createPendingIntent(mContext));
            }

            complicationData = builder.build();
        }
        else if (complicationType == ComplicationType.LONG_TEXT) {

            LongTextComplicationData.Builder builder = new LongTextComplicationData.Builder(complicationText, complicationText);
            builder.setMonochromaticImage(complicationIcon);

            if (!isPreview) {
                builder.setTapAction(createPendingIntent(mContext));
            }

            complicationData = builder.build();
        }
        else {
            // Any other type yields null. onComplicationRequest then sends nothing, and getPreviewData
            // returns null.
            Log.e("BUDS_CONTROLLER_BudsComplicationProviderService", "no matched complication data type");
        }

        return complicationData;
    }

    /**
     * onCreate and onDestroy keep no state of their own; they only log around the base lifecycle
     * calls.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("BUDS_CONTROLLER_BudsComplicationProviderService", "onDestroy()");

    }

}
