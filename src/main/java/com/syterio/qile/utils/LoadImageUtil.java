package com.syterio.qile.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.syterio.qile.R;
import com.syterio.qile.https.ApiConstants;

/**
 * Glide loads used across the app. A server path without a scheme is loaded from ApiConstants.HOST;
 * full urls and local files are loaded as they are. Loads into a missing view or for a finished
 * activity are skipped.
 */
public class LoadImageUtil {

    /**
     * Loads the image and sets the view's height so the whole picture shows at the view's width.
     */
    public static void loadImgFitWidth(Context context, String url, ImageView imageView) {
        loadImgFitWidth(context, url, imageView, 0);
    }

    /**
     * As loadImgFitWidth, with rounded corners of radius px.
     */
    public static void loadImgFitWidth(Context context, String url, ImageView imageView, int radius) {
        if (!canLoad(imageView)) {
            return;
        }
        RequestOptions options = new RequestOptions().error(R.mipmap.img_load_error);
        if (radius > 0) {
            options = options.transform(new RoundedCorners(radius));
        }
        Glide.with(imageView).asBitmap().load(toLoadUrl(url)).apply(options).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            protected void setResource(@Nullable Bitmap resource) {
                if (resource != null && resource.getWidth() > 0) {
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    int width = view.getWidth();
                    if (width <= 0) {
                        width = params != null && params.width > 0 ? params.width
                                : view.getResources().getDisplayMetrics().widthPixels;
                    }
                    if (params != null) {
                        params.height = width * resource.getHeight() / resource.getWidth();
                        view.setLayoutParams(params);
                    }
                }
                view.setImageBitmap(resource);
            }
        });
    }

    public static void loadImageByGlideFromUrl(Context context, String url, ImageView imageView) {
        if (!canLoad(imageView)) {
            return;
        }
        Glide.with(imageView).load(toLoadUrl(url))
                .apply(new RequestOptions().error(R.mipmap.img_load_error))
                .into(imageView);
    }

    /**
     * Centre-cropped, with all corners rounded by radius px.
     */
    public static void loadImageByGlideFromUrl(Context context, String url, ImageView imageView, int radius) {
        if (!canLoad(imageView)) {
            return;
        }
        RequestOptions options = new RequestOptions().error(R.mipmap.img_load_error);
        options = radius > 0 ? options.transform(new CenterCrop(), new RoundedCorners(radius))
                : options.transform(new CenterCrop());
        Glide.with(imageView).load(toLoadUrl(url)).apply(options).into(imageView);
    }

    /**
     * Centre-cropped, each corner with its own radius in px, going round from the top left:
     * top left, bottom left, bottom right, top right.
     */
    public static void loadImageByGlideFromUrl(Context context, String url, ImageView imageView,
                                               float topLeft, float bottomLeft, float bottomRight, float topRight) {
        if (!canLoad(imageView)) {
            return;
        }
        RequestOptions options = new RequestOptions().error(R.mipmap.img_load_error)
                .transform(new CenterCrop(), new CustomRoundedCorners((int) topLeft, (int) topRight,
                        (int) bottomRight, (int) bottomLeft));
        Glide.with(imageView).load(toLoadUrl(url)).apply(options).into(imageView);
    }

    /**
     * A round avatar.
     */
    public static void loadAvatarByGlide(Context context, String url, ImageView imageView) {
        if (!canLoad(imageView)) {
            return;
        }
        Glide.with(imageView).load(toLoadUrl(url))
                .apply(RequestOptions.circleCropTransform().error(R.mipmap.img_load_error))
                .into(imageView);
    }

    public static void loadImageByGlideFromResuorce(Context context, @DrawableRes int resId, ImageView imageView) {
        if (!canLoad(imageView)) {
            return;
        }
        Glide.with(imageView).load(resId).into(imageView);
    }

    private static boolean canLoad(ImageView imageView) {
        return imageView != null && ImageLoaderUtils.assertValidRequest(imageView.getContext());
    }

    /**
     * The address to load: null for none, the text itself for a full url or a local file, else the
     * server path under ApiConstants.HOST.
     */
    static String toLoadUrl(String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        if (url.startsWith("http") || url.startsWith("file:") || url.startsWith("content:")
                || url.startsWith("/storage") || url.startsWith("/data") || url.startsWith("/sdcard")) {
            return url;
        }
        return ApiConstants.HOST + url;
    }
}
