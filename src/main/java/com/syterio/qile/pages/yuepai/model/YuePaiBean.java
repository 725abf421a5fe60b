/*
 * Holds one record read from JSON, where each @SerializedName key fills its field, and lets that
 * record pass between Android components as a Parcelable. Every JSON-backed field is a boxed type
 * or String, so a key missing from the payload leaves null rather than zero or false.
 * writeToParcel flattens the fields in one fixed order. The Parcel constructor, reached through
 * CREATOR, and readFromParcel both read them back in that same order. showMask is local state that
 * never enters the Parcel.
 */
package com.syterio.qile.pages.yuepai.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Instances are mutable through their setters, and createFromParcel always returns a new object,
 * so changes made to an unparcelled copy do not reach the instance that was written.
 */
public class YuePaiBean implements Parcelable {

    @SerializedName("reason")
    private String reason;

    /**
     * A Long rather than an Integer; writeValue tags its Parcel slot with that type, and the read
     * casts to Long to match.
     */
    @SerializedName("actionTime")
    private Long actionTime;

    @SerializedName("other")
    private String other;

    @SerializedName("role")
    private Integer role;

    @SerializedName("roles")
    private String roles;

    /**
     * This is a Boolean under the key "guarantee"; the field guaranteed further down is a String
     * under a different key, and the two are set independently.
     */
    @SerializedName("guarantee")
    private Boolean guarantee;

    @SerializedName("type")
    private Integer type;

    @SerializedName("photos")
    private String photos;

    @SerializedName("content")
    private String content;

    @SerializedName("uid")
    private Integer uid;

    @SerializedName("actionIP")
    private String actionIP;

    @SerializedName("identityPersonal")
    private String identityPersonal;

    @SerializedName("id")
    private Integer id;

    @SerializedName("place")
    private String place;

    @SerializedName("city")
    private String city;

    /**
     * Unboxing getVip() into a primitive long throws NullPointerException when the key was absent
     * from the JSON, so callers need a null check first.
     */
    @SerializedName("vip")
    private Long vip;

    @SerializedName("area")
    private String area;

    @SerializedName("amount")
    private Integer amount;

    @SerializedName("nickName")
    private String nickName;

    @SerializedName("sex")
    private Integer sex;

    @SerializedName("guaranteed")
    private String guaranteed;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("labels")
    private String labels;

    @SerializedName("lastLoginTime")
    private Long lastLoginTime;

    @SerializedName("previews")
    private String previews;

    @SerializedName("time")
    private String time;

    @SerializedName("visit")
    private Integer visit;

    @SerializedName("costMode")
    private Integer costMode;

    @SerializedName("support")
    private Integer support;

    @SerializedName("collected")
    private Integer collected;

    @SerializedName("status")
    private Integer status;

    @SerializedName("supported")
    private Integer supported;

    private boolean showMask = false;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Long getActionTime() {
        return actionTime;
    }

    public void setActionTime(Long actionTime) {
        this.actionTime = actionTime;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public String getRoles() {
        return roles;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    /**
     * May return null when the JSON had no "guarantee" key; using it directly in an if or with !
     * unboxes it and throws NullPointerException.
     */
    public Boolean getGuarantee() {
        return guarantee;
    }

    public void setGuarantee(Boolean guarantee) {
        this.guarantee = guarantee;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public String getActionIP() {
        return actionIP;
    }

    public void setActionIP(String actionIP) {
        this.actionIP = actionIP;
    }

    public String getIdentityPersonal() {
        return identityPersonal;
    }

    public void setIdentityPersonal(String identityPersonal) {
        this.identityPersonal = identityPersonal;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Long getVip() {
        return vip;
    }

    public void setVip(Long vip) {
        this.vip = vip;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getGuaranteed() {
        return guaranteed;
    }

    public void setGuaranteed(String guaranteed) {
        this.guaranteed = guaranteed;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public Long getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(Long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getPreviews() {
        return previews;
    }

    public void setPreviews(String previews) {
        this.previews = previews;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Integer getVisit() {
        return visit;
    }

    public void setVisit(Integer visit) {
        this.visit = visit;
    }

    public Integer getCostMode() {
        return costMode;
    }

    public void setCostMode(Integer costMode) {
        this.costMode = costMode;
    }

    public Integer getSupport() {
        return support;
    }

    public void setSupport(Integer support) {
        this.support = support;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getCollected() {
        return collected;
    }

    public void setCollected(Integer collected) {
        this.collected = collected;
    }

    public Integer getSupported() {
        return supported;
    }

    public void setSupported(Integer supported) {
        this.supported = supported;
    }

    public boolean isShowMask() {
        return showMask;
    }

    public void setShowMask(boolean showMask) {
        this.showMask = showMask;
    }

    @Override
    public int describeContents() {
        // Zero reports that no special objects such as file descriptors are among the flattened
        // contents.
        return 0;
    }

    /**
     * The sequence of writes is the Parcel layout: each field is read back purely by position, so
     * adding, removing or reordering a field here must be mirrored in both readFromParcel and the
     * Parcel constructor, or every later field is read from the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so String fields need no
        // separate presence flag.
        dest.writeString(this.reason);
        // writeValue is used for every boxed field because it writes a type tag before the value,
        // which lets null survive the round trip; a primitive writeLong would throw when unboxing
        // null.
        dest.writeValue(this.actionTime);
        dest.writeString(this.other);
        dest.writeValue(this.role);
        dest.writeString(this.roles);
        // The Boolean is tagged as a Boolean, so its matching read at the same position must cast
        // to Boolean; putting an Integer read there would throw ClassCastException.
        dest.writeValue(this.guarantee);
        dest.writeValue(this.type);
        dest.writeString(this.photos);
        dest.writeString(this.content);
        dest.writeValue(this.uid);
        dest.writeString(this.actionIP);
        dest.writeString(this.identityPersonal);
        dest.writeValue(this.id);
        dest.writeString(this.place);
        dest.writeString(this.city);
        dest.writeValue(this.vip);
        dest.writeString(this.area);
        dest.writeValue(this.amount);
        dest.writeString(this.nickName);
        dest.writeValue(this.sex);
        dest.writeString(this.guaranteed);
        dest.writeString(this.avatar);
        dest.writeString(this.labels);
        dest.writeValue(this.lastLoginTime);
        dest.writeString(this.previews);
        dest.writeString(this.time);
        dest.writeValue(this.visit);
        dest.writeValue(this.costMode);
        dest.writeValue(this.support);
        dest.writeValue(this.collected);
        dest.writeValue(this.status);
        dest.writeValue(this.supported);
    }

    /**
     * Refills this existing instance from a Parcel in the same order as writeToParcel. It
     * overwrites every parcelled field but leaves showMask as it was, whereas the Parcel
     * constructor always yields false.
     */
    public void readFromParcel(Parcel source) {
        this.reason = source.readString();
        this.actionTime = (Long) source.readValue(Long.class.getClassLoader());
        this.other = source.readString();
        this.role = (Integer) source.readValue(Integer.class.getClassLoader());
        this.roles = source.readString();
        this.guarantee = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.type = (Integer) source.readValue(Integer.class.getClassLoader());
        this.photos = source.readString();
        this.content = source.readString();
        this.uid = (Integer) source.readValue(Integer.class.getClassLoader());
        this.actionIP = source.readString();
        this.identityPersonal = source.readString();
        this.id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.place = source.readString();
        this.city = source.readString();
        this.vip = (Long) source.readValue(Long.class.getClassLoader());
        this.area = source.readString();
        this.amount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.nickName = source.readString();
        this.sex = (Integer) source.readValue(Integer.class.getClassLoader());
        this.guaranteed = source.readString();
        this.avatar = source.readString();
        this.labels = source.readString();
        this.lastLoginTime = (Long) source.readValue(Long.class.getClassLoader());
        this.previews = source.readString();
        this.time = source.readString();
        this.visit = (Integer) source.readValue(Integer.class.getClassLoader());
        this.costMode = (Integer) source.readValue(Integer.class.getClassLoader());
        this.support = (Integer) source.readValue(Integer.class.getClassLoader());
        this.collected = (Integer) source.readValue(Integer.class.getClassLoader());
        this.status = (Integer) source.readValue(Integer.class.getClassLoader());
        this.supported = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    /**
     * A no-argument constructor lets a reflective deserializer such as Gson create the object
     * before filling its fields; afterwards all boxed fields are null and showMask is false.
     */
    public YuePaiBean() {
    }

    /**
     * Used by CREATOR. The reads repeat readFromParcel line for line, and both must change
     * together with writeToParcel.
     */
    protected YuePaiBean(Parcel in) {
        this.reason = in.readString();
        this.actionTime = (Long) in.readValue(Long.class.getClassLoader());
        this.other = in.readString();
        this.role = (Integer) in.readValue(Integer.class.getClassLoader());
        this.roles = in.readString();
        this.guarantee = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.photos = in.readString();
        this.content = in.readString();
        this.uid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.actionIP = in.readString();
        this.identityPersonal = in.readString();
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.place = in.readString();
        this.city = in.readString();
        this.vip = (Long) in.readValue(Long.class.getClassLoader());
        this.area = in.readString();
        this.amount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.nickName = in.readString();
        this.sex = (Integer) in.readValue(Integer.class.getClassLoader());
        this.guaranteed = in.readString();
        this.avatar = in.readString();
        this.labels = in.readString();
        this.lastLoginTime = (Long) in.readValue(Long.class.getClassLoader());
        this.previews = in.readString();
        this.time = in.readString();
        this.visit = (Integer) in.readValue(Integer.class.getClassLoader());
        this.costMode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.support = (Integer) in.readValue(Integer.class.getClassLoader());
        this.collected = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.supported = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android finds this public static field by name when unmarshalling the class, so it must keep
     * both its name and its modifiers.
     */
    public static final Parcelable.Creator<YuePaiBean> CREATOR = new Parcelable.Creator<YuePaiBean>() {
        @Override
        public YuePaiBean createFromParcel(Parcel source) {
            // Each call builds a fresh instance whose fields come from the Parcel's current read
            // position onward.
            return new YuePaiBean(source);
        }

        @Override
        public YuePaiBean[] newArray(int size) {
            // Supplies correctly typed arrays when a whole array of these objects is read from a
            // Parcel; the elements start out null.
            return new YuePaiBean[size];
        }
    };
}
