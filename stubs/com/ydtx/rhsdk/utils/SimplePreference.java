/*
 * Stand-in for the sign-in SDK's preference helper: integers kept in the context's
 * SharedPreferences.
 */
package com.ydtx.rhsdk.utils;

import android.content.Context;

public class SimplePreference {

    private static final String FILE = "SimplePreference";

    public static void putInt(String key, int value, Context context) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }

    public static int getInt(String key, int defValue, Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getInt(key, defValue);
    }
}
