// Stand-in for PictureSelector's custom camera module (com.luck.picture.lib.myCamera.CameraEventBean):
// the EventBus message CameraActivity posts with the captured file; pathType 1 is a photo, 2 a video.
package com.luck.picture.lib.myCamera;

public class CameraEventBean {
    private int pathType;
    private String imgPath;
    private String videoPath;

    public CameraEventBean(int pathType, String imgPath, String videoPath) {
        this.pathType = pathType;
        this.imgPath = imgPath;
        this.videoPath = videoPath;
    }

    public int getPathType() {
        return pathType;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getVideoPath() {
        return videoPath;
    }
}
