/*
 * Stand-in for the runtime of the code's string hiding. It decodes nothing: a hidden string stays
 * in its hidden form, written out as the int array it is given, so the same array always gives
 * the same string.
 */
package com.common;

import java.util.Arrays;

public class decrypt_string {
    public static String decrypt(int[] data) {
        return Arrays.toString(data);
    }
}
