/*
 * Stand-in for the watch face complication data-source library (not served): the names the app
 * calls, with only the members it calls; plain values that a test can read.
 */
package r1;

import android.app.PendingIntent;

/**
 * Complication data: its type, text, icon and tap action.
 */
public class a_2 {
    private final c_2 type;
    private final m_2 text;
    private final i_2 icon;
    private final PendingIntent tapAction;

    a_2(c_2 type, m_2 text, i_2 icon, PendingIntent tapAction) {
        this.type = type;
        this.text = text;
        this.icon = icon;
        this.tapAction = tapAction;
    }

    public c_2 getType() {
        return type;
    }

    public m_2 getText() {
        return text;
    }

    public i_2 getIcon() {
        return icon;
    }

    public PendingIntent getTapAction() {
        return tapAction;
    }
}
