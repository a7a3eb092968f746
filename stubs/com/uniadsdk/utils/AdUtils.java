/*
 * Stand-in for the ad SDK's report helper: a report is written as one log line.
 */
package com.uniadsdk.utils;

import android.util.Log;

public class AdUtils {
    public static void doTDCommonReport(String event, String a, String b) {
        Log.i("AdUtils", event + " " + a + " " + b);
    }
}
