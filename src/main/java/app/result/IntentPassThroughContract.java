/*
 * Launches a caller-supplied Intent unchanged and hands back the raw result code and returned
 * Intent wrapped in an ActivityResult, with no synchronous shortcut.
 */
package app.result;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import util.DefaultConstructorMarker;
import lang.Checks;

public final class IntentPassThroughContract extends ActivityResultContract<Intent, ActivityResult> {
    public static final PassThroughCompanion companion = new PassThroughCompanion(null);

    @Override
    public Intent createIntent(Context context, Intent intent) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(intent, "input");
        return intent;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        // The returned intent may be null and is stored as is.
        return new ActivityResult(resultCode, intent);
    }

    /**
     * Holds no state or members; the marker constructor only delegates to the plain one.
     */
    public static final class PassThroughCompanion {
        public PassThroughCompanion() {
        }

        public PassThroughCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
