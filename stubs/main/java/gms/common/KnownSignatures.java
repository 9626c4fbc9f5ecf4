/*
 * Stand-in for Google Play services' known signing certificates (not served):
 * none are known to this stand-in, so no package counts as signed by the services' maker.
 */
package gms.common;

public class KnownSignatures {
    public static final SignatureMatcher[] matchers = {new SignatureMatcher(new byte[0])};
}
