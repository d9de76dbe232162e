// Stand-in for the host app's shadow spacer cell (not part of this project).
package org.telegram.ui.Cells;

import android.content.Context;
import android.view.View;

import org.telegram.messenger.AndroidUtilities;

public class e5_2 extends View {

    public e5_2(Context context) {
        super(context);
        setMinimumHeight(AndroidUtilities.dp(12));
    }
}
