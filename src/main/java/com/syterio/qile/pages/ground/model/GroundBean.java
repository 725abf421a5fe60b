/*
 * Holds one venue as Gson maps it from server JSON. Every field is boxed, so a key the reply omits
 * stays null instead of becoming 0 or false. Besides plain getters and setters it carries one
 * local UI flag. It crosses Activity boundaries by turning itself into a JSON string and back, so
 * the parcel format follows Gson's field names rather than a hand-written field order.
 */
package com.syterio.qile.pages.ground.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

/**
 * A venue (place) as place/placeList.do and place/placeDetail.do send it. photos is a "|"-joined path list,
 * labels a comma-joined label id list; the file paths are relative to ApiConstants.HOST.
 */
public class GroundBean implements Parcelable {
    /**
     * The numeric fields are Integer objects. Comparing two ids with == compares objects and can
     * be false for equal values outside -128..127, so compare with equals, or unbox only after a
     * null check.
     */
    private Integer id;
    private Integer uid;
    private Integer type;
    private String name;
    /**
     * owner and free are Boolean, so if (getFree()) throws NullPointerException when the key was
     * missing. Boolean.TRUE.equals(getFree()) treats null as false.
     */
    private Boolean owner;
    private String content;
    private String cover;
    private String photos;
    private String labels;
    private String area;
    private String city;
    private String address;
    /**
     * Null when the reply has no coordinates, so unbox only after a null check.
     */
    private Double latitude;
    private Double longitude;
    private Boolean free;
    private String costDetail;
    private String nickName;
    private String avatar;
    private Long vip;
    private Integer sex;
    private Integer role;
    private String identityPersonal;
    private String guaranteed;
    private Long lastLoginTime;
    private Long actionTime;
    private Integer visit;
    private Integer support;
    private Integer supported;
    private Integer collected;
    /** Local only: the row shows its delete mask. */
    private transient boolean showMask;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getOwner() {
        return owner;
    }

    public void setOwner(Boolean owner) {
        this.owner = owner;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Boolean getFree() {
        return free;
    }

    public void setFree(Boolean free) {
        this.free = free;
    }

    public String getCostDetail() {
        return costDetail;
    }

    public void setCostDetail(String costDetail) {
        this.costDetail = costDetail;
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

    public Long getVip() {
        return vip;
    }

    public void setVip(Long vip) {
        this.vip = vip;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public String getIdentityPersonal() {
        return identityPersonal;
    }

    public void setIdentityPersonal(String identityPersonal) {
        this.identityPersonal = identityPersonal;
    }

    public String getGuaranteed() {
        return guaranteed;
    }

    public void setGuaranteed(String guaranteed) {
        this.guaranteed = guaranteed;
    }

    public Long getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(Long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public Long getActionTime() {
        return actionTime;
    }

    public void setActionTime(Long actionTime) {
        this.actionTime = actionTime;
    }

    public Integer getVisit() {
        return visit;
    }

    public void setVisit(Integer visit) {
        this.visit = visit;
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

    public Integer getCollected() {
        return collected;
    }

    public void setCollected(Integer collected) {
        this.collected = collected;
    }

    /**
     * isShowMask and getShowMask return the same field, so either name reads the one flag set
     * through setShowMask.
     */
    public boolean isShowMask() {
        return showMask;
    }

    public boolean getShowMask() {
        return showMask;
    }

    public void setShowMask(boolean showMask) {
        this.showMask = showMask;
    }

    /** The parcel carries the bean as its JSON, so every field travels under its server name. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole bean becomes one string. Gson skips transient fields by default, so showMask
        // is not written. Gson also leaves null fields out of the JSON by default, so they come
        // back null on the other side. The flags argument is not used.
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android reads this public static field named CREATOR to rebuild the bean. It must pair with
     * the single string that writeToParcel writes.
     */
    public static final Creator<GroundBean> CREATOR = new Creator<GroundBean>() {
        @Override
        public GroundBean createFromParcel(Parcel in) {
            // Reads back the one JSON string and lets Gson build a fresh instance. Any key absent
            // from that JSON stays null, and the transient showMask starts as false.
            return new Gson().fromJson(in.readString(), GroundBean.class);
        }

        @Override
        public GroundBean[] newArray(int size) {
            return new GroundBean[size];
        }
    };

}
