/*
 * Stand-in for Google Play services' signing certificate to match (not
 * served): equal when the certificates' bytes are.
 */
package gms.common;

import java.util.Arrays;

public class SignatureMatcher {
    private final byte[] certificate;

    public SignatureMatcher(byte[] certificate) {
        this.certificate = certificate;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SignatureMatcher && Arrays.equals(certificate, ((SignatureMatcher) other).certificate);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(certificate);
    }
}
