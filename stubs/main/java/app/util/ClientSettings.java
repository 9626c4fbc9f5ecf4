/*
 * Stand-in for Google Play services' client settings (not served): the
 * account and the package the client acts for.
 */
package app.util;

public class ClientSettings {
    private final String accountName;
    private final String packageName;

    public ClientSettings(String accountName, String packageName) {
        this.accountName = accountName;
        this.packageName = packageName;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getPackageName() {
        return packageName;
    }
}
