package ui.cursor;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cursoradapter.widget.CursorAdapter;

/**
 * Inflates one fixed layout per row, so subclasses only bind data to the view they receive.
 */
public abstract class LayoutCursorAdapter extends CursorAdapter {
    public int layoutResId;
    public int dropDownLayoutResId;
    public LayoutInflater inflater;

    /**
     * Uses the given layout resource for both list rows and drop-down rows.
     */
    @Deprecated
    public LayoutCursorAdapter(Context context, int layout, Cursor cursor, boolean autoRequery) {
        super(context, cursor, autoRequery);
        this.layoutResId = layout;
        this.dropDownLayoutResId = layout;
        // The inflater is kept because both view methods run once per row.
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // With attachToRoot false, the parent supplies layout params but does not get the row; the
        // list adds it itself.
        return inflater.inflate(layoutResId, parent, false);
    }

    @Override
    public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
        return inflater.inflate(dropDownLayoutResId, parent, false);
    }
}
