/*
 * Decorates a RecyclerView after its children are drawn. The constructor resolves the theme's list
 * divider drawable; onDrawOver reads each visible child's holder for its divider and background
 * types, draws the divider under qualifying rows, then sets the shared painter's type and lets it
 * draw that child.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import paint.ItemPainter;

import app.controls.ui.BudsViewHolder;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int[] DIVIDER_ATTRS;
    public ItemPainter painter;
    public Drawable divider;

    static {
        DIVIDER_ATTRS = new int[]{android.R.attr.listDivider};
    }

    public DividerItemDecoration(Context context) {
        super();
        this.painter = new ItemPainter(context);
        TypedArray styledAttributes = context.obtainStyledAttributes(DividerItemDecoration.DIVIDER_ATTRS);
        this.divider = styledAttributes.getDrawable(0);
        // Recycling returns the TypedArray to its pool; the drawable already fetched from it stays
        // usable.
        styledAttributes.recycle();
    }

    // Draws a divider below rows of divider type 4 or 5 and lets the painter draw each row's background
    @Override  // androidx.recyclerview.widget.RecyclerView$ItemDecoration
    public void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        super.onDrawOver(canvas, recyclerView, state);
        int width = recyclerView.getWidth();
        int childCount = recyclerView.getChildCount();
        for(int i = 0; i < childCount; ++i) {
            View child = recyclerView.getChildAt(i);
            int childTop = (int)child.getY();
            // Every child's holder must be a BudsViewHolder, or this cast throws.
            BudsViewHolder holder = (BudsViewHolder)recyclerView.getChildViewHolder(child);
            int backgroundType = holder.getBackgroundType();
            int dividerType = holder.getDividerType();
            if((dividerType == 5 || dividerType == 4) && backgroundType != 15 && backgroundType != 12) {
                int dividerTop = childTop + child.getHeight();
                // The divider spans the full width just under the row: top 100 and height 48 with
                // a 2-pixel divider gives bounds 148 to 150.
                this.divider.setBounds(0, dividerTop, width, this.divider.getIntrinsicHeight() + dividerTop);
                this.divider.draw(canvas);
            }
            // Background types outside 0, 3, 12 and 15 collapse to painter type 0; because one
            // painter is shared, its type is reset for every row.
            if(backgroundType != 0 && backgroundType != 3 && backgroundType != 12 && backgroundType != 15) {
                this.painter.setType(0);
            }
            else {
                this.painter.setType(backgroundType);
            }
            this.painter.draw(child, canvas);
        }
    }
}
