package buds.tile;

import android.content.Context;
import android.util.Log;

import com.samsung.android.watch.budscontroller.R;

import app.buds.WelmeBexData;
import velsadex.tile.TileLayoutElementBuilder;
import app.session.a0_2;
import app.session.b0_2;
import app.session.d_2;
import app.session.g_2;
import app.session.m_2;
import app.session.n_2;
import app.session.o_2;
import app.session.q_2;
import app.session.r_2;
import app.session.u_2;
import app.session.v_2;
import app.session.y_2;
import app.util.AccessibilityUtils;
import util.BudsConnectionHelper;

/**
 * Create Tile Quick Control layout.
 */
public class QuickControlTileLayout {

    public Context mContext;
    /**
     * State and data from the last updateTileView. Every builder below reads them, so they must be
     * set before any build call.
     */
    public int mPreviousState;
    public WelmeBexData mPreviousWelmeBexData;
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
    public final m_2.a_2 buildAccessibilityAction(m_2.a_2 builder,
            String strIdConnected, String strIdDisconnected) {
        a0_2.a_2 rootNodeBuilder;
        // This is an exact match. Any other connection string gets the description alone.
        if (mPreviousWelmeBexData.getConnectionState().equals("connected")) {
            rootNodeBuilder = new a0_2.a_2().d(new b0_2
                    .a_2().b(buildAccessibilityDescription(strIdConnected, strIdDisconnected))
                    .a())
                    .c(new y_2.a_2().b(strIdDisconnected)
                            .c(new d_2.a_2().a()).a());
        } else {
            rootNodeBuilder = new a0_2.a_2().d(new b0_2
                    .a_2().b(buildAccessibilityDescription(strIdConnected, strIdDisconnected))
                    .a());
        }
        builder.e(rootNodeBuilder.a());
        return builder;
    }

    /**
     * Switches on the second argument. Callers pass sIconResId there and sIconBackgroundResId
     * first, and the first goes to the suffix builders. The result is the control name followed by
     * the suffix.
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

            // All disconnected noise-control ids share the generic name, whatever the mode.
            case "noise_control_off_disconnected":
            case "noise_control_anc_disconnected":
            case "noise_control_ambient_disconnected":
                strBudsControlName = mContext.getResources().getString(R.string.noise_controls);
                stringBuilder.append(strBudsControlName);
                strConnectionState = mTileLayoutElementBuilder.buildDisconnectedSuffix(
                        strIdConnected);
                break;

            // Only the connected "off" case uses the model-specific name.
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

            // For an unknown id no name is appended and the suffix is empty, so the result is an
            // empty string.
            default:
                Log.e("BUDS_CONTROLLER_BudsTileQuickControlLayoutElement",
                        "no matched iconResId : " + strIdDisconnected);
                strConnectionState = "";
        }

        stringBuilder.append(strConnectionState);
        return stringBuilder.toString();
    }

    /**
     * Starts from the model's noise-control name. That name stays for the "off" ids, and for
     * ambient or ANC when the background id is neither "on" variant. Unknown icon ids return an
     * empty string.
     */
    public final String getControlText(String strIdConnected, String strIdDisconnected) {
        String strText = mTileLayoutElementBuilder
                .getNoiseControlName(mPreviousWelmeBexData.getModel());
        switch (strIdDisconnected) {

            case "noise_control_ambient_disconnected":
            case "noise_control_ambient_connected":
                // The ambient name replaces the model name only when the background is one of the
                // two "on" ids.
                if (strIdConnected.equals("quick_control_icon_bg_on_connected")
                        || strIdConnected.equals("quick_control_icon_bg_on_disconnected")) {
                    strText = mContext.getResources().getString(R.string.ambient_sound);
                }
                break;

            case "noise_control_anc_disconnected":
            case "noise_control_anc_connected":
                // Same rule as ambient, for the ANC name.
                if (strIdConnected.equals("quick_control_icon_bg_on_connected")
                        || strIdConnected.equals("quick_control_icon_bg_on_disconnected")) {
                    strText = mContext.getResources().getString(R.string.active_noise_canceling);
                }
                break;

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
     * Icon, spacer, then name, in that order.
     */
    public final q_2 buildLeftControlArea() {
        m_2.a_2 builder = new m_2.a_2();
        builder.f(BudsConnectionHelper
                        .getDp(mContext, R.dimen.tile_control_element_area_width))
                .c(BudsConnectionHelper.getDp(mContext,
                        R.dimen.tile_control_element_area_height))
                .a(BudsConnectionHelper.buildLeftControlIcon(mContext, mPreviousWelmeBexData))
                .a(BudsConnectionHelper
                        .buildSpacer(mContext, 0,
                                R.dimen.tile_control_element_middle_padding))
                .a(buildControlNameElement());

        // Accessibility data is added only if accessibility is enabled at build time. Otherwise
        // the area carries none.
        if (AccessibilityUtils.isAccessibilityEnabled(mContext)) {
            return buildAccessibilityAction(builder,
                    BudsConnectionHelper.sIconBackgroundResId,
                    BudsConnectionHelper.sIconResId).b();
        } else {
            return builder.b();
        }
    }

    /**
     * A spacer followed by the divider image. All sizes come from dimension resources.
     */
    public final q_2 buildDivider() {
        return new m_2.a_2()
                .c(BudsConnectionHelper
                        .getDp(mContext, R.dimen.tile_control_element_area_height))
                .f(BudsConnectionHelper.getDp(mContext,
                        R.dimen.tile_control_element_divider_area_width))
                .d(2)
                .a(BudsConnectionHelper.buildSpacer(mContext, 0,
                        R.dimen.tile_control_element_divider_padding))
                .a(new o_2.a_2()
                        .d("quick_control_divider")
                        .b(BudsConnectionHelper.getDp(mContext,
                                R.dimen.tile_control_element_divider_height))
                        .e(BudsConnectionHelper.getDp(mContext,
                                R.dimen.tile_control_element_divider_width))
                        .a())
                .b();
    }

    public final q_2 buildRightControlArea() {
        m_2.a_2 builder = new m_2.a_2();
        builder.f(BudsConnectionHelper
                        .getDp(mContext, R.dimen.tile_control_element_area_width))
                .c(BudsConnectionHelper.getDp(mContext,
                        R.dimen.tile_control_element_area_height))
                .a(BudsConnectionHelper.buildRightControlIcon(mContext, mPreviousWelmeBexData))
                .a(BudsConnectionHelper
                        .buildSpacer(mContext,
                                0, R.dimen.tile_control_element_middle_padding))
                .a(buildControlNameElement());

        if (AccessibilityUtils.isAccessibilityEnabled(mContext)) {
            return buildAccessibilityAction(builder,
                    BudsConnectionHelper.sIconBackgroundResId,
                    BudsConnectionHelper.sIconResId).b();
        } else {
            return builder.b();
        }
    }

    public final q_2 buildControlNameElement() {
        v_2.a_2 holderBuilder = new v_2.a_2();

        m_2.a_2 textBoxBuilder = new m_2.a_2();
        textBoxBuilder.f(BudsConnectionHelper
                .getDp(mContext, R.dimen.tile_control_element_area_width));

        // getDimension returns pixels. Dividing by density gives dp, and the result is then
        // divided by font scale. For example, 30 px at density 2.0 and scale 1.5 gives 30 / 2.0 /
        // 1.5 = 10.
        float mFontScale = mContext.getResources().getConfiguration().fontScale;
        g_2.e_2 textTextStyle = new g_2.e_2.a_2()
                .b(mContext.getResources().getDimension(R.dimen.tile_buds_control_name_text_size)
                        / (mContext.getResources().getDisplayMetrics().density) / mFontScale).a();
        // The text is the same in every branch and only the color differs. The normal color needs
        // a state of 1 to 4 and an exact "connected" string. Everything else uses the alpha color.
        switch (mPreviousState) {
            case 3:
            case 1:
            case 2:
            case 4:
                if (mPreviousWelmeBexData.getConnectionState().equals("connected")) {
                    holderBuilder.a(
                            new u_2.a_2()
                                    .b(new n_2.a_2().c(textTextStyle)
                                            .b(BudsConnectionHelper.getColor(mContext,
                                                    R.color.tile_control_name_color))
                                            .a())
                                    .c(getControlText(BudsConnectionHelper.sIconBackgroundResId,
                                            BudsConnectionHelper.sIconResId))
                                    .a());
                } else {
                    holderBuilder.a(
                            new u_2.a_2()
                                    .b(new n_2.a_2().c(textTextStyle).b(
                                            BudsConnectionHelper.getColor(mContext,
                                                    R.color.tile_control_name_alpha_color))
                                            .a())
                                    .c(getControlText(BudsConnectionHelper.sIconBackgroundResId,
                                            BudsConnectionHelper.sIconResId))
                                    .a());
                }
                break;

            default:
                holderBuilder.a(
                        new u_2.a_2()
                                .b(new n_2.a_2().c(textTextStyle)
                                        .b(BudsConnectionHelper
                                                .getColor(mContext,
                                                        R.color.tile_control_name_alpha_color))
                                        .a())
                                .c(getControlText(BudsConnectionHelper.sIconBackgroundResId,
                                        BudsConnectionHelper.sIconResId))
                                .a());
                break;
        }
        holderBuilder.d(2)
                .c(2)
                .e(2)
                .b();

        textBoxBuilder.a(holderBuilder.b());

        return textBoxBuilder.b();
    }

    /**
     * Same as the left area, but with the middle icon. It replaces the left area for models 5 to
     * 7.
     */
    public final q_2 buildMidControlArea() {
        m_2.a_2 builder = new m_2.a_2();
        builder.f(BudsConnectionHelper
                        .getDp(mContext, R.dimen.tile_control_element_area_width))
                .c(BudsConnectionHelper.getDp(mContext,
                        R.dimen.tile_control_element_area_height))
                .a(BudsConnectionHelper.buildMidControlIcon(mContext, mPreviousWelmeBexData))
                .a(BudsConnectionHelper
                        .buildSpacer(mContext, 0,
                                R.dimen.tile_control_element_middle_padding))
                .a(buildControlNameElement());

        if (AccessibilityUtils.isAccessibilityEnabled(mContext)) {
            return buildAccessibilityAction(builder,
                    BudsConnectionHelper.sIconBackgroundResId,
                    BudsConnectionHelper.sIconResId).b();
        } else {
            return builder.b();
        }
    }

    /**
     * Update Tile view.
     *
     * @param currentState current connection state
     * @param welmeBexData current buds information data
     */
    public q_2 updateTileView(int currentState, WelmeBexData welmeBexData) {
        Log.d("BUDS_CONTROLLER_BudsTileQuickControlLayoutElement", "updateTileView()");
        // Stored before any builder runs, since all of them read these fields.
        mPreviousState = currentState;
        mPreviousWelmeBexData = welmeBexData;

        r_2.a_2 rowBuilder = new r_2.a_2();

        // Children go right area, divider, then the middle or left area.
        rowBuilder.d(BudsConnectionHelper
                .getDp(mContext, R.dimen.tile_control_area_width))
                .c(BudsConnectionHelper.getDp(mContext,
                        R.dimen.tile_control_area_height))
                .a(buildRightControlArea())
                .a(buildDivider());

        // Models 5 to 7 use the middle control area
        if (mPreviousWelmeBexData.getModel() >= 5
                && mPreviousWelmeBexData.getModel() <= 7) {
            rowBuilder.a(buildMidControlArea());
        } else {
            rowBuilder.a(buildLeftControlArea());
        }

        return rowBuilder.b();
    }

}
