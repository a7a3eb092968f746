/*
 * Stand-in for the sign-in SDK's listener: the callbacks that MainActivity overrides.
 */
package com.ydtx.rhsdk;

import com.ydtx.rhsdk.verify.URealNameInfo;
import com.ydtx.rhsdk.verify.UToken;

public interface IYDActivitySDKListener {
    void onCancelQuitResult();

    void onSureQuitResult();

    void onLoginResult(String s);

    void onLogout();

    void onResult(int code, String msg);

    void onAuthResult(UToken uToken);

    void onRealNameResult(URealNameInfo uRealNameInfo);

    void onSwitchAccount();

    void onSwitchAccount(String s);
}
