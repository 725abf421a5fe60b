/*
 * Carries one works entry parsed by Gson and passes it between Android components as a Parcelable.
 * writeToParcel writes the 26 JSON-backed fields in a fixed order, and both the Parcel constructor
 * and readFromParcel read them back in that same order. The CREATOR field is what the platform
 * uses to rebuild an instance. Strings go through writeString and readString, and every boxed
 * number or Boolean goes through writeValue and readValue, so nulls survive the round trip.
 * isShowMask is never written, so a copy rebuilt through CREATOR has it false.
 */
package com.syterio.qile.pages.works.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WorksBean implements Parcelable {

    @SerializedName("reason")
    private String reason;
    @SerializedName("actionTime")
    private Long actionTime;
    @SerializedName("role")
    private Integer role;
    @SerializedName("city")
    private String city;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("sex")
    private Integer sex;
    @SerializedName("roles")
    private String roles;
    @SerializedName("guaranteed")
    private String guaranteed;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("content")
    private String content;
    @SerializedName("labels")
    private String labels;
    @SerializedName("cover")
    private String cover;
    @SerializedName("uid")
    private Integer uid;
    @SerializedName("lastLoginTime")
    private Long lastLoginTime;
    /**
     * Boxed Boolean, so it has three states: true, false, or null when the key is missing.
     */
    @SerializedName("restitution")
    private Boolean restitution;
    @SerializedName("actionIP")
    private String actionIP;
    @SerializedName("identityPersonal")
    private String identityPersonal;
    @SerializedName("id")
    private Integer id;
    @SerializedName("place")
    private String place;
    @SerializedName("visit")
    private Integer visit;
    /**
     * A Long, unlike the Integer counters, and written with writeValue, so its type tag in the
     * parcel records a Long.
     */
    @SerializedName("vip")
    private Long vip;
    @SerializedName("device")
    private String device;
    @SerializedName("support")
    private Integer support;
    @SerializedName("collected")
    private Integer collected;
    @SerializedName("status")
    private Integer status;
    @SerializedName("supported")
    private Integer supported;
    /**
     * Has no SerializedName, but Gson still maps a JSON key named isShowMask by field name, and
     * writeToParcel leaves it out.
     */
    private boolean isShowMask;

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

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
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

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getRoles() {
        return roles;
    }

    public void setRoles(String roles) {
        this.roles = roles;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public Long getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(Long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public Boolean getRestitution() {
        return restitution;
    }

    public void setRestitution(Boolean restitution) {
        this.restitution = restitution;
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

    public Integer getVisit() {
        return visit;
    }

    public void setVisit(Integer visit) {
        this.visit = visit;
    }

    public Long getVip() {
        return vip;
    }

    public void setVip(Long vip) {
        this.vip = vip;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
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
        return isShowMask;
    }

    public void setShowMask(boolean showMask) {
        isShowMask = showMask;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every write here has a matching read at the same position in the constructor and in
     * readFromParcel. Adding, removing or reordering one field without changing all three shifts
     * every later value, which makes the casts fail or fills the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString gives it back as null.
        dest.writeString(this.reason);
        // writeValue tags the value's type and writes null as its own tag, so a null actionTime
        // reads back as null rather than 0.
        dest.writeValue(this.actionTime);
        dest.writeValue(this.role);
        dest.writeString(this.city);
        dest.writeString(this.nickName);
        dest.writeValue(this.sex);
        dest.writeString(this.roles);
        dest.writeString(this.guaranteed);
        dest.writeString(this.avatar);
        dest.writeString(this.content);
        dest.writeString(this.labels);
        dest.writeString(this.cover);
        dest.writeValue(this.uid);
        dest.writeValue(this.lastLoginTime);
        dest.writeValue(this.restitution);
        dest.writeString(this.actionIP);
        dest.writeString(this.identityPersonal);
        dest.writeValue(this.id);
        dest.writeString(this.place);
        // Counters such as visit, support, collected and status go through writeValue, so a
        // missing JSON value stays null across the parcel instead of becoming 0.
        dest.writeValue(this.visit);
        dest.writeValue(this.vip);
        dest.writeString(this.device);
        dest.writeValue(this.support);
        dest.writeValue(this.collected);
        dest.writeValue(this.status);
        dest.writeValue(this.supported);
    }

    /**
     * Refills an existing instance from a parcel instead of creating a new one. The parcel must be
     * positioned where writeToParcel started writing, and isShowMask is left unchanged.
     */
    public void readFromParcel(Parcel source) {
        this.reason = source.readString();
        // readValue returns the type that writeValue recorded, so this cast holds only while the
        // write side still writes a Long at this position.
        this.actionTime = (Long) source.readValue(Long.class.getClassLoader());
        this.role = (Integer) source.readValue(Integer.class.getClassLoader());
        this.city = source.readString();
        this.nickName = source.readString();
        this.sex = (Integer) source.readValue(Integer.class.getClassLoader());
        this.roles = source.readString();
        this.guaranteed = source.readString();
        this.avatar = source.readString();
        this.content = source.readString();
        this.labels = source.readString();
        this.cover = source.readString();
        this.uid = (Integer) source.readValue(Integer.class.getClassLoader());
        this.lastLoginTime = (Long) source.readValue(Long.class.getClassLoader());
        this.restitution = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.actionIP = source.readString();
        this.identityPersonal = source.readString();
        this.id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.place = source.readString();
        this.visit = (Integer) source.readValue(Integer.class.getClassLoader());
        this.vip = (Long) source.readValue(Integer.class.getClassLoader());
        this.device = source.readString();
        this.support = (Integer) source.readValue(Integer.class.getClassLoader());
        this.collected = (Integer) source.readValue(Integer.class.getClassLoader());
        this.status = (Integer) source.readValue(Integer.class.getClassLoader());
        // The number of reads, 26, must equal the number of writes; fewer reads leave the parcel
        // position inside this object's data for whatever is read next.
        this.supported = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    /**
     * The only declared constructor, so there is no no-argument one, and Gson builds instances
     * without running any constructor. Fields missing from the JSON keep their Java defaults: null
     * for the boxed fields and false for isShowMask.
     */
    protected WorksBean(Parcel in) {
        this.reason = in.readString();
        this.actionTime = (Long) in.readValue(Long.class.getClassLoader());
        this.role = (Integer) in.readValue(Integer.class.getClassLoader());
        this.city = in.readString();
        this.nickName = in.readString();
        this.sex = (Integer) in.readValue(Integer.class.getClassLoader());
        this.roles = in.readString();
        this.guaranteed = in.readString();
        this.avatar = in.readString();
        this.content = in.readString();
        this.labels = in.readString();
        this.cover = in.readString();
        this.uid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.lastLoginTime = (Long) in.readValue(Long.class.getClassLoader());
        this.restitution = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.actionIP = in.readString();
        this.identityPersonal = in.readString();
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.place = in.readString();
        this.visit = (Integer) in.readValue(Integer.class.getClassLoader());
        this.vip = (Long) in.readValue(Integer.class.getClassLoader());
        this.device = in.readString();
        this.support = (Integer) in.readValue(Integer.class.getClassLoader());
        this.collected = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        // The last read mirrors the last write, and isShowMask keeps its default false because the
        // parcel holds no value for it.
        this.supported = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by the name CREATOR to unmarshal the class, and
     * createFromParcel hands off to the Parcel constructor.
     */
    public static final Parcelable.Creator<WorksBean> CREATOR = new Parcelable.Creator<WorksBean>() {
        @Override
        public WorksBean createFromParcel(Parcel source) {
            return new WorksBean(source);
        }

        @Override
        public WorksBean[] newArray(int size) {
            // Returns an array of the requested size with every element null, for typed-array
            // unmarshalling.
            return new WorksBean[size];
        }
    };
}
