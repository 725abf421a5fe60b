/*
 * Lets the user tick friends from the Friend rows stored locally through LitePal, with the title
 * and right-hand button chosen by the int "mode" intent extra. In the send modes the button checks
 * list_check for any tick and then opens a confirm popup. On confirm, mode 1 sends the collection
 * id and the ticked uids to the server, and mode 2 calls shareGroup. list and list_check are
 * parallel lists: index i of list_check is the tick state of friend i in list, and both go to
 * FriendAdapter. initData uses recFriend and mTitleView, so both must be bound before it runs.
 */
package com.syterio.qile.pages.share;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syterio.model.R;
import com.syterio.qile.components.base.BaseAty;
import com.syterio.qile.db.Friend;
import com.syterio.qile.https.ApiConstants;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.user.adapter.FriendAdapter;
import com.syterio.qile.utils.DialogUtil;
import com.syterio.qile.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

public class ShareAty extends BaseAty {

    @BindView(R.id.recyclerview)
    RecyclerView recFriend;

    private FriendAdapter friendAdapter;
    /**
     * Read from the intent in initData. A value outside 0–4 leaves the title unset and falls to
     * the send button branch.
     */
    int mode = 0;//0：邀请好友 1：转发收藏 2：分享圈子 3：选择联系人 4：推荐朋友
    /**
     * Collection id, set only in mode 1 from the "id" extra (default 0) and sent as the fid
     * parameter.
     */
    int fid = 0;
    /**
     * Set only in mode 2 from the "shareGroup" extra; it is null if that extra is absent.
     */
    String shareImg = "";
    List<Friend> list = new ArrayList<>();
    /**
     * Parallel to list: entry i says whether friend i is ticked. initData fills it with one false
     * per stored friend.
     */
    List<Boolean> list_check = new ArrayList<>();
    /**
     * Scratch flag for the send button. The scan sets it, and the selected branch clears it so the
     * next press starts from false.
     */
    boolean isSelect = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_recycler);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // The intent must carry extras, since getExtras() returns null when it has none.
        mode = getIntent().getExtras().getInt("mode");

        switch (mode) {
            case 0:
                mTitleView.setTitleText("邀请好友");
                break;
            case 1:
                fid = getIntent().getIntExtra("id", 0);
                mTitleView.setTitleText("转发收藏");
                break;
            case 2:
                shareImg = getIntent().getStringExtra("shareGroup");
                mTitleView.setTitleText("分享");
                break;
            case 3:
                mTitleView.setTitleText("选择联系人");
                break;
            case 4:
                mTitleView.setTitleText("推荐朋友");
                break;
        }

        // Modes 3 and 4 get their own button labels; every other mode, including 0 and 2, gets the
        // send button.
        if (mode == 3) {
            mTitleView.setRightText("完成", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else if (mode == 4) {
            mTitleView.setRightText("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            mTitleView.setRightText("发送", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any true entry marks a selection; the loop scans the whole list without
                    // stopping early.
                    for (int i = 0; i < list_check.size(); i++) {
                        if (list_check.get(i)) {
                            isSelect = true;
                        }
                    }
                    if (!isSelect) {
                        ToastUtils.showToast("请选择好友");
                    } else {
                        isSelect = false;
                        View view = DialogUtil.setRebuildPop(ShareAty.this, R.layout.layout_warn, R.layout.aty_recycler);
                        TextView tvText = view.findViewById(R.id.textContext);
                        tvText.setText("发送成功");
                        TextView tvSure = view.findViewById(R.id.textSure);
                        tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // On confirm, mode 1 sends the collection and mode 2 calls
                                // shareGroup; mode 0 only closes the popup.
                                if (mode == 1) {
                                    sendCollection();
                                } else if (mode == 2) {
                                    shareGroup();
                                }
                                DialogUtil.mBottomSheetPop.dismiss();
                            }
                        });
                        TextView tvNo = view.findViewById(R.id.textNo);
                        tvNo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogUtil.mBottomSheetPop.dismiss();
                            }
                        });
                    }
                }
            });
        }

        recFriend.setLayoutManager(new LinearLayoutManager(this));
        // With no stored friends no adapter is set, list_check stays empty, and the send button
        // always shows the "请选择好友" toast.
        list = LitePal.findAll(Friend.class);
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list_check.add(false);
            }
            friendAdapter = new FriendAdapter(ShareAty.this, list, list_check);
            recFriend.setAdapter(friendAdapter);
        }

    }

    private void sendCollection() {
        // Builds the query, e.g. fid=7 with rows 0 and 2 ticked gives fid=7&uid=<uid of row
        // 0>&uid=<uid of row 2>, appended straight to SHARE_FAVOURITE.
        StringBuffer sb = new StringBuffer();
        sb.append("fid=" + fid);
        for (int i = 0; i < list_check.size(); i++) {
            if (list_check.get(i)) {
                sb.append("&uid=" + list.get(i).getUid());
            }
        }
        // The request runs on the io scheduler and its reply is handled on the main thread, where
        // finish and toasts are allowed.
        HttpApiHelper.report(ApiConstants.SHARE_FAVOURITE + sb.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // Expects JSON with a boolean "result": true closes the activity,
                            // false toasts the "reason" string, and read or parse errors are only
                            // printed.
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            boolean result = jsonObject.getBoolean("result");
                            if (result) {
                                finish();
                            } else {
                                String reason = jsonObject.getString("reason");
                                ToastUtils.showToast(reason);
                            }
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.errorToast(e);
                    }

                    @Override
                    public void onComplete() {
                        // RxJava calls onComplete only after a normal finish, never after onError.
                        hideLoading();
                    }
                });
    }

    private void shareGroup() {
        // Gathers "&uid=" for each ticked row the same way sendCollection does, but without the
        // fid prefix.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < list_check.size(); i++) {
            if (list_check.get(i)) {
                sb.append("&uid=" + list.get(i).getUid());
            }
        }
    }
}
