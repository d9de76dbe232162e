// Stand-in for the host app's theme (not part of this project): a colour for each key, drawables
// tinted with a key's colour, and the current holiday.
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.Calendar;

public class i4_2 {

    /** Keys: screen background, cell background, divider shadow, text and icons. */
    public static final int K6 = 0;
    public static final int O5 = 1;
    public static final int L6 = 2;
    public static final int a6 = 3;
    /**
     * Fixed colours here; the host app's theme takes them from the theme in use.
     */
    private static final int[] colors = {0xfff0f0f0, 0xffffffff, 0xffd9d9d9, 0xff222222};

    /** The cached holiday time and drawable of the drawer; reset to pick the holiday look again. */
    public static long x1;
    public static Drawable k1;

    public static int C1(int key) {
        return colors[key];
    }

    public static Drawable u2(Context context, int resId, int key) {
        Drawable drawable = context.getDrawable(resId).mutate();
        drawable.setTint(C1(key));
        return drawable;
    }

    /** 0 in the New Year season (December 20 to January 10), -1 outside the holidays. */
    public static int R1() {
        Calendar today = Calendar.getInstance();
        int month = today.get(Calendar.MONTH);
        int day = today.get(Calendar.DAY_OF_MONTH);
        if (month == Calendar.DECEMBER && day >= 20 || month == Calendar.JANUARY && day <= 10) {
            return 0;
        }
        return -1;
    }
}
