package buds.tile;

import android.content.Context;
import android.util.Log;

import com.samsung.android.watch.budscontroller.R;
import com.samsung.android.watch.budscontroller.ui.main.BudsActivity;

import app.session.a0_2;
import app.session.b0_2;
import app.session.b_2;
import app.session.c_2;
import app.session.e_2;
import app.session.g_2;
import app.session.l_2;
import app.session.m_2;
import app.session.n_2;
import app.session.o_2;
import app.session.q_2;
import app.session.w_2;
import app.session.x_2;
import app.session.y_2;
import app.session.z_2;
import util.BudsConnectionHelper;

/**
 * Tile require permission tile layout.
 */
public class RequirePermissionTileLayout {

    public Context mContext;
    /**
     * Assigned only in updateTileView. It must be set before buildLayout reads it through the
     * guide text.
     */
    public g_2.e_2 mGuideTextTextStyle;
    /**
     * Assigned only in updateTileView. It styles both the title and the allow text.
     */
    public g_2.e_2 mTitleTextStyle;

    /**
     * Constructor.
     *
     * @param context context
     */
    public RequirePermissionTileLayout(Context context) {
        mContext = context;
    }

    /**
     * Same icon name and size resource as the no-connection tile.
     */
    public final q_2 buildIcon() {
        g_2.b_2 iconSize = BudsConnectionHelper
                .getDp(mContext, R.dimen.tile_no_connection_icon_size);

        return new o_2.a_2()
                .d("connect_app_icon")
                .b(iconSize)
                .e(iconSize)
                .a();
    }

    /**
     * The 36, 92 and 18 values are literals rather than dimension resources. The button repeats
     * the root's BudsActivity and package entry under "budsTile" and has its own "allow"
     * description. Its description and color come from the context argument, while the package
     * name comes from mContext.
     */
    public final q_2 buildPermissionButton(Context context) {
        m_2.a_2 entireBuiler = new m_2.a_2();
        return entireBuiler.a(new l_2.a_2()
                .c(BudsConnectionHelper.dp(36.0f))
                .g(BudsConnectionHelper.dp(92.0f))
                .a(buildAllowText())
                .e(new a0_2.a_2()
                        .c(new y_2.a_2().b("budsTile")
                                .c(new c_2.a_2().b(new b_2.a_2()
                                        .b(BudsActivity.class.getName())
                                        .c(mContext.getPackageName())
                                        .a()).a())
                                .a()).d(new b0_2
                                .a_2()
                                .b(context.getString(R.string.allow))
                                .a())
                        .b(new x_2.a_2().c(new z_2.a_2()
                                .b(BudsConnectionHelper.dp(18.0f))
                                .a())
                                .b(new e_2.a_2()
                                        .b(context.getResources().getColor(
                                                R.color.tile_button_bg_color))
                                        .a())
                                .a())
                        .a())
                .b())
                .b();
    }

    /**
     * The visible text and the accessibility text both come from the allow string.
     */
    public final q_2 buildAllowText() {
        return new w_2.a_2()
                .b(new n_2.a_2().c(mTitleTextStyle).b(BudsConnectionHelper
                        .getColor(mContext, R.color.tile_no_connect_guide_text_color)).a())
                .c(1)
                .f(mContext.getString(R.string.allow))
                .d(new a0_2.a_2().d(new b0_2
                        .a_2().b(mContext.getString(R.string.allow)).a()).a()).a();
    }

    /**
     * The visible text and the accessibility text both come from the tap-to-allow string.
     */
    public final q_2 buildTapToAllowText() {
        return new w_2.a_2()
                .b(new n_2.a_2().c(mGuideTextTextStyle).b(BudsConnectionHelper
                        .getColor(mContext, R.color.tile_no_connect_guide_text_color)).a())
                .c(2)
                .f(mContext.getString(R.string.tap_to_allow_permissions))
                .d(new a0_2.a_2().d(new b0_2
                        .a_2().b(mContext.getString(R.string.tap_to_allow_permissions)).a()).a()).a();
    }

    /**
     * Box sized by the require-permission guide dimensions, holding the tap-to-allow text.
     */
    public final q_2 buildTileBoxGuideText() {
        return new l_2.a_2()
                .g(BudsConnectionHelper.getDp(mContext,
                        R.dimen.tile_require_permission_guide_text_width))
                .c(BudsConnectionHelper.getDp(mContext,
                        R.dimen.tile_require_permission_guide_text_height))
                .d(2)
                .f(2)
                .a(buildTapToAllowText())
                .b();
    }

    /**
     * Children in order: top spacer, icon, spacer, title, guide, spacer reusing the icon-below
     * padding, then the permission button. Title and guide have no spacer between them.
     */
    public final q_2 buildLayout() {
        return new m_2.a_2()
                .f(g_2.a())
                .c(g_2.a())
                .a(BudsConnectionHelper.buildSpacer(mContext,
                        0, R.dimen.tile_no_connection_top_padding))
                .a(buildIcon())
                .a(BudsConnectionHelper.buildSpacer(mContext,
                        0, R.dimen.tile_no_connection_icon_below_padding))
                .a(buildTitleBox())
                .a(buildTileBoxGuideText())
                .a(BudsConnectionHelper.buildSpacer(mContext,
                        0, R.dimen.tile_no_connection_icon_below_padding))
                .a(buildPermissionButton(mContext))
                .e(new a0_2.a_2()
                        .c(new y_2.a_2().b("budsTile")
                                .c(new c_2.a_2()
                                        .b(new b_2.a_2().b(BudsActivity.class.getName())
                                                .c(mContext.getPackageName())
                                                .a()).a()).a()).a())
                .b();
    }

    /**
     * The app name is both the visible title and its accessibility text.
     */
    public final q_2 buildTitleTextView() {
        return new w_2.a_2()
                .b(new n_2.a_2().c(mTitleTextStyle).b(BudsConnectionHelper
                        .getColor(mContext, R.color.tile_no_connect_guide_text_color)).a())
                .c(1)
                .f(mContext.getString(R.string.app_name))
                .d(new a0_2.a_2().d(new b0_2
                        .a_2().b(mContext.getString(R.string.app_name)).a()).a()).a();
    }

    /**
     * Box sized by the title dimensions, holding the title text.
     */
    public final q_2 buildTitleBox() {
        return new l_2.a_2()
                .g(BudsConnectionHelper.getDp(mContext, R.dimen.tile_title_width))
                .c(BudsConnectionHelper.getDp(mContext, R.dimen.tile_title_height))
                .d(2)
                .f(2)
                .a(buildTitleTextView())
                .b();
    }

    /**
     * Update Tile view.
     */
    public q_2 updateTileView() {
        Log.d("BUDS_CONTROLLER_BudsTileRequirePermissionLayoutElement", "updateTileView()");

        // Both styles must be set before buildLayout. A scale of 1.1 or more uses the guide
        // large-scale style for both the title and the guide.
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
        return buildLayout();
    }
}
