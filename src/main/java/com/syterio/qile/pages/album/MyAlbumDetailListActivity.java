/*
 * Shows one album's photos in a two-column grid, each with an editable description, and lets the
 * user send the changes to the server. When the intent's "type" extra is 0 it also shows and fills
 * the album's title, visibility, password and info fields. initData reads the intent extras and
 * parses the "result" JSON array into list_data, which the grid adapter holds by reference. Edits
 * made in the grid are written into those same beans. The "完成" title action calls upgradeAlbum,
 * which collects the fields and every bean's description into one request and closes the screen
 * when the server reports success.
 */
package com.syterio.qile.pages.album;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syterio.qile.R;
import com.syterio.qile.components.BorderTextView;
import com.syterio.qile.components.ClearEditText;
import com.syterio.qile.components.base.BaseAty;
import com.syterio.qile.components.dialog.MyBottomSheetDialog;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.album.adapter.AlbumImageShowAdapter;
import com.syterio.qile.pages.album.model.AlbumImageBean;
import com.syterio.qile.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyAlbumDetailListActivity extends BaseAty {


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
    @BindView(R.id.recyclerView_public)
    RecyclerView recyclerViewPublic;
    @BindView(R.id.ll_album_detail)
    LinearLayout llAlbumDetail;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Mode switch. 0 shows the album detail block, reads the photo ids from "id" and sends title,
     * type and info. Any other value reads "photoID" and sends only albumID and the descriptions.
     */
    int type = 0;
    /**
     * The list index doubles as the visibility code: position 2 ("密码访问") is the only one that
     * reveals the password row.
     */
    private List<String> authority_names;
    private MyBottomSheetDialog selectBottomDialog;

    String info = "";
    String pwd = "";
    String name = "";
    /**
     * Holds the visibility index as a decimal string, for example "2", and is sent as the "type"
     * parameter.
     */
    String status = "";
    int id = 0;

    AlbumImageShowAdapter imageShowAdapter;
    /**
     * The adapter shares this list, so descriptions typed in the grid land in these beans and
     * upgradeAlbum reads them from here.
     */
    private List<AlbumImageBean> list_data = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_album_detail_list);
        ButterKnife.bind(this);
    }


    @Override
    protected void initView() {
        mTitleView.setTitleText("图片列表");
        mTitleView.setRightText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upgradeAlbum();
            }
        });

        //设置新的recyclerview
        recyclerViewPublic.setNestedScrollingEnabled(false);
        imageShowAdapter = new AlbumImageShowAdapter(this,list_data);
        recyclerViewPublic.setAdapter(imageShowAdapter);
        // Lays the photos out in two columns.
        GridLayoutManager gridLayoutManager_public = new GridLayoutManager(this, 2);
        recyclerViewPublic.setLayoutManager(gridLayoutManager_public);

    }

    @Override
    protected void initData() {
        // Bundle.getInt returns 0 for a missing key, so an intent without "type" opens in
        // album-detail mode.
        type = getIntent().getExtras().getInt("type");

        id = getIntent().getExtras().getInt("id");

        authority_names = new ArrayList<>();
        authority_names.add("公开");
        authority_names.add("好友可见");
        authority_names.add("密码访问");
        authority_names.add("私密");

        selectBottomDialog = new MyBottomSheetDialog(this, authority_names);

        // Maps the tapped sheet position straight to status. Tapping the third entry gives
        // position 2, status "2", and shows the password row. Any other choice makes the row
        // INVISIBLE, so it still keeps its space in the layout.
        selectBottomDialog.setOnSheetClickLIstener(new MyBottomSheetDialog.OnSheetClickLIstener() {
            @Override
            public void onSheetClick(int position, String name) {
                status = position + "";
                selJurisdiction.setText(authority_names.get(position));
                if(status.equals("2")){
                    llPassword.setVisibility(View.VISIBLE);
                }else{
                    llPassword.setVisibility(View.INVISIBLE);
                }
            }
        });

        if(type == 0){
            llAlbumDetail.setVisibility(View.VISIBLE);
            // For example, a status extra of 3 becomes "3", and the next lines display
            // authority_names.get(3), which is "私密".
            status =  getIntent().getExtras().getInt("status")+"";
            name = getIntent().getExtras().getString("name");
            info  = getIntent().getExtras().getString("info");
            pwd = getIntent().getExtras().getString("pwd");
            myAlbumAddTitle.setText(name);
            selJurisdiction.setText(authority_names.get(Integer.valueOf(status)));
            myAlbumAddPwd.setText(pwd);
            myAlbumAddInfo.setText(info);
        }

        // Expected to be a JSON array of photo objects carrying "p_uri", "desc" and an id key
        // whose name depends on type.
        String result = getIntent().getExtras().getString("result");

        try {
            JSONArray jsonArray = new JSONArray(result);
            for(int i =0;i<jsonArray.length();i++){
                JSONObject item = jsonArray.optJSONObject(i);
                String url =item.optString("p_uri");
                String desc =item.optString("desc");
                int photoID = 0;
                // In album mode the id key is "id", otherwise it is "photoID". optInt yields 0
                // when the key is absent.
                if(type == 0){
                    photoID =item.optInt("id");
                }else{
                    photoID =item.optInt("photoID");
                }
                list_data.add(new AlbumImageBean(url,desc,photoID));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the form map: albumID always, the album fields only in mode 0, then one description
     * per photo. It then posts the map and reacts to the server's JSON reply.
     */
    private void upgradeAlbum() {
        showLoading("正在更新...");
        Map<String, String> params = new HashMap<>();
        params.put("albumID",String.valueOf(id));

        if(type == 0){
            params.put("title", myAlbumAddTitle.getText().toString());
            params.put("type", status);
            // The password is included only for status "2", so text left in the password box after
            // choosing another visibility is not sent.
            if (status.equals("2")) {
                params.put("password", myAlbumAddPwd.getText().toString());
            }
            params.put("info", myAlbumAddInfo.getText().toString());
        }

        // One "desc_<getPhotoId()>" key per image. Two beans with the same value leave only the
        // later description in the map.
        for (int i = 0;i<list_data.size();i++){
            AlbumImageBean image = list_data.get(i);
            params.put("desc_"+image.getPhotoId(), image.getInfo());
        }

        // The request runs on the io scheduler and the callbacks run on the main thread, so the
        // toasts and finish() touch the UI safely.
        HttpApiHelper.updateAlbum(params)
                .subscribeOn((Schedulers.io()))
                .observeOn((AndroidSchedulers.mainThread()))
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject response = new JSONObject(responseBody.string());
                            // A missing "result" counts as false. If "reason" is then absent,
                            // getString throws a JSONException, which the catch below turns into
                            // an error toast.
                            if (response.optBoolean("result")) {
                                ToastUtils.showToast("相册更新成功");
                                finish();
                            }else{
                                ToastUtils.showToast(response.getString("reason"));
                            }
                        } catch (JSONException | IOException e) {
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
                        // On success the loading indicator is hidden here, after onNext has run.
                        hideLoading();
                    }
                });
    }
}
