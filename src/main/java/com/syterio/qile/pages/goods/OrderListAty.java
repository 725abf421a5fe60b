/*
 * Shows a paged list of orders from the server, with pull-to-refresh and load-more. onCreate binds
 * the views and hooks the refresh layout to requestData; initView attaches an OrderAdapter that
 * reads the shared listOrder directly, and initData asks for page 1. requestData runs the network
 * call on an IO thread and handles the JSON on the main thread. It appends the parsed orders to
 * listOrder and rolls page back whenever a request yields nothing. Pending requests sit in one
 * CompositeDisposable, which onDestroy disposes.
 */
package com.syterio.qile.pages.goods;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.syterio.qile.R;
import com.syterio.qile.components.base.BaseAty;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.goods.adapter.OrderAdapter;
import com.syterio.qile.pages.goods.model.OrderBean;
import com.syterio.qile.pages.goods.weidget.OrderListMenu;
import com.syterio.qile.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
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

public class OrderListAty extends BaseAty {
    @BindView(R.id.rb_in)
    RadioButton rbIn;
    @BindView(R.id.rb_out)
    RadioButton rbOut;
    @BindView(R.id.rg_gold_coin_note)
    RadioGroup rgGoldCoinNote;
    /**
     * Looked up by id in onCreate because these two carry no binding annotation.
     */
    SwipeMenuRecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    OrderAdapter adapter;
    /**
     * page is the 1-based number of the last page asked for; load-more raises it before the
     * request, and every failure path lowers it again, but never below 1. size holds how many
     * orders the latest non-empty page held.
     */
    int size=0,page=1;
    /**
     * The adapter holds this same list, so any change here needs a notify call to reach the
     * screen.
     */
    List<OrderBean>listOrder=new ArrayList<>();
    /**
     * Collects every request subscription so that all of them can be cancelled together in
     * onDestroy.
     */
    private final CompositeDisposable disposables=new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);

        recyclerView=findViewById(R.id.recyclerView_public);
        smartRefresh=findViewById(R.id.smart_refresh);

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with pages 1 and 2 loaded, page becomes 3. If page 3 comes back empty,
                // onNext sets it back to 2, so the next pull asks for page 3 again.
                page++;
                requestData(page+"");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied and the adapter notified before the request, so no stale
                // rows stay on screen while page 1 refills the list from empty.
                listOrder.clear();
                adapter.notifyDataSetChanged();
                page=1;
                requestData(page+"");
            }
        });

    }

    @Override
    protected void initView() {
        mTitleView.setTitleText("礼物记录");
        adapter=new OrderAdapter(this, listOrder);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setSwipeMenuCreator(new OrderListMenu(this));
        recyclerView.setSwipeMenuItemClickListener(new OnSwipeMenuItemClickListener() {
            @Override
            public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {

                closeable.smoothCloseRightMenu();
                // adapterPosition indexes listOrder directly, since the adapter shows that list
                // one row per item.
                OrderBean data=listOrder.get(adapterPosition);

            }
        });
    }

    @Override
    protected void initData() {

        rgGoldCoinNote.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            }
        });
        // The first load asks for page "1", which matches the starting value of page.
        requestData("1");


    }
    @Override
    protected void onDestroy() {
        // Disposing stops pending callbacks from touching views after the activity is destroyed.
        disposables.dispose();
        super.onDestroy();
    }

    private void requestData(String pageNo) {
        disposables.add(HttpApiHelper.storeOrderList(pageNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Both indicators are finished before parsing, so the spinner stops for
                        // refresh and load-more alike, whatever the body holds.
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                        try {
                            JSONObject jsonObject=new JSONObject(responseBody.string());
                            // Parsing happens only when the boolean "result" is true; the orders
                            // are read from the array at page.result.
                            if (jsonObject.optBoolean("result")){

                                JSONObject objRecord=jsonObject.optJSONObject("page");
                                JSONArray jsonArray=objRecord.optJSONArray("result");
                                // An empty array means the end of the data: the user gets a toast
                                // and page is rolled back.
                                if(jsonArray.length()>0){

                                    List<OrderBean>list_order=new ArrayList<>();
                                    for (int m = 0; m < jsonArray.length(); m++) {
                                        // Each array element is turned back into a string and
                                        // mapped by Gson onto OrderBean.
                                        OrderBean order= new Gson().fromJson(jsonArray.getJSONObject(m).toString(), OrderBean.class);
                                        list_order.add(order);
                                    }

                                    size=list_order.size();
                                    for (int i = 0; i < list_order.size(); i++) {
                                        // Rows are appended rather than replaced, so load-more
                                        // pages pile up after earlier ones; only onRefresh empties
                                        // the list.
                                        listOrder.add(list_order.get(i));

                                    }
                                    adapter.notifyDataSetChanged();
                                }else {
                                    ToastUtils.showToast("没有更多数据了！");
                                    if (page>1) page--;
                                }
                            }else if (page>1){
                                // When the server reports failure, only the page counter is undone
                                // and the list is left as it was.
                                page--;
                            }
                        } catch (JSONException | IOException e) {
                            // Parse and read failures are logged and the page counter rolled back;
                            // the list keeps its previous content.
                            e.printStackTrace();
                            if (page>1) page--;
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava does not call onComplete after onError, so this branch hides the
                        // loading state and finishes both indicators itself.
                        ToastUtils.errorToast(e);
                        if (page>1) page--;
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Runs after a successful onNext and ends the loading state for that path.
                        hideLoading();
                    }
                }));
    }
}
