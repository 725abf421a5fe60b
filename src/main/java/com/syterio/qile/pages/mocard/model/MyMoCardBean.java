package com.syterio.qile.pages.mocard.model;

import java.io.Serializable;

/**
 * One of my model cards (models/cardList.do): coverPreview is the finished card image, photos the "|"-joined
 * photos it was made from. It also travels as the "bean" JSON of a card message in a chat.
 */
public class MyMoCardBean implements Serializable {
    private Integer id;
    private Integer uid;
    private Integer type;
    private String coverPreview;
    private String photos;
    private String json;
    private Long actionTime;
    /** Local only: the row shows its share, send and delete options. */
    private transient boolean showOptions;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getCoverPreview() {
        return coverPreview;
    }

    public void setCoverPreview(String coverPreview) {
        this.coverPreview = coverPreview;
    }

    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public Long getActionTime() {
        return actionTime;
    }

    public void setActionTime(Long actionTime) {
        this.actionTime = actionTime;
    }

    public boolean isShowOptions() {
        return showOptions;
    }

    public boolean getShowOptions() {
        return showOptions;
    }

    public void setShowOptions(boolean showOptions) {
        this.showOptions = showOptions;
    }
}
