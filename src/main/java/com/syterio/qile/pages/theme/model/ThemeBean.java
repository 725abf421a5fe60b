/*
 * Plain data holder for one theme entry, with get/set pairs for its id, text content, preview
 * string, photo count, action time, statu and zan. formatPreview is the only method that derives a
 * value, and it turns the stored preview string into a single image address for display.
 */
package com.syterio.qile.pages.theme.model;

import android.text.TextUtils;

public class ThemeBean {

    private long id;
    private String content;
    private String preview;
    private int photoCount;
    private long actionTime;
    private int statu;
    private int zan;

    // preview holds several image urls separated by '|'; the first one is shown
    public String formatPreview(){
        if (!TextUtils.isEmpty(preview)){
            // split takes a regular expression, so the pipe has to be escaped. For "a.jpg|b.jpg"
            // this returns "a.jpg", and a preview with no pipe comes back whole.
            return preview.split("\\|")[0];
        }
        // A null or empty preview yields an empty string rather than null, so callers get a
        // non-null value on this path.
        return "";
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public int getPhotoCount() {
        return photoCount;
    }

    public void setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
    }

    public long getActionTime() {
        return actionTime;
    }

    public void setActionTime(long actionTime) {
        this.actionTime = actionTime;
    }

    public int getStatu() {
        return statu;
    }

    public void setStatu(int statu) {
        this.statu = statu;
    }

    public int getZan() {
        return zan;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }
}
