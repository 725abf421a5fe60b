package com.syterio.qile.pages.redpackage.model;

import org.json.JSONObject;

/**
 * One received red packet of game/getteds.do, parsed from a JSON object. A missing key leaves
 * its field at 0 or an empty string.
 */
public class RedsGetted {
    private String nickName;	//	发红包人昵称
    private int type;	//	红包类型（1私人红包，2群手气红包，3群等额红包，4群指定成员红包）
    private long actionTime;	//	领取时间
    private String message;	//	祝语
    private long coin;	//	领取金额

    public RedsGetted(JSONObject jo) {
        this.nickName = jo.optString("nickName");
        this.type = jo.optInt("type");
        this.actionTime = jo.optLong("actionTime");
        this.message = jo.optString("message");
        this.coin = jo.optLong("coin");
    }

    public String getNickName() {
        return nickName;
    }

    public int getType() {
        return type;
    }

    public long getActionTime() {
        return actionTime;
    }

    public String getMessage() {
        return message;
    }

    public long getCoin() {
        return coin;
    }
}
