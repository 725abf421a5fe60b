/*
 * One viewer page with an id, type, url and caption, whose type is also its item type in the
 * multi-item adapter. A Parcel round trip restores the four fields in the order they are written.
 */
package com.syterio.qile.pages.favourite.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One page of the favourite viewer: type 1 shows an image with its caption, type 2 plays a video.
 * It travels in the Parcelable list extra "files".
 */
public class BookFileBean implements Parcelable, MultiItemEntity {
    private int id;
    private int type;
    private String url;
    private String desc;

    public BookFileBean(long id, int type, String url, String desc) {
        // ShareAty reads the id with getIntExtra.
        this.id = (int) id;
        this.type = type;
        this.url = url;
        this.desc = desc;
    }

    /**
     * Must read in the same order and types as writeToParcel.
     */
    protected BookFileBean(Parcel in) {
        id = in.readInt();
        type = in.readInt();
        url = in.readString();
        desc = in.readString();
    }

    public static final Creator<BookFileBean> CREATOR = new Creator<BookFileBean>() {
        @Override
        public BookFileBean createFromParcel(Parcel in) {
            return new BookFileBean(in);
        }

        @Override
        public BookFileBean[] newArray(int size) {
            return new BookFileBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeString(url);
        dest.writeString(desc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getItemType() {
        // The adapter's view type is the bean's type, so it decides whether the image or the video
        // layout is used.
        return type;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }
}
