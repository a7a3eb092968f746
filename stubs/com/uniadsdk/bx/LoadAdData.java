/*
 * Stand-in for the ad SDK's LoadAdData: AdManager's listeners only name the type.
 */
package com.uniadsdk.bx;

public class LoadAdData {
}
