/*
 * Stand-in for the ad SDK's NativeAdData: AdManager's listeners only name the type.
 */
package com.uniadsdk.bx;

public class NativeAdData {
}
