// Stand-in for the outside ZAW SDK, which no registry serves: the listener of the exit confirm dialog.
package com.zawsdk.common;

public interface ExitListener {
    void ExitSuccess(String msg);

    void fail(String msg);
}
