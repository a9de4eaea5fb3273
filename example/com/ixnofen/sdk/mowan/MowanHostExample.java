// The host's part, done by hand: JZSDK set up with a game Activity, the plug-in created as the host
// creates it, then every job in turn. Run with `mvn -q test-compile exec:exec`.
package com.ixnofen.sdk.mowan;

import android.app.Activity;
import android.os.Bundle;

import com.ixnofen.sdk.JZSDK;
import com.ixnofen.sdk.PayParams;
import com.ixnofen.sdk.RoleInfo;
import com.mowan.sysdk.main.MoWanGame;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MowanHostExample {
    @Test
    public void run() {
        // Android Log calls go to stdout, so the game-service and channel log lines print between
        // the >> result lines.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle params = new Bundle();
        params.putString("appId", "1001");
        params.putString("clientKey", "key-1001");
        JZSDK.getInstance().init(activity, params, "landscape");
        JZSDK.getInstance().setListener((name, args) -> System.out.println(">> " + name + " " + Arrays.toString(args)));
        MowanUser user = new MowanUser(activity);
        MowanPay pay = new MowanPay(activity);
        MowanRole role = new MowanRole(activity);
        // Comes after the plug-ins are built, because JZSDK.onCreate calls the registered activity
        // callback and throws NullPointerException if none has been set.
        JZSDK.getInstance().onCreate();

        // MoWanGame.login succeeds only after init has passed and an account has been handed in,
        // so this call must come before user.login.
        MoWanGame.setLoginAccount("mw-42", "token-42");
        user.login();

        role.submitGameRoleInfo(new RoleInfo("s1", "Server 1", "r1", "Hero", "10", "0", "1700000000", "1"));

        pay.pay(new PayParams("game-order-1", "gem60", "60 gems", 6, "s1", "Server 1", "r1", "Hero", "game-ext"));

        MoWanGame.switchAccount();
        // Runs last, because the plug-in test expects exit to report success and then call
        // System.exit(0), which ends this run.
        user.exit();
    }
}
