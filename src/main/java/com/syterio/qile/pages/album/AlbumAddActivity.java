/*
 * A form screen for creating an album. The user types a title and an optional description and
 * picks an access level from a bottom sheet; the password field is required only for the third
 * level. On submit, the form values go as a string map to HttpApiHelper.addAlbum on an IO thread.
 * On the main thread the reply is parsed for albumID, and the screen opens AlbumDetailActivity for
 * that id and then closes itself.
 */
package com.syterio.qile.pages.album;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syterio.qile.R;
import com.syterio.qile.components.BorderTextView;
import com.syterio.qile.components.ClearEditText;
import com.syterio.qile.components.base.BaseAty;
import com.syterio.qile.components.dialog.MyBottomSheetDialog;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AlbumAddActivity extends BaseAty {
    /**
     * Holds the bottom-sheet position as a string; the default "0" means the first entry in
     * authority_names.
     */
    String type = "0";
    @BindView(R.id.my_album_add_title)
    ClearEditText myAlbumAddTitle;
    @BindView(R.id.sel_jurisdiction)
    BorderTextView selJurisdiction;
    @BindView(R.id.my_album_add_pwd)
    ClearEditText myAlbumAddPwd;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.my_album_add_info)
    ClearEditText myAlbumAddInfo;
    @BindView(R.id.btn_add_album)
    Button btnAddAlbum;
    private MyBottomSheetDialog selectBottomDialog;
    /**
     * The order matters: each index becomes the type value sent to the server, and index 2 is the
     * one that requires a password.
     */
    private List<String> authority_names;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_add);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mTitleView.setTitleText("新建相册");
    }

    @Override
    protected void initData() {

        authority_names = new ArrayList<>();
        authority_names.add("公开");
        authority_names.add("好友可见");
        authority_names.add("密码访问");
        authority_names.add("私密");

        // Created in initData; onViewClicked shows it, so initData must run before the first
        // click.
        selectBottomDialog = new MyBottomSheetDialog(this, authority_names);
        selectBottomDialog.setOnSheetClickLIstener(new MyBottomSheetDialog.OnSheetClickLIstener() {
            @Override
            public void onSheetClick(int position, String str) {

                // For example, tapping the third entry gives position 2, which becomes type "2"
                // and shows the password row.
                type = position + "";

                selJurisdiction.setText(authority_names.get(position));
                if (type.equals("2")) {
                    llPassword.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the row's space, so the layout does not
                    // shift when the level changes.
                    llPassword.setVisibility(View.INVISIBLE);
                }


            }
        });
    }

    @OnClick({R.id.sel_jurisdiction, R.id.btn_add_album})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sel_jurisdiction:
                selectBottomDialog.show();
                break;
            case R.id.btn_add_album:
                addAlbum();
                break;
        }
    }

    private void addAlbum() {

        // Checks only for an empty string, so a title made of spaces passes.
        if (TextUtils.isEmpty(myAlbumAddTitle.getText().toString())) {
            Toast.makeText(this, "请填写相册标题", Toast.LENGTH_SHORT).show();
            return;
        }

        // The password is checked only when type is "2"; for other levels any text in the field is
        // ignored.
        if (type.equals("2") && TextUtils.isEmpty(myAlbumAddPwd.getText().toString())) {
            Toast.makeText(this, "请填写相册密码", Toast.LENGTH_SHORT).show();
            return;
        }

        Map<String, String> parameter = new HashMap<>();
        parameter.put("title", myAlbumAddTitle.getText().toString());
        parameter.put("info", myAlbumAddInfo.getText().toString());
        parameter.put("type", type);
        // Always sent empty; this form has no way to pick an icon.
        parameter.put("icon", "");
        // The password key is left out entirely for other levels, not sent as an empty value.
        if (type.equals("2")) {
            parameter.put("password", myAlbumAddPwd.getText().toString());
        }


        // Dismissed in onComplete or onError.
        showLoading("创建中...");
        HttpApiHelper.addAlbum(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody resp) {

                        try {
                            // ResponseBody.string() reads the whole body and can be called only
                            // once.
                            JSONObject jsonObject = new JSONObject(resp.string());
                            // optInt returns 0 if albumID is missing or not a number, so the
                            // detail screen would then receive id 0.
                            int albumID = jsonObject.optInt("albumID");

                            ToastUtils.showToast("相册创建成功");

                            Intent intent = new Intent(AlbumAddActivity.this, AlbumDetailActivity.class);
                            intent.putExtra("id", albumID);
                            startActivity(intent);
                            // Closes this form so that Back from the detail screen does not return
                            // to it.
                            finish();
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or server errors end the stream without onComplete, so the
                        // dialog must be hidden here too.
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
