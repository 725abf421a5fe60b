/*
 * Shows the user's saved receiving addresses in a paged, pull-to-refresh list whose rows have a
 * swipe menu for deleting. addressData is the one list shared by the adapter, the paging
 * callbacks, delete and onActivityResult, and each path that changes it then notifies
 * addressAdapter. page holds the last page asked for: load-more increments it before requesting,
 * refresh and a return from the edit screen reset it to 1 after clearing the list, and a failed
 * load rolls it back. Responses are handled on the main thread and parsed as JSON whose boolean
 * "result" flag decides success.
 */
package com.syterio.qile.pages.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.syterio.qile.R;
import com.syterio.qile.components.ListDeleteMenu;
import com.syterio.qile.components.base.BaseAty;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.user.adapter.AddressAdapter;
import com.syterio.qile.pages.user.model.AddressBean;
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

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyAddressListAty extends BaseAty {
    @BindView(R.id.add_address)
    TextView add_address;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.recyclerView_public)
    SwipeMenuRecyclerView recyclerView;
    private AddressAdapter addressAdapter;

    /**
     * Page number of the most recent list request. It starts at 1 to match the first load made in
     * initData.
     */
    int page = 1;
    /**
     * The same instance is handed to AddressAdapter, so rows are added, removed and cleared in
     * place, each time followed by a notify call.
     */
    ArrayList<AddressBean> addressData = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addre_list);
        // Load-more bumps page before asking, and refresh restarts at 1. Both go through
        // requestData, which also ends the header or footer animation.
        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
               page++;
               requestData(page);
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying before the request makes the old rows vanish at once,
                // instead of being doubled when page 1 is appended to them.
                addressData.clear();
                addressAdapter.notifyDataSetChanged();
                page = 1;
                requestData(page);
            }
        });

    }

    @Override
    protected void initView() {
        mTitleView.setTitleText("收货地址");
        // Starts hidden. After each load or delete it is shown only when addressData is empty, so
        // it serves as the add entry for an empty list.
        add_address.setVisibility(View.GONE);
        addressAdapter = new AddressAdapter(this, addressData);
        recyclerView.setAdapter(addressAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 设置Item点击监听。
        recyclerView.setSwipeMenuCreator(new ListDeleteMenu(this));
        recyclerView.setSwipeMenuItemClickListener(new OnSwipeMenuItemClickListener() {
            @Override
            public void onItemClick(Closeable menuBridge, int adapterPosition, int direction, int menuPosition) { // 任意位置按钮的点击，都是会走到这里的。
                menuBridge.smoothCloseRightMenu();
                // Only a menu position of -1 triggers a delete; any other menuPosition just closes
                // the menu.
                if (menuPosition == -1) {
                    delete(adapterPosition);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The spinner is hidden again by requestData's onComplete or onError.
        showLoading("正在加载...");
        requestData(page);
    }

    @OnClick({R.id.add_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_address:
                // A blank bean with id 0 is passed as the address to edit. Request code 1 is never
                // checked when the screen returns.
                AddressBean addressBean = new AddressBean(0L, "", "", "", "");
                Intent intent = new Intent(MyAddressListAty.this, AddressEditAty.class);
                intent.putExtra("addressBean", addressBean);
                startActivityForResult(intent, 1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads from page 1 for any request and result code, including a cancelled edit, so the
        // list is fetched again whenever the edit screen closes.
        super.onActivityResult(requestCode, resultCode, data);
        showLoading("正在加载...");
        addressData.clear();
        addressAdapter.notifyDataSetChanged();
        page = 1;
        requestData(1);
    }

    private void delete(int position) {
        showLoading("正在删除...");
        // The id is turned into a String by concatenating it with "". position is captured now and
        // used again in onNext, so the row removed is whichever sits at that index when the
        // response lands.
        HttpApiHelper.delReceiveAddress("" + addressData.get(position).getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        smart_refresh.finishLoadMore();
                        smart_refresh.finishRefresh();
                        try {
                            JSONObject json = new JSONObject(responseBody.string());
                            if (json.optBoolean("result")) {
                                // The row is removed only when the server reports success;
                                // otherwise it stays and the "reason" text is shown as a toast.
                                addressData.remove(position);
                                add_address.setVisibility(addressData.size() != 0 ? View.GONE : View.VISIBLE);
                                addressAdapter.notifyItemRemoved(position);
                            } else {
                                ToastUtils.showToast(json.getString("reason"));
                            }
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.errorToast(e);
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * The parameter shadows the field. It is the page this call asked for, while
     * MyAddressListAty.this.page may have moved on by the time the response arrives.
     */
    private void requestData(int page) {
        HttpApiHelper.myReceiveAddress("" + page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject json = new JSONObject(responseBody.string());
                            if (json.optBoolean("result")) {
                                JSONObject pageJson = json.optJSONObject("page");
                                JSONArray result = pageJson.optJSONArray("result");
                                // A page shorter than pageSize is the last one, so the footer
                                // switches to no more data.
                                int totals = pageJson.optInt("pageSize");
                                // Rows are appended, never replaced; callers that want a fresh
                                // list clear addressData first.
                                if (result.length() > 0) {
                                    for (int i = 0; i < result.length(); i++) {
                                        addressData.add(new AddressBean(result.getJSONObject(i)));
                                    }
                                }
                                addressAdapter.notifyDataSetChanged();
                                add_address.setVisibility(addressData.size() != 0 ? View.GONE : View.VISIBLE);
                                // For the first page this only closes the refresh header; the
                                // no-more-data check applies only to later pages. With pageSize
                                // 10, page 3 returning 4 rows ends loading with no more data,
                                // while 10 rows leaves load-more enabled.
                                if (page == 1) {
                                    smart_refresh.finishRefresh();
                                } else {
                                    if (result.length() < totals) {
                                        smart_refresh.finishLoadMoreWithNoMoreData();
                                    } else {
                                        smart_refresh.finishLoadMore();
                                    }
                                }
                            } else {
                                // Rolls page back only if no newer request has changed it. A
                                // failed load of page 3 leaves page at 2, so the next load-more
                                // asks for 3 again.
                                if (page > 1 && MyAddressListAty.this.page == page) {
                                    MyAddressListAty.this.page = page - 1;
                                }
                                // Both finish calls are made because this branch does not know
                                // whether a refresh or a load-more started the request.
                                smart_refresh.finishRefresh();
                                smart_refresh.finishLoadMore();
                            }
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.errorToast(e);
                        hideLoading();
                        if (page > 1 && MyAddressListAty.this.page == page) {
                            MyAddressListAty.this.page = page - 1;
                        }
                        smart_refresh.finishRefresh();
                        smart_refresh.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

}
