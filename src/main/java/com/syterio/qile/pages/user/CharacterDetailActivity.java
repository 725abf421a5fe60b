/*
 * Paged list of CoinLogBean entries, loaded from qualityList into list_data, which the
 * CharacterNoteAdapter displays. requestData fetches the current page and appends its rows.
 * Pull-to-refresh cancels any pending request, clears the list and reloads from page 1, while
 * load-more advances the page first. Each request, finished or failed, stops both refresh
 * spinners.
 */
package com.syterio.qile.pages.user;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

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

public class CharacterDetailActivity extends BaseAty {

    private TextView tvNum;
    private TextView tvDetail;
    private SwipeMenuRecyclerView recyclerViewPublic;
    private SmartRefreshLayout smartRefresh;
    private List<CoinLogBean> list_data = new ArrayList<>();
    /**
     * This holds the most recent request, and each requestData call overwrites it, so refresh can
     * cancel whatever is still in flight.
     */
    private DisposableObserver<ResponseBody> requestObserver;
    CharacterNoteAdapter adapter;
    int size = 0;
    /**
     * Pages are 1-based and the page number is sent as a string.
     */
    int page = 1;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_character_detail);
    }

    @Override
    protected void initView() {
        mTitleView.setTitleText("人品详情");
        tvNum = findViewById(R.id.tv_num);
        tvDetail = findViewById(R.id.tv_detail);
        recyclerViewPublic = findViewById(R.id.recyclerView_public);
        smartRefresh = findViewById(R.id.smart_refresh);
        adapter = new CharacterNoteAdapter(this,list_data);
        recyclerViewPublic.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewPublic.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showLoading("正在加载...");
        // The first page is requested before the refresh listener is attached.
        requestData();

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before requesting, and onError steps it back if the load
                // fails.
                page++;
                requestData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (requestObserver != null) {
                    // Cancelling first stops a late reply from an older page being appended to the
                    // freshly cleared list.
                    requestObserver.dispose();
                }
                list_data.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                requestData();
            }
        });
    }

    private void requestData(){
        requestObserver = HttpApiHelper.qualityList(page+"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject object = new JSONObject(responseBody.string());
                            if (object.optBoolean("result")){
                                // Rows come from the "result" array inside the "page" object. A
                                // false "result" flag adds nothing and shows no message.
                                JSONArray array = object.optJSONObject("page").optJSONArray("result");
                                if (array.length()>0){
                                    List<CoinLogBean> list = new ArrayList<>();
                                    for (int i = 0; i < array.length(); i++) {
                                        CoinLogBean logBean = new CoinLogBean(array.getJSONObject(i));
                                        list.add(logBean);
                                    }
                                    size = list.size();
                                    // New rows are appended after existing ones, so pages stack up
                                    // in request order.
                                    for (int i = 0; i < list.size(); i++) {
                                        list_data.add(list.get(i));
                                    }
                                    adapter.notifyDataSetChanged();
                                }else{
                                    // An empty array is reported as no more data, and the page
                                    // counter is not changed here.
                                    Toast.makeText(CharacterDetailActivity.this,"没有更多数据了！",Toast.LENGTH_SHORT).show();
                                }

                            }
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                            ToastUtils.errorToast(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.errorToast(e);
                        // Rolling back lets the next load-more retry the same page. For example,
                        // if page 3 fails, page returns to 2 and the next load-more asks for 3
                        // again. Page 1 never drops below 1.
                        if (page > 1) {
                            page--;
                        }
                        hideLoading();
                        // Both finish calls run on every end path, so whichever spinner, refresh
                        // or load-more, is active gets stopped.
                        smartRefresh.finishLoadMore();
                        smartRefresh.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                        smartRefresh.finishLoadMore();
                        smartRefresh.finishRefresh();
                    }
                });
    }
}
