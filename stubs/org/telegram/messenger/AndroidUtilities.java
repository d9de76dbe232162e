// Stand-in for the host app's AndroidUtilities (not part of this project).
package org.telegram.messenger;

import android.content.res.Configuration;

public class AndroidUtilities {

    public static int dp(float value) {
        return (int) Math.ceil(value * HostApplication.applicationContext.getResources().getDisplayMetrics().density);
    }

    public static boolean isTablet() {
        Configuration configuration = HostApplication.applicationContext.getResources().getConfiguration();
        return configuration.smallestScreenWidthDp >= 600;
    }
}
