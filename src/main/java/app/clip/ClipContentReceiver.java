/*
 * Inserts clipboard or dropped content into a text view as text, leaving input-method content
 * unhandled. Each clip item is turned into text, plain or styled depending on the payload flags.
 * The first non-null text replaces the current selection, and each later one is inserted at the
 * selection end after a newline. Items whose text is null are skipped.
 */
package app.clip;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.widget.TextView;

import content.ClipPayload;
import content.ContentReceiver;

public final class ClipContentReceiver implements ContentReceiver {

    /**
     * Without the plain-text flag the item's styled text is returned with its spans.
     */
    public static final class ClipTextCoercer {
        public static CharSequence coerceText(Context context, ClipData.Item item, int flags) {
            // This flag asks for the text without its styling spans
            if ((flags & ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT) != 0) {
                CharSequence text = item.coerceToText(context);
                // Calling toString on a Spanned drops its spans, while other text is returned
                // unchanged.
                return (text instanceof Spanned) ? text.toString() : text;
            }
            return item.coerceToStyledText(context);
        }
    }

    @Override
    public ClipPayload onReceive(View view, ClipPayload clipPayload) {
        if (Log.isLoggable("ReceiveContent", Log.DEBUG)) {
            Log.d("ReceiveContent", "onReceive: " + clipPayload);
        }
        // Content from the input method is handed back unhandled
        if (clipPayload.getSource() == ContentInfo.SOURCE_INPUT_METHOD) {
            return clipPayload;
        }
        ClipData clip = clipPayload.getClip();
        int flags = clipPayload.getFlags();
        // The view must be a TextView whose text is an Editable, or these casts throw.
        TextView textView = (TextView) view;

        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean textInserted = false;
        // For items "a" and "b", "a" replaces the selection, then a newline and "b" are inserted
        // at the selection end.
        for (int i = 0; i < clip.getItemCount(); i++) {
            CharSequence text = coerceItemText(context, clip.getItemAt(i), flags);
            if (text != null) {
                if (!textInserted) {
                    replaceSelection(editable, text);
                    textInserted = true;
                } else {
                    int selEnd = Selection.getSelectionEnd(editable);
                    editable.insert(selEnd, "\n");
                    int newSelEnd = Selection.getSelectionEnd(editable);
                    editable.insert(newSelEnd, text);
                }
            }
        }
        // Null is returned once the items have been processed, even when no item produced text,
        // whereas input-method content gets the payload back.
        return null;
    }

    public static CharSequence coerceItemText(Context context, ClipData.Item item, int flags) {
        return ClipTextCoercer.coerceText(context, item, flags);
    }

    public static void replaceSelection(Editable editable, CharSequence replacement) {
        int selStart = Selection.getSelectionStart(editable);
        int selEnd = Selection.getSelectionEnd(editable);
        // Orders and clamps the selection, so a selection from 5 to 2 replaces 2 to 5, and an
        // absent selection of -1 inserts at 0.
        int start = Math.max(0, Math.min(selStart, selEnd));
        int end = Math.max(0, Math.max(selStart, selEnd));
        // Collapses the selection to its end before the replace.
        Selection.setSelection(editable, end);
        editable.replace(start, end, replacement);
    }
}
