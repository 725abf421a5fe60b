/*
 * Shows the user's albums in a pull-to-refresh list, with links to the album center and to album
 * creation. initData fetches the albums, appends each entry of the response's page.result array to
 * list_data, and ends the loading and refresh indicators when the request completes or fails.
 * Returning from album creation starts an automatic refresh, which clears the list and loads it
 * again. Each request is held in a CompositeDisposable that is disposed in onDestroy.
 */
package com.syterio.qile.pages.album;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.syterio.qile.R;
import com.syterio.qile.components.base.BaseAty;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.album.adapter.AlbumAdapter;
import com.syterio.qile.pages.album.model.AlbumBean;
import com.syterio.qile.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的相册
 */
public class MyAlbumAty extends BaseAty {

    @BindView(R.id.recyclerView_public)
    SwipeMenuRecyclerView recyclerViewPublic;
    @BindView(R.id.my_album_add)
    TextView myAlbumAdd;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    AlbumAdapter albumAdapter;
    List<AlbumBean> list_data = new ArrayList<>();
    /**
     * Holds the running album request so that onDestroy can dispose it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_album);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mTitleView.setTitleText("我的相册");
        mTitleView.setRightText("相册中心", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyAlbumAty.this, AlbumCenterAty.class));
            }
        });
        // A pull reloads the list; loading more only ends its indicator.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smartRefresh.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // initData appends rather than replaces, so the list is emptied first to avoid
                // duplicated albums.
                list_data.clear();
                initData();
            }
        });
        myAlbumAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 0; onActivityResult refreshes for any result, so the list picks up
                // whatever was added there.
                startActivityForResult(new Intent(MyAlbumAty.this, AlbumAddActivity.class), 0);
            }
        });
        albumAdapter = new AlbumAdapter(this, list_data, false);
        recyclerViewPublic.setAdapter(albumAdapter);
        recyclerViewPublic.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        showLoading("正在加载...");
        disposables.add(HttpApiHelper.myAlbums("1").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            JSONObject obj = new JSONObject(body.string());
                            // Albums sit under "page" and then "result". getString throws when
                            // "page" is missing, and that exception is only printed, which leaves
                            // the list as it was.
                            JSONObject jsonObject = new JSONObject(obj.getString("page"));
                            JSONArray jsonArray = jsonObject.optJSONArray("result");
                            for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                                AlbumBean bean = new Gson().fromJson(jsonArray.get(i).toString(), AlbumBean.class);
                                list_data.add(bean);
                            }
                            // A single refresh after every album of the page has been added.
                            albumAdapter.notifyDataSetChanged();
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.errorToast(e);
                        hideLoading();
                        // Both indicators are closed on error and on completion, since either one
                        // may be running.
                        smartRefresh.finishLoadMore();
                        smartRefresh.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                        smartRefresh.finishLoadMore();
                        smartRefresh.finishRefresh();
                    }
                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any request or result code; autoRefresh goes through onRefresh, which clears
        // the list and reloads it.
        smartRefresh.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        // Disposes any pending album request before the screen is torn down.
        disposables.dispose();
        super.onDestroy();
    }
}
