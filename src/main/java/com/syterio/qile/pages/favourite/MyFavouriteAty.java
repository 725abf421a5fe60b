/*
 * Lists the user's favourites in one of two modes, fixed by the "isShare" extra. Browse mode fills
 * datas, adds an add button and gives each row a swipe menu to share or delete it. Share mode
 * fills sels with selectable wrappers and, when "发送" is tapped, returns the selected beans as
 * "shareFavourite" with RESULT_OK. A tab click, pull-to-refresh or result code 101 clears the list
 * and reloads page 1 of a type, and load-more asks for the next page. requestData appends each
 * page to whichever list the mode uses. Its callback calls the adapter that initView creates, so
 * initView must run before initData's first request.
 */
package com.syterio.qile.pages.favourite;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.syterio.qile.R;
import com.syterio.qile.components.base.BaseAty;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.favourite.adapter.FavouriteAdapter;
import com.syterio.qile.pages.favourite.model.FavouriteBean;
import com.syterio.qile.pages.favourite.model.FavouriteSelectBean;
import com.syterio.qile.pages.favourite.model.FavouriteTabBean;
import com.syterio.qile.pages.favourite.weidgt.FavouriteListMenu;
import com.syterio.qile.pages.share.ShareAty;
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
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 收藏夹
 */
public class MyFavouriteAty extends BaseAty {
    @BindView(R.id.tab_coll)
    TabLayout tabColl;

    @BindView(R.id.recyclerView_public)
    SwipeMenuRecyclerView recyclerViewPublic;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private FavouriteAdapter adapter;

    /**
     * Only one of datas and sels is ever filled, depending on isShare; the adapter is built on the
     * matching list.
     */
    private ArrayList<FavouriteBean> datas = new ArrayList<>();
    private ArrayList<FavouriteSelectBean> sels = new ArrayList<>();
    /**
     * Pairs each tab's server type code with its label; the list index equals the tab position.
     */
    private ArrayList<FavouriteTabBean> tabs = new ArrayList<>();

    /**
     * Number of items in the last non-empty page received.
     */
    int size = 0;
    /**
     * Last requested page number, starting at 1. Load-more raises it before requesting, and
     * onError lowers it again.
     */
    int page = 1;
    /**
     * Type code sent with each list request; starts at 0, the first tab's code.
     */
    int collType = 0;
    private boolean isShare = false;
    public static final int RESULT_FAVOURITE_CODE = 0x11;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_favourite);
        ButterKnife.bind(this);
    }

    /**
     * @return void
     * @Description: 获取列表
     */
    private void requestData(int pageNo, int type) {
        // Page and type go to the server as strings. The request runs on the io scheduler, and the
        // callbacks come back on the main thread, so they can touch the lists and views.
        HttpApiHelper.myFavouriteList("" + pageNo, "" + type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ResponseBody>() {

                    @Override
                    public void onNext(ResponseBody body) {
                        // Both the refresh and the load-more indicator are finished, whichever
                        // gesture started the request.
                        smartRefresh.finishLoadMore();
                        smartRefresh.finishRefresh();
                        try {
                            JSONObject object = new JSONObject(body.string());
                            // Items are read from page.result. A false or missing "result" leaves
                            // the lists and the adapter untouched.
                            if (object.optBoolean("result")) {
                                JSONObject jsonObject = object.optJSONObject("page");
                                JSONArray jsonArray = jsonObject.optJSONArray("result");
                                // An empty array counts as the end of the data. Page is not
                                // lowered here, only in onError.
                                if (jsonArray.length() > 0) {
                                    List<FavouriteBean> list = new ArrayList<>();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        list.add(new FavouriteBean(jsonArray.getJSONObject(i)));
                                    }
                                    size = list.size();

                                    // Items are appended, never replaced, so page 2 with 10 items
                                    // after 10 on page 1 gives 20 rows. In share mode each item is
                                    // wrapped unselected.
                                    for (int i = 0; i < list.size(); i++) {
                                        if (!isShare) {
                                            datas.add(list.get(i));
                                        } else {
                                            sels.add(new FavouriteSelectBean(false, list.get(i)));
                                        }
                                    }
                                } else {
                                    ToastUtils.showToast("没有更多数据了！");
                                }
                                adapter.notifyDataSetChanged();
                            }
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        smartRefresh.finishLoadMore();
                        smartRefresh.finishRefresh();
                        hideLoading();
                        // Rolls back a failed load-more, e.g. a failure on page 3 sets page to 2,
                        // so the next load-more asks for 3 again. A failure on page 1 leaves page
                        // at 1.
                        if (pageNo > 1) {
                            page = pageNo - 1;
                        }
                        ToastUtils.errorToast(e);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * @return void
     * @Description: 删除
     */
    private void deleteData(int position) {
        // The id is read from datas now, but the row is removed by the same position when the
        // response arrives, so datas must not change in between.
        HttpApiHelper.delFavourite("" + datas.get(position).getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ResponseBody>() {

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            JSONObject object = new JSONObject(body.string());
                            // The row is removed only when the server answers with result true;
                            // notifyItemRemoved updates just that row.
                            if (object.optBoolean("result")) {
                                datas.remove(position);
                                adapter.notifyItemRemoved(position);
                            }
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading dialog shown by the delete swipe action is hidden here or in
                        // onComplete.
                        hideLoading();
                        ToastUtils.errorToast(e);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    @Override
    protected void initView() {
        mTitleView.setTitleText("收藏夹");
        // isShare is read once and decides the list, adapter, title button and whether rows get
        // swipe menus.
        isShare = getIntent().getBooleanExtra("isShare", false);
        if (!isShare) {
            mTitleView.setRightButton(R.mipmap.icon_chat_add, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //添加列表
                    Intent intent = new Intent(MyFavouriteAty.this, AddFavouriteActivity.class);
                    // Opens the add screen with an empty FavouriteBean under "data" and request
                    // code 1. onActivityResult reloads on result code 101 without checking the
                    // request code.
                    intent.putExtra("data", new FavouriteBean());
                    startActivityForResult(intent, 1);
                }
            });

            adapter = new FavouriteAdapter(this, datas);
            recyclerViewPublic.setLayoutManager(new LinearLayoutManager(this));
            recyclerViewPublic.setAdapter(adapter);

            FavouriteListMenu favouriteListMenu = new FavouriteListMenu(this, datas);
            recyclerViewPublic.setSwipeMenuCreator(favouriteListMenu);
            recyclerViewPublic.setSwipeMenuItemClickListener(new OnSwipeMenuItemClickListener() {
                @Override
                public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
                    // The menu is closed before acting, so it does not stay open after a delete
                    // changes the list.
                    closeable.smoothCloseRightMenu();

                    FavouriteBean bean = datas.get(adapterPosition);
                    // Only right-side menu items act: index 0 shares and index 1 deletes, in
                    // FavouriteListMenu's order.
                    if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                        switch (menuPosition) {
                            case 0:
                                Intent intent = new Intent(MyFavouriteAty.this, ShareAty.class);
                                intent.putExtra("id", bean.getId());
                                intent.putExtra("mode", 1);
                                startActivity(intent);
                                break;
                            case 1:
                                // The dialog shown here is closed by deleteData's onError or
                                // onComplete.
                                showLoading("正在删除...");
                                deleteData(adapterPosition);
                                break;
                            default:
                                break;
                        }
                    }
                }
            });
        } else {
            mTitleView.setRightText("发送", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Collects selected wrappers in list order. With none selected, an empty list
                    // is still returned with RESULT_OK.
                    List<FavouriteBean> shareList = new ArrayList<>();
                    for (int i = 0; i < sels.size(); i++) {
                        FavouriteSelectBean bean = sels.get(i);
                        if (bean.isSelect()) {
                            shareList.add(sels.get(i).getFavouriteBean());
                        }
                    }

                    Intent intent = new Intent();
                    // shareList is created as an ArrayList, so the cast holds at runtime.
                    intent.putParcelableArrayListExtra("shareFavourite", (ArrayList<? extends Parcelable>) shareList);
                    setResult(RESULT_OK, intent);
                    MyFavouriteAty.this.finish();
                }
            });
            // The third argument builds the adapter over the selectable wrappers in sels; share
            // mode sets no swipe menu.
            adapter = new FavouriteAdapter(this, sels, true);
            recyclerViewPublic.setLayoutManager(new LinearLayoutManager(this));
            recyclerViewPublic.setAdapter(adapter);

        }
    }

    @Override
    protected void initData() {
        // Tabs are in display order, but the codes are not in index order: the fourth tab, at
        // index 3, sends type 6.
        tabs.add(new FavouriteTabBean(0, "全部"));
        tabs.add(new FavouriteTabBean(1, "图片"));
        tabs.add(new FavouriteTabBean(2, "视频"));
        tabs.add(new FavouriteTabBean(6, "网页"));
        tabs.add(new FavouriteTabBean(3, "声音"));
        tabs.add(new FavouriteTabBean(4, "主题"));
        tabs.add(new FavouriteTabBean(5, "回复"));

        for (int i = 0; i < tabs.size(); i++) {
            TabLayout.Tab tab = tabColl.newTab();
            // Each tab uses a custom view inflated without a parent, and its tab_name text shows
            // the label.
            View view = LayoutInflater.from(this).inflate(R.layout.layout_custom_tab_view, null);
            TextView name = view.findViewById(R.id.tab_name);
            name.setText(tabs.get(i).getName());
            tab.setCustomView(view);
            tabColl.addTab(tab);
        }

        // Reads each tab's field named "view" by reflection and attaches a click listener to it. A
        // reflection failure is printed, and that tab gets no listener.
        for (int i = 0; i < tabColl.getTabCount(); i++) {
            TabLayout.Tab tab = tabColl.getTabAt(i);
            // return rather than continue, so a null tab or view ends the loop and later tabs get
            // no listener.
            if (tab == null) return;
            Class<?> tabClass = tab.getClass();
            try {
                Field tabView = tabClass.getDeclaredField("view");
                tabView.setAccessible(true);
                final View view = (View) tabView.get(tab);
                if (view == null) return;
                // set tag
                view.setTag(i);
                final int position = i;
                // set click listener
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tab's index picks its type code; both lists are cleared and page 1
                        // is requested. Tapping the fourth tab asks for type 6, page 1, and
                        // tapping the current tab reloads it as well.
                        collType = tabs.get(position).getType();
                        datas.clear();
                        sels.clear();
                        adapter.notifyDataSetChanged();
                        page = 1;
                        requestData(page, collType);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Shown only for the first request and hidden in that request's onComplete or onError.
        showLoading("正在加载...");

        requestData(1, collType);

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // If the request fails, onError puts page back to its old value.
                page++;
                requestData(page, collType);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Same reset as a tab click, but collType is kept, so the selected type reloads
                // from page 1.
                datas.clear();
                sels.clear();
                adapter.notifyDataSetChanged();
                page = 1;

                requestData(page, collType);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 101 resets to type 0 and page 1 and requests right away. The first tab is
        // reselected 100 ms later by select(), which does not go through the click listener set in
        // initData.
        if (resultCode == 101) {
            datas.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            collType = 0;
            tabColl.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tabColl.getTabAt(0).select();
                }
            }, 100);
            requestData(page, collType);
        }
    }
}
