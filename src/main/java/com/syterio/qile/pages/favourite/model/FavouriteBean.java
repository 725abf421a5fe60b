package com.syterio.qile.pages.favourite.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One favourite of member/favouriteList.do. type: 1 image, 2 video, 3 audio, 4 article, 5 reply,
 * 6 web page. For types 1 to 5 value is a JSON string read by the nested classes below; for type 6
 * it is the page URL. It is also parsed with Gson from the "bean" of a shared favourite message.
 */
public class FavouriteBean implements Parcelable {
    private int id;
    private int uid;
    private int type;
    private String name;
    private String value;
    private long actionTime;

    public FavouriteBean() {
    }

    public FavouriteBean(JSONObject jo) {
        this.id = jo.optInt("id");
        this.uid = jo.optInt("uid");
        this.type = jo.optInt("type");
        this.name = jo.optString("name");
        this.value = jo.optString("value");
        this.actionTime = jo.optLong("actionTime");
    }

    protected FavouriteBean(Parcel in) {
        id = in.readInt();
        uid = in.readInt();
        type = in.readInt();
        name = in.readString();
        value = in.readString();
        actionTime = in.readLong();
    }

    public static final Creator<FavouriteBean> CREATOR = new Creator<FavouriteBean>() {
        @Override
        public FavouriteBean createFromParcel(Parcel in) {
            return new FavouriteBean(in);
        }

        @Override
        public FavouriteBean[] newArray(int size) {
            return new FavouriteBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(uid);
        dest.writeInt(type);
        dest.writeString(name);
        dest.writeString(value);
        dest.writeLong(actionTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public long getActionTime() {
        return actionTime;
    }

    private static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException | NullPointerException e) {
            return new JSONObject();
        }
    }

    /**
     * The value of an image, video or audio favourite: {file, preview}, both relative paths.
     */
    public static class FavouriteFile {
        private String file;
        private String preview;

        public FavouriteFile(String json) {
            JSONObject jo = parse(json);
            this.file = jo.optString("file");
            this.preview = jo.optString("preview");
        }

        public String getFile() {
            return file;
        }

        public String getPreview() {
            return preview;
        }
    }

    /**
     * The value of an article favourite: {title, preview}.
     */
    public static class FavouriteArticle {
        private String title;
        private String preview;

        public FavouriteArticle(String json) {
            JSONObject jo = parse(json);
            this.title = jo.optString("title");
            this.preview = jo.optString("preview");
        }

        public String getTitle() {
            return title;
        }

        public String getPreview() {
            return preview;
        }
    }

    /**
     * The value of a reply favourite: {context, preview}.
     */
    public static class FavouriteReply {
        private String context;
        private String preview;

        public FavouriteReply(String json) {
            JSONObject jo = parse(json);
            this.context = jo.optString("context");
            this.preview = jo.optString("preview");
        }

        public String getContext() {
            return context;
        }

        public String getPreview() {
            return preview;
        }
    }
}
