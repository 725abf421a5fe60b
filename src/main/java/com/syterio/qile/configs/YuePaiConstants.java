package com.syterio.qile.configs;

/**
 * Display names of the invite (约拍) codes the server sends.
 */
public class YuePaiConstants {

    /**
     * The cost mode as chosen on the release screens: 1 希望互免, 2 需要收费, 3 愿意付费, 4 费用协商;
     * other codes (0 = none) give "".
     */
    public static String getCostMode(Integer costMode) {
        if (costMode == null) {
            return "";
        }
        switch (costMode) {
            case 1:
                return "希望互免";
            case 2:
                return "需要收费";
            case 3:
                return "愿意付费";
            case 4:
                return "费用协商";
            default:
                return "";
        }
    }

    /**
     * Who is being invited: 1 模特, 2 摄影师, 3 化妆师, 4 修图师, 5 商家, 7 摄像师; others give "".
     */
    public static String getYuePaiType(Integer type) {
        if (type == null) {
            return "";
        }
        switch (type) {
            case 1:
                return "模特";
            case 2:
                return "摄影师";
            case 3:
                return "化妆师";
            case 4:
                return "修图师";
            case 5:
                return "商家";
            case 7:
                return "摄像师";
            default:
                return "";
        }
    }

    /**
     * The cost line of an invite's detail page: the modes with an amount (2 and 3) add it in yuan,
     * e.g. "需要收费 300元".
     */
    public static String getCostModeYuePaiDetail(Integer costMode, Integer amount) {
        String mode = getCostMode(costMode);
        if (costMode != null && (costMode == 2 || costMode == 3)) {
            return mode + " " + (amount == null ? 0 : amount) + "元";
        }
        return mode;
    }
}
