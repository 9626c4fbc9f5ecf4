package app.result;

import android.content.Context;
import android.content.Intent;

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

/**
 * Requests several runtime permissions at once and maps each requested name to whether it was
 * granted.
 */
public final class PermissionsContract extends ActivityResultContract<String[], Map<String, Boolean>> {
    public static final PermissionsCompanion companion = new PermissionsCompanion(null);

    @Override
    public Intent createIntent(Context context, String[] strArr) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(strArr, "input");
        return companion.createIntent(strArr);
    }

    @Override
    public ContractResult<Map<String, Boolean>> getSynchronousResult(Context context, String[] strArr) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(strArr, "input");
        // Nothing to request, so this answers at once with an empty map rather than launching an
        // empty request.
        if (strArr.length == 0) {
            return new ContractResult(MapUtils.emptyMap());
        }
        boolean flag = true;
        int length = strArr.length;
        for (int i = 0; i < length; i++) {
            // A check result of 0 counts as granted; one permission not granted is enough to fall
            // through to the request.
            if (!(ContextCompat.checkSelfPermission(context, strArr[i]) == 0)) {
                flag = false;
                break;
            }
        }
        boolean flag2 = flag;
        if (flag2) {
            int length2 = strArr.length;
            // Sized from the permission count, with 16 as the lower bound.
            LinkedHashMap linkedHashMap = new LinkedHashMap(RangeUtils.coerceAtLeast(CapacityUtils.capacityFor(length2), 16));
            for (String defType : strArr) {
                ValuePair pair = Pairs.of(defType, true);
                linkedHashMap.put(pair.first(), pair.second());
            }
            return new ContractResult(linkedHashMap);
        }
        // Not every permission is granted yet, so the request has to be shown
        return null;
    }

    @Override
    public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK; any other code, such as a cancel, yields an empty map rather
        // than a map of denials.
        if (resultCode != -1) {
            return MapUtils.emptyMap();
        }
        if (intent == null) {
            return MapUtils.emptyMap();
        }
        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        // Both arrays must be present to know the outcome; if either is absent, nothing is
        // reported.
        if (intArrayExtra == null || stringArrayExtra == null) {
            return MapUtils.emptyMap();
        }
        ArrayList arrayList = new ArrayList(intArrayExtra.length);
        for (int i : intArrayExtra) {
            arrayList.add(i == 0 ? Boolean.TRUE : Boolean.FALSE);
        }
        // Names and grant flags are paired by position, so both arrays must list permissions in
        // the same order.
        return MapUtils.toMap(IterableUtils.zip(ArrayUtils.toList(stringArrayExtra), (Iterable) arrayList));
    }

    public static final class PermissionsCompanion {
        public PermissionsCompanion() {
        }

        public PermissionsCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(String[] strArr) {
            Checks.checkNotNullParameter(strArr, "input");
            // The extra key here must match the one parseResult reads back.
            Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", strArr);
            Checks.checkNotNullExpressionValue(putExtra, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
            return putExtra;
        }
    }
}
