// Stand-in for the MoWan channel SDK's switch-account callback.
package com.mowan.sysdk.callback;

public interface SwitchAccountCallback {
    void onSwitchAccount();
}
