/*
 * Asks for a set of runtime permissions and reports each one as granted or not.
 * getSynchronousResult answers without any request when the array is empty or every permission is
 * already held; otherwise it returns null and the request Intent from createIntent is used.
 * parseResult reads back the permission names and grant codes that the result Intent carries,
 * using the same permissions extra key the request used, and pairs them by position.
 */
package app.result;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import collections.ArrayUtils;
import collections.CapacityUtils;
import collections.IterableUtils;
import collections.MapUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.core.content.ContextCompat;

import ranges.RangeUtils;

import util.DefaultConstructorMarker;
import lang.Checks;

import tuples.Pairs;
import tuples.ValuePair;

public final class PermissionsContract extends ActivityResultContract<String[], Map<String, Boolean>> {
    public static final PermissionsCompanion companion = new PermissionsCompanion(null);

    @Override
    public Intent createIntent(Context context, String[] input) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(input, "input");
        // The companion builds the Intent from the array alone; the context is only checked here.
        return companion.createIntent(input);
    }

    @Override
    public ContractResult<Map<String, Boolean>> getSynchronousResult(Context context, String[] input) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(input, "input");
        // An empty array yields an empty map at once, without checking or requesting anything.
        if (input.length == 0) {
            return new ContractResult(MapUtils.emptyMap());
        }
        boolean allGranted = true;
        int length = input.length;
        for (int i = 0; i < length; i++) {
            // One permission not granted is enough to fall through to the request.
            if (!(ContextCompat.checkSelfPermission(context, input[i]) == PackageManager.PERMISSION_GRANTED)) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            // Capacity comes from capacityFor on the input length but is never below 16. Insertion
            // order follows the input, and a repeated permission keeps a single entry.
            LinkedHashMap linkedHashMap = new LinkedHashMap(RangeUtils.coerceAtLeast(CapacityUtils.capacityFor(input.length), 16));
            for (String permission : input) {
                ValuePair pair = Pairs.of(permission, true);
                linkedHashMap.put(pair.first(), pair.second());
            }
            return new ContractResult(linkedHashMap);
        }
        // Not every permission is granted yet, so the request has to be shown
        return null;
    }

    @Override
    public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
        // Any code other than RESULT_OK, such as a cancel, yields an empty map rather than a map of
        // denials.
        if (resultCode != Activity.RESULT_OK) {
            return MapUtils.emptyMap();
        }
        // A missing Intent, or a missing names or results extra below, also yields an empty map.
        if (intent == null) {
            return MapUtils.emptyMap();
        }
        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (intArrayExtra == null || stringArrayExtra == null) {
            return MapUtils.emptyMap();
        }
        // Grant codes become Booleans in the same order: PERMISSION_GRANTED is true, and any other
        // code, such as PERMISSION_DENIED, is false.
        ArrayList arrayList = new ArrayList(intArrayExtra.length);
        for (int i : intArrayExtra) {
            arrayList.add(i == PackageManager.PERMISSION_GRANTED ? Boolean.TRUE : Boolean.FALSE);
        }
        // Names and Booleans are zipped by index into a map. For example, names [CAMERA,
        // RECORD_AUDIO] with codes [0, -1] give {CAMERA=true, RECORD_AUDIO=false}.
        return MapUtils.toMap(IterableUtils.zip(ArrayUtils.toList(stringArrayExtra), arrayList));
    }

    public static final class PermissionsCompanion {
        public PermissionsCompanion() {
        }

        public PermissionsCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(String[] input) {
            Checks.checkNotNullParameter(input, "input");
            // The action and the permissions extra use the androidx names, and parseResult reads
            // the same permissions extra back from the result.
            Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
            Checks.checkNotNullExpressionValue(putExtra, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
            return putExtra;
        }
    }
}
