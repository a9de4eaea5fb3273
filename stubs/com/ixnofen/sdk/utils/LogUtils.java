// Stand-in for the JZSDK host framework's log helper: Android's Log.
package com.ixnofen.sdk.utils;

import android.util.Log;

public class LogUtils {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
