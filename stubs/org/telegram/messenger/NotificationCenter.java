// Stand-in for the host app's NotificationCenter (not part of this project): delivers a posted id
// to the observers of the account.
package org.telegram.messenger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationCenter {

    public static final int mainUserInfoChanged = 1;

    public interface Observer {
        void onNotification(int id);
    }

    private static final Map<Integer, NotificationCenter> instances = new HashMap<>();
    private final List<Observer> observers = new ArrayList<>();

    public static NotificationCenter getInstance(int account) {
        return instances.computeIfAbsent(account, key -> new NotificationCenter());
    }

    public void addObserver(Observer observer) {
        observers.add(observer);
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    /**
     * Every observer gets every id here; the host app's NotificationCenter sends an id only to
     * observers added for it.
     */
    public void postNotificationName(int id) {
        for (Observer observer : new ArrayList<>(observers)) {
            observer.onNotification(id);
        }
    }
}
