package address;

/**
 * Bluetooth address helpers.
 */
public class AddressUtils {

    /**
     * Hides all but the last two octets for logs: "AA:BB:CC:DD:EE:FF" gives "**:**:**:**:EE:FF".
     */
    public static String maskAddress(String address) {
        if (address == null || address.length() <= 12) {
            return address;
        }
        return "**:**:**:**:" + address.substring(12);
    }
}
