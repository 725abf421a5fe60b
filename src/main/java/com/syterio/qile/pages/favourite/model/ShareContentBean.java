/*
 * Holds a shared item's type, JSON text and two ids. Callers fill an empty instance through the
 * setters, and the values are copied across an Android Parcel one field at a time.
 */
package com.syterio.qile.pages.favourite.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Content shared into a chat: type 1 work, 2 yuepai, 3 announcement, 4 ground, 5 user page. json
 * holds the whole detail bean. It travels as the Parcelable extra "shareBean" and as the Gson
 * "bean" of a share message.
 */
public class ShareContentBean implements Parcelable {
    private int type;
    private String json;
    private long contentId;
    private long addressee;

    public ShareContentBean() {
    }

    /**
     * Reads int, string, long, long in the same order writeToParcel writes them. Changing the
     * order on one side only would hand each field another field's bytes.
     */
    protected ShareContentBean(Parcel in) {
        type = in.readInt();
        json = in.readString();
        contentId = in.readLong();
        addressee = in.readLong();
    }

    public static final Creator<ShareContentBean> CREATOR = new Creator<ShareContentBean>() {
        @Override
        public ShareContentBean createFromParcel(Parcel in) {
            return new ShareContentBean(in);
        }

        @Override
        public ShareContentBean[] newArray(int size) {
            return new ShareContentBean[size];
        }
    };

    /**
     * Must stay in step with the Parcel constructor: a field added here has to be read there at
     * the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(json);
        dest.writeLong(contentId);
        dest.writeLong(addressee);
    }

    @Override
    public int describeContents() {
        // Zero, since none of the fields is a file descriptor.
        return 0;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public long getContentId() {
        return contentId;
    }

    public void setContentId(long contentId) {
        this.contentId = contentId;
    }

    public long getAddressee() {
        return addressee;
    }

    public void setAddressee(long addressee) {
        this.addressee = addressee;
    }
}
