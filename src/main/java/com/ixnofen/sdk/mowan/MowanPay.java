/*
 * Adapts the framework's pay interface to the shared MowanSDK instance: pay forwards the
 * parameters unchanged, no order extension is supplied, and every method name is reported as
 * supported.
 */
package com.ixnofen.sdk.mowan;

import android.app.Activity;

import com.ixnofen.sdk.IPay;
import com.ixnofen.sdk.PayParams;

public class MowanPay implements IPay {


    private Activity mActivity;

    public MowanPay(Activity activity) {
        mActivity = activity;

    }

    @Override
    public void pay(PayParams payParams) {
        MowanSDK.getInstance().pay(payParams);
    }

    @Override
    public String getOrderExtension() {
        return null;
    }

    @Override
    public boolean isSupportMethod(String method) {
        return true;
    }

}
