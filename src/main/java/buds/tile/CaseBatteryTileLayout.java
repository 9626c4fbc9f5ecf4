/*
 * Builds the single text element for the charging-case battery on the tile. buildCaseBatteryTile
 * chooses the text size from the font scale itself and stores the snapshot. It shows the case
 * level only when that level lies between 0 and 100 inclusive; otherwise both the text and the
 * description are empty.
 */
package buds.tile;

import android.content.Context;

import com.samsung.android.watch.budscontroller.R;

import app.buds.WelmeBexData;
import app.session.Modifiers;
import app.session.Semantics;
import app.session.Dimension;
import app.session.FontStyle;
import app.session.LayoutElement;
import app.session.Text;
import util.BudsConnectionHelper;

/**
 * Create Tile case battery layout.
 */
public class CaseBatteryTileLayout {

    public Context mContext;
    public WelmeBexData mPreviousWelmeBexData;
    public Dimension.SpProp mTextStyle;
    public float mFontScale;

    /**
     * Constructor.
     *
     * @param context context
     */
    public CaseBatteryTileLayout(Context context) {
        mContext = context;
    }

    /**
     * Get formatted String.
     *
     * @param batteryValue to be formatted into String
     * @param resId        String resource Id. of formatting String
     */
    public final String getFormattedString(int batteryValue, int resId) {
        return String.format(mContext.getResources().getString(resId), batteryValue);
    }

    public final String getFormattedCaseBatteryString(int batteryValue,
            int thresholdResId, int percentResId) {
        // Joins the case label and the formatted percent with one space. For level 45 this gives
        // the case_battery string, a space, then integrated_and_case_battery filled with 45.
        return mContext.getString(thresholdResId) + " "
                + getFormattedString(batteryValue, percentResId);
    }

    /**
     * Build case battery text element.
     *
     * @param welmeBexData current buds information data
     */
    public LayoutElement buildCaseBatteryTile(WelmeBexData welmeBexData) {

        // The style is computed here on each build, so no separate update call is needed before
        // this method.
        mFontScale = mContext.getResources().getConfiguration().fontScale;

        if (mFontScale >= 1.1f) {
            mTextStyle = BudsConnectionHelper.getFontStyleForLargeScale(mContext,
                    R.dimen.tile_buds_battery_text_size);
        } else {
            mTextStyle = BudsConnectionHelper.getFontStyle(mContext,
                    R.dimen.tile_buds_battery_text_size);
        }

        mPreviousWelmeBexData = welmeBexData;
        StringBuilder strBatteryText = new StringBuilder();
        StringBuilder strAccessibilityText = new StringBuilder();
        // 0 is accepted here, so a level of 0 is shown as such, while values such as -1 or 101
        // leave both strings empty.
        if (mPreviousWelmeBexData.getBatteryCase() >= 0
                && mPreviousWelmeBexData.getBatteryCase() <= 100) {
            strBatteryText.append(getFormattedCaseBatteryString(mPreviousWelmeBexData
                    .getBatteryCase(), R.string.case_battery,
                    R.string.integrated_and_case_battery));
            // The description speaks only the percent, without the case label shown on screen.
            strAccessibilityText.append(getFormattedString(
                    mPreviousWelmeBexData.getBatteryCase(),
                    R.string.accessibility_battery_percent));
        }
        return new Text.Builder()
                .setFontStyle(new FontStyle.Builder().setSize(mTextStyle).setColor(BudsConnectionHelper
                        .getColor(mContext, R.color.tile_buds_battery_color)).build())
                .setText(strBatteryText.toString())
                .setModifiers(new Modifiers.Builder().setSemantics(new Semantics
                        .Builder().setContentDescription(strAccessibilityText.toString()).build()).build()).build();
    }

}
