// Stand-in for the JZSDK host framework's user plug-in type.
package com.ixnofen.sdk;

public abstract class JZUserAdapter {
    public abstract void login();

    public abstract void exit();

    public abstract boolean isSupportMethod(String method);
}
