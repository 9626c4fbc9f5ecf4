/*
 * Builds the tile shown when permissions are needed: app icon, app name, a "tap to allow" guide
 * and a rounded Allow button, stacked in a full-size column. updateTileView sets the guide and
 * title text sizes from the font scale and then calls buildLayout. The title, the Allow label and
 * the guide read these fields, so building without that call leaves them unset. The whole column
 * and the button each carry a clickable with id "budsTile" that launches BudsActivity in this
 * app's package.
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
import app.session.ColorProp;
import app.session.Dimension;
import app.session.Box;
import app.session.Column;
import app.session.FontStyle;
import app.session.Image;
import app.session.LayoutElement;
import app.session.Text;
import app.session.Background;
import app.session.Clickable;
import app.session.Corner;
import util.BudsConnectionHelper;

/**
 * Tile require permission tile layout.
 */
public class RequirePermissionTileLayout {

    public Context mContext;
    /**
     * Size for the two-line guide text; only updateTileView sets it.
     */
    public Dimension.SpProp mGuideTextTextStyle;
    /**
     * Size shared by the app-name title and the Allow label.
     */
    public Dimension.SpProp mTitleTextStyle;

    /**
     * Constructor.
     *
     * @param context context
     */
    public RequirePermissionTileLayout(Context context) {
        mContext = context;
    }

    /**
     * Uses the same square icon resource and size dimension as the no-connection tile.
     */
    public final LayoutElement buildIcon() {
        Dimension.DpProp iconSize = BudsConnectionHelper
                .getDp(mContext, R.dimen.tile_no_connection_icon_size);

        return new Image.Builder()
                .setResourceId("connect_app_icon")
                .setHeight(iconSize)
                .setWidth(iconSize)
                .build();
    }

    /**
     * The button is a fixed 92 by 36 dp box. Its corner radius of 18 dp is half the height, so
     * both short ends are fully rounded. The context parameter supplies the description and
     * background colour, while the launch target uses mContext's package name.
     */
    public final LayoutElement buildPermissionButton(Context context) {
        Column.Builder entireBuiler = new Column.Builder();
        return entireBuiler.addContent(new Box.Builder()
                .setHeight(BudsConnectionHelper.dp(36.0f))
                .setWidth(BudsConnectionHelper.dp(92.0f))
                .addContent(buildAllowText())
                .setModifiers(new Modifiers.Builder()
                        .setClickable(new Clickable.Builder().setId("budsTile")
                                .setOnClick(new LaunchAction.Builder().setAndroidActivity(new AndroidActivity.Builder()
                                        .setClassName(BudsActivity.class.getName())
                                        .setPackageName(mContext.getPackageName())
                                        .build()).build())
                                .build()).setSemantics(new Semantics
                                .Builder()
                                .setContentDescription(context.getString(R.string.allow))
                                .build())
                        .setBackground(new Background.Builder().setCorner(new Corner.Builder()
                                .setRadius(BudsConnectionHelper.dp(18.0f))
                                .build())
                                .setColor(new ColorProp.Builder()
                                        .setArgb(context.getResources().getColor(
                                                R.color.tile_button_bg_color))
                                        .build())
                                .build())
                        .build())
                .build())
                .build();
    }

    /**
     * One line at most, in the same colour resource as the guide text; the allow string is both
     * the visible text and the description.
     */
    public final LayoutElement buildAllowText() {
        return new Text.Builder()
                .setFontStyle(new FontStyle.Builder().setSize(mTitleTextStyle).setColor(BudsConnectionHelper
                        .getColor(mContext, R.color.tile_no_connect_guide_text_color)).build())
                .setMaxLines(1)
                .setText(mContext.getString(R.string.allow))
                .setModifiers(new Modifiers.Builder().setSemantics(new Semantics
                        .Builder().setContentDescription(mContext.getString(R.string.allow)).build()).build()).build();
    }

    /**
     * Up to two lines; the visible text and the description are the same string.
     */
    public final LayoutElement buildTapToAllowText() {
        return new Text.Builder()
                .setFontStyle(new FontStyle.Builder().setSize(mGuideTextTextStyle).setColor(BudsConnectionHelper
                        .getColor(mContext, R.color.tile_no_connect_guide_text_color)).build())
                .setMaxLines(2)
                .setText(mContext.getString(R.string.tap_to_allow_permissions))
                .setModifiers(new Modifiers.Builder().setSemantics(new Semantics
                        .Builder().setContentDescription(mContext.getString(R.string.tap_to_allow_permissions)).build()).build()).build();
    }

    /**
     * A fixed-size box from the require-permission dimension resources; the alignment codes are
     * passed as given.
     */
    public final LayoutElement buildTileBoxGuideText() {
        return new Box.Builder()
                .setWidth(BudsConnectionHelper.getDp(mContext,
                        R.dimen.tile_require_permission_guide_text_width))
                .setHeight(BudsConnectionHelper.getDp(mContext,
                        R.dimen.tile_require_permission_guide_text_height))
                .setHorizontalAlignment(2)
                .setVerticalAlignment(2)
                .addContent(buildTapToAllowText())
                .build();
    }

    /**
     * Top to bottom: top padding, icon, padding, title, guide, padding, button. Both spacers after
     * the icon reuse the icon_below_padding dimension, and the top spacer uses the no-connection
     * tile's top padding.
     */
    public final LayoutElement buildLayout() {
        return new Column.Builder()
                .setWidth(Dimension.expand())
                .setHeight(Dimension.expand())
                .addContent(BudsConnectionHelper.buildSpacer(mContext,
                        0, R.dimen.tile_no_connection_top_padding))
                .addContent(buildIcon())
                .addContent(BudsConnectionHelper.buildSpacer(mContext,
                        0, R.dimen.tile_no_connection_icon_below_padding))
                .addContent(buildTitleBox())
                .addContent(buildTileBoxGuideText())
                .addContent(BudsConnectionHelper.buildSpacer(mContext,
                        0, R.dimen.tile_no_connection_icon_below_padding))
                .addContent(buildPermissionButton(mContext))
                .setModifiers(new Modifiers.Builder()
                        .setClickable(new Clickable.Builder().setId("budsTile")
                                .setOnClick(new LaunchAction.Builder()
                                        .setAndroidActivity(new AndroidActivity.Builder().setClassName(BudsActivity.class.getName())
                                                .setPackageName(mContext.getPackageName())
                                                .build()).build()).build()).build())
                .build();
    }

    /**
     * Shows the app name string as both the visible text and the description, on one line at most.
     */
    public final LayoutElement buildTitleTextView() {
        return new Text.Builder()
                .setFontStyle(new FontStyle.Builder().setSize(mTitleTextStyle).setColor(BudsConnectionHelper
                        .getColor(mContext, R.color.tile_no_connect_guide_text_color)).build())
                .setMaxLines(1)
                .setText(mContext.getString(R.string.app_name))
                .setModifiers(new Modifiers.Builder().setSemantics(new Semantics
                        .Builder().setContentDescription(mContext.getString(R.string.app_name)).build()).build()).build();
    }

    /**
     * The title box takes its size from tile_title_width and tile_title_height; the alignment
     * codes are passed as given.
     */
    public final LayoutElement buildTitleBox() {
        return new Box.Builder()
                .setWidth(BudsConnectionHelper.getDp(mContext, R.dimen.tile_title_width))
                .setHeight(BudsConnectionHelper.getDp(mContext, R.dimen.tile_title_height))
                .setHorizontalAlignment(2)
                .setVerticalAlignment(2)
                .addContent(buildTitleTextView())
                .build();
    }

    /**
     * Update Tile view.
     */
    public LayoutElement updateTileView() {
        Log.d("BUDS_CONTROLLER_BudsTileRequirePermissionLayoutElement", "updateTileView()");

        // Both sizes switch together at font scale 1.1. For example, 1.0 uses getFontStyle for
        // each, and 1.2 uses getFontStyleForLargeScale for each.
        if (mContext.getResources().getConfiguration().fontScale >= 1.1f) {
            mGuideTextTextStyle = BudsConnectionHelper.getFontStyleForLargeScale(mContext,
                    R.dimen.tile_require_permission_guide_text_size);
            mTitleTextStyle = BudsConnectionHelper.getFontStyleForLargeScale(mContext,
                    R.dimen.tile_require_permission_title_text_size);
        } else {
            mGuideTextTextStyle = BudsConnectionHelper.getFontStyle(mContext,
                    R.dimen.tile_require_permission_guide_text_size);
            mTitleTextStyle = BudsConnectionHelper.getFontStyle(mContext,
                    R.dimen.tile_require_permission_title_text_size);
        }
        // The layout is rebuilt on each call, using the styles just set.
        return buildLayout();
    }
}
