// Stand-in for the JZSDK game service's init callback.
package com.ixnofen.sdk.notifier;

public interface JzInitNotifier {
    void onSuccess(String appId);

    void onFailed();
}
