// Stand-in for the MoWan channel SDK's exit-prompt callback.
package com.mowan.sysdk.callback;

public interface ExitGameCallback {
    void onExitGame();
}
