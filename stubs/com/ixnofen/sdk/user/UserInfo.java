// Stand-in for the JZSDK game service's checked user.
package com.ixnofen.sdk.user;

public class UserInfo {
    private final String userid;

    public UserInfo(String userid) {
        this.userid = userid;
    }

    public String getUserid() {
        return userid;
    }
}
