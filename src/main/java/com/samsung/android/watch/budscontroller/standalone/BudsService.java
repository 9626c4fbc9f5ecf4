/*
 * A foreground service that carries out commands sent as intent actions: connecting SydaVo to a
 * buds address, leaving the foreground, and forwarding voice wake-up and wearing events to an
 * external wake-up service. onStartCommand first puts the service in the foreground when
 * isServiceRunning is false, then dispatches on the action. isServiceRunning is the only state the
 * service keeps, and the two foreground methods toggle it. SydaVo is reached through its
 * singleton, which the forwarding methods also query for the connected device.
 */
package com.samsung.android.watch.budscontroller.standalone;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.samsung.android.watch.budscontroller.R;

import app.buds2.BudsUtil;

import sydavo.SydaVo;

import androidx.core.app.NotificationCompat;

/**
 * BudsService
 */
public class BudsService extends Service {

    /**
     * This is true between startForegroundNotification and stopForegroundNotification;
     * onStartCommand reads it so the notification is posted only on the first command after a
     * start or after a stop.
     */
    public boolean isServiceRunning = false;

    public BudsService() {
        Log.d("BUDS_CONTROLLER_BudsService", "BudsService()");
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound, so every command arrives through
        // onStartCommand.
        return null;
    }

    /**
     * create notification
     *
     * @param notificationManager notification manager
     */
    public final Notification createNotification(NotificationManager notificationManager) {

        Log.d("BUDS_CONTROLLER_BudsService", "createNotification()");

        // The channel is created only when it does not exist yet; later calls reuse it with its
        // low importance.
        if (notificationManager.getNotificationChannel("BudsServiceChannel") == null) {

            NotificationChannel channel = new NotificationChannel(
                    "BudsServiceChannel",
                    "buds service channel",
                    NotificationManager.IMPORTANCE_LOW);

            notificationManager.createNotificationChannel(channel);
        }

        // The notification has only a fixed title and a small icon, and its only use is as the
        // argument to startForeground.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "BudsServiceChannel");
        builder.setContentTitle("BudsService");
        builder.setSmallIcon(R.drawable.ic_buds_controller);

        return builder.build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("BUDS_CONTROLLER_BudsService", "onCreate()");
        // SydaVo starts and stops with the service lifetime. The stop action only leaves the
        // foreground and never calls stopSelf, so the manager keeps running after it.
        SydaVo.getInstance().onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("BUDS_CONTROLLER_BudsService", "onDestroy()");
        SydaVo.getInstance().onStop();
    }

    /**
     * send Wake up msg to Bixby
     *
     * @param intent caller intent
     */
    public final void sendWakeUpMsgToBixby(Intent intent) {

        Log.i("BUDS_CONTROLLER_BudsService", "sendWakeUpMsgToBixby()");
        StringBuilder logBuilder = new StringBuilder();

        Intent bixbyIntent = new Intent();
        bixbyIntent.setComponent(new ComponentName("com.samsung.android.bixby.wakeup", "com.samsung.android.bixby.wakeup.ExternalWakeupService"));
        bixbyIntent.setAction("samsung.intent.action.WAKEUP_COMMAND");

        // The budsModel extra defaults to -1. Model 3 maps to the sco channel and models 4 to 7
        // map to spp. Any other value leaves both channel and device extras unset, but the intent
        // is still sent.
        int i_budsModel = intent.getIntExtra("budsModel", -1);
        switch (i_budsModel){
            case 3:{
                bixbyIntent.putExtra("samsung.android.voicewakeup.extra.AOM_CHANNEL", "sco");
                bixbyIntent.putExtra("samsung.android.voicewakeup.extra.AOM_DEVICE ", "SM-R180");
                logBuilder.append("aomChannel(sco), aomDevice(SM-R180");
                logBuilder.append("), ");
                break;
            }
            case 4:{
                bixbyIntent.putExtra("samsung.android.voicewakeup.extra.AOM_CHANNEL", "spp");
                bixbyIntent.putExtra("samsung.android.voicewakeup.extra.AOM_DEVICE ", "SM-R190");
                logBuilder.append("aomChannel(spp), aomDevice(SM-R190");
                logBuilder.append("), ");
                break;
            }
            case 5:{
                bixbyIntent.putExtra("samsung.android.voicewakeup.extra.AOM_CHANNEL", "spp");
                bixbyIntent.putExtra("samsung.android.voicewakeup.extra.AOM_DEVICE ", "SM-R177");
                logBuilder.append("aomChannel(spp), aomDevice(SM-R177");
                logBuilder.append("), ");
                break;
            }
            case 6:{
                bixbyIntent.putExtra("samsung.android.voicewakeup.extra.AOM_CHANNEL", "spp");
                bixbyIntent.putExtra("samsung.android.voicewakeup.extra.AOM_DEVICE ", "SM-R510");
                logBuilder.append("aomChannel(spp), aomDevice(SM-R510");
                logBuilder.append("), ");
                break;
            }
            case 7:{
                bixbyIntent.putExtra("samsung.android.voicewakeup.extra.AOM_CHANNEL", "spp");
                bixbyIntent.putExtra("samsung.android.voicewakeup.extra.AOM_DEVICE ", "SM-R400");
                logBuilder.append("aomChannel(spp), aomDevice(SM-R400");
                logBuilder.append("), ");
                break;
            }
            default:{
                Log.e("BUDS_CONTROLLER_BudsService", "no matched buds model !! : " + i_budsModel);
                break;
            }
        }

        // The seamless flag defaults to false; for example, model 4 with aomSeamless true sends
        // channel spp and logs a line ending in aomSeamless(true).
        boolean isAomSeamless = intent.getBooleanExtra("aomSeamless", false);
        bixbyIntent.putExtra("samsung.android.voicewakeup.extra.AOM_SEAMLESS", isAomSeamless);
        // The device extra is whatever SydaVo reports as connected at call time, not anything
        // taken from the caller's intent.
        bixbyIntent.putExtra(BluetoothDevice.EXTRA_DEVICE, SydaVo.getInstance().getConnectedDevice());
        logBuilder.append("aomSeamless("+isAomSeamless+")");

        Log.i("BUDS_CONTROLLER_BudsService", logBuilder.toString());

        startService(bixbyIntent);
    }

    /**
     * send Wearing detection msg to Bixby
     *
     * @param intent caller intent
     */
    public final void sendWearingMsgToBixby(Intent intent) {

        Log.i("BUDS_CONTROLLER_BudsService", "sendWearingMsgToBixby()");

        // aomState defaults to false when absent, and locale is null when the caller supplies
        // none; both are passed on unchanged.
        boolean b_aomState = intent.getBooleanExtra("aomState", false);
        String s_locale = intent.getStringExtra("locale");

        Log.i("BUDS_CONTROLLER_BudsService", "aomState("+b_aomState+"), " + "locale("+s_locale+")");

        startService(new Intent()
                .setComponent(new ComponentName("com.samsung.android.bixby.wakeup", "com.samsung.android.bixby.wakeup.ExternalWakeupService"))
                .setAction("samsung.intent.action.AOM_STATE_CHANGED")
                .putExtra("samsung.android.voicewakeup.extra.AOM_STATE", b_aomState)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, SydaVo.getInstance().getConnectedDevice())
                .putExtra("samsung.android.voicewakeup.extra.LOCALE", s_locale));
    }

    public final void startForegroundNotification() {

        Log.d("BUDS_CONTROLLER_BudsService", "startForegroundService()");

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            // Notification ID 1 is used for every foreground start, and this call is skipped when
            // the notification manager is unavailable.
            startForeground(1, createNotification(notificationManager));
        }

        isServiceRunning = true;
    }

    public final void stopForegroundNotification() {

        Log.d("BUDS_CONTROLLER_BudsService", "stopForegroundService()");

        // Passing true removes the notification together with the foreground state; the service
        // object itself stays alive.
        stopForeground(true);
        isServiceRunning = false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if(intent != null) {

            if(intent.getAction() != null) {

                Log.i("BUDS_CONTROLLER_BudsService",
                        "onStartCommand : " + startId +
                                ", action : " + intent.getAction() +
                                ", isBudsServiceRunning : " + isServiceRunning);

                // Every command, stops included, enters the foreground first when not running, as
                // a service started with startForegroundService must do soon after starting.
                if (!isServiceRunning) {
                    startForegroundNotification();
                }

                switch (BudsUtil.getIntentAction(intent)) {

                    case "com.samsung.android.watch.budscontroller.ACTION_MSG_ID_START_FOREGROUND_SERVICE":
                    case "com.samsung.android.watch.budscontroller.ACTION_MSG_ID_CONNECT_TO_DEVICE":
                        // Start and connect share this branch. A connect is tried only with a
                        // non-empty address and only while SydaVo reports no connection, so a
                        // repeated ACL event for a device that is already connected changes
                        // nothing.
                        String address = intent.getStringExtra("address");
                        if (!TextUtils.isEmpty(address) && !SydaVo.getInstance().isConnected()) {
                            // connect to the buds device
                            SydaVo.getInstance().connectToDevice(address);
                        }
                        break;

                    case "com.samsung.android.watch.budscontroller.ACTION_MSG_ID_STOP_FOREGROUND_SERVICE":
                        stopForegroundNotification();
                        break;

                    case "com.samsung.android.watch.budscontroller.ACTION_MSG_ID_VOICE_WAKE_UP_EVENT":
                        sendWakeUpMsgToBixby(intent);
                        break;

                    case "com.samsung.android.watch.budscontroller.ACTION_MSG_ID_VOICE_WAKE_LISTENING_CHANGED":
                        sendWearingMsgToBixby(intent);
                        break;

                    default:
                        Log.e("BUDS_CONTROLLER_BudsService", "no matched action !!");
                        // An unknown action already entered the foreground above, so it is taken
                        // out of the foreground again here.
                        stopForegroundNotification();
                        break;
                }
            }
            else{
                Log.e("BUDS_CONTROLLER_BudsService", "intent action is null !!");
            }
        }
        else {
            // START_STICKY lets the system recreate the service after it is killed; such a restart
            // delivers a null intent, which ends up in this branch and is only logged.
            Log.e("BUDS_CONTROLLER_BudsService", "intent is null !!");
        }

        return START_STICKY;
    }
}
