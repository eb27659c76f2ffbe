// Stand-in for the outside ZAW SDK, which no registry serves: the listener of initInterface.
package com.zawsdk.common;

public interface InitListener {
    void Success(String msg);

    void fail(String msg);
}
