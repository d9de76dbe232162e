// Stand-in for the host app's user (not part of this project).
package org.telegram.messenger;

public class User {

    public final String firstName;
    public final String lastName;

    public User(String firstName, String lastName) {
        this.firstName = firstName;
        this.lastName = lastName;
    }
}
