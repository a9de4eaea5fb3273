/*
 * Drives the MoWan plug-in classes through the JZSDK singleton under Robolectric and checks what
 * each side receives: the results JZSDK reports to its listener, the lines JZGameManager and
 * MoWanGame write to the Android log, and the state MoWanGame keeps. Each test calls start to
 * build an Activity, initialise JZSDK and fire onCreate, then runs one job. JZSDK and MoWanGame
 * keep static state across tests, so tearDown resets it after each one.
 */
package com.ixnofen.sdk.mowan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.ixnofen.sdk.JZSDK;
import com.ixnofen.sdk.PayParams;
import com.ixnofen.sdk.RoleInfo;
import com.mowan.sysdk.main.MoWanGame;

import java.lang.reflect.Field;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MowanPluginTest {
    /**
     * Holds each result as its name, a space and the args joined by |. A result with no args reads
     * "onInitSuccess " and an empty last arg leaves a trailing |.
     */
    private final List<String> results = new ArrayList<>();
    private Activity activity;
    private MowanUser user;

    /**
     * Overwrites the singleton's Activity, params and listener, so calling it twice in one test
     * starts afresh. The MowanUser is built before onCreate, which calls the activity callback
     * JZSDK holds.
     */
    private void start(String clientKey, String orientation) {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle params = new Bundle();
        params.putString("appId", "1001");
        params.putString("clientKey", clientKey);
        JZSDK.getInstance().init(activity, params, orientation);
        JZSDK.getInstance().setListener((name, args) -> results.add(name + " " + String.join("|", args)));
        user = new MowanUser(activity);
        JZSDK.getInstance().onCreate();
    }

    private String lastResult() {
        return results.get(results.size() - 1);
    }

    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.get(logs.size() - 1).msg;
    }

    // The billing stand-in answers unpaid; only a test sets it to paid.
    private static void setPaid(boolean paid) throws Exception {
        Field field = MoWanGame.class.getDeclaredField("paid");
        field.setAccessible(true);
        field.set(null, paid);
    }

    @After
    public void tearDown() throws Exception {
        // MoWanGame keeps paid, ready, account and its callbacks in statics, which outlive a test.
        // onDestroy reaches MoWanGame.onDestroyed, which clears all of these except paid, so paid
        // is reset here.
        setPaid(false);
        JZSDK.getInstance().onDestroy();
    }

    @Test
    public void initConfiguresChannelAndReportsSuccess() {
        start("key", "landscape");
        assertEquals(List.of("onInitSuccess "), results);
        assertEquals(1, MoWanGame.getConfig().getScreenType());
    }

    @Test
    public void initRules() {
        start("key", "portrait");
        assertEquals(2, MoWanGame.getConfig().getScreenType());
        results.clear();
        // With an empty clientKey, MoWanGame.init fails, and the host sees onInitFailed with the
        // fixed message and an empty reason.
        start("", "landscape");
        assertEquals(List.of("onInitFailed 初始化失败|"), results);
    }

    @Test
    public void loginChecksChannelAccountWithGameService() {
        start("key", "landscape");
        MoWanGame.setLoginAccount("mw-1", "t-1");
        user.login();
        assertEquals("onLoginSuccess mw-1", lastResult());
    }

    @Test
    public void loginFailures() {
        start("key", "landscape");
        // No account is set at this point, because tearDown's onDestroy cleared any account an
        // earlier test handed in. The channel therefore cancels the login.
        user.login();
        assertEquals("onLoginFailed 登录失败|", lastResult());
        // The channel now signs in, but the empty token fails the game-service check with code
        // 401.
        MoWanGame.setLoginAccount("mw-1", "");
        user.login();
        assertEquals("onLoginFailed 登录失败|服务器返回异常", lastResult());
    }

    @Test
    public void channelSwitchAccountLogsOut() {
        start("key", "landscape");
        MoWanGame.switchAccount();
        assertEquals("onLogoutSuccess ", lastResult());
    }

    private void pay(int price) {
        new MowanPay(activity).pay(new PayParams("order-1", "gem60", "60 gems", price, "s1", "S1", "r1", "Hero", "ext-1"));
    }

    @Test
    public void unpaidPayReportsFailureAndState1() {
        start("key", "landscape");
        pay(6);
        // paid is false, so MoWanGame answers onPayFail, the game order id comes back in the
        // result, and the game service gets state 1.
        assertEquals("onPayFailed order-1|支付失败|", lastResult());
        assertTrue(lastLog("JZGameManager").endsWith(" state=1"));
        // Paying again from the failure callback keeps the orders apart.
        JZSDK.getInstance().setListener((name, args) -> {
            // results holds two entries here. The first failure makes three and pays again from
            // inside the callback; the nested failure makes four and stops.
            if (results.add(name) && results.size() < 4) {
                pay(6);
            }
        });
        pay(6);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("JZGameManager");
        // The last two lines report the two orders, and createOrderId gives each a fresh UUID, so
        // the lines differ.
        assertNotEquals(logs.get(logs.size() - 2).msg, lastLog("JZGameManager"));
    }

    @Test
    public void payRules() throws Exception {
        start("key", "landscape");
        setPaid(true);
        pay(6);
        // The log line reads "reportPayState <sdkOrderId> state=2", so token 1 is the UUID that
        // createOrderId made.
        String sdkOrderId = lastLog("JZGameManager").split(" ")[1];
        assertEquals("reportPayState " + sdkOrderId + " state=2", lastLog("JZGameManager"));
        // The extension in the success result is the game's own ext-1, not the Base64 extension of
        // the JZOrder.
        assertEquals("onPaySuccess " + sdkOrderId + "|order-1|ext-1", lastResult());
        pay(0);
        assertEquals("onPayFailed order-1|支付失败（400）|创建订单失败", lastResult());
    }

    @Test
    public void roleGoesToGameServiceAndChannel() {
        start("key", "landscape");
        MoWanGame.setLoginAccount("mw-1", "t-1");
        user.login();
        // Role types 1 to 3 reach the channel as dataType 2 to 4 (type 1 gives "2"), and each also
        // reaches the game service.
        for (int type = 1; type <= 3; type++) {
            new MowanRole(activity).submitGameRoleInfo(new RoleInfo("s1", "S1", "r1", "Hero", "9", "0", "0", "" + type));
            assertTrue(lastLog("JZGameManager").startsWith("uploadRoleInfo r1"));
            assertEquals("" + (type + 1), MoWanGame.getLastRoleInfo().getDataType());
        }
        assertEquals("mw-1", MoWanGame.getLastRoleInfo().getUserNAME());
        assertEquals("", MoWanGame.getLastRoleInfo().getMoneyNum());
    }

    @Test
    public void exitReportsSuccessThenEndsProcess() {
        start("key", "landscape");
        List<Integer> statuses = new ArrayList<>();
        // Lets every other permission check pass, and turns System.exit into a recorded status
        // plus a SecurityException, so the test JVM keeps running.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) { }

            @Override
            public void checkExit(int status) {
                statuses.add(status);
                throw new SecurityException("exit");
            }
        });
        try {
            user.exit();
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(null);
        }
        // The success result was recorded before the exit was blocked, so it is reported before
        // the process would end.
        assertEquals("onExitSuccess ", lastResult());
        assertEquals(List.of(0), statuses);
    }

    @Test
    public void lifecycleReachesChannel() {
        start("key", "landscape");
        JZSDK.getInstance().onRequestPermissionsResult(7, new String[] { "p" }, new int[] { 0 });
        assertEquals("onRequestPermissionsResult 7 [0]", lastLog("MoWanGame"));
        JZSDK.getInstance().onDestroy();
        MoWanGame.setLoginAccount("mw-1", "t-1");
        // onDestroy cleared MoWanGame's ready flag, so login fails even though an account is set.
        user.login();
        assertEquals("onLoginFailed 登录失败|", lastResult());
    }

    @Test
    public void capabilities() {
        start("key", "landscape");
        assertTrue(user.isSupportMethod("login") && user.isSupportMethod("exit"));
        assertFalse(user.isSupportMethod("pay"));
        assertTrue(new MowanRole(activity).isSupportMethod("submitGameRoleInfo"));
        assertFalse(new MowanRole(activity).isSupportMethod("login"));
        assertTrue(new MowanPay(activity).isSupportMethod("anything"));
        assertNull(new MowanPay(activity).getOrderExtension());
    }
}
