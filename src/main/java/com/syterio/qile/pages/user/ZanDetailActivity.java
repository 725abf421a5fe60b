/*
 * Shows a paged list of coin-log entries fetched from HttpApiHelper.popularList, with
 * pull-to-refresh and load-more. initView builds the adapter over list_data, and later code only
 * mutates that same list and calls notifyDataSetChanged. initData shows a loading dialog, requests
 * page 1 and hooks the refresh layout's gestures to the same request. Each response is parsed on
 * the main thread and appended, and completion or failure hides the loading dialog and ends both
 * refresh animations. The page counter moves forward before a load-more request and steps back
 * when that request fails.
 */
package com.syterio.qile.pages.user;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syterio.qile.R;
import com.syterio.qile.components.base.BaseAty;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.user.adapter.CharacterNoteAdapter;
import com.syterio.qile.pages.user.model.CoinLogBean;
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

/**
 * 赞美详情
 */
public class ZanDetailActivity extends BaseAty {

    /**
     * Holds list_data by reference, so rows appear only after list_data changes and a notify call
     * follows.
     */
    CharacterNoteAdapter adapter;
    private TextView tvNum;
    private TextView tvDetail;
    private SmartRefreshLayout smartRefresh;
    /**
     * Must be changed in place with clear and add; assigning a new list would leave the adapter
     * showing the old one.
     */
    private List<CoinLogBean> list_data = new ArrayList<>();
    private SwipeMenuRecyclerView recyclerViewPublic;

    /**
     * Number of entries in the last non-empty page received.
     */
    int size = 0;
    /**
     * One-based page number, sent to the server as a string.
     */
    int page = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_character_detail);
    }

    @Override
    protected void initView() {
        mTitleView.setTitleText("赞美详情");
        tvNum = findViewById(R.id.tv_num);
        tvDetail = findViewById(R.id.tv_detail);
        recyclerViewPublic = findViewById(R.id.recyclerView_public);
        smartRefresh = findViewById(R.id.smart_refresh);

        adapter = new CharacterNoteAdapter(this, list_data);
        recyclerViewPublic.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewPublic.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The loading dialog is shown once, here, and hidden when the request completes or fails.
        showLoading("正在加载...");
        requestData();
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; onError steps it back, so after page 2 fails the
                // next load-more asks for page 2 again.
                page++;
                requestData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Emptied first so page 1 replaces the old rows instead of being appended after
                // them, and notified at once so the view does not keep rows the list no longer
                // has.
                list_data.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                requestData();
            }
        });
    }

    private void requestData() {
        // The request runs on the io scheduler and its callbacks on the main thread, which lets
        // onNext and the others touch the adapter and views directly.
        HttpApiHelper.popularList(page + "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The whole body is read as one string; a read failure lands in the
                            // IOException branch below.
                            JSONObject object = new JSONObject(responseBody.string());
                            // When result is false nothing is added and no message is shown;
                            // onComplete still ends the loading state.
                            if (object.optBoolean("result")) {
                                // Expected shape: a top-level page object whose own result array
                                // holds the entries.
                                JSONObject pageObject = object.optJSONObject("page");
                                JSONArray array = pageObject.optJSONArray("result");
                                // Entries are collected here first, so a JSONException partway
                                // through a page adds none of that page to list_data.
                                List<CoinLogBean> beans = new ArrayList<>();
                                // An empty array means there is nothing past the previous page;
                                // the user is told so and the list stays as it was.
                                if (array.length() > 0) {
                                    for (int i = 0; i < array.length(); i++) {
                                        beans.add(new CoinLogBean(array.getJSONObject(i)));
                                    }
                                    size = beans.size();
                                    for (int i = 0; i < beans.size(); i++) {
                                        list_data.add(beans.get(i));
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    Toast.makeText(ZanDetailActivity.this, "没有更多数据了！", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (JSONException | IOException e) {
                            // Parse failures are only logged; the stream still completes, so the
                            // dialog and animations are still closed.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.errorToast(e);
                        // Only a later page is rolled back; a failed refresh keeps page at 1 and
                        // leaves the list empty after the clear.
                        if (page > 1) {
                            page--;
                        }
                        hideLoading();
                        // Both animations are finished because this shared observer does not know
                        // which gesture, if any, started the request.
                        smartRefresh.finishLoadMore();
                        smartRefresh.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext, including when onNext caught a parse error.
                        hideLoading();
                        smartRefresh.finishLoadMore();
                        smartRefresh.finishRefresh();
                    }
                });
    }
}
