/*
 * Builds the tile shown when no earbuds are connected: an app icon, a boxed guide sentence and
 * spacers, stacked in a full-size column. updateTileView must run first because it sets
 * mTextStyle, which the guide text reads; it then calls buildLayout. Tapping anywhere on the
 * column launches BudsActivity in this app's own package.
 */
package buds.tile;

import android.content.Context;
import android.util.Log;

import com.samsung.android.watch.budscontroller.R;
import com.samsung.android.watch.budscontroller.ui.main.BudsActivity;

import app.session.Modifiers;
import app.session.Semantics;
import app.session.AndroidActivity;
import app.session.LaunchAction;
import app.session.Dimension;
import app.session.Box;
import app.session.Column;
import app.session.FontStyle;
import app.session.Image;
import app.session.LayoutElement;
import app.session.Text;
import app.session.Clickable;
import util.BudsConnectionHelper;

/**
 * Tile Tile no connection layout.
 */
public class NoConnectionTileLayout {

    public Context mContext;
    /**
     * Guide text size; it stays null until updateTileView sets it.
     */
    public Dimension.SpProp mTextStyle;

    /**
     * Constructor.
     *
     * @param context context
     */
    public NoConnectionTileLayout(Context context) {
        mContext = context;
    }

    /**
     *Create icon in No Connection Tile.
     */
    public final LayoutElement buildIcon() {
        // The icon is square, because the same dimension resource gives both its width and its
        // height.
        Dimension.DpProp iconSize = BudsConnectionHelper
                .getDp(mContext, R.dimen.tile_no_connection_icon_size);

        return new Image.Builder()
                .setResourceId("connect_app_icon")
                .setHeight(iconSize)
                .setWidth(iconSize)
                .build();
    }

    /**
     *Create Guide Text in No Connection Tile.
     */
    public final LayoutElement buildGuideTextView() {
        // The same string serves as the visible text and the content description, and it may take
        // up to four lines.
        return new Text.Builder()
                .setFontStyle(new FontStyle.Builder().setSize(mTextStyle).setColor(BudsConnectionHelper
                        .getColor(mContext, R.color.tile_no_connect_guide_text_color)).build())
                .setMaxLines(4)
                .setText(mContext.getString(R.string.control_your_earbuds_with_your_watch))
                .setModifiers(new Modifiers.Builder().setSemantics(new Semantics
                        .Builder().setContentDescription(mContext.getString(R.string.control_your_earbuds_with_your_watch))
                        .build()).build()).build();
    }

    /**
     * Create Block Tile guide text view.
     * Including Tile Block height, width, alignment and child.
     */
    public final LayoutElement buildTileBoxGuideText() {
        // Gives the guide text a fixed width and height from dimension resources; the alignment
        // codes are passed to the box as given.
        return new Box.Builder()
                .setWidth(BudsConnectionHelper.getDp(mContext,
                        R.dimen.tile_no_connection_guide_text_width))
                .setHeight(BudsConnectionHelper.getDp(mContext,
                        R.dimen.tile_no_connection_guide_text_height))
                .setHorizontalAlignment(2)
                .setVerticalAlignment(2)
                .addContent(buildGuideTextView())
                .build();
    }

    /**
     * Create whole Layout of No Connection Tile view.
     */
    public final LayoutElement buildLayout() {

        // Top to bottom: top padding, icon, padding, guide box, bottom padding. Each spacer uses
        // width 0 and takes only its height from a resource.
        return new Column.Builder()
                .setWidth(Dimension.expand())
                .setHeight(Dimension.expand())
                .addContent(BudsConnectionHelper.buildSpacer(mContext,
                        0, R.dimen.tile_no_connection_top_padding))
                .addContent(buildIcon())
                .addContent(BudsConnectionHelper.buildSpacer(mContext,
                        0, R.dimen.tile_no_connection_icon_below_padding))
                .addContent(buildTileBoxGuideText())
                .addContent(BudsConnectionHelper.buildSpacer(mContext,
                        0, R.dimen.tile_no_connection_guide_text_below_padding))
                .setModifiers(new Modifiers.Builder()
                        .setClickable(new Clickable.Builder().setId("budsTile")
                                .setOnClick(new LaunchAction.Builder()
                                        .setAndroidActivity(new AndroidActivity.Builder().setClassName(BudsActivity.class.getName())
                                                .setPackageName(mContext.getPackageName())
                                                .build()).build()).build()).build())
                .build();
    }

    /**
     * Update Tile view.
     */
    public LayoutElement updateTileView() {
        Log.d("BUDS_CONTROLLER_BudsTileNoConnectionLayoutElement", "updateTileView()");

        // A scale of 1.1 or more selects the large-scale helper. For example, 1.0 uses
        // getFontStyle and 1.3 uses getFontStyleForLargeScale, both with the same size resource.
        if (mContext.getResources().getConfiguration().fontScale >= 1.1f) {
            mTextStyle = BudsConnectionHelper.getFontStyleForLargeScale(mContext,
                    R.dimen.tile_no_connect_guide_text_size);
        } else {
            mTextStyle = BudsConnectionHelper.getFontStyle(mContext,
                    R.dimen.tile_no_connect_guide_text_size);
        }

        // The layout is rebuilt from scratch on every call; nothing is kept between updates.
        return buildLayout();
    }
}
