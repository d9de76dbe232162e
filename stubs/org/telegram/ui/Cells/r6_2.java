// Stand-in for the host app's text cell (not part of this project).
package org.telegram.ui.Cells;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.ui.ActionBar.i4_2;

public class r6_2 extends TextView {

    public r6_2(Context context) {
        super(context);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        setMinHeight(AndroidUtilities.dp(50));
        setPadding(AndroidUtilities.dp(21), AndroidUtilities.dp(14), AndroidUtilities.dp(21), AndroidUtilities.dp(14));
    }

    /** Colours the icon and the text with the theme keys' colours. */
    public void d(int iconKey, int textKey) {
        setCompoundDrawableTintList(android.content.res.ColorStateList.valueOf(i4_2.C1(iconKey)));
        setTextColor(i4_2.C1(textKey));
    }
}
