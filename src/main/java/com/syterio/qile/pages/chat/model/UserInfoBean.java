/*
 * Holds one user's identity, verification, vip, guarantee, location and activity fields, built
 * either from explicit values or from a JSON object, and rebuilt on the far side of an Intent
 * through Parcel. The JSON constructor tries a second key when the first is missing, and the
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them.
 */
package com.syterio.qile.pages.chat.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import java.math.BigDecimal;

/**
 * A user as the chat and profile screens show it. It travels as the Parcelable extra "userInfo".
 * A null identityPersonal or guarantee counts as 0.
 */
public class UserInfoBean implements Parcelable {
    private long uid;
    private String nickName;
    private String avatar;
    private long identityPersonal;	//	身份认证
    private long vip;	//	vip到期时间
    private long guarantee;	//	保证金
    private BigDecimal longitude;
    private BigDecimal latitude;
    private String address;
    private long actionTime;
    private boolean online;

    /**
     * identityPersonal and guarantee arrive boxed, so callers can pass null. The ternaries unbox
     * only non-null values, because assigning a null Long straight to a long field throws
     * NullPointerException.
     */
    public UserInfoBean(long uid, String nickName, String avatar, Long identityPersonal, long vip, Long guarantee,
                        BigDecimal longitude, BigDecimal latitude, String address, long actionTime, boolean online) {
        this.uid = uid;
        this.nickName = nickName;
        this.avatar = avatar;
        this.identityPersonal = identityPersonal == null ? 0 : identityPersonal;
        this.vip = vip;
        this.guarantee = guarantee == null ? 0 : guarantee;
        this.longitude = longitude;
        this.latitude = latitude;
        this.address = address;
        this.actionTime = actionTime;
        this.online = online;
    }

    /**
     * A list item of the fans and follow lists.
     */
    public UserInfoBean(JSONObject jo) {
        this.uid = jo.optLong("uid");
        // optString gives an empty string when the key is missing, so nickName, avatar and address
        // are empty rather than null after JSON parsing.
        this.nickName = jo.optString("nickName");
        this.avatar = jo.optString("avatar");
        this.identityPersonal = jo.optLong("identityPersonal");
        this.vip = jo.optLong("vip");
        // guarantee is read from "guarantee" and falls back to "guaranteed", then to 0 when
        // neither key holds a number; for example {"guaranteed":500} yields 500.
        this.guarantee = jo.optLong("guarantee", jo.optLong("guaranteed"));
        // BigDecimal.valueOf goes through the double's shortest decimal string, so 116.4 stays
        // 116.4 instead of the long binary expansion new BigDecimal(double) would give; a missing
        // coordinate becomes 0.0.
        this.longitude = BigDecimal.valueOf(jo.optDouble("longitude", 0));
        this.latitude = BigDecimal.valueOf(jo.optDouble("latitude", 0));
        this.address = jo.optString("address");
        // actionTime falls back to "lastLoginTime" when "actionTime" is absent, and to 0 when
        // neither is present.
        this.actionTime = jo.optLong("actionTime", jo.optLong("lastLoginTime"));
        this.online = jo.optBoolean("online");
    }

    /**
     * Must read fields in the same order and with the same types as writeToParcel; a new field has
     * to be added at the same position in both, or every later field is read from the wrong bytes.
     */
    protected UserInfoBean(Parcel in) {
        uid = in.readLong();
        nickName = in.readString();
        avatar = in.readString();
        identityPersonal = in.readLong();
        vip = in.readLong();
        guarantee = in.readLong();
        longitude = (BigDecimal) in.readSerializable();
        latitude = (BigDecimal) in.readSerializable();
        address = in.readString();
        actionTime = in.readLong();
        // online travels as one byte, with 1 for true and 0 for false, matching the write at the
        // end of writeToParcel.
        online = in.readByte() != 0;
    }

    /**
     * Android finds this static CREATOR field by name to rebuild beans and arrays of beans from a
     * Parcel.
     */
    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel in) {
            return new UserInfoBean(in);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeString(nickName);
        dest.writeString(avatar);
        dest.writeLong(identityPersonal);
        dest.writeLong(vip);
        dest.writeLong(guarantee);
        dest.writeSerializable(longitude);
        dest.writeSerializable(latitude);
        dest.writeString(address);
        dest.writeLong(actionTime);
        dest.writeByte((byte) (online ? 1 : 0));
    }

    /**
     * 0 means no flattened file descriptors are among the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public long getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getIdentityPersonal() {
        return identityPersonal;
    }

    public long getVip() {
        return vip;
    }

    public long getGuarantee() {
        return guarantee;
    }

    public BigDecimal getLongitude() {
        return longitude;
    }

    public BigDecimal getLatitude() {
        return latitude;
    }

    public String getAddress() {
        return address;
    }

    public long getActionTime() {
        return actionTime;
    }

    public boolean getOnline() {
        return online;
    }
}
