// Stand-in for the MoWan channel SDK's billing callback.
package com.mowan.sysdk.callback;

public interface PayCallback {
    void onPaySuccess();

    void onPayFail(String msg);
}
