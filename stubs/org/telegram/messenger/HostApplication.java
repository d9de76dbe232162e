// Stand-in for the host app's application class (not part of this project): keeps the app context.
package org.telegram.messenger;

import android.app.Application;
import android.content.Context;

public class HostApplication extends Application {

    public static Context applicationContext;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext = this;
    }
}
