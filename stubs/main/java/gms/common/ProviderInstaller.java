/*
 * Stand-in for Google Play services' security provider installer (not
 * served): the platform's providers stay as they are.
 */
package gms.common;

import android.content.Context;

public class ProviderInstaller {
    /**
     * Does nothing, where Play services installs its updated security provider.
     */
    public static void initialize(Context context) {
    }
}
