// Stand-in for the MoWan channel SDK's init callback.
package com.mowan.sysdk.http.callback;

public interface InitCallback {
    void onSuccess();

    void onFailed(String errorMsg);
}
