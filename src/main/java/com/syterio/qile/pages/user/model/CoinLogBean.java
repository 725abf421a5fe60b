package com.syterio.qile.pages.user.model;

import org.json.JSONObject;

/**
 * One coin log entry (member/coinList.do, member/qualityList.do, member/popularList.do): the coins
 * gained (positive) or spent (negative), why, and when in epoch milliseconds.
 */
public class CoinLogBean {
    private long coin;
    private String reason;
    private long actionTime;

    public CoinLogBean(JSONObject jo) {
        this.coin = jo.optLong("coin");
        this.reason = jo.optString("reason");
        this.actionTime = jo.optLong("actionTime");
    }

    public long getCoin() {
        return coin;
    }

    public String getReason() {
        return reason;
    }

    public long getActionTime() {
        return actionTime;
    }
}
