/*
 * Base holder for every control row, keeping the inflated view and a background type; subclasses
 * set the style while binding, and the divider type is simply the view type RecyclerView recorded
 * for the holder.
 */
package app.controls.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row's holder: its background type (the corners that DividerItemDecoration rounds) and its
 * divider type (the row's view type).
 */
public class BudsViewHolder extends RecyclerView.ViewHolder {
    public final View view;
    /**
     * Starts at 0, no rounded corners, and keeps the last style set, as nothing here resets it for
     * a recycled holder.
     */
    private int backgroundType = 0;

    public BudsViewHolder(View itemView) {
        super(itemView);
        view = itemView;
    }

    public void setItemStyle(int itemStyle) {
        backgroundType = itemStyle;
    }

    public int getBackgroundType() {
        return backgroundType;
    }

    public int getDividerType() {
        return getItemViewType();
    }
}
