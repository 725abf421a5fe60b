/*
 * Shows the user's albums in a swipe-menu list. initView wires the refresh layout and the adapter
 * over list_data, and hides the add button. initData fetches the albums once and parses the JSON
 * "result" array with Gson. It then refills list_data in place and notifies the adapter.
 * Pull-to-refresh and load-more only close their indicators; they do not fetch again.
 */
package com.syterio.qile.pages.album;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlbumCenterAty extends BaseAty {
    @BindView(R.id.recyclerView_public)
    SwipeMenuRecyclerView recyclerViewPublic;
    @BindView(R.id.my_album_add)
    TextView myAlbumAdd;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    AlbumAdapter albumAdapter;
    /**
     * Shared with albumAdapter, so it must be changed in place and never replaced, or the adapter
     * keeps showing the old list.
     */
    List<AlbumBean> list_data = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_album);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mTitleView.setTitleText("相册中心");

        // Both gestures finish right away, so the user sees the indicator close with no new data.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smartRefresh.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smartRefresh.finishRefresh();
            }
        });
        // Hidden here, so this screen offers no way to add an album.
        myAlbumAdd.setVisibility(View.GONE);
        // The adapter keeps this list reference, which is why onNext clears and refills it.
        albumAdapter = new AlbumAdapter(this, list_data ,false);
        recyclerViewPublic.setAdapter(albumAdapter);
        recyclerViewPublic.setLayoutManager(new LinearLayoutManager(this));
    }


    @Override
    protected void initData() {
        showLoading("正在加载...");
        HttpApiHelper.myAlbums("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody resp) {

                        try {
                            JSONObject jsonObject = new JSONObject(resp.string());
                            // optJSONArray returns null when "result" is missing or is not an
                            // array.
                            JSONArray jsonArray = jsonObject.optJSONArray("result");

                            Gson gson = new Gson();
                            // A TypeToken is needed because the generic element type is erased at
                            // runtime; a null array gives a null list.
                            List<AlbumBean> albums = jsonArray == null ? null : gson.fromJson(jsonArray.toString(), new TypeToken<ArrayList<AlbumBean>>() {
                            }.getType());
                            // Refill the list the adapter holds so the change becomes visible
                            list_data.clear();
                            // If "result" was missing, the list stays empty after the clear, so
                            // the screen shows no albums.
                            if (albums != null) {
                                list_data.addAll(albums);
                            }
                            // A full refresh is used because the whole list may have changed.
                            albumAdapter.notifyDataSetChanged();
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors skip onComplete, so the loading dialog is hidden here as well.
                        hideLoading();
                        ToastUtils.errorToast(e);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                        // Also closes any refresh or load-more indicator still showing when the
                        // request ends.
                        smartRefresh.finishLoadMore();
                        smartRefresh.finishRefresh();
                    }
                });
    }
}
