/*
 * Stand-in for the ad SDK's listener: the callbacks that AdManager implements.
 */
package com.uniadsdk.bx;

public interface IAdListener {
    void onLoaded();

    void onLoaded(LoadAdData loadAdData);

    void onNativeAdLoaded(NativeAdData nativeAdData);

    void onShow();

    void onClosed();

    void onClicked();

    void onFailed(int errorCode, String errorMsg);

    void onSkip();

    void onReward(String s, int i);

    void onNativeReward(String s, int i);

    void onAdStyleReward();
}
