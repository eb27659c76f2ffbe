// Stand-in for the outside ZAW SDK, which no registry serves: the listener of login and payment results.
package com.zawsdk.common;

public class ApiListenerInfo {
    public void onSuccess(Object obj) {
    }
}
