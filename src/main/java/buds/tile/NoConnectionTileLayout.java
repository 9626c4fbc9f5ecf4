package buds.tile;

import android.content.Context;
import android.util.Log;

import com.samsung.android.watch.budscontroller.R;
import com.samsung.android.watch.budscontroller.ui.main.BudsActivity;

import app.session.a0_2;
import app.session.b0_2;
import app.session.b_2;
import app.session.c_2;
import app.session.g_2;
import app.session.l_2;
import app.session.m_2;
import app.session.n_2;
import app.session.o_2;
import app.session.q_2;
import app.session.w_2;
import app.session.y_2;
import util.BudsConnectionHelper;

/**
 * Tile Tile no connection layout.
 */
public class NoConnectionTileLayout {

    public Context mContext;
    /**
     * Assigned only in updateTileView. buildGuideTextView reads it, so build through
     * updateTileView.
     */
    public g_2.e_2 mTextStyle;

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
    public final q_2 buildIcon() {
        // The same size value is passed to both setters below.
        g_2.b_2 iconSize = BudsConnectionHelper
                .getDp(mContext, R.dimen.tile_no_connection_icon_size);

        return new o_2.a_2()
                .d("connect_app_icon")
                .b(iconSize)
                .e(iconSize)
                .a();
    }

    /**
     *Create Guide Text in No Connection Tile.
     */
    public final q_2 buildGuideTextView() {
        // The same string resource is used for the visible text and for the accessibility text.
        return new w_2.a_2()
                .b(new n_2.a_2().c(mTextStyle).b(BudsConnectionHelper
                        .getColor(mContext, R.color.tile_no_connect_guide_text_color)).a())
                .c(4)
                .f(mContext.getString(R.string.control_your_earbuds_with_your_watch))
                .d(new a0_2.a_2().d(new b0_2
                        .a_2().b(mContext.getString(R.string.control_your_earbuds_with_your_watch))
                        .a()).a()).a();
    }

    /**
     * Create Block Tile guide text view.
     * Including Tile Block height, width, alignment and child.
     */
    public final q_2 buildTileBoxGuideText() {
        return new l_2.a_2()
                .g(BudsConnectionHelper.getDp(mContext,
                        R.dimen.tile_no_connection_guide_text_width))
                .c(BudsConnectionHelper.getDp(mContext,
                        R.dimen.tile_no_connection_guide_text_height))
                .d(2)
                .f(2)
                .a(buildGuideTextView())
                .b();
    }

    /**
     * Create whole Layout of No Connection Tile view.
     */
    public final q_2 buildLayout() {

        // Children appear in call order: top spacer, icon, spacer, guide box, bottom spacer. The
        // root also carries BudsActivity's class name and this app's package name under the tag
        // "budsTile".
        return new m_2.a_2()
                .f(g_2.a())
                .c(g_2.a())
                .a(BudsConnectionHelper.buildSpacer(mContext,
                        0, R.dimen.tile_no_connection_top_padding))
                .a(buildIcon())
                .a(BudsConnectionHelper.buildSpacer(mContext,
                        0, R.dimen.tile_no_connection_icon_below_padding))
                .a(buildTileBoxGuideText())
                .a(BudsConnectionHelper.buildSpacer(mContext,
                        0, R.dimen.tile_no_connection_guide_text_below_padding))
                .e(new a0_2.a_2()
                        .c(new y_2.a_2().b("budsTile")
                                .c(new c_2.a_2()
                                        .b(new b_2.a_2().b(BudsActivity.class.getName())
                                                .c(mContext.getPackageName())
                                                .a()).a()).a()).a())
                .b();
    }

    /**
     * Update Tile view.
     */
    public q_2 updateTileView() {
        Log.d("BUDS_CONTROLLER_BudsTileNoConnectionLayoutElement", "updateTileView()");

        // The style must be set before buildLayout, which reads it through buildGuideTextView. A
        // scale of 1.1 or more uses the guide large-scale style.
        if (mContext.getResources().getConfiguration().fontScale >= 1.1f) {
            mTextStyle = BudsConnectionHelper.getFontStyleForLargeScale(mContext,
                    R.dimen.tile_no_connect_guide_text_size);
        } else {
            mTextStyle = BudsConnectionHelper.getFontStyle(mContext,
                    R.dimen.tile_no_connect_guide_text_size);
        }

        return buildLayout();
    }
}
