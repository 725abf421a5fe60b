/*
 * Shows a list of users as a detail screen under a title bar. initView attaches an adapter that
 * wraps list_red, and initData calls getData once. getData requests fanList with an empty
 * parameter map on an IO thread, turns each entry of page.result into a UserInfoBean on the main
 * thread, appends them to list_red and notifies the adapter. An empty page or a parse failure
 * shows a toast instead.
 */
package com.syterio.qile.pages.redpackage;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syterio.qile.R;
import com.syterio.qile.components.base.BaseAty;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.chat.model.UserInfoBean;
import com.syterio.qile.pages.redpackage.adapter.RedPaketNoteAdapter;
import com.syterio.qile.utils.ToastUtils;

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

//红包记录详情
public class RedPaketNoteDetailActivity extends BaseAty {

    @BindView(R.id.recyclerview_note_detail)
    RecyclerView recyclerView;

    /**
     * The adapter holds list_red itself, so appending to the list and then notifying refreshes the
     * rows.
     */
    private RedPaketNoteAdapter adapter;
    private List<UserInfoBean> list_red = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_paket_note_detail);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mTitleView.setTitleText("记录详情");
        adapter = new RedPaketNoteAdapter(RedPaketNoteDetailActivity.this, list_red);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(RedPaketNoteDetailActivity.this));

    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        // An empty map is sent, so the request carries no extra parameters from this screen.
        HttpApiHelper.fanList(java.util.Collections.<String, String>emptyMap()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.optBoolean("result")) {
                                JSONObject page = jsonObject.optJSONObject("page");
                                JSONArray jsonArray = page.optJSONArray("result");
                                if (jsonArray.length() > 0) {
                                    // Entries are parsed into a temporary list first, so a
                                    // JSONException partway through the array leaves list_red
                                    // unchanged.
                                    List<UserInfoBean> list = new ArrayList<>();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        list.add(new UserInfoBean(jsonArray.getJSONObject(i)));
                                    }
                                    for (int i = 0; i < list.size(); i++) {
                                        list_red.add(list.get(i));
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // A successful reply with no entries shows a no-more-data
                                    // toast and leaves the list as it was.
                                    ToastUtils.showToast("没有更多数据了！");
                                }
                            }
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                            ToastUtils.errorToast(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error only a toast is shown; hideLoading is called only from
                        // onComplete.
                        ToastUtils.errorToast(e);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }
}
