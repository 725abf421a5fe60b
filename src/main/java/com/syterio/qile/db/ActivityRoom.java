/*
 * Holds one room record that LitePal can persist and that can be passed around as Serializable.
 * The constructor fills it from a JSON object through the opt accessors, which never throw for a
 * missing key, and the getters and setters then give plain field access with no checks and no
 * derived values.
 */
package com.syterio.qile.db;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.crud.LitePalSupport;

public class ActivityRoom extends LitePalSupport implements Serializable {

    private long id;

    private int type;

    private String name;

    private String theme;

    private String avatar;

    private Long owner;

    private String managers;

    private int maxCount;

    private String checkAuthenticate;

    private int checkVIP;

    private boolean speak;

    private String broadcast;

    private String info;

    private String fileAddress;

    /**
     * createTime and destroyTime are copied as the JSON gives them, and a missing key leaves 0
     * rather than the current time.
     */
    private long createTime;

    private long destroyTime;

    private String introduction;

    /**
     * memberVersion is copied from JSON and only changed by setMemberVersion; nothing in this
     * class compares or increments it.
     */
    private long memberVersion;

    private int status;

    private boolean isDelete;

    private String addressInfo;
    private String addressName;
    private int state;
    private String time;

    public ActivityRoom(JSONObject jsonObject, long id, int type, String name, String avatar, Long owner,
                        String managers, int maxCount, String checkAuthenticate, int checkVIP, boolean speak, String broadcast,
                        String fileAddress, long createTime, long destroyTime, String introduction, long memberVersion,
                        int status, boolean isDelete) {
        // Each key is read on its own, so a missing or mistyped key leaves only its own field
        // at 0, false or null while every other field is still read.
        this.id = jsonObject.optLong("id");

        // optInt yields 0 for a missing key, so type, maxCount, checkVIP and status cannot tell an
        // absent value from an explicit 0.
        this.type = jsonObject.optInt("type");

        // The null fallback keeps a missing string key as null; for example {"id":7,"name":"A"}
        // gives id 7, name A, and avatar, managers and broadcast null.
        this.name = jsonObject.optString("name", null);

        this.avatar = jsonObject.optString("avatar", null);

        // The long is boxed into Long, so owner is never null here.
        this.owner = jsonObject.optLong("owner");

        this.managers = jsonObject.optString("managers", null);

        this.maxCount = jsonObject.optInt("maxCount");

        this.checkAuthenticate = jsonObject.optString("checkAuthenticate", null);

        this.checkVIP = jsonObject.optInt("checkVIP");

        // optBoolean defaults to false, so JSON without a speak key reads as speak false.
        this.speak = jsonObject.optBoolean("speak");

        this.broadcast = jsonObject.optString("broadcast", null);

        this.fileAddress = jsonObject.optString("fileAddress", null);

        this.createTime = jsonObject.optLong("createTime");

        this.destroyTime = jsonObject.optLong("destroyTime");

        this.introduction = jsonObject.optString("introduction", null);

        this.memberVersion = jsonObject.optLong("memberVersion");

        this.status = jsonObject.optInt("status");

        this.isDelete = jsonObject.optBoolean("isDelete");
    }

    public long getId() {
        return id;
    }

    /**
     * The setters only assign the field; nothing is written to the database until the object is
     * saved.
     */
    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    /**
     * The constructor always gives owner a value, so a null here can only come from
     * setOwner(null), and callers that unbox it must allow for that.
     */
    public Long getOwner() {
        return owner;
    }

    public void setOwner(Long owner) {
        this.owner = owner;
    }

    public String getManagers() {
        return managers;
    }

    public void setManagers(String managers) {
        this.managers = managers;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public String getCheckAuthenticate() {
        return checkAuthenticate;
    }

    public void setCheckAuthenticate(String checkAuthenticate) {
        this.checkAuthenticate = checkAuthenticate;
    }

    public int getCheckVIP() {
        return checkVIP;
    }

    public void setCheckVIP(int checkVIP) {
        this.checkVIP = checkVIP;
    }

    public boolean isSpeak() {
        return speak;
    }

    public void setSpeak(boolean speak) {
        this.speak = speak;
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

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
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

    public long getMemberVersion() {
        return memberVersion;
    }

    public void setMemberVersion(long memberVersion) {
        this.memberVersion = memberVersion;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Reports the flag read from the isDelete key unless setDelete has changed it since.
     */
    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }
}
