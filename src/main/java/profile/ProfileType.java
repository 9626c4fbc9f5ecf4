/*
 * Names the two Bluetooth audio profiles that are handled: headset and A2DP.
 */
package profile;

public enum ProfileType {
    HEADSET,
    A2DP
}
