/*
 * A form whose radio group picks a favourite type. For file types it opens a single-item picker,
 * uploads the chosen file to a type-specific endpoint and keeps the returned paths. commit then
 * posts type, name and value. The type, file and preview fields carry the form's state between
 * these steps, and a type change clears any upload.
 */
package com.syterio.qile.pages.favourite;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.syterio.qile.R;
import com.syterio.qile.components.base.BaseAty;
import com.syterio.qile.databinding.ActivityAddFavouriteBinding;
import com.syterio.qile.https.ApiConstants;
import com.syterio.qile.https.Callback;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.https.HttpFileUtils;
import com.syterio.qile.utils.CameraUtil;
import com.syterio.qile.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds a favourite by hand: an image, a video or an audio file (uploaded first) or a web page.
 * On success it returns result code 101, on which MyFavouriteAty reloads its list.
 */
public class AddFavouriteActivity extends BaseAty {

    private ActivityAddFavouriteBinding binding;

    // 1图片 2视频 3声音 6网页
    private int type = 1;
    /**
     * Paths from the last accepted upload; an empty file means nothing usable is uploaded, which
     * commit checks.
     */
    private String file = "";
    private String preview = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddFavouriteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        mTitleView.setTitleText("添加收藏");
        // Registered before rbPic is checked below, so that first check runs setType(1) and sets
        // which of the URL and file rows is visible.
        binding.rgCollType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_pic) {
                setType(1);
            } else if (checkedId == R.id.rb_video) {
                setType(2);
            } else if (checkedId == R.id.rb_music) {
                setType(3);
            } else if (checkedId == R.id.rb_url) {
                setType(6);
            }
        });
        binding.rbPic.setChecked(true);
        binding.imgAdd.setOnClickListener(view -> {
            // Type 2 picks videos, 3 audio, and any other type images; type 6 never gets here
            // because setType hides the file row.
            int chooseMode = type == 2 ? PictureMimeType.ofVideo() : type == 3 ? PictureMimeType.ofAudio() : PictureMimeType.ofImage();
            CameraUtil.getInstance().imgSingleOnclick(AddFavouriteActivity.this, chooseMode);
        });
        binding.imgDel.setOnClickListener(view -> clearFile());
        binding.btnCommit.setOnClickListener(view -> commit());
    }

    @Override
    protected void initData() {
    }

    private void setType(int type) {
        this.type = type;
        binding.llEditUrl.setVisibility(type == 6 ? View.VISIBLE : View.GONE);
        binding.llChooseFile.setVisibility(type == 6 ? View.GONE : View.VISIBLE);
        // Clearing on every type change keeps a file uploaded as an image from being committed as
        // a video or audio favourite.
        clearFile();
    }

    private void clearFile() {
        file = "";
        preview = "";
        binding.tvUpStatus.setText("");
        binding.imgDel.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick from the picker's request code is handled; a cancelled pick leaves
        // the form as it is.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && !selectList.isEmpty()) {
                LocalMedia media = selectList.get(0);
                // The real path is used when present, else the picker's path.
                upload(TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath());
            }
        }
    }

    /**
     * Uploads the chosen file; the reply's file and preview paths become the favourite's value.
     */
    private void upload(String path) {
        // Defaults to the photo endpoint and part name, replaced for video and audio.
        String url = ApiConstants.FAVOURITE_PHOTO;
        String part = "photo";
        if (type == 2) {
            url = ApiConstants.FAVOURITE_VIDEO;
            part = "video";
        } else if (type == 3) {
            url = ApiConstants.FAVOURITE_VOICE;
            part = "voice";
        }
        Map<String, String> params = new HashMap<>();
        // The extension is the text after the last dot: "/a/clip.mp4" gives "mp4", while a path
        // with no dot gives lastIndexOf -1 and so the whole path.
        params.put("ext", path.substring(path.lastIndexOf(".") + 1));
        // The type at upload time is captured so the reply can be compared with the type selected
        // when it arrives.
        final int uploadType = type;
        binding.tvUpStatus.setText("正在上传...");
        HttpFileUtils.getInstance().sendFile(url, part, params, path, new Callback<String>() {
            @Override
            public void onSuccess(String response, String desc) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A reply for a type that was switched away from in the meantime is dropped.
                    if (uploadType != type) {
                        return;
                    }
                    if (jsonObject.optBoolean("result")) {
                        file = jsonObject.optString("file");
                        // preview falls back to file when the reply has no preview:
                        // {"result":true,"file":"f/1.jpg"} gives preview "f/1.jpg".
                        preview = jsonObject.optString("preview", file);
                        binding.tvUpStatus.setText("上传成功");
                        binding.imgDel.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvUpStatus.setText("上传失败");
                        ToastUtils.showToast(jsonObject.optString("reason"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (uploadType == type) {
                        binding.tvUpStatus.setText("上传失败");
                        ToastUtils.errorToast(e);
                    }
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // A transport failure leaves file and preview as they were.
                binding.tvUpStatus.setText("上传失败");
                ToastUtils.showToast(errMsg);
            }
        });
    }

    private void commit() {
        // The name is required for every type.
        String name = binding.editName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入名称");
            return;
        }
        String value;
        if (type == 6) {
            value = binding.editUrl.getText().toString().trim();
            if (TextUtils.isEmpty(value)) {
                ToastUtils.showToast("请输入网址");
                return;
            }
        } else {
            if (TextUtils.isEmpty(file)) {
                ToastUtils.showToast("请先上传文件");
                return;
            }
            // File types send {"file","preview"} as a JSON string, the same keys
            // FavouriteBean.FavouriteFile reads back.
            JSONObject json = new JSONObject();
            try {
                json.put("file", file);
                json.put("preview", preview);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            value = json.toString();
        }
        Map<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        map.put("name", name);
        map.put("value", value);
        // The loading view is hidden in onComplete, which follows onNext, or in onError.
        showLoading("正在添加...");
        HttpApiHelper.favourite(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The body can be read only once, so it is read here into a single
                            // JSONObject.
                            JSONObject result = new JSONObject(responseBody.string());
                            if (result.optBoolean("result")) {
                                ToastUtils.showToast("收藏成功");
                                setResult(101);
                                finish();
                            } else {
                                ToastUtils.showToast(result.optString("reason"));
                            }
                        } catch (JSONException | IOException e) {
                            // A parse or read failure only shows an error; the form stays open for
                            // another try.
                            e.printStackTrace();
                            ToastUtils.errorToast(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils.errorToast(e);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }
}
