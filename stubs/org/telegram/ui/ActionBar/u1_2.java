// Stand-in for the host app's screen base class (not part of this project).
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.view.View;

import org.telegram.messenger.NotificationCenter;
import org.telegram.messenger.UserConfig;

public class u1_2 {

    protected int currentAccount;
    /** The action bar, the root view and the layout that shows the screen. */
    public f_2 g;
    public View e;
    public ScreenLayout f_3;

    public View U0(Context context) {
        return e = new View(context);
    }

    public boolean i2() {
        return true;
    }

    public void p2() {
    }

    public void Z0() {
        if (f_3 != null) {
            f_3.closeScreen(this);
        }
    }

    public NotificationCenter v1() {
        return NotificationCenter.getInstance(currentAccount);
    }

    public UserConfig H1() {
        return UserConfig.getInstance(currentAccount);
    }
}
