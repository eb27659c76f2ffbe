// Stand-in for the outside ZAW SDK, which no registry serves: the result of a sign-in.
package com.zawsdk.model;

public class LoginMessageinfo {
    private final String result, msg, time, uid;

    public LoginMessageinfo(String result, String msg, String time, String uid) {
        this.result = result;
        this.msg = msg;
        this.time = time;
        this.uid = uid;
    }

    public String getResult() { return result; }
    public String getMsg() { return msg; }
    public String getTime() { return time; }
    public String getUid() { return uid; }
}
