// Stand-in for the host app's action bar (not part of this project): a back button with its image
// and a word, and the title; a tap on back calls the item-click callback with id -1.
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;

public class f_2 extends LinearLayout {

    public static class i_2 {
        public void b(int id) {
        }
    }

    public final TextView backButton;
    public final TextView titleView;
    public boolean allowOverlayTitle = true;
    public boolean occupyStatusBar = true;
    private i_2 actionBarMenuOnItemClick;

    public f_2(Context context) {
        super(context);
        setBackgroundColor(0xff3a6ea5);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(AndroidUtilities.dp(56));
        backButton = new TextView(context);
        // The word is added in this stub; the host app's back button shows only its image.
        backButton.setText("Back");
        backButton.setTextColor(Color.WHITE);
        backButton.setCompoundDrawablePadding(AndroidUtilities.dp(4));
        backButton.setPadding(AndroidUtilities.dp(12), 0, AndroidUtilities.dp(12), 0);
        backButton.setGravity(Gravity.CENTER_VERTICAL);
        backButton.setOnClickListener(view -> {
            if (actionBarMenuOnItemClick != null) {
                actionBarMenuOnItemClick.b(-1);
            }
        });
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, AndroidUtilities.dp(56)));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        addView(titleView);
    }

    public void setBackButtonImage(int resId) {
        backButton.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setAllowOverlayTitle(boolean allow) {
        allowOverlayTitle = allow;
    }

    /**
     * Only stored here; the host app's action bar adds the status bar's height above itself when
     * this is true.
     */
    public void setOccupyStatusBar(boolean occupy) {
        occupyStatusBar = occupy;
    }

    public void setActionBarMenuOnItemClick(i_2 listener) {
        actionBarMenuOnItemClick = listener;
    }
}
