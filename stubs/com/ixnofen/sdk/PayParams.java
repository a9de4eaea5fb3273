// Stand-in for the JZSDK host framework's pay request, as the game fills it in.
package com.ixnofen.sdk;

public class PayParams {
    private final String orderID;
    private final String productId;
    private final String productName;
    private final int price;
    private final String serverId;
    private final String serverName;
    private final String roleId;
    private final String roleName;
    private final String extension;

    public PayParams(String orderID, String productId, String productName, int price,
            String serverId, String serverName, String roleId, String roleName, String extension) {
        this.orderID = orderID;
        this.productId = productId;
        this.productName = productName;
        this.price = price;
        this.serverId = serverId;
        this.serverName = serverName;
        this.roleId = roleId;
        this.roleName = roleName;
        this.extension = extension;
    }

    public String getOrderID() {
        return orderID;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public int getPrice() {
        return price;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getExtension() {
        return extension;
    }
}
