// Stand-in for the JZSDK host framework's role report, as the game fills it in.
package com.ixnofen.sdk;

public class RoleInfo {
    private final String serverID;
    private final String serverName;
    private final String gameRoleID;
    private final String gameRoleName;
    private final String gameRoleLevel;
    private final String vipLevel;
    private final String roleCreateTime;
    private final String roletype;

    public RoleInfo(String serverID, String serverName, String gameRoleID, String gameRoleName,
            String gameRoleLevel, String vipLevel, String roleCreateTime, String roletype) {
        this.serverID = serverID;
        this.serverName = serverName;
        this.gameRoleID = gameRoleID;
        this.gameRoleName = gameRoleName;
        this.gameRoleLevel = gameRoleLevel;
        this.vipLevel = vipLevel;
        this.roleCreateTime = roleCreateTime;
        this.roletype = roletype;
    }

    public String getServerID() {
        return serverID;
    }

    public String getServerName() {
        return serverName;
    }

    public String getGameRoleID() {
        return gameRoleID;
    }

    public String getGameRoleName() {
        return gameRoleName;
    }

    public String getGameRoleLevel() {
        return gameRoleLevel;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public String getRoleCreateTime() {
        return roleCreateTime;
    }

    public String getRoletype() {
        return roletype;
    }
}
