/*
 * Exposes login and exit to the framework by delegating to the shared MowanSDK, and
 * isSupportMethod answers true for exactly those two names.
 */
package com.ixnofen.sdk.mowan;

import android.app.Activity;

import com.ixnofen.sdk.JZUserAdapter;
import com.ixnofen.sdk.utils.Arrays;

public class MowanUser extends JZUserAdapter {

    private Activity mActivity;
    private String[] supportedMethods = { "login" ,"exit"};

    public MowanUser(Activity activity) {
        mActivity = activity;
        // Stores the channel keys and installs the activity callbacks that start channel
        // initialisation, so this object must be built before the activity's onCreate callback
        // runs.
        MowanSDK.getInstance().init();
    }

    @Override
    public void login() {
        MowanSDK.getInstance().login();
    }

    @Override
    public void exit() {
        MowanSDK.getInstance().exit();
    }

    @Override
    public boolean isSupportMethod(String method) {
        return Arrays.contain(supportedMethods, method);
    }
}
