// Stand-in for the MoWan channel SDK's bill.
package com.mowan.sysdk.entity;

import java.math.BigDecimal;

public class PayParams {
    private BigDecimal origPrice;
    private String extension;
    private String productID;
    private String productNAME;
    private String roleID;
    private String roleNAME;
    private String serverID;
    private String serverNAME;

    public void setOrigPrice(BigDecimal origPrice) {
        this.origPrice = origPrice;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public void setProductNAME(String productNAME) {
        this.productNAME = productNAME;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public void setRoleNAME(String roleNAME) {
        this.roleNAME = roleNAME;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public void setServerNAME(String serverNAME) {
        this.serverNAME = serverNAME;
    }
}
