/*
 * Builds the quick-control row of the tile: the right control area, a divider, and then either the
 * middle or the left control area, depending on the earbud model. updateTileView records the
 * connection state and data snapshot in mPreviousState and mPreviousWelmeBexData before building.
 * The control areas read those fields, so updateTileView must run first. Each area stacks an icon
 * from BudsConnectionHelper, a spacer and a label; both the label and the accessibility
 * description are chosen from BudsConnectionHelper's static sIconBackgroundResId and sIconResId
 * strings. When accessibility is on, each area also gets a content description and, if connected,
 * a clickable with a load action.
 */
package buds.tile;

import android.content.Context;
import android.util.Log;

import com.samsung.android.watch.budscontroller.R;

import app.buds.WelmeBexData;
import velsadex.tile.TileLayoutElementBuilder;
import app.session.Modifiers;
import app.session.Semantics;
import app.session.LoadAction;
import app.session.Dimension;
import app.session.Column;
import app.session.FontStyle;
import app.session.Image;
import app.session.LayoutElement;
import app.session.Row;
import app.session.SpanText;
import app.session.Spannable;
import app.session.Clickable;
import app.util.AccessibilityUtils;
import util.BudsConnectionHelper;

/**
 * Create Tile Quick Control layout.
 */
public class QuickControlTileLayout {

    public Context mContext;
    /**
     * Connection state from the last updateTileView. States 1 to 4, together with a "connected"
     * status, select tile_control_name_color for the labels.
     */
    public int mPreviousState;
    /**
     * Snapshot from the last update; the builders read its connection status and model.
     */
    public WelmeBexData mPreviousWelmeBexData;
    /**
     * Shared helper obtained through getInstance. It supplies the noise-control name and the
     * connected and disconnected suffixes.
     */
    public TileLayoutElementBuilder mTileLayoutElementBuilder;

    /**
     * Constructor.
     *
     * @param context context
     */
    public QuickControlTileLayout(Context context) {
        mContext = context;
        mTileLayoutElementBuilder = TileLayoutElementBuilder.getInstance(context);
    }

    /**
     * Attaches the description, plus an extra entry keyed by the second id only when the buds are
     * connected. mPreviousWelmeBexData and its connection state must be non-null.
     */
    public final Column.Builder buildAccessibilityAction(Column.Builder builder,
            String strIdConnected, String strIdDisconnected) {
        Modifiers.Builder rootNodeBuilder;
        // Both branches use the same description. Only a "connected" status adds the Clickable,
        // whose id is the icon id passed as strIdDisconnected and whose action is a plain
        // LoadAction.
        if (mPreviousWelmeBexData.getConnectionState().equals("connected")) {
            rootNodeBuilder = new Modifiers.Builder().setSemantics(new Semantics
                    .Builder().setContentDescription(buildAccessibilityDescription(strIdConnected, strIdDisconnected))
                    .build())
                    .setClickable(new Clickable.Builder().setId(strIdDisconnected)
                            .setOnClick(new LoadAction.Builder().build()).build());
        } else {
            rootNodeBuilder = new Modifiers.Builder().setSemantics(new Semantics
                    .Builder().setContentDescription(buildAccessibilityDescription(strIdConnected, strIdDisconnected))
                    .build());
        }
        // Sets the modifiers on the caller's builder and returns that same builder unbuilt, so the
        // caller builds it.
        builder.setModifiers(rootNodeBuilder.build());
        return builder;
    }

    /**
     * Switches on the icon id, whose value ends in _connected or _disconnected. It appends a
     * control name, then a suffix from the shared builder, which receives the background id. For
     * example, "block_touch_connected" yields the block_touches string followed by
     * buildConnectedSuffix of the background id. A null icon id throws NullPointerException from
     * the string switch.
     */
    public final String buildAccessibilityDescription(String strIdConnected, String strIdDisconnected) {
        StringBuilder stringBuilder = new StringBuilder();
        String strBudsControlName;
        String strConnectionState;

        switch (strIdDisconnected) {
            case "touch_controls_disconnected":
                strBudsControlName = mContext.getResources().getString(R.string.touch_controls);
                stringBuilder.append(strBudsControlName);
                strConnectionState = mTileLayoutElementBuilder.buildDisconnectedSuffix(
                        strIdConnected);
                break;

            case "touch_controls_connected":
                strBudsControlName = mContext.getResources().getString(R.string.touch_controls);
                stringBuilder.append(strBudsControlName);
                strConnectionState = mTileLayoutElementBuilder.buildConnectedSuffix(strIdConnected);
                break;

            case "block_touch_connected":
                strBudsControlName = mContext.getResources().getString(R.string.block_touches);
                stringBuilder.append(strBudsControlName);
                strConnectionState = mTileLayoutElementBuilder.buildConnectedSuffix(strIdConnected);
                break;

            case "block_touch_disconnected":
                strBudsControlName = mContext.getResources().getString(R.string.block_touches);
                stringBuilder.append(strBudsControlName);
                strConnectionState = mTileLayoutElementBuilder.buildDisconnectedSuffix(
                        strIdConnected);
                break;

            // All three disconnected noise-control modes share the generic noise_controls name, so
            // the active mode is not spoken while disconnected.
            case "noise_control_off_disconnected":
            case "noise_control_anc_disconnected":
            case "noise_control_ambient_disconnected":
                strBudsControlName = mContext.getResources().getString(R.string.noise_controls);
                stringBuilder.append(strBudsControlName);
                strConnectionState = mTileLayoutElementBuilder.buildDisconnectedSuffix(
                        strIdConnected);
                break;

            // The "off" mode has no string of its own and uses the model-specific noise-control
            // name instead.
            case "noise_control_off_connected":
                strBudsControlName = mTileLayoutElementBuilder
                        .getNoiseControlName(mPreviousWelmeBexData.getModel());
                stringBuilder.append(strBudsControlName);
                strConnectionState = mTileLayoutElementBuilder.buildConnectedSuffix(strIdConnected);
                break;

            case "noise_control_ambient_connected":
                strBudsControlName = mContext.getResources().getString(R.string.ambient_sound);
                stringBuilder.append(strBudsControlName);
                strConnectionState = mTileLayoutElementBuilder.buildConnectedSuffix(strIdConnected);
                break;

            case "noise_control_anc_connected":
                strBudsControlName = mContext.getResources()
                        .getString(R.string.active_noise_canceling);
                stringBuilder.append(strBudsControlName);
                strConnectionState = mTileLayoutElementBuilder.buildConnectedSuffix(strIdConnected);
                break;

            // No name is appended here, so the method returns an empty string.
            default:
                Log.e("BUDS_CONTROLLER_BudsTileQuickControlLayoutElement",
                        "no matched iconResId : " + strIdDisconnected);
                strConnectionState = "";
        }

        // The suffix follows the name with no separator; any spacing has to come from the suffix
        // itself.
        stringBuilder.append(strConnectionState);
        return stringBuilder.toString();
    }

    /**
     * Starts from the model's noise-control name and overrides it for each icon id. Ambient and
     * ANC ids override it only when the background id is one of the two "on" ids; with any other
     * background they keep the model name. For example, "noise_control_anc_connected" with
     * "quick_control_icon_bg_on_connected" gives the active_noise_canceling string, while
     * "noise_control_off_connected" keeps the model name. Unknown ids are logged and give an empty
     * label.
     */
    public final String getControlText(String strIdConnected, String strIdDisconnected) {
        // Read before the switch, so mPreviousWelmeBexData must be set even for ids that replace
        // this text.
        String strText = mTileLayoutElementBuilder
                .getNoiseControlName(mPreviousWelmeBexData.getModel());
        switch (strIdDisconnected) {

            case "noise_control_ambient_disconnected":
            case "noise_control_ambient_connected":
                if (strIdConnected.equals("quick_control_icon_bg_on_connected")
                        || strIdConnected.equals("quick_control_icon_bg_on_disconnected")) {
                    strText = mContext.getResources().getString(R.string.ambient_sound);
                }
                break;

            case "noise_control_anc_disconnected":
            case "noise_control_anc_connected":
                if (strIdConnected.equals("quick_control_icon_bg_on_connected")
                        || strIdConnected.equals("quick_control_icon_bg_on_disconnected")) {
                    strText = mContext.getResources().getString(R.string.active_noise_canceling);
                }
                break;

            // Touch and block ids replace the text whatever the background and connection state.
            case "touch_controls_disconnected":
            case "touch_controls_connected":
                strText = mContext.getResources().getString(R.string.touch_controls);
                break;

            case "block_touch_connected":
            case "block_touch_disconnected":
                strText = mContext.getResources().getString(R.string.block_touches);
                break;

            case "noise_control_off_disconnected":
            case "noise_control_off_connected":
                break;

            default:
                Log.e("BUDS_CONTROLLER_BudsTileQuickControlLayoutElement",
                        "no matched iconResId : " + strIdDisconnected);
                strText = "";
        }

        return strText;
    }

    /**
     * Both the label and the accessibility description read BudsConnectionHelper's static ids, and
     * in this chain they are evaluated after buildLeftControlIcon.
     */
    public final LayoutElement buildLeftControlArea() {
        Column.Builder builder = new Column.Builder();
        builder.setWidth(BudsConnectionHelper
                        .getDp(mContext, R.dimen.tile_control_element_area_width))
                .setHeight(BudsConnectionHelper.getDp(mContext,
                        R.dimen.tile_control_element_area_height))
                .addContent(BudsConnectionHelper.buildLeftControlIcon(mContext, mPreviousWelmeBexData))
                .addContent(BudsConnectionHelper
                        .buildSpacer(mContext, 0,
                                R.dimen.tile_control_element_middle_padding))
                .addContent(buildControlNameElement());

        // Accessibility is checked on each build, so turning it on or off changes the next layout.
        if (AccessibilityUtils.isAccessibilityEnabled(mContext)) {
            // The background id goes in as strIdConnected and the icon id as strIdDisconnected,
            // which is the value buildAccessibilityDescription switches on.
            return buildAccessibilityAction(builder,
                    BudsConnectionHelper.sIconBackgroundResId,
                    BudsConnectionHelper.sIconResId).build();
        } else {
            return builder.build();
        }
    }

    /**
     * A fixed-size column holding a top spacer and the divider image. It reads no state, so it is
     * the same for every model and connection state.
     */
    public final LayoutElement buildDivider() {
        return new Column.Builder()
                .setHeight(BudsConnectionHelper
                        .getDp(mContext, R.dimen.tile_control_element_area_height))
                .setWidth(BudsConnectionHelper.getDp(mContext,
                        R.dimen.tile_control_element_divider_area_width))
                .setHorizontalAlignment(2)
                .addContent(BudsConnectionHelper.buildSpacer(mContext, 0,
                        R.dimen.tile_control_element_divider_padding))
                .addContent(new Image.Builder()
                        .setResourceId("quick_control_divider")
                        .setHeight(BudsConnectionHelper.getDp(mContext,
                                R.dimen.tile_control_element_divider_height))
                        .setWidth(BudsConnectionHelper.getDp(mContext,
                                R.dimen.tile_control_element_divider_width))
                        .build())
                .build();
    }

    /**
     * Same as the left area except that the icon comes from buildRightControlIcon; updateTileView
     * always adds this area first in the row.
     */
    public final LayoutElement buildRightControlArea() {
        Column.Builder builder = new Column.Builder();
        builder.setWidth(BudsConnectionHelper
                        .getDp(mContext, R.dimen.tile_control_element_area_width))
                .setHeight(BudsConnectionHelper.getDp(mContext,
                        R.dimen.tile_control_element_area_height))
                .addContent(BudsConnectionHelper.buildRightControlIcon(mContext, mPreviousWelmeBexData))
                .addContent(BudsConnectionHelper
                        .buildSpacer(mContext,
                                0, R.dimen.tile_control_element_middle_padding))
                .addContent(buildControlNameElement());

        if (AccessibilityUtils.isAccessibilityEnabled(mContext)) {
            return buildAccessibilityAction(builder,
                    BudsConnectionHelper.sIconBackgroundResId,
                    BudsConnectionHelper.sIconResId).build();
        } else {
            return builder.build();
        }
    }

    /**
     * Builds the label under an icon as a single span inside a fixed-width column; its colour
     * depends on the recorded state and connection status.
     */
    public final LayoutElement buildControlNameElement() {
        Spannable.Builder holderBuilder = new Spannable.Builder();

        Column.Builder textBoxBuilder = new Column.Builder();
        textBoxBuilder.setWidth(BudsConnectionHelper
                .getDp(mContext, R.dimen.tile_control_element_area_width));

        float mFontScale = mContext.getResources().getConfiguration().fontScale;
        // Turns the pixel dimension into a plain number by dividing it by display density and then
        // by font scale. For example, 30 px at density 2.0 and scale 1.5 gives 10.
        Dimension.SpProp textTextStyle = new Dimension.SpProp.Builder()
                .setValue(mContext.getResources().getDimension(R.dimen.tile_buds_control_name_text_size)
                        / (mContext.getResources().getDisplayMetrics().density) / mFontScale).build();
        // Only states 1 to 4 with a "connected" status use tile_control_name_color. A disconnected
        // status in those states, and every other state, use the alpha colour.
        switch (mPreviousState) {
            case 3:
            case 1:
            case 2:
            case 4:
                if (mPreviousWelmeBexData.getConnectionState().equals("connected")) {
                    holderBuilder.addSpan(
                            new SpanText.Builder()
                                    .setFontStyle(new FontStyle.Builder().setSize(textTextStyle)
                                            .setColor(BudsConnectionHelper.getColor(mContext,
                                                    R.color.tile_control_name_color))
                                            .build())
                                    .setText(getControlText(BudsConnectionHelper.sIconBackgroundResId,
                                            BudsConnectionHelper.sIconResId))
                                    .build());
                } else {
                    holderBuilder.addSpan(
                            new SpanText.Builder()
                                    .setFontStyle(new FontStyle.Builder().setSize(textTextStyle).setColor(
                                            BudsConnectionHelper.getColor(mContext,
                                                    R.color.tile_control_name_alpha_color))
                                            .build())
                                    .setText(getControlText(BudsConnectionHelper.sIconBackgroundResId,
                                            BudsConnectionHelper.sIconResId))
                                    .build());
                }
                break;

            default:
                holderBuilder.addSpan(
                        new SpanText.Builder()
                                .setFontStyle(new FontStyle.Builder().setSize(textTextStyle)
                                        .setColor(BudsConnectionHelper
                                                .getColor(mContext,
                                                        R.color.tile_control_name_alpha_color))
                                        .build())
                                .setText(getControlText(BudsConnectionHelper.sIconBackgroundResId,
                                        BudsConnectionHelper.sIconResId))
                                .build());
                break;
        }
        // Limits the label to two lines; the alignment and overflow codes are passed as given.
        holderBuilder.setMultilineAlignment(2)
                .setMaxLines(2)
                .setOverflow(2)
                .build();

        // The span holder becomes the only child of the fixed-width text column.
        textBoxBuilder.addContent(holderBuilder.build());

        return textBoxBuilder.build();
    }

    /**
     * Used for models 5 to 7 in place of the left area; its icon comes from buildMidControlIcon.
     */
    public final LayoutElement buildMidControlArea() {
        Column.Builder builder = new Column.Builder();
        builder.setWidth(BudsConnectionHelper
                        .getDp(mContext, R.dimen.tile_control_element_area_width))
                .setHeight(BudsConnectionHelper.getDp(mContext,
                        R.dimen.tile_control_element_area_height))
                .addContent(BudsConnectionHelper.buildMidControlIcon(mContext, mPreviousWelmeBexData))
                .addContent(BudsConnectionHelper
                        .buildSpacer(mContext, 0,
                                R.dimen.tile_control_element_middle_padding))
                .addContent(buildControlNameElement());

        if (AccessibilityUtils.isAccessibilityEnabled(mContext)) {
            return buildAccessibilityAction(builder,
                    BudsConnectionHelper.sIconBackgroundResId,
                    BudsConnectionHelper.sIconResId).build();
        } else {
            return builder.build();
        }
    }

    /**
     * Update Tile view.
     *
     * @param currentState current connection state
     * @param welmeBexData current buds information data
     */
    public LayoutElement updateTileView(int currentState, WelmeBexData welmeBexData) {
        Log.d("BUDS_CONTROLLER_BudsTileQuickControlLayoutElement", "updateTileView()");
        // Both fields are overwritten before any child builder runs, because those builders read
        // them instead of taking parameters.
        mPreviousState = currentState;
        mPreviousWelmeBexData = welmeBexData;

        Row.Builder rowBuilder = new Row.Builder();

        // The row size comes from dimension resources. Children are added in order: right area,
        // divider, then the middle or left area.
        rowBuilder.setWidth(BudsConnectionHelper
                .getDp(mContext, R.dimen.tile_control_area_width))
                .setHeight(BudsConnectionHelper.getDp(mContext,
                        R.dimen.tile_control_area_height))
                .addContent(buildRightControlArea())
                .addContent(buildDivider());

        // Models 5 to 7 use the middle control area
        if (mPreviousWelmeBexData.getModel() >= 5
                && mPreviousWelmeBexData.getModel() <= 7) {
            rowBuilder.addContent(buildMidControlArea());
        } else {
            rowBuilder.addContent(buildLeftControlArea());
        }

        return rowBuilder.build();
    }

}
