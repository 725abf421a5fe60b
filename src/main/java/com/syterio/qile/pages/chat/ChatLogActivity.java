/*
 * Shows a read-only list of chat messages fetched from the server for the id passed in the
 * launching Intent under "chatLogId". initView attaches an adapter over msgList, and initData
 * reads the id and starts one request. The adapter has to exist before the response arrives, since
 * onNext hands it the list. Each element of the response's "data" array becomes a ChatMessage. A
 * false "result" closes the screen, and the pending request is disposed in onDestroy.
 */
package com.syterio.qile.pages.chat;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syterio.qile.R;
import com.syterio.qile.components.base.BaseAty;
import com.syterio.qile.db.ChatMessage;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.chat.adapter.ChatLogAdapter;
import com.syterio.qile.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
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
 * 聊天记录
 */
public class ChatLogActivity extends BaseAty {

    /**
     * Filled in by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.rv_chat_log)
    RecyclerView rvChatLog;

    /**
     * Overwritten in initData by getStringExtra, which gives null when the Intent has no such
     * extra.
     */
    private String chatLogId = "";
    /**
     * Shared with the adapter; onNext appends to it and passes it back through setNewData.
     */
    private List<ChatMessage> msgList = new ArrayList<>();
    private ChatLogAdapter chatAdapter;
    /**
     * Kept so onDestroy can cancel a request still in flight.
     */
    private Disposable chatLogDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_log);
        // Must come after setContentView, because binding looks up rv_chat_log in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mTitleView.setTitleText("聊天记录");

        rvChatLog.setLayoutManager(new LinearLayoutManager(this));
        chatAdapter = new ChatLogAdapter(msgList);
        rvChatLog.setAdapter(chatAdapter);

    }

    @Override
    protected void initData() {
        // A missing extra gives null here, and that is passed unchanged to HttpApiHelper.chatLog.
        chatLogId = getIntent().getStringExtra("chatLogId");

        getChatLog();
    }

    private void getChatLog() {
        // The dialog is hidden again only by onError or onComplete.
        showLoading("正在加载...");

        // The request runs on the io scheduler while callbacks run on the main thread, so the
        // adapter update and finish happen on the UI thread.
        chatLogDisposable = HttpApiHelper.chatLog(chatLogId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            // optBoolean yields false when "result" is absent or not a boolean,
                            // and that also closes the activity.
                            if (jsonObject.optBoolean("result")) {
                                // getString coerces a JSON array value to its text, so this parses
                                // "data" whether it is an array or a string holding one; a missing
                                // key throws JSONException.
                                JSONArray jsonArray = new JSONArray(jsonObject.getString("data"));
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    ChatMessage chatMessage = new ChatMessage(jsonArray.getJSONObject(i));
                                    // Messages accumulate in order; getChatLog runs once, from
                                    // initData, so the list starts empty.
                                    msgList.add(chatMessage);
                                }
                                chatAdapter.setNewData(msgList);
                            } else {
                                finish();
                            }
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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
    protected void onDestroy() {
        // Null if getChatLog never ran; disposing stops callbacks into a destroyed activity.
        if (chatLogDisposable != null) {
            chatLogDisposable.dispose();
        }
        super.onDestroy();
    }


}
