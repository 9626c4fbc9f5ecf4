/*
 * Stand-in for Google Play services' intents to its store and settings pages
 * (not served).
 */
package internal;

import android.content.Intent;
import android.net.Uri;

public class IntentFactory {

    public static Intent createDetailsIntent(String packageName) {
        return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", packageName, null));
    }

    public static Intent createMarketIntent(String packageName, String referrer) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName + "&pcampaignid=" + referrer))
                .setPackage("com.android.vending").addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
    }

    public static Intent createFallbackIntent() {
        return new Intent("com.google.android.clockwork.home.UPDATE_ANDROID_WEAR_ACTION").setPackage("com.google.android.wearable.app");
    }
}
