/*
 * Stand-in for the sign-in SDK's UToken: MainActivity's listener only names the type.
 */
package com.ydtx.rhsdk.verify;

public class UToken {
}
