// Stand-in for the MoWan channel SDK's configuration.
package com.mowan.sysdk.main;

public class MoWanConfig {
    String appId;
    String clientKey;
    private int screenType;

    public static MoWanConfig create() {
        return new MoWanConfig();
    }

    public MoWanConfig setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public MoWanConfig setClientKey(String clientKey) {
        this.clientKey = clientKey;
        return this;
    }

    public MoWanConfig setLogEnable(boolean logEnable) {
        return this;
    }

    public MoWanConfig setScreenType(int screenType) {
        this.screenType = screenType;
        return this;
    }

    public int getScreenType() {
        return screenType;
    }

    public MoWanConfig build() {
        return this;
    }
}
