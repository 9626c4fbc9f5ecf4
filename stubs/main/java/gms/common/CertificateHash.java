/*
 * Stand-in for Google Play services' certificate of a signature (not served),
 * compared by its bytes.
 */
package gms.common;


public class CertificateHash extends SignatureMatcher {
    public CertificateHash(byte[] certificate) {
        super(certificate);
    }
}
