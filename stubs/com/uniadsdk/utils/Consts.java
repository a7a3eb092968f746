/*
 * Stand-in for the ad SDK's constants. KEY_IS_OK is the ready flag that MainActivity's polling
 * reads, so it is built from the very same hidden array. No ad server sends a config here, so
 * nothing writes this key but MainActivity.
 */
package com.uniadsdk.utils;

import com.common.decrypt_string;

public class Consts {
    public static final String KEY_IS_OK = decrypt_string.decrypt(new int[]{24982,227,248,255,247,242,201,255,229,201,249,253});
}
