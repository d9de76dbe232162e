/*
 * Signs the example user in on account 0, then makes a ScreenLayout the whole content view and
 * presents the Drawer Menu fragment on it, so the activity opens straight into that screen.
 */
package example;

import android.app.Activity;
import android.os.Bundle;

import app.drawermenu.DrawerMenuFragment;

import org.telegram.messenger.User;
import org.telegram.messenger.UserConfig;
import org.telegram.ui.ActionBar.ScreenLayout;

/** The host's part: signs in an example user and presents the Drawer Menu screen. */
public class ExampleActivity extends Activity {

    public ScreenLayout screenLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done before the fragment is presented, so the user is already in place when the screen
        // first builds.
        UserConfig.getInstance(0).setCurrentUser(new User("Alex", "Morgan"));
        screenLayout = new ScreenLayout(this);
        setContentView(screenLayout);
        screenLayout.presentFragment(new DrawerMenuFragment());
    }
}
