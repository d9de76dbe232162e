// Stand-in for the host app's LocaleController (not part of this project): strings come from the
// app's resources.
package org.telegram.messenger;

public class LocaleController {

    public static String getString(String key, int res) {
        // Ignores the key; the host app's LocaleController looks it up in language packs first.
        return HostApplication.applicationContext.getString(res);
    }
}
