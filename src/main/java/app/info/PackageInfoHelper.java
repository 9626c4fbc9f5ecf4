/*
 * Answers package queries through a Context: whether a package belongs to a uid, plus application
 * info, label and package info lookups that pass NameNotFoundException to the caller.
 * isPackageOfUid uses AppOpsManager.checkPackage on KitKat and later, where a SecurityException
 * means the package does not belong to the uid, and otherwise scans the uid's package list.
 */
package app.info;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.store.VersionUtils;

public class PackageInfoHelper {
    public final Context context;

    public PackageInfoHelper(Context context) {
        this.context = context;
    }

    @TargetApi(19)
    public final boolean isPackageOfUid(int uid, String packageName) {
        if (VersionUtils.isAtLeastKitKat()) {
            try {
                AppOpsManager appOpsManager = (AppOpsManager) this.context.getSystemService("appops");
                if (appOpsManager != null) {
                    // checkPackage throws SecurityException when the package does not belong to
                    // the uid, so returning normally means it does.
                    appOpsManager.checkPackage(uid, packageName);
                    return true;
                }
                // A missing service raises NullPointerException, which the SecurityException
                // handler does not catch, so it reaches the caller.
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            } catch (SecurityException e) {
                return false;
            }
        }
        String[] packagesForUid = this.context.getPackageManager().getPackagesForUid(uid);
        // A null name, or a uid with no packages, gives false.
        if (packageName == null || packagesForUid == null) {
            return false;
        }
        // Matches by exact string equality against each package shared by the uid.
        for (int index = 0; index < packagesForUid.length; index++) {
            if (packageName.equals(packagesForUid[index])) {
                return true;
            }
        }
        return false;
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public CharSequence getApplicationLabel(String packageName) throws PackageManager.NameNotFoundException {
        // Resolves ApplicationInfo with flags 0 before asking for its label; an unknown package
        // throws NameNotFoundException.
        return this.context.getPackageManager().getApplicationLabel(this.context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
