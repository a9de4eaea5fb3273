/*
 * Connects the framework's user, pay and role calls to the MoWanGame channel SDK. init reads appId
 * and clientKey and installs an activity callback adapter whose onCreate initialises both the
 * channel and the framework's game service. login runs the channel login, then has the framework
 * server verify the uid and token before the game hears of success. pay first creates a server
 * order, decodes its Base64 extension into JSON and hands the fields to MoWanGame.pay, reporting
 * the result to the game and the server. Role submissions reuse the uid stored by the last login.
 */
package com.ixnofen.sdk.mowan;

import android.app.Activity;
import android.util.Base64;
import android.util.Log;

import com.ixnofen.sdk.ActivityCallbackAdapter;
import com.ixnofen.sdk.JZSDK;
import com.ixnofen.sdk.PayParams;
import com.ixnofen.sdk.RoleInfo;
import com.ixnofen.sdk.notifier.AuthLoginNotifier;
import com.ixnofen.sdk.notifier.CreateOrderIdNotifier;
import com.ixnofen.sdk.notifier.JzInitNotifier;
import com.ixnofen.sdk.order.JZOrder;
import com.ixnofen.sdk.plugin.JZGameManager;
import com.ixnofen.sdk.utils.LogUtils;
import com.mowan.sysdk.callback.ExitGameCallback;
import com.mowan.sysdk.callback.LoginCallback;
import com.mowan.sysdk.callback.PayCallback;
import com.mowan.sysdk.callback.SwitchAccountCallback;
import com.mowan.sysdk.entity.UserInfo;
import com.mowan.sysdk.http.callback.InitCallback;
import com.mowan.sysdk.main.MoWanConfig;
import com.mowan.sysdk.main.MoWanGame;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge between the JZSDK framework and the MoWanGame channel SDK; it holds login state in one
 * shared instance.
 */
public class MowanSDK {
    private static final String TAG = "MowanSDK";

    /**
     * Both are set by mLoginCallback before server verification; mUid is later sent as the user
     * name in role reports and stays null until a channel login succeeds.
     */
    private String mToken;
    private String mUid;
    private double money;

    /**
     * Set only in the channel init success callback; login merely logs it and does not wait for
     * it.
     */
    private boolean isInited;

    /**
     * Filled in by init; the adapter's onCreate builds the channel config from them, so they are
     * null there if init has not run first.
     */
    private String appId;
    private String clientKey;

    private MowanSDK() { }

    /**
     * The enum constant builds the one MowanSDK when the enum is first used, and the JVM
     * guarantees that happens once, so every caller gets the same instance and shares its login
     * fields.
     */
    public static MowanSDK getInstance() {
        return MowanSDKSingleEnum.INSTANCE.getInstance();
    }

    enum MowanSDKSingleEnum {
        INSTANCE;
        private MowanSDK mMowanSDK;

        MowanSDKSingleEnum() {
            mMowanSDK = new MowanSDK();
        }

        public MowanSDK getInstance() {
            return mMowanSDK;
        }
    }

    /**
     * Lifecycle hooks installed by init: onCreate starts channel and framework initialisation,
     * while onDestroy and permission results are passed on to the channel.
     */
    private ActivityCallbackAdapter mCallbackAdapter = new ActivityCallbackAdapter() {
        @Override
        public void onCreate() {
            super.onCreate();
            //注册切换账号回调和退出游戏回调
            MoWanGame.registerSwitchAccountCallback(mSwitchAccountCallback);
            // Both callbacks are registered before channel init; the config below uses screen type
            // 1 only when the orientation is exactly "landscape", and any other value, null
            // included, gives 2.
            MoWanGame.registerExitGameCallback(exitGameCallback);
            // 配置参数
            MoWanConfig config = MoWanConfig.create().setAppId(appId)
                    .setClientKey(clientKey)
                    .setLogEnable(true)
                    // 设置屏幕显示类型
                    .setScreenType(!"landscape".equals(JZSDK.getInstance().getOrientation()) ? 2 : 1).build();
            // 参数1为上下文，参数2为配置，参数3为初始化回调接口
            MoWanGame.init(JZSDK.getInstance().getContext(), config, new InitCallback() {
                // Channel success reports framework init success and marks isInited; the framework
                // service init below runs independently and can still report failure on its own.
                @Override
                public void onSuccess() {
                    JZSDK.getInstance().onInitSuccess();
                    LogUtils.i(TAG, "channel success ...");
                    isInited = true;
                }

                @Override
                public void onFailed(String errorMsg) {
                    LogUtils.i(TAG, "channel init onFailed errorMsg = " + errorMsg);
                    // isInited stays false on this path, which login only logs.
                    JZSDK.getInstance().onInitFailed("初始化失败","");
                }
            });

            // Started without waiting for the channel result; its success only logs on the main
            // thread, while its failure reports init failure to the framework.
            JZGameManager.getInstance().initService(new JzInitNotifier() {
                @Override
                public void onSuccess(String arg0) {
                    LogUtils.i(TAG, "sdk init success ...");
                    JZSDK.getInstance().runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.i(TAG, "channel init ...");
                        }
                    });
                }

                @Override
                public void onFailed() {
                    JZSDK.getInstance().onInitFailed("初始化失败", "");
                }
            });
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            MoWanGame.onDestroyed(JZSDK.getInstance().getContext());
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            MoWanGame.onRequestPermissionsResult(JZSDK.getInstance().getContext(), requestCode, permissions, grantResults);
        }
    };

    /**
     * A channel account switch is reported to the framework as a logout.
     */
    private SwitchAccountCallback mSwitchAccountCallback = new SwitchAccountCallback() {
        @Override
        public void onSwitchAccount() {
            JZSDK.getInstance().onLogoutSuccess();
        }
    };


    private ExitGameCallback exitGameCallback = new ExitGameCallback() {
        @Override
        public void onExitGame() {

            // The framework is notified first because System.exit(0) ends the process and never
            // returns, so nothing after it would run.
            JZSDK.getInstance().onExitSuccess();
            System.exit(0);
        }
    };


    /**
     * The process is not ended here; that happens only in exitGameCallback.
     */
    public void exit() {
        MoWanGame.exitGame(JZSDK.getInstance().getActivity());

    }
    /**
     * Must run before the activity's onCreate reaches mCallbackAdapter, since that hook reads
     * appId and clientKey.
     */
    public void init() {
        appId = JZSDK.getInstance().getSDKParams().getString("appId");
        clientKey = JZSDK.getInstance().getSDKParams().getString("clientKey");
        JZSDK.getInstance().setActivityCallback(mCallbackAdapter);
    }

    /**
     * Second login step: on the UI thread, the framework server verifies the channel uid and
     * token, and only its answer reaches the game, so a channel login the server rejects is
     * reported as a login failure.
     */
    private void serviceLogin(final String uid, final String token) {
        JZSDK.getInstance().getContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                params.put("userID", uid);
                params.put("token", token);
                JZGameManager.getInstance().authIxnoFenService(JZSDK.getInstance().getContext(), params, new AuthLoginNotifier() {
                    @Override
                    public void onSuccess(com.ixnofen.sdk.user.UserInfo userInfo) {
                        Log.i(TAG, "#* II userInfo" + " userId:" + userInfo.getUserid());
                        JZSDK.getInstance().onLoginSuccess(userInfo);
                    }

                    @Override
                    public void onFailed(int code, Throwable ex) {
                        Log.e(TAG, "#* ee code:" + code);
                        ex.printStackTrace();
                        JZSDK.getInstance().onLoginFailed("登录失败", "服务器返回异常");
                    }
                });

            }
        });
    }

    /**
     * On success the uid and token are stored before verification, so they stay set even if
     * serviceLogin later fails.
     */
    private LoginCallback mLoginCallback = new LoginCallback() {
        @Override
        public void onLoginSuccess(UserInfo userInfo) {
            //登录成功回调，返回用户的uid和token供游戏服务器验证
            mUid = userInfo.getUid();
            mToken = userInfo.getToken();
            LogUtils.i(TAG, "onLoginSuccess->uid:" + mUid);

            serviceLogin(mUid, mToken);
        }

        // A cancelled channel login is reported to the game as a login failure.
        @Override
        public void onLoginCancel() {
            //登录过程中调用取消登录方法回调的方法
            JZSDK.getInstance().onLoginFailed("登录失败","");
        }
    };

    /**
     * Login is attempted even if channel init has not succeeded.
     */
    public void login() {
        LogUtils.i(TAG, "init succ?" + isInited);
        MoWanGame.login(JZSDK.getInstance().getContext(), mLoginCallback);
    }


    /**
     * Every failure path reports an order ID: the game's own ID while no server order exists, and
     * the server order's cp order ID once one has been returned.
     */
    public void pay(final PayParams payParams) {
        // Each pay's callbacks report its own request and order.
        JZGameManager.getInstance().createOrderId(JZSDK.getInstance().getContext(), payParams, new CreateOrderIdNotifier() {
            @Override
            public void onSuccess(final JZOrder jzOrder) {
                if (jzOrder == null) {
                    JZSDK.getInstance().onPayFailed(payParams.getOrderID(), "支付失败","jzOrder null");
                    return;
                }
                // A null or empty extension means there is nothing to decode, so the pay ends here
                // as a failure.
                if (jzOrder.getExtension() == null || "".equals(jzOrder.getExtension())) {
                    //支付失败
                    JZSDK.getInstance().onPayFailed(jzOrder.getCp_orderid(), "支付失败","返回参数空");
                    return;
                }
                //解密后的参数
                String payJson = new String(Base64.decode(jzOrder.getExtension(), Base64.DEFAULT));
                // Only an empty decoded string is rejected here; the JSON structure is parsed
                // later in channelSDKPay.
                if ("".equals(payJson)) {
                    //支付失败
                    JZSDK.getInstance().onPayFailed(jzOrder.getCp_orderid(), "支付失败","参数解密失败");
                    return;
                }
                LogUtils.i(TAG, "#*II: pay json=>" + payJson);
                channelSDKPay(JZSDK.getInstance().getContext(), payJson, jzOrder, payParams);
            }

            @Override
            public void onFailed(int code, Throwable ex) {
                // The server code is put into the message, so code 500 gives "支付失败（500）".
                JZSDK.getInstance().onPayFailed(payParams.getOrderID(), "支付失败（" + code + "）","创建订单失败");
            }
        });

    }

    /**
     * Maps the decoded order JSON onto the channel's pay params; missing keys fall back to
     * defaults, "0" for serverID, "1" for origPrice and empty strings for the rest.
     */
    private void channelSDKPay(Activity activity, String payJson, final JZOrder jzOrder, final PayParams gamePayParams) {
        try {
            JSONObject jsonObject = new JSONObject(payJson);
            String serverID = jsonObject.optString("serverID", "0");
            String serverNAME = jsonObject.optString("serverNAME", "");
            String roleID = jsonObject.optString("roleID", "");
            String roleNAME = jsonObject.optString("roleNAME", "");
            String productID = jsonObject.optString("productID", "");
            String productNAME = jsonObject.optString("productNAME", "");
            String origPrice = jsonObject.optString("origPrice", "1");
            String extension = jsonObject.optString("extension", "");
            com.mowan.sysdk.entity.PayParams payParams = new com.mowan.sysdk.entity.PayParams();
            // origPrice must be a whole-number string: "600" becomes BigDecimal 600, while "6.00"
            // makes Long.parseLong throw NumberFormatException, which the JSONException handler
            // does not catch.
            payParams.setOrigPrice(BigDecimal.valueOf(Long.parseLong(origPrice)));
            payParams.setExtension(extension);
            payParams.setProductID(productID);
            payParams.setProductNAME(productNAME);
            payParams.setRoleID(roleID);
            payParams.setRoleNAME(roleNAME);
            payParams.setServerID(serverID);
            payParams.setServerNAME(serverNAME);
            MoWanGame.pay(activity, payParams, new PayCallback() {
                @Override
                public void onPaySuccess() {
                    // Success reports state "2" to the server after notifying the game; failure
                    // reports "1". Both use this pay's own order.
                    JZSDK.getInstance().onPaySuccess(jzOrder.getSdk_orderid(), jzOrder.getCp_orderid(), gamePayParams.getExtension());
                    JZGameManager.getInstance().reportPayState(jzOrder.getSdk_orderid(), "2");
                }

                @Override
                public void onPayFail(String msg) {
                    // The game receives the cp order ID, while the server is sent the sdk order ID
                    // with state "1".
                    LogUtils.e(TAG, "channel pay failed msg: " + msg);
                    JZSDK.getInstance().onPayFailed(jzOrder.getCp_orderid(), "支付失败", "");
                    JZGameManager.getInstance().reportPayState(jzOrder.getSdk_orderid(), "1");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts the framework role into the channel's RoleInfo and submits it; mUid from the last
     * channel login is sent as the user name, so a submission before any login sends null.
     */
    public void submitRoleInfo(RoleInfo roleInfo) {

        String serverId = roleInfo.getServerID(); // 服务器ID
        String serverName = roleInfo.getServerName();// 服务器名称
        String gameRoleId = roleInfo.getGameRoleID();// 角色ID
        String gameRoleName = roleInfo.getGameRoleName();// 角色名
        String gameRoleLevel = roleInfo.getGameRoleLevel();// 角色等级
        String vip = roleInfo.getVipLevel();// vip等级
        String roleCreateTime = roleInfo.getRoleCreateTime();// 创角时间
        // Always the current epoch milliseconds as a decimal string, not a value taken from
        // roleInfo.
        final String levelUpTime = System.currentTimeMillis() + "";// 等级变化时间
        com.mowan.sysdk.entity.RoleInfo sdkRoleInfo = new com.mowan.sysdk.entity.RoleInfo();
        // Role types "1", "2" and "3" map to channel data types "2", "3" and "4"; any other type
        // leaves the data type unset, and a null roletype makes the string switch throw
        // NullPointerException.
        switch (roleInfo.getRoletype()) {
            case "1":
                sdkRoleInfo.setDataType("2");
                break;
            case "2":
                sdkRoleInfo.setDataType("3");
                break;
            case "3":
                sdkRoleInfo.setDataType("4");
                break;
            default:
        }
        sdkRoleInfo.setMoneyNum("");

        sdkRoleInfo.setRoleID(gameRoleId);
        sdkRoleInfo.setRoleNAME(gameRoleName);
        sdkRoleInfo.setRoleLevel(gameRoleLevel);
        sdkRoleInfo.setServerID(serverId);
        sdkRoleInfo.setServerNAME(serverName);

        sdkRoleInfo.setVipLevel(vip);
        sdkRoleInfo.setRoleCreateTime(roleCreateTime);
        sdkRoleInfo.setRoleLevelUpTime(levelUpTime);
        sdkRoleInfo.setUserNAME(mUid);

        MoWanGame.submitRoleInfo(JZSDK.getInstance().getContext(), sdkRoleInfo);

    }
}
