/*
 * Describes one kind of activity request: subclasses build the Intent from an input, and turn a
 * result code and returned Intent into an output. getSynchronousResult may supply the output
 * without launching anything. The base version checks the context and returns null, meaning no
 * such shortcut.
 */
package app.result;

import android.content.Context;
import android.content.Intent;

import lang.Checks;

public abstract class ActivityResultContract<I, O> {
    public abstract Intent createIntent(Context context, I input);

    public ContractResult<O> getSynchronousResult(Context context, I input) {
        Checks.checkNotNullParameter(context, "context");
        return null;
    }

    public abstract O parseResult(int resultCode, Intent intent);

    /**
     * Wraps an output that was produced without launching the intent.
     */
    public static final class ContractResult<T> {
        public final T value;

        public ContractResult(T value) {
            this.value = value;
        }

        public final T getValue() {
            return this.value;
        }
    }
}
