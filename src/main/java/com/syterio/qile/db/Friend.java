/*
 * Holds one friend's profile as a row stored through LitePal and as a Parcelable that Android can
 * pass between components. A Friend is built in one of three ways: from a server JSON object, from
 * a Parcel, or empty and then filled by setters. writeToParcel and the Parcel constructor must
 * keep the same field order and types. The JSON constructor sets tips to 1 and leaves id and
 * online at their defaults.
 */
package com.syterio.qile.db;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.crud.LitePalSupport;

public class Friend extends LitePalSupport implements Parcelable {
    /**
     * Stays 0 for a Friend built from JSON. It is set only by the Parcel constructor and by setId.
     */
    private long id;
    private long uid;// 好友Uid
    private long fid;
    // 用户信息
    private String nickName;//昵称
    private String remark;//备注
    private String avatar;//头像
    /**
     * Stored as a long, but the JSON constructor and setAuthenticate both supply int values, which
     * widen on assignment. The same holds for special.
     */
    private long authenticate;//认证
    private int status;
    private long voiceTel;
    private long videoTel;
    private BigDecimal longitude;//经度
    private BigDecimal latitude;//纬度
    private String address;// 位置
    private long actionTime;
    private long special;
    private int vip;
    /**
     * The JSON constructor never sets this, so a newly parsed friend reads false until setOnline
     * is called.
     */
    private boolean online;// true =  在线 ,false =  离线
    private int tips;

    public Friend() {
    }

    /**
     * Reads each key with a throwing getter, in the order shown. A missing or mistyped key is
     * caught and only printed, so the object is still returned with the earlier fields filled and
     * every later field at its default. For example, a payload without "avatar" leaves avatar,
     * longitude and latitude null, and tips stays 0 because tips = 1 is the last step.
     */
    public Friend(JSONObject jsonObject) {
        try {
            fid = jsonObject.getLong("fid");
            uid = jsonObject.getLong("uid");
            videoTel = jsonObject.getLong("videoTel");
            voiceTel = jsonObject.getLong("voiceTel");
            authenticate = jsonObject.getInt("authenticate");
            actionTime = jsonObject.getLong("actionTime");
            status = jsonObject.getInt("status");
            special = jsonObject.getInt("special");
            vip = jsonObject.getInt("vip");
            address = jsonObject.getString("address");
            nickName = jsonObject.getString("nickName");
            remark = jsonObject.getString("remark");
            avatar = jsonObject.getString("avatar");
            // new BigDecimal(double) keeps the double's exact binary value, so an input of 0.1
            // becomes a long decimal expansion rather than 0.1.
            longitude = new BigDecimal(jsonObject.getDouble("longitude"));
            latitude = new BigDecimal(jsonObject.getDouble("latitude"));
            tips = 1;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads must follow exactly the type and order used in writeToParcel. Longitude and latitude
     * are carried last, as serialized values.
     */
    protected Friend(Parcel in) {
        id = in.readLong();
        fid = in.readLong();
        uid = in.readLong();
        nickName = in.readString();
        remark = in.readString();
        avatar = in.readString();
        authenticate = in.readLong();
        vip = in.readInt();
        special = in.readLong();
        status = in.readInt();
        voiceTel = in.readLong();
        videoTel = in.readLong();
        address = in.readString();
        actionTime = in.readLong();
        // Inverse of the byte written in writeToParcel, where true is 1 and false is 0. Any
        // nonzero byte reads as true.
        online = in.readByte() != 0;
        tips = in.readInt();
        // The cast matches writeSerializable on the writing side. Any other type written there
        // would fail here with a ClassCastException.
        longitude = (BigDecimal) in.readSerializable();
        latitude = (BigDecimal) in.readSerializable();
    }

    /**
     * Parcelable requires this static field, and Android finds it by the name CREATOR when
     * rebuilding a single Friend or an array of them.
     */
    public static final Creator<Friend> CREATOR = new Creator<Friend>() {
        @Override
        public Friend createFromParcel(Parcel in) {
            return new Friend(in);
        }

        @Override
        public Friend[] newArray(int size) {
            return new Friend[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getTips() {
        return tips;
    }

    public void setTips(int tips) {
        this.tips = tips;
    }

    public long getFid() {
        return fid;
    }

    public void setFid(long fid) {
        this.fid = fid;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * This is the only getter here that turns null into "", so callers need no null check on the
     * remark. getNickName and getAvatar can still return null.
     */
    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getAuthenticate() {
        return authenticate;
    }

    public void setAuthenticate(int authenticate) {
        this.authenticate = authenticate;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public long getSpecial() {
        return special;
    }

    public void setSpecial(int special) {
        this.special = special;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getVoiceTel() {
        return voiceTel;
    }

    public void setVoiceTel(long voiceTel) {
        this.voiceTel = voiceTel;
    }

    public long getVideoTel() {
        return videoTel;
    }

    public void setVideoTel(long videoTel) {
        this.videoTel = videoTel;
    }

    public BigDecimal getLongitude() {
        return longitude;
    }

    public void setLongitude(BigDecimal longitude) {
        this.longitude = longitude;
    }

    public BigDecimal getLatitude() {
        return latitude;
    }

    public void setLatitude(BigDecimal latitude) {
        this.latitude = latitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getActionTime() {
        return actionTime;
    }

    public void setActionTime(long actionTime) {
        this.actionTime = actionTime;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written into the parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeLong(fid);
        parcel.writeLong(uid);
        parcel.writeString(nickName);
        parcel.writeString(remark);
        parcel.writeString(avatar);
        parcel.writeLong(authenticate);
        parcel.writeInt(vip);
        parcel.writeLong(special);
        parcel.writeInt(status);
        parcel.writeLong(voiceTel);
        parcel.writeLong(videoTel);
        parcel.writeString(address);
        parcel.writeLong(actionTime);
        parcel.writeByte((byte) (online ? 1 : 0));
        parcel.writeInt(tips);
        parcel.writeSerializable(longitude);
        parcel.writeSerializable(latitude);
    }
}
