/*
 * Holds one fixed service UUID as a ParcelUuid, parsed once when the class loads.
 */
package wear.uuid;

import android.os.ParcelUuid;

public class ServiceUuids {

	public static final ParcelUuid serviceUuid = ParcelUuid.fromString("5e8945b0-9525-11e3-a5e2-0800200c9a66");
}
