// Stand-in for the JZSDK host framework: the game's Activity, SDK params and orientation, the
// plug-in's activity callback, and one listener for the results that the plug-in reports.
package com.ixnofen.sdk;

import android.app.Activity;
import android.os.Bundle;

import com.ixnofen.sdk.user.UserInfo;

public class JZSDK {
    public interface Listener {
        void onResult(String name, String... args);
    }

    private static final JZSDK INSTANCE = new JZSDK();

    private Activity activity;
    private Bundle sdkParams;
    private String orientation;
    private ActivityCallbackAdapter activityCallback;
    private Listener listener;

    public static JZSDK getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, Bundle sdkParams, String orientation) {
        this.activity = activity;
        this.sdkParams = sdkParams;
        this.orientation = orientation;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public Activity getContext() {
        return activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public Bundle getSDKParams() {
        return sdkParams;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setActivityCallback(ActivityCallbackAdapter activityCallback) {
        this.activityCallback = activityCallback;
    }

    public void onCreate() {
        activityCallback.onCreate();
    }

    public void onDestroy() {
        activityCallback.onDestroy();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        activityCallback.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void runOnMainThread(Runnable runnable) {
        activity.runOnUiThread(runnable);
    }

    public void onInitSuccess() {
        result("onInitSuccess");
    }

    public void onInitFailed(String msg, String reason) {
        result("onInitFailed", msg, reason);
    }

    public void onLoginSuccess(UserInfo userInfo) {
        result("onLoginSuccess", userInfo.getUserid());
    }

    public void onLoginFailed(String msg, String reason) {
        result("onLoginFailed", msg, reason);
    }

    public void onLogoutSuccess() {
        result("onLogoutSuccess");
    }

    public void onPaySuccess(String sdkOrderId, String cpOrderId, String extension) {
        result("onPaySuccess", sdkOrderId, cpOrderId, extension);
    }

    public void onPayFailed(String orderId, String msg, String reason) {
        result("onPayFailed", orderId, msg, reason);
    }

    public void onExitSuccess() {
        result("onExitSuccess");
    }

    private void result(String name, String... args) {
        if (listener != null) {
            listener.onResult(name, args);
        }
    }
}
