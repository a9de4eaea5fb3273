// Stand-in for the JZSDK host framework's pay plug-in type.
package com.ixnofen.sdk;

public interface IPay {
    void pay(PayParams payParams);

    String getOrderExtension();

    boolean isSupportMethod(String method);
}
