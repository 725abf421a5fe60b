/*
 * A Serializable holder with a getter and setter for each field and no other logic. Every field
 * has a reference type, so each stays null until it is set.
 */
package com.syterio.qile.pages.redpersion.model;

import java.io.Serializable;

/**
 * One of my influencer accounts (member/myPlatformAccount.do "accounts"): pid, pName and pLogo name its platform,
 * labels is a comma-joined list of the platform's label keys.
 */
public class RedPersonBean implements Serializable {
    private Integer id;
    private Integer pid;
    private String pName;
    private String pLogo;
    private String nickName;
    private Integer fans;
    private Integer support;
    private String url;
    /**
     * Can be null as well as true or false; unboxing it while null throws a NullPointerException.
     */
    private Boolean window;
    private String labels;
    /**
     * Null until set, like every field here; read it as an Integer rather than an int.
     */
    private Integer size;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPid() {
        return pid;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public String getPLogo() {
        return pLogo;
    }

    public void setPLogo(String pLogo) {
        this.pLogo = pLogo;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Integer getFans() {
        return fans;
    }

    public void setFans(Integer fans) {
        this.fans = fans;
    }

    public Integer getSupport() {
        return support;
    }

    public void setSupport(Integer support) {
        this.support = support;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Boolean getWindow() {
        return window;
    }

    public void setWindow(Boolean window) {
        this.window = window;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }
}
