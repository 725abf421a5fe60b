/*
 * Shows the users returned by HttpApiHelper.myFollow as a paged list with pull-to-refresh,
 * load-more and swipe-to-remove. onCreate sets the layout that initView needs in order to find the
 * recycler and refresh views and wire the adapter, listener and swipe menu. initData opens a
 * loading dialog and makes the first fetch. Every fetch goes through requestData, which reads the
 * shared page counter, appends parsed users to listFollow on the main thread and stops both
 * refresh indicators when the request ends. Refresh clears the list and resets page to 1,
 * load-more advances page first, and a failed or empty page steps it back.
 */
package com.syterio.qile.pages.user;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syterio.qile.R;
import com.syterio.qile.components.ListDeleteMenu;
import com.syterio.qile.components.base.BaseAty;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.chat.model.UserInfoBean;
import com.syterio.qile.pages.user.adapter.FansAdapter;
import com.syterio.qile.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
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
 * 我的粉丝
 */
public class MyFansAty extends BaseAty {

    SmartRefreshLayout smartRefreshLayout;
    SwipeMenuRecyclerView recyclerView;
    FansAdapter adapter;
    int size = 0;
    /**
     * One-based number of the page last requested; requestData sends it as a string, so page 2 is
     * sent as "2".
     */
    int page = 1;

    /**
     * FansAdapter is given this same list instance, so each add, remove or clear here needs an
     * adapter notify call for the rows to match.
     */
    List<UserInfoBean> listFans = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_custom_refreash_recycle);
    }

    @Override
    protected void initView() {
        mTitleView.setTitleText("我的粉丝");
        recyclerView = findViewById(R.id.recyclerView_public);
        smartRefreshLayout = findViewById(R.id.smart_refresh);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before requesting because requestData reads page; on failure onError
                // steps it back, so page 3 returns to 2 and the next load-more asks for 3 again.
                page++;
                requestData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing first makes the page-1 results replace the old rows instead of being
                // appended below them.
                listFans.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                requestData();
            }
        });

        adapter = new FansAdapter(this, listFans);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ListDeleteMenu menu = new ListDeleteMenu(this);
        recyclerView.setSwipeMenuCreator(menu);
        recyclerView.setSwipeMenuItemClickListener(new OnSwipeMenuItemClickListener() {
            @Override
            public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
                closeable.smoothCloseRightMenu();
                // -1: menu swiped in from the right
                if (direction == -1) {
                    // After this removal every later entry shifts down one index.
                    listFans.remove(adapterPosition);
                    adapter.notifyItemRemoved(adapterPosition);
                    // Rebinds all remaining rows because positions after the removed one changed;
                    // removing index 1 from four rows leaves three and rebinds rows 0 through 2.
                    adapter.notifyItemRangeChanged(0, listFans.size());
                }
            }
        });
    }


    @Override
    protected void initData() {
        // The dialog closes in onComplete or onError; later refresh and load-more calls rely on
        // the refresh layout's own indicators instead.
        showLoading("加载中...");
        requestData();
    }

    private void requestData() {
        // The request runs on the io scheduler and callbacks on the main thread, since onNext and
        // the cleanup callbacks touch the adapter and views.
        HttpApiHelper.myFans("" + page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // Expects a body shaped like {"result":true,"page":{"result":[...]}}; a false
                    // or missing result flag leaves the list unchanged.
                    JSONObject jsonObject = new JSONObject(responseBody.string());
                    if (jsonObject.optBoolean("result")) {
                        JSONObject object = jsonObject.optJSONObject("page");
                        JSONArray array = object.optJSONArray("result");
                        // Each element becomes one UserInfoBean appended at the end, so earlier
                        // pages stay above the new ones.
                        if (array.length() > 0) {
                            List<UserInfoBean> list = new ArrayList<>();
                            for (int i = 0; i < array.length(); i++) {
                                list.add(new UserInfoBean(array.getJSONObject(i)));
                            }
                            size = list.size();
                            for (int i = 0; i < list.size(); i++) {
                                listFans.add(list.get(i));
                            }
                            adapter.notifyDataSetChanged();

                        } else {
                            ToastUtils.showToast("没有更多数据了！");
                        }

                    }
                } catch (JSONException | IOException e) {
                    // Parse and read failures are only logged; no rows are added and onNext
                    // returns normally.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only load-more pages are rolled back; page 1 stays 1 so a retry still asks for
                // the first page.
                if (page > 1) page--;
                ToastUtils.errorToast(e);
                hideLoading();
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onComplete() {
                // RxJava delivers either onError or onComplete, so onError repeats this cleanup,
                // including hiding the spinner from initData.
                hideLoading();
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
    }
}
