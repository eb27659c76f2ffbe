// Stand-in for the outside ZAW game-platform SDK, a sign-in and billing service that no registry
// serves: guest sign-in on this device, billing that always answers unpaid, and a log of each call.
package com.zawsdk.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zawsdk.model.LoginMessageinfo;
import com.zawsdk.model.PaymentInfo;

import java.util.Arrays;

public class ZAWSDK {
    private static final String TAG = "ZAWSDK";
    private static boolean ready;
    private static UserApiListenerInfo userListener;
    private static String uid;
    private static int signIns;

    /** The SDK starts afresh with its host activity: not initialised, nobody signed in. */
    public static void onCreate(Activity activity) {
        ready = false;
        uid = null;
        Log.i(TAG, "onCreate");
    }

    public static void initInterface(Context context, int appid, String appkey, InitListener listener) {
        ready = true;
        listener.Success("appid " + appid);
    }

    public static void setUserListener(UserApiListenerInfo listener) {
        userListener = listener;
    }

    public static void login(Context context, int appid, String appkey, ApiListenerInfo listener) {
        if (!ready) {
            listener.onSuccess(null);
            return;
        }
        if (uid != null && userListener != null) {
            userListener.onLogout(uid);
        }
        uid = "guest" + ++signIns;
        listener.onSuccess(new LoginMessageinfo("success", "guest sign-in",
                String.valueOf(System.currentTimeMillis()), uid));
    }

    public static void setExtData(Context context, String... roleData) {
        Log.i(TAG, "setExtData " + Arrays.toString(roleData));
    }

    public static void payment(Context context, PaymentInfo info, ApiListenerInfo listener) {
        if (uid == null) {
            listener.onSuccess(null);
            return;
        }
        // The recharge screen closes at once: billing here never takes a payment.
        listener.onSuccess("订单" + info.getBillno() + " 金额" + info.getAmount() + " "
                + info.getSubject() + " 未支付");
    }

    public static void exit(Activity activity, ExitListener listener) {
        new AlertDialog.Builder(activity).setMessage("确定退出游戏？")
                .setPositiveButton("退出", (dialog, which) -> listener.ExitSuccess("exit"))
                .setNegativeButton("取消", (dialog, which) -> listener.fail("cancel"))
                .show();
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public static void onNewIntent(Intent intent) { Log.i(TAG, "onNewIntent"); }
    public static void onDestroy(Activity activity) { Log.i(TAG, "onDestroy"); }
    public static void onPause(Activity activity) { Log.i(TAG, "onPause"); }
    public static void onStart(Activity activity) { Log.i(TAG, "onStart"); }
    public static void onRestart(Activity activity) { Log.i(TAG, "onRestart"); }
    public static void onResume(Activity activity) { Log.i(TAG, "onResume"); }
    public static void onStop(Activity activity) { Log.i(TAG, "onStop"); }
}
