/*
 * Opens the PictureSelector gallery to pick or shoot media, but only after RxPermissions has asked
 * for storage read, storage write and camera permission. Each public method follows the same path:
 * it wraps the host Activity or Fragment in RxPermissions and requests the three permissions. In
 * the subscriber it then either launches the picker with a fixed configuration or shows a short
 * toast saying permission was refused. The picker starts with
 * forResult(PictureConfig.CHOOSE_REQUEST), so the chosen media comes back to the host's
 * onActivityResult under that request code, not to these methods. The methods differ in host type
 * and in their selection settings: a multi-select capped by the caller, a single select, a square
 * avatar crop with a circular overlay, and a one-item chat pick with no camera button.
 */
package com.syterio.qile.utils;

import android.Manifest;
import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.syterio.qile.R;
import com.syterio.qile.configs.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

/**
 * Shared through getInstance and has no instance fields, so each call builds its own RxPermissions
 * and its own picker request.
 */
public class CameraUtil {
    /**
     * Created by the first getInstance call and returned to every later caller.
     */
    private static CameraUtil cameraUtil;
    private static final int themeId = R.style.picture_default_style;

    public static CameraUtil getInstance(){
        if (cameraUtil == null){
            cameraUtil = new CameraUtil();
        }
        return cameraUtil;
    }

    /**
     * Opens a multi-select picker that needs at least one item and allows at most largestSize.
     * chooseMode goes to openGallery unchanged and decides which media types are listed. mData is
     * passed to selectionMedia, so media the caller already holds shows as selected.
     */
    public void imgAdatapterOnclick(Activity context, int chooseMode, int largestSize, List<LocalMedia> mData){
        // The cast requires a FragmentActivity; any other Activity throws ClassCastException here,
        // before any permission is requested.
        RxPermissions rxPermission = new RxPermissions((FragmentActivity) context);
        // RxPermissions merges the three answers into one boolean that is true only when every
        // permission is granted, so a single refusal takes the toast branch.
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) { // 申请图库、相机权限
                        // With compress on, minimumCompressSize(100) leaves files below that
                        // threshold uncompressed. Image editing and the camera button are both
                        // enabled in this variant.
                        PictureSelector.create(context)
                                .openGallery(chooseMode)
                                .imageEngine(GlideEngine.createGlideEngine())//Glide
                                .theme(R.style.picture_default_style)
                                .maxSelectNum(largestSize)
                                .minSelectNum(1)
                                .imageSpanCount(4)// 每行显示个数
                                .isEditorImage(true)//是否可编辑图片
                                .selectionMode(PictureConfig.MULTIPLE)
                                .previewImage(true)
                                .isCamera(true)//是否显示拍照按钮
                                .isZoomAnim(true)
                                .compress(true)//压缩
                                .synOrAsy(true)//同步or异步压缩
                                .glideOverride(160, 160)    // 长宽设置小一点减小预览内存占用
                                .hideBottomControls(true)    // 隐藏底部工具栏
                                .isGif(true)// 是否显示gif图片
                                .freeStyleCropEnabled(true)
                                .openClickSound(true)
                                .selectionMedia(mData)
                                .minimumCompressSize(100)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    } else {
                        // Nothing is opened and the caller gets no other signal of the refusal;
                        // only the picture_jurisdiction message is shown.
                        Toast.makeText(context, context.getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Fragment form of the method above. Both the permission request and PictureSelector are bound
     * to the fragment, so the result arrives in the fragment's onActivityResult rather than its
     * activity's.
     */
    public void imgAdatapterOnclick(Fragment context, int chooseMode, int largestSize, List<LocalMedia> mData){
        RxPermissions rxPermission = new RxPermissions(context);
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) { // 申请图库、相机权限
                        PictureSelector.create(context)
                                .openGallery(chooseMode)
                                .imageEngine(GlideEngine.createGlideEngine())//Glide
                                .theme(R.style.picture_default_style)
                                .maxSelectNum(largestSize)
                                .minSelectNum(1)
                                .imageSpanCount(4)// 每行显示个数
                                .isEditorImage(true)//是否可编辑图片
                                .selectionMode(PictureConfig.MULTIPLE)
                                .previewImage(true)
                                .isCamera(true)//是否显示拍照按钮
                                .isZoomAnim(true)
                                .compress(true)//压缩
                                .synOrAsy(true)//同步or异步压缩
                                .glideOverride(160, 160)    // 长宽设置小一点减小预览内存占用
                                .hideBottomControls(true)    // 隐藏底部工具栏
                                .isGif(true)// 是否显示gif图片
                                .freeStyleCropEnabled(true)
                                .openClickSound(true)
                                .selectionMedia(mData)
                                .minimumCompressSize(100)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    } else {
                        // The fragment must still be attached when the permission answer arrives,
                        // because the toast gets its context and string through getActivity().
                        Toast.makeText(context.getActivity(), context.getActivity().getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                    }
                });
    }



    /**
     * Single-select picker: SINGLE mode with no maxSelectNum and no preselected media, so every
     * call starts from an empty selection. Unlike the multi-select variant, image editing is not
     * turned on.
     */
    public void imgSingleOnclick(Activity context, int chooseMode){
        RxPermissions rxPermission = new RxPermissions((FragmentActivity) context);
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) { // 申请图库、相机权限
                        PictureSelector.create(context)
                                .openGallery(chooseMode)
                                .imageEngine(GlideEngine.createGlideEngine())//Glide
                                .theme(R.style.picture_default_style)
                                .minSelectNum(1)
                                .imageSpanCount(4)// 每行显示个数
                                .selectionMode(PictureConfig.SINGLE)
                                .previewImage(true)
                                .isCamera(true)//是否显示拍照按钮
                                .isZoomAnim(true)
                                .compress(true)//压缩
                                .synOrAsy(true)//同步or异步压缩
                                .glideOverride(160, 160)    // 长宽设置小一点减小预览内存占用
                                .hideBottomControls(true)    // 隐藏底部工具栏
                                .isGif(true)// 是否显示gif图片
                                .freeStyleCropEnabled(true)
                                .openClickSound(true)
                                .minimumCompressSize(100)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    } else {
                        Toast.makeText(context, context.getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Fragment form of imgSingleOnclick; the pick is delivered to the fragment's onActivityResult.
     */
    public void imgSingleOnclick(Fragment context, int chooseMode){
        RxPermissions rxPermission = new RxPermissions(context);
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) { // 申请图库、相机权限
                        PictureSelector.create(context)
                                .openGallery(chooseMode)
                                .imageEngine(GlideEngine.createGlideEngine())//Glide
                                .theme(R.style.picture_default_style)
                                .minSelectNum(1)
                                .imageSpanCount(4)// 每行显示个数
                                .selectionMode(PictureConfig.SINGLE)
                                .previewImage(true)
                                .isCamera(true)//是否显示拍照按钮
                                .isZoomAnim(true)
                                .compress(true)//压缩
                                .synOrAsy(true)//同步or异步压缩
                                .glideOverride(160, 160)    // 长宽设置小一点减小预览内存占用
                                .hideBottomControls(true)    // 隐藏底部工具栏
                                .isGif(true)// 是否显示gif图片
                                .freeStyleCropEnabled(true)
                                .openClickSound(true)
                                .minimumCompressSize(100)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    } else {
                        // The message string is read through the fragment itself, which also needs
                        // the fragment to be attached.
                        Toast.makeText(context.getActivity(), context.getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Avatar picker: images only, exactly one item, and cropping forced on. It uses a fixed 1:1
     * ratio, a circular dimmed overlay, and has free-style cropping and frame dragging switched
     * off, so the crop shape cannot be changed.
     */
    public void headerUpdate(Activity context){
        RxPermissions rxPermission = new RxPermissions((FragmentActivity) context);
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) { // 申请图库、相机权限
                        // The crop output uses the value that DisplayUtil.px2dp gives for 240 in
                        // this context, once for width and once for height, matching the 1:1
                        // ratio.
                        PictureSelector.create(context)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())//Glide
                                .theme(R.style.picture_default_style)
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(4)// 每行显示个数
                                .selectionMode(PictureConfig.SINGLE)
                                .previewImage(true)
                                .isCamera(true)//是否显示拍照按钮
                                .isZoomAnim(true)
                                .enableCrop(true)//是否裁剪
                                .compress(true)//压缩
                                .synOrAsy(true)//同步or异步压缩
                                .cropWH(DisplayUtil.px2dp(context, 240.0F), DisplayUtil.px2dp(context, 240.0F))
                                .glideOverride(160, 160)    // 长宽设置小一点减小预览内存占用
                                .withAspectRatio(1, 1)//裁剪比例
                                .hideBottomControls(true)    // 隐藏底部工具栏
                                .isGif(true)// 是否显示gif图片
                                .freeStyleCropEnabled(false)
                                .circleDimmedLayer(true)//是否圆形裁剪
                                .openClickSound(true)
                                .isDragFrame(false)
                                .minimumCompressSize(100)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    } else {
                        Toast.makeText(context, context.getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                    }
                });
    }



    /**
     * Chat picker over all media types with the camera button hidden. It runs in MULTIPLE mode,
     * but maxSelectNum(1) limits it to one item, and mData is shown as the current selection.
     */
    public void chatChooseImage(Activity context, List<LocalMedia> mData){
        RxPermissions rxPermission = new RxPermissions((FragmentActivity) context);
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) { // 申请图库、相机权限
                        PictureSelector.create(context)
                                .openGallery(PictureMimeType.ofAll())
                                .imageEngine(GlideEngine.createGlideEngine())//Glide
                                .theme(R.style.picture_default_style)
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(4)// 每行显示个数
                                .isEditorImage(true)//是否可编辑图片
                                .selectionMode(PictureConfig.MULTIPLE)
                                .previewImage(true)
                                .isCamera(false)//是否显示拍照按钮
                                .isZoomAnim(true)
                                .compress(true)//压缩
                                .synOrAsy(true)//同步or异步压缩
                                .glideOverride(160, 160)    // 长宽设置小一点减小预览内存占用
                                .hideBottomControls(true)    // 隐藏底部工具栏
                                .isGif(true)// 是否显示gif图片
                                .freeStyleCropEnabled(true)
                                .openClickSound(true)
                                .selectionMedia(mData)
                                .minimumCompressSize(100)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    } else {
                        // A refusal here only shows the toast, as in the other methods.
                        Toast.makeText(context, context.getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
