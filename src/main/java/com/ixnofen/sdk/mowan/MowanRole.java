/*
 * Forwards role reports to two places in turn, first the framework's game manager upload and then
 * MowanSDK, which converts the role into the channel's format and submits it.
 */
package com.ixnofen.sdk.mowan;

import android.app.Activity;

import com.ixnofen.sdk.IRold;
import com.ixnofen.sdk.RoleInfo;
import com.ixnofen.sdk.plugin.JZGameManager;
import com.ixnofen.sdk.utils.Arrays;

public class MowanRole implements IRold {

    private Activity        mActivity;
    /**
     * Only this name makes isSupportMethod return true; every other method name returns false.
     */
    private String[] supportedMethods = { "submitGameRoleInfo" };


    public MowanRole(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void submitGameRoleInfo(RoleInfo roleInfo) {
        JZGameManager.getInstance().uploadRoleInfo(roleInfo);
        MowanSDK.getInstance().submitRoleInfo(roleInfo);
    }

    @Override
    public boolean isSupportMethod(String method) {
        return Arrays.contain(supportedMethods, method);
    }

}
