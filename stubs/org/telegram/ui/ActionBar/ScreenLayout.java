// Stand-in for the host app's layout that shows screens (not part of this project): it keeps the
// presented screens and shows the last one, its action bar above its view.
package org.telegram.ui.ActionBar;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ScreenLayout extends FrameLayout {

    private final List<u1_2> screens = new ArrayList<>();

    public ScreenLayout(Context context) {
        super(context);
    }

    public void presentFragment(u1_2 screen) {
        screen.f_3 = this;
        screen.g = new f_2(getContext());
        screen.i2();
        screens.add(screen);
        show(screen);
        screen.p2();
    }

    public void closeScreen(u1_2 screen) {
        screens.remove(screen);
        if (screens.isEmpty()) {
            removeAllViews();
            ((Activity) getContext()).finish();
        } else {
            u1_2 last = screens.get(screens.size() - 1);
            show(last);
            last.p2();
        }
    }

    /** Builds the views of the screens again. */
    public void u(boolean last, boolean showLastAfter) {
        for (u1_2 screen : screens) {
            screen.e = null;
        }
        if (!screens.isEmpty()) {
            show(screens.get(screens.size() - 1));
        }
    }

    private void show(u1_2 screen) {
        if (screen.e == null) {
            screen.e = screen.U0(getContext());
        }
        detach(screen.g);
        detach(screen.e);
        removeAllViews();
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(screen.g, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        page.addView(screen.e, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(page);
    }

    private static void detach(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
