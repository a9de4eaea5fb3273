// Stand-in for the JZSDK host framework's role plug-in type.
package com.ixnofen.sdk;

public interface IRold {
    void submitGameRoleInfo(RoleInfo roleInfo);

    boolean isSupportMethod(String method);
}
