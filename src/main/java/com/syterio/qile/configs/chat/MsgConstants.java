/*
 * Maps a numeric type code to a fixed display label: codes 2, 3 and 4 each get their own group
 * label, while 1 and any other value fall through to the private label.
 */
package com.syterio.qile.configs.chat;

public class MsgConstants {
    public static String redType(int type) {
        String redType = "";
        switch (type) {
            case 2:
                redType = "群手气红包";
                break;
            case 3:
                redType = "群等额红包";
                break;
            case 4:
                redType = "群指定成员红包";
                break;
            case 1:
            default:
                redType = "私人红包";
                break;
        }
        return redType;
    }
}
