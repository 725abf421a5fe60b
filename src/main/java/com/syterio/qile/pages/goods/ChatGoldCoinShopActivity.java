/*
 * Shows a paged, pull-to-refresh list of store goods in one of three categories, either for the
 * user's own purchase or, when opened through the longer launcher, for sending as a gift to
 * another user. Launch extras are read in initView, and initData builds the adapter from them.
 * initData also wires refresh, load-more and category switches and makes the first request. Every
 * load goes through requestData, which keeps at most one request alive, appends parsed goods to
 * the shared listGoods and refreshes the adapter. The page and type fields hold the current paging
 * position and category between calls.
 */
package com.syterio.qile.pages.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syterio.qile.R;
import com.syterio.qile.components.base.BaseAty;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.goods.adapter.GoodsAdapter;
import com.syterio.qile.pages.goods.model.GoodsBean;
import com.syterio.qile.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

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

public class ChatGoldCoinShopActivity extends BaseAty {

    @BindView(R.id.recGold)
    RecyclerView recGold;
    @BindView(R.id.smGold)
    SmartRefreshLayout smGold;
    @BindView(R.id.tv_right)
    TextView tvRight;

    int size = 0;
    /**
     * 1-based number of the last requested page; refresh and category changes reset it to 1, and
     * load-more moves it forward.
     */
    int page = 1;

    /**
     * Category sent with each request: 1, 2 or 3 from the radio buttons, starting at 1.
     */
    int type = 1;

    /**
     * Mutated in place and never reassigned, with each change followed by notifyDataSetChanged on
     * the adapter built from it.
     */
    List<GoodsBean> listGoods = new ArrayList<>();
    GoodsAdapter adapter;
    /**
     * Latest list request, kept so that a new load or onDestroy can dispose it before its result
     * arrives.
     */
    DisposableObserver<ResponseBody> currentRequest;
    RadioGroup radioGroup;


    /**
     * Opens the shop with only a mode; the recipient extras are absent, so initView reads them as
     * null strings and 0 numbers.
     */
    public static void startThisActivity(Context mContext, String type) {
        Intent intent = new Intent(mContext, ChatGoldCoinShopActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    //----------------------------------赠送礼物-----------------------------------------------
    public static void startThisActivity(Context mContext, String type, String id, String name, String avatar, Long authenticate, Long vip, Long special) {
        // Recipient details go in under the keys initView reads; the three numeric flags travel as
        // Long objects and are read back with getLong and narrowed.
        Intent intent = new Intent(mContext, ChatGoldCoinShopActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("targetName", name);
        intent.putExtra("targetAvatar", avatar);
        intent.putExtra("authenticate", authenticate);
        intent.putExtra("vip", vip);
        intent.putExtra("special", special);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_coin_shop);
    }

    @Override
    protected void onDestroy() {
        if (currentRequest != null) {
            // Disposing here stops a pending callback from touching smGold and the adapter after
            // the screen is gone.
            currentRequest.dispose();
        }
        super.onDestroy();
    }

    String status,id,targetName,targetAvatar;
    Integer authenticate,special;
    Long vip;
    @Override
    protected void initView() {
        // Missing extras read as null for strings and 0 for numbers; status must be present
        // because initData calls equals on it.
        status=getIntent().getExtras().getString("type");
        id=getIntent().getExtras().getString("id");
        targetName=getIntent().getExtras().getString("targetName");
        targetAvatar=getIntent().getExtras().getString("targetAvatar");
        // stored as Long extras by startThisActivity
        authenticate=(int) getIntent().getExtras().getLong("authenticate");
        vip=getIntent().getExtras().getLong("vip");
        special=(int) getIntent().getExtras().getLong("special");

    }

    /**
     * Disposing the previous request first means a slow response for an earlier page or category
     * cannot be appended after the list was cleared for a new one.
     */
    private void requestData(int page, int type) {
        if (currentRequest != null) {
            currentRequest.dispose();
        }
        // observeOn puts every callback on the main thread, so they can touch views and listGoods
        // directly.
        currentRequest = HttpApiHelper.storeGoodsList("" + page, "" + type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody responseBody) {

                // Both indicators stop before parsing, so a malformed body still ends the spinner.
                smGold.finishLoadMore();
                smGold.finishRefresh();
                    try {
                        JSONObject obj = new JSONObject(responseBody.string());

                        // A false result leaves the list and the adapter untouched.
                        if (obj.optBoolean("result")) {
                            // Expected shape is {result, page: {result: [goods]}}; each element
                            // becomes one GoodsBean appended after the existing items. Example:
                            // with 10 items loaded, a page 2 of 10 leaves listGoods with 20.
                            JSONArray arr = obj.optJSONObject("page").optJSONArray("result");
                            if (arr.length() > 0) {
                                List<GoodsBean> listTemp = new ArrayList<>();
                                for (int i = 0; i < arr.length(); i++) {
                                    listTemp.add(new GoodsBean(arr.getJSONObject(i)));
                                }
                                size = listTemp.size();
                                for (int i = 0; i < listTemp.size(); i++) {
                                    listGoods.add(listTemp.get(i));
                                }
                            } else {

                                // An empty page keeps the list as it is and only shows a
                                // no-more-data toast.
                                ToastUtils.showToast("没有更多数据了！");

                            }
                            adapter.notifyDataSetChanged();
                        }

                    } catch (JSONException | IOException e) {
                        // Read or parse failures are only logged; page is not stepped back here,
                        // unlike in onError.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable e) {
                   ToastUtils.errorToast(e);
                   smGold.finishLoadMore();
                   smGold.finishRefresh();
                   // The page parameter shadows the field, so the outer field is written
                   // explicitly. Example: load-more moved the field to 3 and the request fails, so
                   // the field returns to 2 and the next load-more asks for 3 again. Page 1 is
                   // never decremented.
                   if (page > 1) {
                       ChatGoldCoinShopActivity.this.page = page - 1;
                   }

                }

                @Override
                public void onComplete() {
                    hideLoading();
                }
            });

    }

    @Override
    protected void initData() {
       // Needs status already set by initView when this runs.
       mTitleView.setTitleText("送礼物");
       mTitleView.setRightText("订单记录", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ChatGoldCoinShopActivity.this,OrderListAty.class));
            }
        });
        // Mode "1" gives the adapter only the list and the mode; any other mode also hands it the
        // recipient's id, name, avatar and flags.
        if(status.equals("1")){
            adapter = new GoodsAdapter(this, listGoods,status);

        }else{
            adapter = new GoodsAdapter(this, listGoods,status,id,targetName,targetAvatar,authenticate,vip,special);
        }

        recGold.setLayoutManager(new LinearLayoutManager(this));
        recGold.setAdapter(adapter);
        smGold.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter advances before the request is made; onError steps it back.
                page++;
                requestData(page, type);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the request makes the refreshed first page replace the old items
                // instead of extending them.
                listGoods.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                requestData(page, type);
            }
        });

        radioGroup = findViewById(R.id.rg_gold_coin_shop);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // An id outside these three cases keeps the previous type but still reloads from
                // page 1.
                switch (checkedId){
                    case R.id.rb_eneity:
                           type = 1;

                        break;
                    case R.id.rb_invented:
                        type = 2;

                        break;
                    case R.id.rb_market:
                        type = 3;

                        break;
                }
                // Switching category discards the old category's goods and restarts paging at 1.
                listGoods.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                requestData(page, type);
            }
        });



        // Initial load of page 1 for the default category; the page field is already 1 at this
        // point.
        requestData(1, type);
    }


}
