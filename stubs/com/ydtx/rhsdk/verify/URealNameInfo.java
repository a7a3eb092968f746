/*
 * Stand-in for the sign-in SDK's URealNameInfo: MainActivity's listener only names the type.
 */
package com.ydtx.rhsdk.verify;

public class URealNameInfo {
}
