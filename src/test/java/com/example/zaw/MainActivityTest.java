/*
 * Robolectric tests that launch MainActivity as the launcher would, tap its buttons or send it
 * keys and lifecycle calls, and then check what came out: the newest log message under the tag
 * "zaw", the messages under the tag "ZAWSDK", the latest toast, or the latest dialog. Each test
 * starts its own activity, so the sign-in order a test needs (init, then login, then pay) is set
 * up inside that test.
 */
package com.example.zaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Starts the app as the launcher does, through the manifest's MAIN / LAUNCHER intent. */
    private static ActivityController<MainActivity> start() {
        // The launch intent is resolved from the package manager, so the manifest must declare
        // MainActivity with MAIN / LAUNCHER; otherwise intent is null and the next line throws.
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup() drives the activity through create, start and resume, so the buttons are laid
        // out and shown before any test touches them.
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    private static String lastLog(String tag) {
        // Gives null when nothing was logged under the tag, which the tests read as "the click did
        // nothing"; otherwise it gives the newest message.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    @Test
    public void launchShowsFiveButtonsWithTheirWords() {
        MainActivity activity = start().get();
        Button[] buttons = {activity.mBtninit, activity.mBtnlogin, activity.mBtninfo, activity.mBtnpay,
                activity.mBtnexit};
        // The labels are matched to the buttons by index, so both arrays must keep the same order.
        String[] words = {"初始化", "登录", "提交角色数据", "充值", "退出"};
        for (int i = 0; i < buttons.length; i++) {
            assertTrue(buttons[i].isShown());
            assertEquals(words[i], buttons[i].getText().toString());
        }
    }

    @Test
    public void initLogsSuccess() {
        start().get().mBtninit.performClick();
        assertEquals("初始化成功appid 0", lastLog("zaw"));
    }

    @Test
    public void loginNeedsInitAndANewLoginSignsThePreviousUserOut() {
        MainActivity activity = start().get();
        activity.mBtnlogin.performClick();
        // A login before init must leave no "zaw" log at all, not a failure message.
        assertNull(lastLog("zaw"));
        activity.mBtninit.performClick();
        activity.mBtnlogin.performClick();
        String first = lastLog("zaw");
        // The pipes are escaped because they are literal separators, and uid\S+ runs to the end of
        // the message, so nothing may follow the uid.
        assertTrue(first, first.matches("登录结果:success\\|msg.+\\|time\\d+\\|uid\\S+"));
        // The added 4 skips the four characters of "|uid": "…|uidguest1" gives "guest1".
        String uid = first.substring(first.indexOf("|uid") + 4);
        activity.mBtnlogin.performClick();
        // The second login must sign the first user out, and the toast carries that user's uid
        // followed by "登出".
        assertEquals(uid + "登出", ShadowToast.getTextOfLatestToast());
        assertNotEquals(first, lastLog("zaw"));
    }

    @Test
    public void roleDataReachesTheSdk() {
        start().get().mBtninfo.performClick();
        assertEquals("setExtData [enterServer, 11, 王者, 99, 1, 1区, 80, 8, 逍遥, 21322222, 54456588]",
                lastLog("ZAWSDK"));
    }

    @Test
    public void paymentNeedsASignedInUserAndIsNeverPaid() {
        MainActivity activity = start().get();
        activity.mBtnpay.performClick();
        // Paying before anyone has signed in must log nothing.
        assertNull(lastLog("zaw"));
        activity.mBtninit.performClick();
        activity.mBtnlogin.performClick();
        activity.mBtnpay.performClick();
        assertTrue(lastLog("zaw"), lastLog("zaw").matches("充值界面关闭订单\\d+ 金额1 元宝 未支付"));
    }

    @Test
    public void exitButtonAndBackKeyAskToConfirmAndCancelKeepsTheAppRunning() {
        MainActivity activity = start().get();
        activity.mBtnexit.performClick();
        cancelExit(activity);
        // true means the back key was consumed, and the key brings up the same exit dialog as the
        // button.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        cancelExit(activity);
    }

    private static void cancelExit(MainActivity activity) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button is the cancel choice, so this path must leave the activity running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the work that the click posted to the main looper before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void lifecycleResultAndNewIntentReachTheSdk() {
        ActivityController<MainActivity> controller = start();
        controller.get().onActivityResult(1, 2, null);
        // newIntent is delivered from the resumed state, and destroy ends the run so that
        // onDestroy is logged.
        controller.pause().stop().restart().start().resume().newIntent(new Intent()).pause().stop().destroy();
        List<String> calls = ShadowLog.getLogsForTag("ZAWSDK").stream().map(log -> log.msg).toList();
        // containsAll checks only that each call was logged at least once; it does not check their
        // order or how often they occur.
        assertTrue(calls.toString(), calls.containsAll(List.of("onCreate", "onStart", "onResume",
                "onActivityResult 1 2", "onPause", "onStop", "onRestart", "onNewIntent", "onDestroy")));
    }
}
