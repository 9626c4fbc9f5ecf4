/*
 * Decides whether a package is signed with a known certificate. matchSignature hashes the
 * package's single signing certificate into a CertificateHash and tests each given matcher against
 * it with equals. matchesKnownSignature chooses whether only the first known matcher or the whole
 * list is tried. isGooglePackage runs the narrow check first, then the full one, and accepts the
 * full match only on builds where ServicesUtil accepts test keys. The shared instance is created
 * lazily under a lock on the class.
 */
package gms.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Log;

import internal.Preconditions;

public class GoogleSignatureVerifier {
    public static GoogleSignatureVerifier instance;
    public final Context appContext;

    public GoogleSignatureVerifier(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public static GoogleSignatureVerifier getInstance(Context context) {
        Preconditions.checkNotNull(context);
        // Locking the class object makes concurrent first calls create exactly one instance.
        // ProviderInstaller.initialize runs only on that first creation.
        synchronized (GoogleSignatureVerifier.class) {
            if (instance == null) {
                ProviderInstaller.initialize(context);
                instance = new GoogleSignatureVerifier(context);
            }
        }
        return instance;
    }

    // Returns the matcher equal to the package's only signing certificate, or null
    public static final SignatureMatcher matchSignature(PackageInfo packageInfo, SignatureMatcher... matchers) {
        Signature[] signatures = packageInfo.signatures;
        if (signatures == null) {
            return null;
        }
        // Any count other than one, including an empty array, returns null.
        if (signatures.length != 1) {
            Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
            return null;
        }
        CertificateHash certificateHash = new CertificateHash(packageInfo.signatures[0].toByteArray());
        for (int i = 0; i < matchers.length; i++) {
            // The test is matcher.equals(hash), so a match depends on SignatureMatcher's equals
            // accepting a CertificateHash.
            if (matchers[i].equals(certificateHash)) {
                return matchers[i];
            }
        }
        return null;
    }

    public boolean isGooglePackage(PackageInfo packageInfo) {
        if (packageInfo == null) {
            return false;
        }
        if (matchesKnownSignature(packageInfo, false)) {
            return true;
        }
        // The full list includes the first matcher again. A package matching only a later entry is
        // therefore accepted only when test keys are allowed, and otherwise the warning is logged.
        if (matchesKnownSignature(packageInfo, true)) {
            if (ServicesUtil.acceptsTestKeys(this.appContext)) {
                return true;
            }
            Log.w("GoogleSignatureVerifier", "Test-keys aren't accepted on this build.");
        }
        return false;
    }

    // Checks all known signatures, or only the first one unless checkAll is set
    public static final boolean matchesKnownSignature(PackageInfo packageInfo, boolean checkAll) {
        if (packageInfo == null || packageInfo.signatures == null) {
            return false;
        }
        // Indexing entry 0 requires KnownSignatures.matchers to hold at least one element.
        return (checkAll ? matchSignature(packageInfo, KnownSignatures.matchers) : matchSignature(packageInfo, KnownSignatures.matchers[0])) != null;
    }
}
