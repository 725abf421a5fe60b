/*
 * Shows and edits per-conversation settings for one chat partner. It reads a Chat passed in the
 * launching Intent, looks up the matching local Friend row, and fills the checkboxes before
 * attaching their listeners. Pinning and hiding are written straight to the local Chat and posted
 * over EventBus. The voice and video call switches instead go through a server request and are
 * flipped back when it is refused or fails. Clearing history deletes stored messages and resets
 * the chat's preview fields, and editing the remark round-trips through EditCommonActivity and
 * onActivityResult.
 */
package com.syterio.qile.pages.chat;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;
import com.syterio.qile.components.base.BaseAty;
import com.syterio.qile.components.dialog.DeleteTalkRecordDialog;
import com.syterio.qile.components.dialog.as.DialogSelectAdapter;
import com.syterio.qile.components.dialog.as.SelectBean;
import com.syterio.qile.db.Chat;
import com.syterio.qile.db.ChatMessage;
import com.syterio.qile.db.Friend;
import com.syterio.qile.events.ChatListUpgradeEvent;
import com.syterio.qile.events.ChatLogDelEvent;
import com.syterio.qile.https.ApiConstants;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.report.ReportActivity;
import com.syterio.qile.pages.user.EditCommonActivity;
import com.syterio.qile.utils.DisplayUtil;
import com.syterio.qile.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

public class MemberInfoActivity extends BaseAty {
    @BindView(R.id.img_header)
    CircleImageView imgHeader;
    @BindView(com.syterio.model.R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.cb_set_top)
    CheckBox cbSetTop;
    @BindView(R.id.tv_remark_name)
    TextView tvRemarkName;
    @BindView(R.id.cb_call_audio)
    CheckBox cbCallAudio;
    @BindView(R.id.cb_call_video)
    CheckBox cbCallVideo;
    @BindView(R.id.tv_msg_notice)
    TextView tvMsgNotice;
    @BindView(R.id.cb_chat_gone)
    CheckBox cbChatGone;
    @BindView(R.id.cb_black_user)
    CheckBox cbBlackUser;
    @BindView(R.id.tv_del_friend)
    TextView tvDelFriend;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.tv_del_history)
    TextView tvDelHistory;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;

    /**
     * Set in initData from the "userData" extra and read by every handler below.
     */
    private Chat chat;
    /**
     * First Friend row whose uid matches the chat partner, or null when there is none; null blocks
     * remark editing and makes the call switches snap back.
     */
    private Friend friend;
    /**
     * True only while revertCheck flips a checkbox, so the listener call caused by that flip does
     * not send a second request.
     */
    private boolean reverting;


    @Override
    protected void initView() {
        mTitleView.setTitleText("聊天设置");
    }

    @Override
    protected void initData() {
        // getExtras() must be non-null and hold a Chat under "userData", otherwise this line
        // throws.
        chat = (Chat) getIntent().getExtras().getSerializable("userData");
        // Query by the partner's uid; if several rows match, only the first is used.
        List<Friend> friendList = LitePal.where("uid=?", chat.getUserInfo().getUid() + "").find(Friend.class);
        if (friendList != null && friendList.size() > 0) {
            friend = friendList.get(0);
        }
        // The chat's avatar path is appended to ApiConstants.HOST to form the address Glide loads.
        Glide.with(this).load(ApiConstants.HOST + chat.getTargetAvatar()).into(imgHeader);
        // All checked states are set before any listener is attached, so these initial setChecked
        // calls write nothing and post no events.
        cbChatGone.setChecked(chat.getHide() == 1);
        if (friend != null) {
            // A call switch shows as on while its stored value is later than the current time in
            // milliseconds; a value one second ahead of now shows checked, one in the past shows
            // unchecked.
            cbCallAudio.setChecked(friend.getVoiceTel() > System.currentTimeMillis());
            cbCallVideo.setChecked(friend.getVideoTel() > System.currentTimeMillis());
        }
        cbSetTop.setChecked(chat.getTop() == 1);
        cbSetTop.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                chat.setTop(1);
            } else {
                chat.setTop(0);
                // LitePal leaves fields holding their default value out of updates unless
                // setToDefault names them, so this lets the 0 reach the stored row.
                chat.setToDefault("top");
            }
            // Saves the change keyed by the chat's target, then posts the updated chat to EventBus
            // subscribers.
            chat.chatUpdata(chat.getTarget());
            EventBus.getDefault().post(new ChatListUpgradeEvent(chat));
        });
        cbCallAudio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Audio passes isVideo false and video passes true; the checkbox itself is passed so a
            // failure flips the right one back.
            openVoiceAndVideo(cbCallAudio, false, isChecked);
        });
        cbCallVideo.setOnCheckedChangeListener((buttonView, isChecked) -> {
            openVoiceAndVideo(cbCallVideo, true, isChecked);
        });
        cbChatGone.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                chat.setHide(1);
            } else {
                chat.setHide(0);
                // Same default-value handling as for top above.
                chat.setToDefault("hide");
            }
            chat.chatUpdata(chat.getTarget());
            EventBus.getDefault().post(new ChatListUpgradeEvent(chat));
        });
        cbBlackUser.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ToastUtils.showToast(isChecked ? "屏蔽开启" : "屏蔽关闭");
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_info);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_header, R.id.ll_remark, R.id.tv_msg_notice, R.id.tv_report, R.id.tv_del_history, R.id.tv_del_friend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_remark:
                // Request code 100 is what onActivityResult matches. Without a local friend
                // row there is no remark to edit.
                if (friend != null) {
                    startActivityForResult(EditCommonActivity.startEditCommonActivity(this, friend.getRemark(), 1, friend.getFid() + ""), 100);
                }
                break;
            case R.id.tv_msg_notice:
                // The clicked view is the notice TextView, whose current text decides which option
                // opens preselected.
                onNoticePicker((TextView) view);
                break;
            case R.id.tv_report:
                ReportActivity.startThisActivity(this, 5,chat.getUserInfo().getUid() + "");
                break;
            case R.id.tv_del_history:
                DeleteTalkRecordDialog dialog = new DeleteTalkRecordDialog(this);
                dialog.show();
                dialog.setOnSureClickListener(new DeleteTalkRecordDialog.OnSureClickListener() {
                    @Override
                    public void sure(View v, boolean isSelect) {
                        dialog.dismiss();
                        showLoading("正在删除");
                        // Removes every stored message whose with column equals the chat target
                        // before the chat row is reset.
                        LitePal.deleteAll(ChatMessage.class, "with=" + chat.getTarget());
                        if (chat != null) {
                            // Resets the preview to type 0, empty text and an action time of now,
                            // then saves and posts the chat so list subscribers see the cleared
                            // entry.
                            chat.setLastType(0);
                            chat.setContext("");
                            chat.setActionTime(System.currentTimeMillis());
                            chat.chatUpdata(chat.getTarget());
                            EventBus.getDefault().post(new ChatListUpgradeEvent(chat));
                        }
                        // A separate event for subscribers that hold the message log itself rather
                        // than the chat entry.
                        EventBus.getDefault().post(new ChatLogDelEvent());
                        hideLoading();
                        ToastUtils.showToast("聊天记录删除完成!");
                    }
                });
                break;
            case R.id.tv_del_friend:
                ToastUtils.showToast("删除好友");
                break;
        }
    }

    /**
     * Builds the three notification choices with codes 0, 1 and 2 and opens them in a bottom sheet
     * with view type 1.
     */
    public void onNoticePicker(TextView textView) {
        List<SelectBean> beanList = new ArrayList<>();
        beanList.add(new SelectBean("消息免打扰", 0));
        beanList.add(new SelectBean("默认提示", 1));
        beanList.add(new SelectBean("特别提醒", 2));
        showSheetDialog(beanList, textView, 1, "请选择消息通知");
    }


    /**
     * Row taps are left to DialogSelectAdapter, which receives the dialog, the target TextView and
     * the view type.
     */
    private void showSheetDialog(List<SelectBean> list, TextView presentView, int viewType, String title) {
        // One flag per entry, true where the entry's text equals the TextView's current text
        // exactly; if the view shows the second option's text the flags are false, true, false,
        // and if nothing matches none is set.
        List<Boolean> selectList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getContent().equals(presentView.getText().toString())) {
                selectList.add(true);
            } else {
                selectList.add(false);
            }
        }
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View v = View.inflate(this, R.layout.dialog_select, null);
        TextView textView = v.findViewById(R.id.dialog_select_title);
        textView.setText(title);
        RecyclerView recyclerView = v.findViewById(R.id.dialog_select_recycleview);
        // Lists over ten entries get a fixed height of half the value at index 1 of
        // DisplayUtil.getScreenWH; the three notice options keep the layout's own height.
        if (list.size() > 10) {
            recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.getScreenWH(this)[1] / 2));
        }
        recyclerView.setAdapter(new DialogSelectAdapter(this, list, selectList, dialog, presentView, null, viewType));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ImageView cancel = v.findViewById(R.id.dialog_select_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(v);
        dialog.show();
    }

    /**
     * The checkbox already shows the new state when this runs, so the missing-friend, refusal and
     * error paths call revertCheck to undo it.
     */
    private void openVoiceAndVideo(CheckBox checkBox, boolean isVideo, boolean checked) {
        // Ignores the change that revertCheck itself causes.
        if (reverting) {
            return;
        }
        if (friend == null) {
            revertCheck(checkBox, checked);
            return;
        }
        Map<String, String> params = new HashMap<>();
        // type is "1" to turn on and "0" to turn off; id is the friend's fid, not the uid used in
        // the lookup.
        params.put("type", checked ? "1" : "0");
        params.put("id", friend.getFid() + "");
        showLoading("设置中...");
        // The request runs on the IO scheduler and the callbacks on the main thread, where the
        // checkbox and toasts may be touched.
        HttpApiHelper.commonPostWith(isVideo ? ApiConstants.FRIEND_VIDEO_TEL : ApiConstants.FRIEND_VOICE_TEL, params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    JSONObject jsonObject = new JSONObject(responseBody.string());
                    // A missing or false result counts as refused: the switch flips back and the
                    // server's reason string is shown.
                    if (jsonObject.optBoolean("result")) {
                        ToastUtils.showToast("设置成功！");
                    } else {
                        revertCheck(checkBox, checked);
                        ToastUtils.showToast(jsonObject.getString("reason"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // RxJava calls onComplete only after success, so loading must be hidden here as
                // well.
                hideLoading();
                revertCheck(checkBox, checked);
                ToastUtils.errorToast(e);
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * Sets the box to the opposite of checked while reverting is true; a failed attempt to enable
     * (checked true) sets it back to unchecked, and the listener call this triggers returns at
     * once. The flag can be reset right away because setChecked calls listeners synchronously.
     */
    private void revertCheck(CheckBox checkBox, boolean checked) {
        reverting = true;
        checkBox.setChecked(!checked);
        reverting = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the remark editor started with code 100 and confirmed with RESULT_OK
        // are applied; friend is non-null here because that launch requires it.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            tvRemarkName.setText(data.getStringExtra("newName"));
            ContentValues values = new ContentValues();
            values.put("remark", data.getStringExtra("newName"));
            // Updates every Friend row with the same fid in the local database, after the label
            // has already been changed.
            LitePal.updateAll(Friend.class, values, "fid = ? ", friend.getFid() + "");
        }
    }
}
