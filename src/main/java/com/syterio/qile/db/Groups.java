/*
 * Models one chat group for LitePal storage: identity, owner and managers, admission checks,
 * speaking rules, texts shown to members, timestamps and a tips counter. A Groups row is either
 * built empty and filled by setters or parsed at once from a server JSON object. The JSON
 * constructor accepts only a complete payload, forces top and hide to false, and leaves id at 0.
 */
package com.syterio.qile.db;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.crud.LitePalSupport;

public class Groups extends LitePalSupport {
    private long id;
    private long gid;
    private long gmid;// 群成员ID
    private String name;
    private String avatar;
    private long owner;
    /**
     * Kept as one string exactly as the payload sends it. No code here splits it into separate
     * ids.
     */
    private String managers;
    private String checkAuthenticate;
    private int memberCount;
    private int checkVIP;
    private String remark;
    private String remarkGroup;
    private String broadcast;
    private String fileAddress;
    private boolean top;
    private boolean hide;
    private boolean speak;
    private boolean speakMember; // 群成员是否可以说话
    private long memberVersion;
    private long createTime;
    private long joinTime;
    private long destroyTime;
    private String introduction;//简介
    private String notice;//公告
    private int tips;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getGid() {
        return gid;
    }

    public void setGid(long gid) {
        this.gid = gid;
    }

    public long getGmid() {
        return gmid;
    }

    public void setGmid(long gmid) {
        this.gmid = gmid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getOwner() {
        return owner;
    }

    public void setOwner(long owner) {
        this.owner = owner;
    }

    public String getManagers() {
        return managers;
    }

    public void setManagers(String managers) {
        this.managers = managers;
    }

    public String getCheckAuthenticate() {
        return checkAuthenticate;
    }

    public void setCheckAuthenticate(String checkAuthenticate) {
        this.checkAuthenticate = checkAuthenticate;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public int getCheckVIP() {
        return checkVIP;
    }

    public void setCheckVIP(int checkVIP) {
        this.checkVIP = checkVIP;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemarkGroup() {
        return remarkGroup;
    }

    public void setRemarkGroup(String remarkGroup) {
        this.remarkGroup = remarkGroup;
    }

    public String getBroadcast() {
        return broadcast;
    }

    public void setBroadcast(String broadcast) {
        this.broadcast = broadcast;
    }

    public String getFileAddress() {
        return fileAddress;
    }

    public void setFileAddress(String fileAddress) {
        this.fileAddress = fileAddress;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public boolean isSpeak() {
        return speak;
    }

    public void setSpeak(boolean speak) {
        this.speak = speak;
    }

    public boolean isSpeakMember() {
        return speakMember;
    }

    public void setSpeakMember(boolean speakMember) {
        this.speakMember = speakMember;
    }

    public long getMemberVersion() {
        return memberVersion;
    }

    public void setMemberVersion(long memberVersion) {
        this.memberVersion = memberVersion;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    public long getDestroyTime() {
        return destroyTime;
    }

    public void setDestroyTime(long destroyTime) {
        this.destroyTime = destroyTime;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getTips() {
        return tips;
    }

    public void setTips(int tips) {
        this.tips = tips;
    }

    public Groups() {
    }

    /**
     * Keys are read in order with throwing getters. The first missing or mistyped key ends
     * parsing, and the constructor throws an IllegalArgumentException.
     */
    public Groups(JSONObject jsonObject) {
        try {
            // getLong also accepts a numeric string such as "42", while a non-numeric value throws
            // and ends construction.
            gid = jsonObject.getLong("gid");
            gmid = jsonObject.getLong("gmid");
            name = jsonObject.getString("name");
            avatar = jsonObject.getString("avatar");
            owner = jsonObject.getLong("owner");
            managers = jsonObject.getString("managers");
            // memberCount is filled from the payload key "maxCount", not from "memberCount". A
            // payload that carries only memberCount fails at this step.
            memberCount = jsonObject.getInt("maxCount");
            checkAuthenticate = jsonObject.getString("checkAuthenticate");
            checkVIP = jsonObject.getInt("checkVIP");
            // getBoolean accepts a JSON boolean or the strings "true" and "false" in any letter
            // case. Any other value throws.
            speak = jsonObject.getBoolean("speak");
            speakMember = jsonObject.getBoolean("speakMember");
            memberVersion = jsonObject.getLong("memberVersion");
            broadcast = jsonObject.getString("broadcast");// 广播
            fileAddress = jsonObject.getString("fileAddress");
            notice = jsonObject.getString("notice");
            // These two flags are not read from the payload, so every parsed group starts with top
            // and hide both false, whatever an earlier stored row held.
            hide = false;
            top = false;
            remark = jsonObject.getString("remark");
            remarkGroup = jsonObject.getString("remarkGroup");
            createTime = jsonObject.getLong("createTime");
            joinTime = jsonObject.getLong("joinTime");
            destroyTime = jsonObject.getLong("destroyTime");
            introduction = jsonObject.getString("introduction");//简介
            // Unlike Friend, tips comes from the payload. If the key is missing, construction
            // fails.
            tips = jsonObject.getInt("tips");
        } catch (JSONException e) {
            // Keeping the JSONException as the cause shows which key failed. Unlike Friend, any
            // failure aborts construction, so no half-filled Groups object is returned.
            throw new IllegalArgumentException("Incomplete group payload", e);
        }
    }
}
