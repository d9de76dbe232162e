// Stand-in for the host app's UserConfig (not part of this project): holds the signed-in user of
// an account.
package org.telegram.messenger;

import java.util.HashMap;
import java.util.Map;

public class UserConfig {

    private static final Map<Integer, UserConfig> instances = new HashMap<>();
    private User currentUser;

    public static UserConfig getInstance(int account) {
        return instances.computeIfAbsent(account, key -> new UserConfig());
    }

    public User getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(User user) {
        currentUser = user;
    }
}
