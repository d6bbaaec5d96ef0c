/*
 * parseColor trims surrounding spaces before parsing, so " #FF0000 " is accepted.
 */
package runtime;

import android.graphics.Color;

/** Parses values given in the app's properties. */
public final class ValueParser {

    private ValueParser() {
    }

    /** A colour as #RRGGBB, #AARRGGBB or a colour name; black when it can't be read. */
    public static int parseColor(String value) {
        try {
            return Color.parseColor(value.trim());
        } catch (RuntimeException e) {
            return Color.BLACK;
        }
    }
}
