/*
 * Holds one reply under a main comment as parsed by Gson, with plain getters and setters. Its item
 * type of 1 lets a multi-item adapter lay it out apart from main-comment rows (0) and load-more
 * rows (2). WorkMainReplyBean also builds instances of this class by parsing its hots string,
 * which fills the fields from that JSON in the same way.
 */
package com.syterio.qile.pages.works.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class WorkChildReplyBean implements MultiItemEntity {

    @SerializedName("city")
    private String city;
    @SerializedName("hots")
    private String hots;
    /**
     * Declared as Object, so Gson stores whatever JSON value arrives: a number comes back as a
     * Double, an object as a map and a string as a String, so check the type before casting.
     */
    @SerializedName("atUID")
    private Object atUID;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("content")
    private String content;
    /**
     * Counts and flags use boxed Integer, so a missing key leaves null, and unboxing it without a
     * check throws NullPointerException.
     */
    @SerializedName("support")
    private Integer support;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("supported")
    private Integer supported;
    @SerializedName("talkCount")
    private Integer talkCount;
    /**
     * Boxed Long, so it stays null when the JSON key is missing instead of defaulting to 0.
     */
    @SerializedName("actionTime")
    private Long actionTime;
    /**
     * Also typed as Object, so it gets the same untyped Gson result as atUID.
     */
    @SerializedName("atNickName")
    private Object atNickName;
    @SerializedName("authorSupported")
    private Integer authorSupported;

    @SerializedName("id")
    private Integer id;
    @SerializedName("rid")//主评论的ID
    private Integer rid;
    @SerializedName("uid")
    private Integer uid;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getRid() {
        return rid;
    }

    public void setRid(Integer rid) {
        this.rid = rid;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getHots() {
        return hots;
    }

    public void setHots(String hots) {
        this.hots = hots;
    }

    public Object getAtUID() {
        return atUID;
    }

    public void setAtUID(Object atUID) {
        this.atUID = atUID;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getSupport() {
        return support;
    }

    public void setSupport(Integer support) {
        this.support = support;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Integer getSupported() {
        return supported;
    }

    public void setSupported(Integer supported) {
        this.supported = supported;
    }

    public Integer getTalkCount() {
        return talkCount;
    }

    public void setTalkCount(Integer talkCount) {
        this.talkCount = talkCount;
    }

    public Long getActionTime() {
        return actionTime;
    }

    public void setActionTime(Long actionTime) {
        this.actionTime = actionTime;
    }

    public Object getAtNickName() {
        return atNickName;
    }

    public void setAtNickName(Object atNickName) {
        this.atNickName = atNickName;
    }

    public Integer getAuthorSupported() {
        return authorSupported;
    }

    public void setAuthorSupported(Integer authorSupported) {
        this.authorSupported = authorSupported;
    }

    /**
     * Must stay different from 0 in WorkMainReplyBean and 2 in WorkMoreReplyBean, because a
     * multi-item adapter picks the row layout by this value.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
