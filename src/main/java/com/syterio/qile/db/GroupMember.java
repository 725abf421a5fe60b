/*
 * Describes one member of a group as a LitePal-persisted, Serializable row, filled either by
 * setters or from a server JSON object. The JSON constructor requires most keys and treats only
 * address and speak as optional. id, isManager and yk are never read from JSON and keep their
 * defaults, 0 and false, until set.
 */
package com.syterio.qile.db;

import java.io.Serializable;
import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.crud.LitePalSupport;

public class GroupMember extends LitePalSupport implements Serializable {
    private long id;
    private long uid;// 成员Uid
    private long gmid;
    private String nickName;//昵称
    private String avatar;//头像
    private long authenticate;//认证
    private int vip;
    private long special; // 特权
    private long coin; // qe币
    /**
     * Parsed through new BigDecimal(double), so it holds the double's exact binary value. An input
     * of 0.1, for example, becomes a long expansion rather than 0.1.
     */
    private BigDecimal money;// 余额
    private BigDecimal longitude;//经度
    private BigDecimal latitude;//纬度
    private String address;
    private boolean speak;//是否允许发言 true=发言 false = 禁止发言
    private boolean isManager;
    private int yk;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getYk() {
        return yk;
    }

    public void setYk(int yk) {
        this.yk = yk;
    }

    public long getAuthenticate() {
        return authenticate;
    }

    public void setAuthenticate(int authenticate) {
        this.authenticate = authenticate;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public long getSpecial() {
        return special;
    }

    public void setSpecial(int special) {
        this.special = special;
    }

    public long getCoin() {
        return coin;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public BigDecimal getLongitude() {
        return longitude;
    }

    public void setLongitude(BigDecimal longitude) {
        this.longitude = longitude;
    }

    public BigDecimal getLatitude() {
        return latitude;
    }

    public void setLatitude(BigDecimal latitude) {
        this.latitude = latitude;
    }

    public boolean isSpeak() {
        return speak;
    }

    public long getGmid() {
        return gmid;
    }

    public void setGmid(long gmid) {
        this.gmid = gmid;
    }

    public void setSpeak(boolean speak) {
        this.speak = speak;
    }

    public boolean isManager() {
        return isManager;
    }

    public void setManager(boolean manager) {
        isManager = manager;
    }

    public GroupMember(){}

    /**
     * Required keys use get*, which throws on absence and stops parsing at that point. A missing
     * required key makes this constructor throw IllegalArgumentException.
     */
    public GroupMember(JSONObject jsonObject){
        try {
            uid = jsonObject.getLong("uid");
            gmid = jsonObject.getLong("gmid");
            nickName = jsonObject.getString("nickName");
            avatar = jsonObject.getString("avatar");
            authenticate = jsonObject.getInt("authenticate");
            vip = jsonObject.getInt("vip");
            // getInt results for authenticate and special widen into long fields, so the stored
            // values stay within int range.
            special = jsonObject.getInt("special");
            coin = jsonObject.getLong("coin");
            money = new BigDecimal(jsonObject.getDouble("money"));
            longitude = new BigDecimal(jsonObject.getDouble("longitude"));
            latitude = new BigDecimal(jsonObject.getDouble("latitude"));
            // optString returns an empty string when the key is absent, so address is never null
            // after this constructor. optBoolean returns false, so a member without "speak" ends
            // up with speak false.
            address = jsonObject.optString("address");
            speak = jsonObject.optBoolean("speak");
        } catch (JSONException e) {
            // Wrapping the checked JSONException lets callers construct members without a try
            // block, but they must be ready for an unchecked failure. No partly filled member is
            // returned.
            throw new IllegalArgumentException(e);
        }
    }
}
