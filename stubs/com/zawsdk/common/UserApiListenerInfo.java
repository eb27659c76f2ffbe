// Stand-in for the outside ZAW SDK, which no registry serves: the listener told when a user is signed out.
package com.zawsdk.common;

public class UserApiListenerInfo {
    public void onLogout(Object obj) {
    }
}
