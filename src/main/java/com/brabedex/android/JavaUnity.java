/*
 * Tells Unity that a reward failed or succeeded by sending one message. The target object, method
 * and argument are three strings built at run time by decrypt_string.decrypt from int arrays.
 */
package com.brabedex.android;

import com.common.decrypt_string;
import com.unity3d.player.UnityPlayer;

public class JavaUnity {
    /**
     * Reports the failure outcome and returns nothing.
     */
    public static void RewardCallBackFail()
    {
        try {
            //目标组件名称-  类型string-参数  回调
            UnityPlayer.UnitySendMessage(decrypt_string.decrypt(new int[]{26174, 127, 90, 77, 115, 95, 80, 95, 89, 91, 76}), decrypt_string.decrypt(new int[]{42586, 27, 52, 62, 40, 53, 51, 62, 25, 59, 54, 54, 15, 52, 51, 46, 35, 27, 30, 25, 59, 54, 54, 24, 59, 57, 49}), decrypt_string.decrypt(new int[]{56591, 105, 110, 102, 99}));
        }
        catch (Exception e)
        {
            // Any exception, whether from decoding or from the send, is only printed, so the
            // caller never learns the message was lost.
            e.printStackTrace();
        }
    }

    /**
     * Reports the success outcome the same way.
     */
    public static void RewardCallBackSeccess()
    {
        try {
            //目标组件名称-  类型string-参数  回调
            UnityPlayer.UnitySendMessage(decrypt_string.decrypt(new int[]{7153, 176, 149, 130, 188, 144, 159, 144, 150, 148, 131}), decrypt_string.decrypt(new int[]{58558, 255, 208, 218, 204, 209, 215, 218, 253, 223, 210, 210, 235, 208, 215, 202, 199, 255, 250, 253, 223, 210, 210, 252, 223, 221, 213}), decrypt_string.decrypt(new int[]{13602, 81, 87, 65, 65, 71, 81, 81}));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}
