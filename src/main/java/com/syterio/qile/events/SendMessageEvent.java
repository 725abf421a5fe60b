/*
 * Carries one outgoing chat message as a mutable set of fields: the sender fills the ones its type
 * needs through setters, and the receiver reads them back. No setter checks the type, so fields
 * the type does not use stay at null, 0 or 0.0. The static getType(String) classifies a picked
 * file by its extension, choosing between the picture and video types.
 */
package com.syterio.qile.events;

import com.syterio.qile.pages.favourite.model.ShareContentBean;
import com.syterio.qile.pages.home.model.RedPacketBean;
import com.syterio.qile.pages.mocard.model.MyMoCardBean;

import java.util.Locale;

/**
 * A message to send in the open chat. type: 1 text, 2 picture, 3 voice, 4 video, 5 red packet,
 * 6 location, 7 shared content, 9 model card; the fields that type needs are filled in.
 */
public class SendMessageEvent {

    private int type;
    private String content;
    private String filepath;
    private String imageUrl;
    private String address;
    private String name;
    private double latitude;
    private double longitude;
    private String mapURL;
    private String atName;
    private String atUid;
    private long voiceTime;
    private MyMoCardBean myMoCardBean;
    private RedPacketBean redPackectBean;
    private ShareContentBean shareBean;

    /**
     * The message type of a picked file: 4 (video) for a video file, else 2 (picture).
     */
    public static int getType(String path) {
        // A null path counts as a picture, the default type.
        if (path == null) {
            return 2;
        }
        // Lowercasing with Locale.ROOT makes the match case-insensitive with no locale-specific
        // case rules, e.g. "CLIP.MP4" matches mp4.
        String lower = path.toLowerCase(Locale.ROOT);
        // Only the text after the last dot counts: "a.mp4.jpg" is a picture, and a path with no
        // dot gives an empty extension and so type 2.
        int dot = lower.lastIndexOf('.');
        String ext = dot < 0 ? "" : lower.substring(dot + 1);
        // A switch on a String compares with equals, so the extension must match one case exactly;
        // e.g. "movie.mkv" returns 4, "movie.mpeg" returns 2.
        switch (ext) {
            case "mp4":
            case "3gp":
            case "avi":
            case "mov":
            case "mkv":
            case "wmv":
            case "flv":
            case "rmvb":
            case "m4v":
            case "webm":
                return 4;
            default:
                return 2;
        }
    }

    public int getType() {
        return type;
    }

    /**
     * Changing the type does not clear fields set for an earlier type, so a reused event keeps
     * them.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getMapURL() {
        return mapURL;
    }

    public void setMapURL(String mapURL) {
        this.mapURL = mapURL;
    }

    public String getAtName() {
        return atName;
    }

    public void setAtName(String atName) {
        this.atName = atName;
    }

    public String getAtUid() {
        return atUid;
    }

    public void setAtUid(String atUid) {
        this.atUid = atUid;
    }

    public long getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(long voiceTime) {
        this.voiceTime = voiceTime;
    }

    public MyMoCardBean getMyMoCardBean() {
        return myMoCardBean;
    }

    public void setMyMoCardBean(MyMoCardBean myMoCardBean) {
        this.myMoCardBean = myMoCardBean;
    }

    public RedPacketBean getRedPackectBean() {
        return redPackectBean;
    }

    public void setRedPackectBean(RedPacketBean redPackectBean) {
        this.redPackectBean = redPackectBean;
    }

    public ShareContentBean getShareBean() {
        return shareBean;
    }

    public void setShareBean(ShareContentBean shareBean) {
        this.shareBean = shareBean;
    }
}
