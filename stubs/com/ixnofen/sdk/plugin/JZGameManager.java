// Stand-in for the JZSDK game service (a game's server): service init, the login check, orders,
// pay-state and role reports, computed from what the plug-in sends.
package com.ixnofen.sdk.plugin;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import com.ixnofen.sdk.JZSDK;
import com.ixnofen.sdk.PayParams;
import com.ixnofen.sdk.RoleInfo;
import com.ixnofen.sdk.notifier.AuthLoginNotifier;
import com.ixnofen.sdk.notifier.CreateOrderIdNotifier;
import com.ixnofen.sdk.notifier.JzInitNotifier;
import com.ixnofen.sdk.order.JZOrder;
import com.ixnofen.sdk.user.UserInfo;
import com.ixnofen.sdk.utils.LogUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class JZGameManager {
    private static final String TAG = "JZGameManager";
    private static final JZGameManager INSTANCE = new JZGameManager();

    public static JZGameManager getInstance() {
        return INSTANCE;
    }

    public void initService(JzInitNotifier notifier) {
        String appId = JZSDK.getInstance().getSDKParams().getString("appId");
        if (TextUtils.isEmpty(appId)) {
            notifier.onFailed();
        } else {
            notifier.onSuccess(appId);
        }
    }

    public void authIxnoFenService(Activity activity, Map<String, String> params, AuthLoginNotifier notifier) {
        String userID = params.get("userID");
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(params.get("token"))) {
            notifier.onFailed(401, new IllegalArgumentException("userID or token empty"));
        } else {
            notifier.onSuccess(new UserInfo(userID));
        }
    }

    public void createOrderId(Activity activity, PayParams payParams, CreateOrderIdNotifier notifier) {
        if (payParams.getPrice() <= 0) {
            notifier.onFailed(400, new IllegalArgumentException("price " + payParams.getPrice()));
            return;
        }
        Map<String, String> pay = new LinkedHashMap<>();
        pay.put("serverID", payParams.getServerId());
        pay.put("serverNAME", payParams.getServerName());
        pay.put("roleID", payParams.getRoleId());
        pay.put("roleNAME", payParams.getRoleName());
        pay.put("productID", payParams.getProductId());
        pay.put("productNAME", payParams.getProductName());
        pay.put("origPrice", String.valueOf(payParams.getPrice()));
        pay.put("extension", payParams.getExtension());
        String extension = Base64.encodeToString(new JSONObject(pay).toString().getBytes(), Base64.NO_WRAP);
        notifier.onSuccess(new JZOrder(UUID.randomUUID().toString(), payParams.getOrderID(), extension));
    }

    public void reportPayState(String sdkOrderId, String state) {
        LogUtils.i(TAG, "reportPayState " + sdkOrderId + " state=" + state);
    }

    public void uploadRoleInfo(RoleInfo roleInfo) {
        LogUtils.i(TAG, "uploadRoleInfo " + roleInfo.getGameRoleID() + " " + roleInfo.getGameRoleName()
                + " roletype=" + roleInfo.getRoletype());
    }
}
