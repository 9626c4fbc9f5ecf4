/*
 * Builds the single text element shown on the earbuds battery tile from a WelmeBexData snapshot.
 * updateTileView picks the text size from the device font scale and stores it in mTextStyle. It
 * then calls buildBatteryTileView only for connection states 1 to 4 with a "connected" status, and
 * buildDisconnectedTileView in every other case. Both builders read mTextStyle and overwrite
 * mPreviousWelmeBexData, so updateTileView has to run first for the size to be set. The visible
 * text and the content description are assembled side by side from different string resources.
 */
package buds.tile;

import android.content.Context;
import android.util.Log;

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
 * Create Tile battery layout.
 */
public class BudsTileBatteryLayout {
    /**
     * Supplies resources and colours to every builder; it is set once, in the constructor.
     */
    public Context mContext;
    /**
     * Holds the last snapshot passed in. updateTileView fills it only while it is still null, and
     * both build methods replace it.
     */
    public WelmeBexData mPreviousWelmeBexData;
    /**
     * Text size chosen by updateTileView; it stays null until that method has run.
     */
    public Dimension.SpProp mTextStyle;
    /**
     * Device font scale, read again on each updateTileView; a value of 1.1 or more selects the
     * large-scale style.
     */
    public float mFontScale;

    /**
     * Constructor.
     *
     * @param context context
     */
    public BudsTileBatteryLayout(Context context) {
        mContext = context;
    }

    /**
     * Get formatted String.
     *
     * @param batteryValue to be formatted into String
     * @param resId        String resource Id. of formatting String
     */
    public final String getFormattedString(int batteryValue, int resId) {
        // Looks up the pattern and fills in the value with String.format in the default locale. A
        // pattern that does not take one integer throws IllegalFormatException.
        return String.format(mContext.getResources().getString(resId), batteryValue);
    }

    /**
     * Get formatted String, inserts two different values
     *
     * @param batteryValueLeft  left buds's battery value
     * @param batteryValueRight right buds's battery value
     * @param resId             String resource Id. of formatting String
     */
    public final String getFormattedString(int batteryValueLeft,
            int batteryValueRight, int resId) {
        // Works like the single-value overload but fills two placeholders, the left value first
        // and the right value second.
        return String.format(mContext.getResources().getString(resId),
                batteryValueLeft, batteryValueRight);
    }

    /**
     * Picks one of four cases in order of priority: integrated level, left bud, right bud only,
     * nothing. Any integrated value other than -1 wins even when it is out of range, and then the
     * tile shows nothing rather than falling back to the per-bud values. For example, integrated
     * 80 gives the left_and_right_battery text for 80. Integrated -1 with left 70 and right 0
     * gives the left_battery text and the "right disconnected" description. Integrated 0 gives
     * empty text.
     */
    public final LayoutElement buildBatteryTileView(WelmeBexData welmeBexData) {
        mPreviousWelmeBexData = welmeBexData;
        StringBuilder strBatteryText = new StringBuilder();
        StringBuilder strAccessibilityText = new StringBuilder();
        if (mPreviousWelmeBexData.getBatteryIntegrated() != -1) {
            // Only 1 to 100 counts as valid, so 0 is handled like an unknown level.
            if (mPreviousWelmeBexData.getBatteryIntegrated() > 0
                    && mPreviousWelmeBexData.getBatteryIntegrated() <= 100) {
                strBatteryText.append(getFormattedString(
                        mPreviousWelmeBexData.getBatteryIntegrated(),
                        R.string.left_and_right_battery));
                strAccessibilityText.append(
                        getFormattedString(mPreviousWelmeBexData.getBatteryIntegrated(),
                                R.string.accessibility_battery_percent));
            } else {
                // Leaves both texts empty, so the tile renders a blank label with an empty
                // description.
                strBatteryText.append("");
                strAccessibilityText.append("");
            }
        } else if (mPreviousWelmeBexData.getBatteryLeft() > 0
                && mPreviousWelmeBexData.getBatteryLeft() <= 100) {
            strBatteryText.append(getFormattedString(
                    mPreviousWelmeBexData.getBatteryLeft(), R.string.left_battery));
            // When both buds report a valid level, the point resource and the right_battery text
            // follow the left text on one line, and the description uses the two-value pattern.
            if (mPreviousWelmeBexData.getBatteryRight() > 0
                    && mPreviousWelmeBexData.getBatteryRight()
                    <= 100) {
                strBatteryText.append(getFormattedString(
                        mPreviousWelmeBexData.getBatteryLeft(), R.string.point));
                strBatteryText.append(getFormattedString(
                        mPreviousWelmeBexData.getBatteryRight(), R.string.right_battery));
                strAccessibilityText.append(getFormattedString(
                        mPreviousWelmeBexData.getBatteryLeft(),
                        mPreviousWelmeBexData.getBatteryRight(),
                        R.string.accessibility_remaining_battery_left_percent_right_percent));
            } else {
                // A right bud outside 1 to 100 is announced as disconnected, while the visible
                // text shows only the left level.
                strAccessibilityText.append(getFormattedString(
                        mPreviousWelmeBexData.getBatteryLeft(),
                        R.string.accessibility_remaining_battery_left_percent_right_disconnected));
            }
        } else if (mPreviousWelmeBexData.getBatteryRight() > 0
                && mPreviousWelmeBexData.getBatteryRight()
                <= 100) {
            // Reached only when the integrated value is -1 and the left level is outside 1 to 100.
            strBatteryText.append(getFormattedString(
                    mPreviousWelmeBexData.getBatteryRight(), R.string.right_battery));
            strAccessibilityText.append(getFormattedString(
                    mPreviousWelmeBexData.getBatteryRight(),
                    R.string.accessibility_remaining_battery_left_disconnected_right_percent));
        } else {
            strBatteryText.append("");
            strAccessibilityText.append("");
        }

        // The same font style and colour are used whether or not any text was appended; the
        // description goes into the semantics modifier.
        return new Text.Builder()
                .setFontStyle(new FontStyle.Builder().setSize(mTextStyle).setColor(BudsConnectionHelper
                        .getColor(mContext, R.color.tile_buds_battery_color)).build())
                .setText(strBatteryText.toString())
                .setModifiers(new Modifiers.Builder().setSemantics(new Semantics
                        .Builder().setContentDescription(strAccessibilityText.toString()).build()).build()).build();
    }

    /**
     * Shows the fixed disconnected string. The description joins the earbuds-status title and that
     * string with ", ". welmeBexData is stored but not otherwise read here.
     */
    public final LayoutElement buildDisconnectedTileView(WelmeBexData welmeBexData) {
        mPreviousWelmeBexData = welmeBexData;
        String strTitle = mContext.getResources()
                .getString(R.string.accessibility_earbuds_status);
        String strDisconnectedText = mContext.getResources().getString(R.string.disconnected);
        return new Text.Builder().setFontStyle(
                new FontStyle.Builder().setSize(mTextStyle).setColor(BudsConnectionHelper
                        .getColor(mContext, R.color.tile_buds_battery_color)).build())
                .setText(mContext.getResources().getString(R.string.disconnected))
                .setModifiers(new Modifiers.Builder().setSemantics(new Semantics
                        .Builder().setContentDescription(strTitle + ", " + strDisconnectedText).build()).build()).build();
    }

    /**
     * Update Tile view.
     *
     * @param currentState current connection state
     * @param welmeBexData current buds information data
     */
    public LayoutElement updateTileView(int currentState, WelmeBexData welmeBexData) {
        Log.d("BUDS_CONTROLLER_BudsTileBatteryLayoutElement", "updateTileView()");
        // Read on every update, so a change of system font size takes effect on the next refresh.
        mFontScale = mContext.getResources().getConfiguration().fontScale;

        if (mFontScale >= 1.1f) {
            mTextStyle = BudsConnectionHelper.getFontStyleForLargeScale(mContext,
                    R.dimen.tile_buds_battery_text_size);
        } else {
            mTextStyle = BudsConnectionHelper.getFontStyle(mContext,
                    R.dimen.tile_buds_battery_text_size);
        }
        // Seeds the field on the first call only; later calls leave it for the build methods to
        // overwrite.
        if (mPreviousWelmeBexData == null) {
            mPreviousWelmeBexData = welmeBexData;
        }

        // Battery levels are shown only for states 1 to 4 while connected
        if (currentState == 3
                || currentState == 1
                || currentState == 2
                || currentState == 4) {
            // This is an exact, case-sensitive match. Any other string, even in states 1 to 4,
            // gives the disconnected tile. welmeBexData and its connection state must be non-null
            // here.
            if (welmeBexData.getConnectionState().equals("connected")) {
                return buildBatteryTileView(welmeBexData);
            }
        }
        return buildDisconnectedTileView(welmeBexData);
    }
}
