// Stand-in for the MoWan channel SDK (sign-in and billing services): init checks appId and
// clientKey, login signs in the account handed in beforehand, pay answers unpaid.
package com.mowan.sysdk.main;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.mowan.sysdk.callback.ExitGameCallback;
import com.mowan.sysdk.callback.LoginCallback;
import com.mowan.sysdk.callback.PayCallback;
import com.mowan.sysdk.callback.SwitchAccountCallback;
import com.mowan.sysdk.entity.PayParams;
import com.mowan.sysdk.entity.RoleInfo;
import com.mowan.sysdk.entity.UserInfo;
import com.mowan.sysdk.http.callback.InitCallback;

import java.util.Arrays;

public class MoWanGame {
    private static final String TAG = "MoWanGame";

    private static MoWanConfig config;
    private static boolean ready;
    private static boolean paid;
    private static UserInfo account;
    private static SwitchAccountCallback switchAccountCallback;
    private static ExitGameCallback exitGameCallback;
    private static RoleInfo lastRoleInfo;

    public static void registerSwitchAccountCallback(SwitchAccountCallback callback) {
        switchAccountCallback = callback;
    }

    public static void registerExitGameCallback(ExitGameCallback callback) {
        exitGameCallback = callback;
    }

    public static void init(Context context, MoWanConfig moWanConfig, InitCallback callback) {
        config = moWanConfig;
        ready = !TextUtils.isEmpty(config.appId) && !TextUtils.isEmpty(config.clientKey);
        if (ready) {
            callback.onSuccess();
        } else {
            callback.onFailed("appId or clientKey empty");
        }
    }

    public static MoWanConfig getConfig() {
        return config;
    }

    // The account that the player signs in with on the login screen.
    public static void setLoginAccount(String uid, String token) {
        account = new UserInfo(uid, token);
    }

    public static void login(Context context, LoginCallback callback) {
        if (ready && account != null) {
            callback.onLoginSuccess(account);
        } else {
            callback.onLoginCancel();
        }
    }

    public static void pay(Context context, PayParams payParams, PayCallback callback) {
        if (paid) {
            callback.onPaySuccess();
        } else {
            callback.onPayFail("not paid");
        }
    }

    public static void submitRoleInfo(Context context, RoleInfo roleInfo) {
        Log.i(TAG, "submitRoleInfo dataType=" + roleInfo.getDataType() + " userNAME=" + roleInfo.getUserNAME());
        lastRoleInfo = roleInfo;
    }

    public static RoleInfo getLastRoleInfo() {
        return lastRoleInfo;
    }

    // The player taps the switch-account button.
    public static void switchAccount() {
        if (switchAccountCallback != null) {
            switchAccountCallback.onSwitchAccount();
        }
    }

    // The exit prompt, confirmed.
    public static void exitGame(Activity activity) {
        if (exitGameCallback != null) {
            exitGameCallback.onExitGame();
        }
    }

    public static void onDestroyed(Context context) {
        ready = false;
        account = null;
        switchAccountCallback = null;
        exitGameCallback = null;
    }

    public static void onRequestPermissionsResult(Context context, int requestCode, String[] permissions, int[] grantResults) {
        Log.i(TAG, "onRequestPermissionsResult " + requestCode + " " + Arrays.toString(grantResults));
    }
}
