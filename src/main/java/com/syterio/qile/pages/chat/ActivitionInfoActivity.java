/*
 * Shows the settings screen for an activity chat room. The Chat passed in the intent under
 * "groupData" selects a locally stored ActivityRoom, whose name, avatar, introduction, creation
 * date and member limit fill the layout. The pin and hide switches write straight back through the
 * Chat record, and each change is announced with a ChatListUpgradeEvent on EventBus. Checks on the
 * room's owner id and its "|"-separated manager list decide which rows are made visible and what
 * the exit and delete-history dialogs say. Edits coming back from other screens arrive in
 * onActivityResult and update both the labels and LitePal rows, while the tip-type sheet is handed
 * mHandler, which stores a chosen value in tipsType.
 */
package com.syterio.qile.pages.chat;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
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
import com.syterio.qile.components.dialog.ExitGroupDialog;
import com.syterio.qile.components.dialog.as.DialogSelectAdapter;
import com.syterio.qile.components.dialog.as.SelectBean;
import com.syterio.qile.configs.helper.UserInfoDBHelper;
import com.syterio.qile.db.ActivityRoom;
import com.syterio.qile.db.Chat;
import com.syterio.qile.db.Groups;
import com.syterio.qile.events.ChatListUpgradeEvent;
import com.syterio.qile.https.ApiConstants;
import com.syterio.qile.pages.report.ReportActivity;
import com.syterio.qile.utils.CameraUtil;
import com.syterio.qile.utils.DisplayUtil;
import com.syterio.qile.utils.TimeUtils;
import com.syterio.qile.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class ActivitionInfoActivity extends BaseAty {


    @BindView(R.id.img_header)
    CircleImageView imgHeader;
    @BindView(R.id.img_scan)
    ImageView imgScan;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_group_member)
    TextView tvGroupMember;
    @BindView(R.id.ll_group_member)
    LinearLayout llGroupMember;
    @BindView(R.id.tv_group_nick)
    TextView tvGroupNick;
    @BindView(R.id.ll_group_nick)
    LinearLayout llGroupNick;
    @BindView(R.id.tv_group_name_remark)
    TextView tvGroupNameRemark;
    @BindView(R.id.ll_group_name_remark)
    LinearLayout llGroupNameRemark;
    @BindView(R.id.cb_group_top)
    CheckBox cbGroupTop;
    @BindView(R.id.cb_group_gone)
    CheckBox cbGroupGone;
    @BindView(R.id.tv_del_history)
    TextView tvDelHistory;
    @BindView(R.id.tv_exit_group)
    TextView tvExitGroup;
    /**
     * Room row looked up in initData from the chat's target id. The click and result handlers read
     * its id, owner or managers, so it must be set before any of them run.
     */
    private ActivityRoom group;
    @BindView(R.id.ll_avatar)
    LinearLayout llAvatar;
    @BindView(R.id.line_avatar)
    View lineAvatar;
    @BindView(R.id.tv_group_info)
    TextView tvGroupInfo;
    @BindView(R.id.ll_group_info)
    LinearLayout llGroupInfo;
    @BindView(R.id.line_info)
    View lineInfo;
    @BindView(R.id.line_name)
    View lineName;
    @BindView(R.id.ll_group_name)
    LinearLayout llGroupName;
    @BindView(R.id.tv_group_tips)
    TextView tvGroupTips;
    @BindView(R.id.ll_group_tips)
    LinearLayout llGroupTips;
    /**
     * Chat passed in by the caller. Its top and hide flags back the two switches, and its preview
     * fields are reset when history is deleted.
     */
    private Chat chat;
    /**
     * Selected tip type, starting at 1, which is the value the middle sheet option carries; only
     * mHandler changes it.
     */
    private int tipsType = 1;
    @BindView(R.id.ll_group_background)
    LinearLayout llGroupBackground;
    @BindView(R.id.ll_group_find)
    LinearLayout llGroupFind;
    @BindView(R.id.line_notice)
    View lineNotice;
    @BindView(R.id.tv_group_notice)
    TextView tvGroupNotice;
    @BindView(R.id.ll_group_notice)
    LinearLayout llGroupNotice;
    @BindView(R.id.tv_report)
    TextView tvReport;

    /**
     * Manager ids as strings, compared with String.valueOf of the current uid. initData replaces
     * it with the fixed-size list that Arrays.asList returns.
     */
    private List<String> managers = new ArrayList<>();

    @BindView(com.syterio.model.R.id.img_avatar)
    CircleImageView imgAvatar;
    @BindView(com.syterio.model.R.id.tv_name)
    TextView tvName;
    @BindView(com.syterio.model.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_group_introduction)
    TextView tvGroupIntroduction;
    @BindView(R.id.item_forum_vertify)
    ImageView itemForumVertify;
    @BindView(R.id.item_forum_special)
    ImageView itemForumSpecial;
    @BindView(R.id.item_forum_vip)
    ImageView itemForumVip;

    /**
     * Media returned by the picture selector; each pick result replaces the whole list.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Created on the UI thread while the activity is constructed, so the no-arg Handler binds to
     * the main looper and handleMessage runs there. It is passed to DialogSelectAdapter, and a
     * message with what 0 stores its arg1 as the tip type.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    tipsType = msg.arg1;
            }
        }
    };

    @Override
    protected void initView() {
        mTitleView.setTitleText("活动设置");

    }

    @Override
    protected void initData() {
        // getExtras() and its "groupData" entry must be present, and the Chat is read back as a
        // Serializable.
        chat = (Chat) getIntent().getExtras().getSerializable("groupData");
        // The chat's target serves as the room id; appending an empty string turns it into the
        // String that the placeholder needs.
        List<ActivityRoom> list = LitePal.where("id=?", chat.getTarget() + "").find(ActivityRoom.class);
        // group stays null when no row matches. Everything below dereferences it, so without a
        // locally stored room the screen closes.
        if (list != null && list.size() > 0) {
            group = list.get(0);
        }
        if (group == null) {
            finish();
            return;
        }

        // split takes a regex, so the pipe must be escaped. "12|34" gives ["12","34"], and an
        // empty string gives [""], which matches no uid.
        managers = Arrays.asList(group.getManagers().split("\\|"));

        // The same avatar path, prefixed with the API host, fills both the header image and the
        // card avatar.
        Glide.with(this)
                .load(ApiConstants.HOST + group.getAvatar())
                .into(imgHeader);

        Glide.with(this)
                .load(ApiConstants.HOST + group.getAvatar())
                .into(imgAvatar);
        tvName.setText(group.getName());
        tvGroupIntroduction.setText(group.getIntroduction());
        tvTime.setText(TimeUtils.dateToStamp(group.getCreateTime(), "yyyy-MM-dd"));

        tvGroupName.setText(group.getName());
        tvGroupInfo.setText(group.getIntroduction());
        tvGroupMember.setText(group.getMaxCount() + "人");


        // The stored state is applied before the listener is attached, so loading it does not
        // trigger a write or an event.
        cbGroupTop.setChecked(chat.getTop() == 1);
        cbGroupTop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chat.setTop(1);
                } else {
                    chat.setTop(0);
                    // LitePal leaves a field holding its type's default out of an update unless
                    // setToDefault names it, so without this call the 0 would not be stored.
                    chat.setToDefault("top");
                }
                // The flag is persisted by the chat's target id, and the event then carries this
                // same Chat object to listeners such as the chat list.
                chat.chatUpdata(chat.getTarget());
                EventBus.getDefault().post(new ChatListUpgradeEvent(chat));
            }
        });


        tvGroupNick.setText(UserInfoDBHelper.getInfo().getNickName());
        tvGroupNameRemark.setText("");
        cbGroupGone.setChecked(chat.getHide() == 1);
        cbGroupGone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    chat.setHide(1);
                } else {
                    chat.setHide(0);
                    // As with top, it is setToDefault that lets the cleared 0 reach the database.
                    chat.setToDefault("hide");
                }
                chat.chatUpdata(chat.getTarget());
                EventBus.getDefault().post(new ChatListUpgradeEvent(chat));
            }
        });

        // Only the owner gets the avatar, name and introduction rows with their dividers, the
        // disband label, and no report link.
        if (group.getOwner() == UserInfoDBHelper.getUid()) {
            llAvatar.setVisibility(View.VISIBLE);
            llGroupName.setVisibility(View.VISIBLE);
            llGroupInfo.setVisibility(View.VISIBLE);

            lineAvatar.setVisibility(View.VISIBLE);
            lineName.setVisibility(View.VISIBLE);
            lineInfo.setVisibility(View.VISIBLE);
            tvExitGroup.setText("解散活动");
            tvReport.setVisibility(View.GONE);
        }

        // The notice row is opened to the owner or to any listed manager, the same test used for
        // the delete-history option.
        if (group.getOwner() == UserInfoDBHelper.getUid() || managers.contains(String.valueOf(UserInfoDBHelper.getUid()))) {
            llGroupNotice.setVisibility(View.VISIBLE);
            lineNotice.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Layout and binding happen here, and every @BindView field stays null until bind runs.
        setContentView(R.layout.activity_act_info);

        ButterKnife.bind(this);


    }


    /**
     * One handler serves all the listed views, dispatched by view id.
     */
    @OnClick({R.id.img_scan, R.id.ll_group_name, R.id.ll_group_member, R.id.ll_group_nick, R.id.ll_group_name_remark,
            R.id.tv_del_history, R.id.tv_exit_group, R.id.ll_avatar, R.id.ll_group_info, R.id.ll_group_tips,
            R.id.ll_group_find, R.id.ll_group_background, R.id.tv_report, R.id.ll_group_notice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_scan:


                // The invite link is the host followed by the activity id as aid, e.g. aid=42 for
                // room 42. It is handed with the avatar and name to the QR screen.
                String url = ApiConstants.HOST + "activity/invite.do?aid=" + group.getId();
                GroupQcodeActivity.startGroupQcodeActivity(this, group.getAvatar(), group.getName(), url);
                break;
            case R.id.tv_report:

                // Opens the report screen with type 9 and the chat's user uid as a string.
                ReportActivity.startThisActivity(this, 9, chat.getUserInfo().getUid() + "");
                break;
            case R.id.ll_avatar://修改头像
                // Only the owner may start the avatar change through CameraUtil; anyone else just
                // gets a toast.
                if (group.getOwner() == UserInfoDBHelper.getUid()) {
                    CameraUtil.getInstance().headerUpdate(this);
                } else {
                    ToastUtils.showToast("您不是群主，不能修改");
                }
                break;
            case R.id.ll_group_member:
                // The member list opens with actMode 0 and receives the raw owner id and manager
                // string, not the split list.
                Intent intent = new Intent(this, GroupMembersActivity.class);
                intent.putExtra("actMode", 0);
                intent.putExtra("owner", group.getOwner());
                intent.putExtra("manager", group.getManagers());
                startActivity(intent);
                break;
            case R.id.ll_group_info:
                if (group.getOwner() != UserInfoDBHelper.getUid()) {
                    ToastUtils.showToast("您不是群主，不能修改");
                }
                break;
            case R.id.ll_group_notice:
                if (group.getOwner() != UserInfoDBHelper.getUid() && !managers.contains(String.valueOf(UserInfoDBHelper.getUid()))) {
                    ToastUtils.showToast("您不是群主或者管理员，不能修改");
                }
                break;
            case R.id.ll_group_name:
                if (group.getOwner() != UserInfoDBHelper.getUid()) {
                    ToastUtils.showToast("您不是群主，不能修改");
                }
                break;
            case R.id.ll_group_tips:
                onNoticePicker(tvGroupTips);
                break;
            case R.id.tv_exit_group:
                // The dialog text depends on ownership: members are asked to leave, while the
                // owner is asked to disband.
                boolean notOwner = group.getOwner() != UserInfoDBHelper.getUid();
                ExitGroupDialog groupDialog = new ExitGroupDialog(this, notOwner ? "确定退出该群群聊？" : "确定解散该群群聊？");
                groupDialog.show();
                groupDialog.setOnSureClickListener(new ExitGroupDialog.ExitSureClickListener() {
                    @Override
                    public void sure(View view) {
                    }
                });
                break;
            case R.id.tv_del_history://删除聊天历史记录
                DeleteTalkRecordDialog talkRecordDialog = new DeleteTalkRecordDialog(this);
                talkRecordDialog.show();
                // The option to clear every member's history gets a label only for the owner or
                // managers; for others the label is set empty.
                if (group.getOwner() == UserInfoDBHelper.getUid() || managers.contains(String.valueOf(UserInfoDBHelper.getUid()))) {
                    talkRecordDialog.setCheckText("同时删除所有群成员聊天记录");
                } else {
                    talkRecordDialog.setCheckText("");
                }
                // Confirming clears the chat's preview locally: type 0, empty text and the current
                // time as action time. It is saved with saveOrUpdate, so a missing row is
                // inserted, and then the list is told to refresh.
                talkRecordDialog.setOnSureClickListener((view1, isCheck) -> {
                    if (chat != null) {
                        chat.setLastType(0);
                        chat.setContext("");
                        chat.setActionTime(System.currentTimeMillis());
                        chat.saveOrUpdate();
                        EventBus.getDefault().post(new ChatListUpgradeEvent(chat));
                    }
                    hideLoading();
                    ToastUtils.showToast("聊天记录删除完成!");

                });
                break;
        }
    }


    /**
     * Offers three tip types with values 0 to 2 and opens the sheet in mode 1, preselecting
     * whichever option the given label currently shows.
     */
    public void onNoticePicker(TextView textView) {
        List<SelectBean> data = new ArrayList<>();
        data.add(new SelectBean("消息免打扰", 0));
        data.add(new SelectBean("默认提示", 1));
        data.add(new SelectBean("特别关心", 2));
        showSheetDialog(data, textView, 1, "请选择提示类型");
    }


    private void showSheetDialog(List<SelectBean> dataPicker, TextView textView, int mode, String title) {
        List<Boolean> checkData = new ArrayList<>();
        for (int i = 0; i < dataPicker.size(); i++) {
            // An option is marked checked only when its text equals the label exactly. E.g. a
            // label showing the second option gives [false, true, false], and an empty label
            // checks none.
            if (dataPicker.get(i).getContent().equals(textView.getText().toString())) {
                checkData.add(true);
            } else {
                checkData.add(false);
            }
        }
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = View.inflate(this, R.layout.dialog_select, null);
        TextView titleView = view.findViewById(R.id.dialog_select_title);
        titleView.setText(title);
        RecyclerView recycleView = view.findViewById(R.id.dialog_select_recycleview);
        // Long lists are capped at half of the second value from getScreenWH, e.g. 1920 gives 960.
        // The three tip options never reach this cap.
        if (dataPicker.size() > 10) {
            recycleView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.getScreenWH(this)[1] / 2));
        }
        // The adapter receives the dialog, the target label, mHandler and the mode along with the
        // options and their checked flags; the sheet itself only wires the cancel icon to dismiss.
        DialogSelectAdapter adapter = new DialogSelectAdapter(this, dataPicker, checkData,
                dialog, textView, mHandler, mode);
        recycleView.setAdapter(adapter);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        ImageView imageView = view.findViewById(R.id.dialog_select_cancel);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, including a cancelled edit, leaves labels and rows
        // untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Each edit result carries its text in the newName extra. The label is updated
                // first, then every row matching the room id is rewritten through ContentValues
                // keyed by column name.
                case 17:
                    //群名称
                    tvGroupName.setText(data.getStringExtra("newName"));
                    ContentValues valuesName = new ContentValues();
                    valuesName.put("name", data.getStringExtra("newName"));
                    LitePal.updateAll(ActivityRoom.class, valuesName, "id = ? ", group.getId() + "");
                    break;
                case 18:
                    //群介绍
                    tvGroupInfo.setText(data.getStringExtra("newName"));
                    ContentValues valuesInfo = new ContentValues();
                    valuesInfo.put("introduction", data.getStringExtra("newName"));
                    LitePal.updateAll(ActivityRoom.class, valuesInfo, "id = ? ", group.getId() + "");
                    break;
                case 19:
                    //群公告
                    tvGroupNotice.setText(data.getStringExtra("newName"));
                    // Notice, nickname (case 20) and remark (case 21) are written to the Groups
                    // table, matched with the same room id.
                    ContentValues valuesNotice = new ContentValues();
                    valuesNotice.put("notice", data.getStringExtra("newName"));
                    LitePal.updateAll(Groups.class, valuesNotice, "id = ? ", group.getId() + "");
                    break;
                case 20://群内昵称
                    tvGroupNick.setText(data.getStringExtra("newName"));
                    ContentValues valuesNick = new ContentValues();
                    valuesNick.put("remark", data.getStringExtra("newName"));
                    LitePal.updateAll(Groups.class, valuesNick, "id = ? ", group.getId() + "");
                    break;
                case 21:
                    //群备注名
                    tvGroupNameRemark.setText(data.getStringExtra("newName"));
                    ContentValues values = new ContentValues();
                    values.put("remarkGroup", data.getStringExtra("newName"));
                    LitePal.updateAll(Groups.class, values, "id = ? ", group.getId() + "");
                    break;

                case PictureConfig.CHOOSE_REQUEST://选择图片
                    // The whole selection replaces selectList, and each item's cropped path is
                    // logged.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getCutPath());
                    }
                    break;
            }
        }

    }
}
