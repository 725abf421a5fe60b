/*
 * Holds one top-level comment parsed by Gson and serves as an expandable row in a multi-item list,
 * with item type 0 and level 0. The first reply arrives as a JSON string in hots, which
 * getMainChildList parses into a WorkChildReplyBean, while later replies are kept in childList.
 * Sub-items shown on expansion are held by the inherited AbstractExpandableItem state, which is
 * separate from childList.
 */
package com.syterio.qile.pages.works.model;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WorkMainReplyBean extends AbstractExpandableItem<MultiItemEntity> implements MultiItemEntity {

    @SerializedName("city")
    private String city;
    @SerializedName("hots")//回复主评论的第一条文字（即 子评论的第一条）
    private String hots;
    /**
     * Typed as Object, unlike the Integer rid of a reply, so Gson yields a Double for a numeric
     * value or null when the key is absent.
     */
    @SerializedName("rid")
    private Object rid;
    /**
     * Gson fills these Object fields with the raw JSON type (Double, String or a map), so check
     * the type before casting.
     */
    @SerializedName("atUID")
    private Object atUID;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("content")//主评论文字内容
    private String content;
    @SerializedName("support")//点赞数量
    private Integer support;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("supported")//是否是被点赞
    private Integer supported;
    @SerializedName("talkCount")//回复主评论的评论总数量
    private Integer talkCount;
    @SerializedName("actionTime")
    private Long actionTime;
    @SerializedName("atNickName")
    private Object atNickName;
    @SerializedName("authorSupported")
    private Integer authorSupported;

    @SerializedName("id")//主评论ID
    private Integer id;
    @SerializedName("uid")
    private Integer uid;
    //子评论内容集合
    private List<WorkChildReplyBean> childList = new ArrayList<>();

    public Long getActionTime() {
        return actionTime;
    }

    public void setActionTime(Long actionTime) {
        this.actionTime = actionTime;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public Object getRid() {
        return rid;
    }

    public void setRid(Object rid) {
        this.rid = rid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getAuthorSupported() {
        return authorSupported;
    }

    public void setAuthorSupported(Integer authorSupported) {
        this.authorSupported = authorSupported;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public Object getAtUID() {
        return atUID;
    }

    public void setAtUID(Object atUID) {
        this.atUID = atUID;
    }

    public Integer getTalkCount() {
        return talkCount;
    }

    public void setTalkCount(Integer talkCount) {
        this.talkCount = talkCount;
    }

    public Object getAtNickName() {
        return atNickName;
    }

    public void setAtNickName(Object atNickName) {
        this.atNickName = atNickName;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getSupport() {
        return support;
    }

    public void setSupport(Integer support) {
        this.support = support;
    }

    public Integer getSupported() {
        return supported;
    }

    public void setSupported(Integer supported) {
        this.supported = supported;
    }

    public String getHots() {
        return hots;
    }

    public void setHots(String hots) {
        this.hots = hots;
    }

    /**
     * @return 返回子评论集合
     */
    public List<WorkChildReplyBean> getChildList() {
        // Returns the live list, so a caller that adds to it changes the replies stored in this
        // bean.
        return childList;
    }

    /**
     * Replaces the list reference without copying it, and passing null makes getChildList return
     * null.
     */
    public void setChildList(List<WorkChildReplyBean> childList) {
        this.childList = childList;
    }

    /**
     * 获取主评论的第一条子评论
     */
    public List<WorkChildReplyBean> getMainChildList() {
        // A fresh list is built on every call, so adding to the result never changes hots or
        // childList.
        List<WorkChildReplyBean> childArrayList = new ArrayList<>();
        // Null or empty hots yields an empty list; anything else must be a JSON object, or Gson
        // throws JsonSyntaxException out of this method. For example, hots of
        // {"id":5,"content":"hi"} gives a one-element list whose reply has id 5.
        if (hots != null && !TextUtils.isEmpty(hots)) {
            // A new Gson instance is made on each call, and the parsed reply reports item type 1,
            // so it can be shown as a child row.
            WorkChildReplyBean mainChildBean = new Gson().fromJson(hots, WorkChildReplyBean.class);
            childArrayList.add(mainChildBean);
        }
        return childArrayList;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Level 0 marks this as the outermost level for the adapter's expand and collapse handling.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
