/*
 * Lists the user's red packet records in two tabs, sent (type 0) and received (type 1), with a
 * pull-to-refresh layout that also loads more. The radio group, the refresh and load-more
 * callbacks and initData share the page and type fields. Each of them builds a "target=<page>"
 * query, clears the tab's list when page resets to 1, and calls requestDataSend or
 * requestDataReceive. Those methods add the request to a CompositeDisposable, parse page.result
 * from the JSON reply into Reds or RedsGetted, append to the list the tab's adapter wraps, and
 * notify it. onDestroy clears the disposables so callbacks stop once the screen is gone.
 */
package com.syterio.qile.pages.redpackage;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;
import com.syterio.qile.components.base.BaseAty;
import com.syterio.qile.https.ApiConstants;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.redpackage.adapter.RedPaketNoteReceiveAdapter;
import com.syterio.qile.pages.redpackage.adapter.RedPaketNoteSendAdapter;
import com.syterio.qile.pages.redpackage.model.Reds;
import com.syterio.qile.pages.redpackage.model.RedsGetted;
import com.syterio.qile.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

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

//我的红包
public class RedPaketNoteActivity extends BaseAty {

    /**
     * ButterKnife fills these fields in onCreate; tvName uses an id from another module's R class.
     */
    @BindView(R.id.circleImageView)
    CircleImageView circleImageView;
    @BindView(com.syterio.model.R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rv_money_in)
    TextView rvMoneyIn;
    @BindView(R.id.rv_money_fast)
    TextView rvMoneyFast;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.recyclerView_public)
    RecyclerView recyclerView;

    @BindView(R.id.rg_redpaket_note)
    RadioGroup rg_redpaket_note;


    int sizeSend = 0;
    int sizeReceive = 0;
    /**
     * One-based page index shared by both tabs: load-more raises it, refresh and tab switches set
     * it back to 1, and a failed request lowers it again while it is above 1.
     */
    int page = 1;

    /**
     * Each adapter wraps its list directly, so the request methods append to the list and then
     * notify the adapter.
     */
    private RedPaketNoteReceiveAdapter adapterReceive;
    private RedPaketNoteSendAdapter adapterSend;
    private List<RedsGetted> list_receive = new ArrayList<>();
    private List<Reds> list_send = new ArrayList<>();
    /**
     * Holds every list request so onDestroy can dispose all of them at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redpaket_note);
        // Binding must come after setContentView, since the lookups search the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // clear disposes the pending requests before the views go away, so no late callback
        // touches smartRefresh or an adapter.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Selects the endpoint, list and adapter: 0 means sent records and 1 means received records.
     */
    private int type = 0;

    @Override
    protected void initView() {
        mTitleView.setTitleText("红包记录");
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request is sent, so going from 1 to 2 asks for
                // "target=2"; onError rolls it back if the call fails.
                ++page;
                StringBuffer stringBuffer = new StringBuffer();
                // The query text is appended to the endpoint constant as is, with no separator
                // added here.
                stringBuffer.append("target").append("=").append(page);
                switch (type) {
                    case 0:
                        requestDataSend(ApiConstants.RED_PACKET_SEND + stringBuffer.toString());
                        break;
                    case 1:
                        requestDataReceive(ApiConstants.RED_PACKET_RECEIVE + stringBuffer.toString());
                        break;
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and clears the current tab's list, so the first
                // page replaces the old rows instead of adding to them.
                page = 1;
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("target").append("=").append(page);
                switch (type) {
                    case 0:
                        list_send.clear();
                        requestDataSend(ApiConstants.RED_PACKET_SEND + stringBuffer.toString());
                        break;
                    case 1:
                        list_receive.clear();
                        requestDataReceive(ApiConstants.RED_PACKET_RECEIVE + stringBuffer.toString());
                        break;
                }
            }
        });
        rg_redpaket_note.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two tab ids change type; any other id keeps the previous tab.
                switch (checkedId) {
                    case R.id.rb_packet_send:
                        type = 0;
                        break;
                    case R.id.rb_packet_receive:
                        type = 1;
                        break;
                }
                // The adapter is swapped before the reload, so the new tab's rows appear in its
                // own adapter.
                recyclerView.setAdapter(type == 0 ? adapterSend : adapterReceive);
                page = 1;
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("target").append("=").append(page);
                switch (type) {
                    case 0:
                        list_send.clear();
                        requestDataSend(ApiConstants.RED_PACKET_SEND + stringBuffer.toString());
                        break;
                    case 1:
                        list_receive.clear();
                        requestDataReceive(ApiConstants.RED_PACKET_RECEIVE + stringBuffer.toString());
                        break;
                }
            }
        });
        // The sent adapter is attached first because type starts at 0; the received adapter is
        // built here but attached only when that tab is chosen.
        adapterSend = new RedPaketNoteSendAdapter(RedPaketNoteActivity.this, list_send);
        recyclerView.setAdapter(adapterSend);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapterReceive = new RedPaketNoteReceiveAdapter(RedPaketNoteActivity.this, list_receive);

    }

    @Override
    protected void initData() {
        // The first load fetches page 1 of sent records behind a loading dialog, which onComplete
        // or onError closes.
        showLoading("正在加载..。");
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("target").append("=").append(page);
        requestDataSend(ApiConstants.RED_PACKET_SEND + stringBuffer.toString());
    }

    /**
     * Loads one page of sent records from url and appends it to list_send.
     */
    private void requestDataSend(String url) {
        disposables.add(HttpApiHelper.mySendRed(url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Both spinners stop before parsing, whatever the body contains.
                        smartRefresh.finishLoadMore();
                        smartRefresh.finishRefresh();
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());

                            // A false or missing result leaves the list unchanged and shows no
                            // message.
                            if (jsonObject.optBoolean("result")) {
                                JSONObject page = jsonObject.optJSONObject("page");
                                JSONArray jsonArray = page.optJSONArray("result");
                                // An empty array means there are no more records, so only a toast
                                // is shown; the adapter is notified in both cases.
                                if (jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        list_send.add(new Reds(jsonArray.getJSONObject(i)));
                                    }
                                    sizeSend = 0;
                                } else {
                                    ToastUtils.showToast("没有更多数据了！");
                                }
                                adapterSend.notifyDataSetChanged();
                            }
                        } catch (JSONException | IOException e) {
                            // Parse failures are only logged here; onComplete still closes the
                            // loading dialog.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Here page is the int field, since the JSONObject named page is local to
                        // onNext; the decrement undoes load-more so the same page is retried.
                        if (page > 1) page--;
                        smartRefresh.finishLoadMore();
                        smartRefresh.finishRefresh();
                        hideLoading();
                        ToastUtils.errorToast(e);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                }));
    }

    /**
     * Works like requestDataSend but for received records, filling list_receive and notifying
     * adapterReceive only when the page has rows.
     */
    private void requestDataReceive(String url) {
        disposables.add(HttpApiHelper.myReceiveRed(url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        smartRefresh.finishLoadMore();
                        smartRefresh.finishRefresh();
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.optBoolean("result")) {
                                JSONObject page = jsonObject.optJSONObject("page");
                                JSONArray jsonArray = page.optJSONArray("result");
                                if (jsonArray.length() > 0) {
                                    if (jsonArray.length() > 0) {
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            list_receive.add(new RedsGetted(jsonArray.getJSONObject(i)));
                                        }
                                        sizeReceive = 0;
                                    } else {
                                        ToastUtils.showToast("没有更多数据了！");
                                    }
                                    adapterReceive.notifyDataSetChanged();
                                } else {
                                    ToastUtils.showToast("没有更多数据了！");
                                }
                            }
                        } catch (JSONException | IOException e) {
                            // Parse failures are only logged here; onComplete still closes the
                            // loading dialog.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (page > 1) page--;
                        smartRefresh.finishLoadMore();
                        smartRefresh.finishRefresh();
                        hideLoading();
                        ToastUtils.errorToast(e);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                }));
    }

}
