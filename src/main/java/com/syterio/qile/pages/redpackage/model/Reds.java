/*
 * Holds one sent red packet as read from a JSON object; the constructor pulls all eight keys with
 * strict getters, in declaration order. If a key is missing or of the wrong type, JSONException is
 * caught and printed. That field and every later one then keep their defaults of 0 or null: a
 * missing cont, for example, leaves cont, coin, message, actionTime, statu and rtn unset. The
 * setters let callers change fields after parsing.
 */
package com.syterio.qile.pages.redpackage.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Reds {
    private long id;	//	红包id
    private int type;	//	红包类型（1私人红包，2群手气红包，3群等额红包，4群指定成员红包）
    private int cont;	//	红包个数
    private long coin;	//	金额
    private String message;	//	祝语
    private long actionTime;	//	发送时间
    private int statu;	//	0领取中；1已领完；2已结束
    private int rtn;	//	退还个数


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCont() {
        return cont;
    }

    public void setCont(int cont) {
        this.cont = cont;
    }

    public long getCoin() {
        return coin;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getActionTime() {
        return actionTime;
    }

    public void setActionTime(long actionTime) {
        this.actionTime = actionTime;
    }

    public int getStatu() {
        return statu;
    }

    public void setStatu(int statu) {
        this.statu = statu;
    }

    public int getRtn() {
        return rtn;
    }

    public void setRtn(int rtn) {
        this.rtn = rtn;
    }

    /**
     * jo must not be null; only JSONException is caught here.
     */
    public Reds(JSONObject jo) {
        try {
            this.id = jo.getLong("id");
            this.type = jo.getInt("type");
            this.cont = jo.getInt("cont");
            this.coin = jo.getLong("coin");
            this.message = jo.getString("message");
            this.actionTime = jo.getLong("actionTime");
            this.statu = jo.getInt("statu");
            this.rtn = jo.getInt("rtn");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
