// Stand-in for the JZSDK host framework's activity callback: the game activity's lifecycle.
package com.ixnofen.sdk;

public class ActivityCallbackAdapter {
    public void onCreate() { }

    public void onDestroy() { }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) { }
}
