/*
 * A demo screen that drives a game SDK through five buttons: initialise, log in, submit role data,
 * pay and exit. Each button maps to one branch of onClick, which calls a static ZAWSDK method
 * using the shared appid and appkey fields and then logs or toasts what the callback returns. Each
 * lifecycle callback, plus activity results and new intents, is forwarded to the matching SDK
 * method after the superclass call. The back key and the exit button both go through the SDK exit
 * flow instead of closing the activity directly.
 */
package com.example.zaw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.hoodinn.hgame.R;
import com.zawsdk.common.ApiListenerInfo;
import com.zawsdk.common.ExitListener;
import com.zawsdk.common.InitListener;
import com.zawsdk.common.UserApiListenerInfo;
import com.zawsdk.common.ZAWSDK;
import com.zawsdk.model.LoginMessageinfo;
import com.zawsdk.model.PaymentInfo;

public class MainActivity extends Activity implements View.OnClickListener {
	public Button mBtninit, mBtnlogin, mBtninfo, mBtnpay, mBtnexit;
	/**
	 * appid and appkey are passed unchanged to initInterface, login and the payment info, so all
	 * three calls see the same pair.
	 */
	private int appid = 0;
	private String appkey = "YOUR_APP_KEY";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The SDK receives the activity before initView wires the buttons, so no tap can reach an
        // SDK call before this runs.
        ZAWSDK.onCreate(MainActivity.this);
        initView();

        // The logout callback shows the argument's text followed by the word for logged out as a
        // long toast.
        ZAWSDK.setUserListener(new UserApiListenerInfo() {
            public void onLogout(Object arg0) {
                super.onLogout(arg0);
                Toast.makeText(MainActivity.this, arg0.toString() + "登出", Toast.LENGTH_LONG)
                        .show();
            }


        });
    }

    /**
     * 初始化控件
     */
    private void initView() {
        mBtninit = findViewById(R.id.initbt);
        mBtnlogin = findViewById(R.id.loginbt);
        mBtninfo = findViewById(R.id.infobt);
        // The pay button id comes from a different generated R class than the other four buttons,
        // and the pay branch in onClick compares against that same class, so both references must
        // change together.
        mBtnpay = findViewById(com.csh5xmsymb.zaw.mi.R.id.paybt);
        mBtnexit = findViewById(R.id.exitbt);

        // All five buttons share this activity as their listener, and onClick tells them apart by
        // view id.
        mBtninit.setOnClickListener(this);
        mBtnlogin.setOnClickListener(this);
        mBtninfo.setOnClickListener(this);
        mBtnpay.setOnClickListener(this);
        mBtnexit.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.initbt) {
            // The init result is only logged, and nothing here blocks login or payment until
            // Success has been called.
            ZAWSDK.initInterface(this,appid,appkey, new InitListener() {
                @Override
                public void fail(String arg0) {
                    Log.i("zaw", arg0);

                }

                @Override
                public void Success(String arg0) {
                    Log.i("zaw", "初始化成功"+arg0);

                }
            });
        } else if (v.getId() == R.id.loginbt) {
            ZAWSDK.login(MainActivity.this,appid,appkey,new ApiListenerInfo() {
                @Override
                public void onSuccess(Object arg0) {
                    // A null result is ignored, and any non-null result is cast, so an object of
                    // another type would throw ClassCastException here.
                    if (arg0 != null) {
                        LoginMessageinfo loginMessageinfo = (LoginMessageinfo) arg0;
                        // 令牌与会话id不写入日志
                        Log.i("zaw", "登录结果:" + loginMessageinfo.getResult() + "|msg"
                                + loginMessageinfo.getMsg() + "|time"
                                + loginMessageinfo.getTime() + "|uid"
                                + loginMessageinfo.getUid());
                    }
                }

            });
        } else if (v.getId() == R.id.infobt) {
            // 向SDK提交角色数据
            ZAWSDK.setExtData(MainActivity.this, "enterServer", "11", "王者",
                    "99", "1", "1区", "80", "8", "逍遥", "21322222", "54456588");

        } else if (v.getId()==com.csh5xmsymb.zaw.mi.R.id.paybt){
            PaymentInfo paymentInfo=new PaymentInfo();

            // 游戏方申请平台时分配的appid
            paymentInfo. setAppid(appid);
            paymentInfo. setAppKey(appkey);
            // 交易单号
            paymentInfo. setBillno(System.currentTimeMillis()+"");
            // 透传应用的自定义参数
            paymentInfo. setExtrainfo(System.currentTimeMillis()+"");
            // 商品描述
            paymentInfo. setSubject("元宝");
            // 应用用户 id
            paymentInfo. setUid("");
            // 测试支付标志，1为测试支付
            paymentInfo. setIstest("1");
            // 角色id
            paymentInfo. setRoleid("1111");
            // 角色名字
            paymentInfo. setRolename("wz");
            // 角色等级
            paymentInfo. setRolelevel("100");
            // 服务器ID
            paymentInfo. setServerid("8888");
            // 商品id
            paymentInfo. setProductid("666");
            // 广告代理id
            paymentInfo.setAgent("");
            // 支付金额
            paymentInfo. setAmount("1");
            // The callback only logs its argument with a note that the recharge screen closed, and
            // no order state is kept here.
            ZAWSDK.payment(MainActivity.this,paymentInfo,new ApiListenerInfo() {

                @Override
                public void onSuccess(Object arg0) {
                    super.onSuccess(arg0);
                    if(arg0!=null)
                        Log.i("zaw", "充值界面关闭"+arg0.toString());
                }

            });



        } else if (v.getId() == R.id.exitbt) {
            // On success the process is ended, while a fail callback leaves the app running and
            // shows nothing.
            ZAWSDK.exit(MainActivity.this, new ExitListener() {
                @Override
                public void ExitSuccess(String arg0) {
                    System.exit(0);
                    MainActivity.this.finish();
                }
                @Override
                public void fail(String arg0) {

                }
            });
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code is passed on, so results are not filtered before the SDK sees them.
        ZAWSDK.onActivityResult(MainActivity.this, requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZAWSDK.onDestroy(MainActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ZAWSDK.onPause(MainActivity.this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ZAWSDK.onStart(MainActivity.this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        ZAWSDK.onRestart(MainActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ZAWSDK.onResume(MainActivity.this);

    }

    @Override
    protected void onStop() {
        super.onStop();
        ZAWSDK.onStop(MainActivity.this);
    }

    // activity 已存在时收到新的intent，转交给SDK
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ZAWSDK.onNewIntent(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back, so the default handling never finishes the activity; it
        // closes only through ExitSuccess, and a failed exit keeps it open. Other keys fall
        // through to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ZAWSDK.exit(MainActivity.this, new ExitListener() {
                @Override
                public void ExitSuccess(String arg0) {
                    finish();
                    System.exit(0);
                }
                @Override
                public void fail(String arg0) {

                }
            });
            return true;

        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
