/*
 * Shows and edits the settings of one group chat. initData takes the Chat passed in the
 * "groupData" extra and loads the matching Groups row from LitePal by gid. It then fills the
 * header and setting rows and shows the rows that only the owner, or the owner and managers, may
 * use. onClick routes each row: text edits open EditCommonActivity for a result that
 * onActivityResult writes to the view and the local Groups row, a new avatar goes through
 * sendAvatarFile and then uploadAvatar, and leaving or disbanding goes through groupExitOrDel.
 * Every handler reads the group and chat fields, which only initData assigns.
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
import com.syterio.qile.MainActivity;
import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;
import com.syterio.qile.components.base.BaseAty;
import com.syterio.qile.components.dialog.DeleteTalkRecordDialog;
import com.syterio.qile.components.dialog.ExitGroupDialog;
import com.syterio.qile.components.dialog.as.DialogSelectAdapter;
import com.syterio.qile.components.dialog.as.SelectBean;
import com.syterio.qile.configs.helper.UserInfoDBHelper;
import com.syterio.qile.db.Chat;
import com.syterio.qile.db.ChatMessage;
import com.syterio.qile.db.Groups;
import com.syterio.qile.events.ChatListUpgradeEvent;
import com.syterio.qile.events.ChatLogDelEvent;
import com.syterio.qile.https.ApiConstants;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.https.HttpFileUtils;
import com.syterio.qile.pages.report.ReportActivity;
import com.syterio.qile.pages.user.EditCommonActivity;
import com.syterio.qile.socket.SocketSendHelper;
import com.syterio.qile.utils.CameraUtil;
import com.syterio.qile.utils.DisplayUtil;
import com.syterio.qile.utils.TimeUtils;
import com.syterio.qile.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * Permissions follow two tests used throughout: owner means group.getOwner() equals the current
 * uid, and manager means the current uid as a string is in managers. The click handlers repeat
 * these tests even for rows that initData hides.
 */
public class GroupInfoActivity extends BaseAty {


    /**
     * Local copy of the group row. It stays null when no row matches, and initData then closes the
     * screen.
     */
    private Groups group;
    /**
     * ButterKnife.bind in onCreate fills these view fields. The avatar, name, introduction and
     * notice rows and their divider lines are made visible only by the role checks in initData.
     */
    @BindView(R.id.img_header)
    CircleImageView imgHeader;
    /**
     * This binding and a few others resolve their ids through the R class of the com.syterio.model
     * package rather than this app's R.
     */
    @BindView(com.syterio.model.R.id.img_avatar)
    CircleImageView imgAvatar;
    @BindView(com.syterio.model.R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_scan)
    ImageView imgScan;
    @BindView(R.id.tv_group_introduction)
    TextView tvGroupIntroduction;
    @BindView(R.id.item_forum_vip)
    ImageView itemForumVip;
    @BindView(R.id.item_forum_special)
    ImageView itemForumSpecial;
    @BindView(R.id.item_forum_vertify)
    ImageView itemForumVertify;
    @BindView(R.id.ll_avatar)
    LinearLayout llAvatar;
    @BindView(R.id.line_avatar)
    View lineAvatar;
    @BindView(R.id.ll_group_name)
    LinearLayout llGroupName;
    @BindView(R.id.line_name)
    View lineName;
    @BindView(R.id.ll_group_info)
    LinearLayout llGroupInfo;
    @BindView(R.id.line_info)
    View lineInfo;
    @BindView(R.id.ll_group_notice)
    LinearLayout llGroupNotice;
    @BindView(R.id.line_notice)
    View lineNotice;
    @BindView(R.id.tv_group_notice)
    TextView tvGroupNotice;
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
    @BindView(R.id.ll_group_background)
    LinearLayout llGroupBackground;
    @BindView(R.id.ll_group_find)
    LinearLayout llGroupFind;
    @BindView(R.id.cb_group_top)
    CheckBox cbGroupTop;
    @BindView(R.id.tv_group_tips)
    TextView tvGroupTips;
    @BindView(R.id.ll_group_tips)
    LinearLayout llGroupTips;
    @BindView(R.id.cb_group_gone)
    CheckBox cbGroupGone;
    @BindView(R.id.tv_del_history)
    TextView tvDelHistory;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.tv_exit_group)
    TextView tvExitGroup;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_group_info)
    TextView tvGroupInfo;
    @BindView(R.id.tv_group_member)
    TextView tvGroupMember;
    @BindView(com.syterio.model.R.id.tv_time)
    TextView tvTime;


    /**
     * Conversation entry passed in by the caller. Its target is used as the group id, and its top
     * and hide flags are changed and saved by the two checkboxes.
     */
    private Chat chat;
    /**
     * Written only by mHandler, from arg1 of a message whose what is 0. It starts at 1, the code
     * for default tips.
     */
    private int tipsType = 1;
    /**
     * Manager uids parsed from the group's pipe-separated managers string. They are compared as
     * strings with the current uid.
     */
    private List<String> managers = new ArrayList<>();

    @Override
    protected void initView() {
        mTitleView.setTitleText("群聊设置");
    }

    @Override
    protected void initData() {

        Bundle bundle = getIntent().getExtras();
        // Expects the extras to hold a serializable Chat under "groupData". Its target is the
        // group id used in the query below.
        chat = (Chat) bundle.getSerializable("groupData");

        // The target is turned into a string for the gid placeholder, and only the first matching
        // row is used.
        List<Groups> groupsList = LitePal.where("gid=?", chat.getTarget() + "").find(Groups.class);
        if (groupsList != null && groupsList.size() > 0) {
            group = groupsList.get(0);
        }
        // Closing before any view is filled lets every later line assume group is non-null.
        if (group == null) {
            finish();
            return;
        }
        // The pipe is escaped because split takes a regex, where a bare pipe means alternation.
        // For example, "12|34" gives ["12","34"], and an empty string gives [""], which matches no
        // uid. Arrays.asList returns a fixed-size list, so only lookups such as contains are made
        // on it.
        managers = Arrays.asList(group.getManagers().split("\\|"));

        // The stored avatar is a path relative to ApiConstants.HOST. The large header and the
        // small avatar load the same image.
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
        // The member count gets the 人 (people) suffix, so 12 becomes "12人".
        tvGroupMember.setText(group.getMemberCount() + "人");
        tvGroupNotice.setText(group.getNotice());

        // The box is set before its listener is attached, so showing the saved state does not save
        // it again or post an event.
        cbGroupTop.setChecked(chat.getTop() == 1);
        cbGroupTop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking also calls setToDefault("top"). A LitePal update skips fields that
                // hold their Java default, so without this call the 0 would not be written.
                if (isChecked) {
                    chat.setTop(1);
                } else {
                    chat.setTop(0);
                    chat.setToDefault("top");
                }
                // The row is saved by target, and the event carries the changed Chat to any
                // EventBus subscriber of ChatListUpgradeEvent.
                chat.chatUpdata(chat.getTarget());
                EventBus.getDefault().post(new ChatListUpgradeEvent(chat));
            }
        });

        tvGroupNick.setText(group.getRemark());
        tvGroupNameRemark.setText(group.getRemarkGroup());

        // Tip codes 0, 1 and 2 map to mute, default and special care, in the same order as the
        // picker options. Any other code leaves the text as laid out. The picker preselects an
        // option by matching this text.
        if (group.getTips() == 0) {
            tvGroupTips.setText("消息免打扰");
        } else if (group.getTips() == 1) {
            tvGroupTips.setText("默认提示");
        } else if (group.getTips() == 2) {
            tvGroupTips.setText("特别关心");
        }
        // Same pattern as the top checkbox. The hide flag becomes 1 or 0 and is forced to its
        // default when unchecked.
        cbGroupGone.setChecked(chat.getHide() == 1);
        cbGroupGone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chat.setHide(1);
                } else {
                    chat.setHide(0);
                    chat.setToDefault("hide");
                }
                chat.chatUpdata(chat.getTarget());
                EventBus.getDefault().post(new ChatListUpgradeEvent(chat));
            }
        });

        // The owner gets the avatar, name and introduction rows. The exit button is relabelled to
        // disband, and the report entry is hidden.
        if (group.getOwner() == UserInfoDBHelper.getUid()) {
            llAvatar.setVisibility(View.VISIBLE);
            lineAvatar.setVisibility(View.VISIBLE);
            llGroupName.setVisibility(View.VISIBLE);
            lineName.setVisibility(View.VISIBLE);
            llGroupInfo.setVisibility(View.VISIBLE);
            lineInfo.setVisibility(View.VISIBLE);
            tvExitGroup.setText("解散该群");
            tvReport.setVisibility(View.GONE);
        }
        // The notice row is editable by the owner or any listed manager.
        if (group.getOwner() == UserInfoDBHelper.getUid() || managers.contains(String.valueOf(UserInfoDBHelper.getUid()))) {
            llGroupNotice.setVisibility(View.VISIBLE);
            lineNotice.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind must follow setContentView, because the bound views exist only once the layout is
        // inflated.
        setContentView(R.layout.activity_group_info);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.img_scan, R.id.ll_group_member, R.id.ll_group_nick, R.id.tv_del_history, R.id.tv_report, R.id.tv_exit_group, R.id.ll_group_name, R.id.ll_group_info, R.id.ll_group_notice, R.id.ll_avatar, R.id.ll_group_name_remark, R.id.ll_group_tips, R.id.ll_group_find, R.id.ll_group_background})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_scan:
                // The QR link is built from the host, gid and member id. For example, gid 5 and
                // gmid 9 give HOST + "group/qrcode.do?gid=5&gmid=9".
                String qrcode = ApiConstants.HOST +
                        "group/qrcode.do?gid=" +
                        group.getGid() +
                        "&gmid=" +
                        group.getGmid();
                GroupQcodeActivity.startGroupQcodeActivity(this,group.getAvatar(),group.getName(),qrcode);
                break;
            case R.id.ll_avatar:
                if (group.getOwner() == UserInfoDBHelper.getUid()) {
                    // Only the owner may change the avatar. The picker result comes back to
                    // onActivityResult under PictureConfig.CHOOSE_REQUEST.
                    CameraUtil.getInstance().headerUpdate(this);
                } else {
                    ToastUtils.showToast("您不是群主，不能修改");
                }
                break;
            case R.id.ll_group_name:
                if (group.getOwner() == UserInfoDBHelper.getUid()) {
                    // Modes 2, 3 and 4 edit group-level text keyed by gid. Request codes 17, 18
                    // and 19 tell onActivityResult which field to write.
                    startActivityForResult(EditCommonActivity.startEditCommonActivity(this, group.getName(), 2, group.getGid() + ""), 17);
                } else {
                    ToastUtils.showToast("您不是群主，不能修改");
                }
                break;
            case R.id.ll_group_info:
                if (group.getOwner() == UserInfoDBHelper.getUid()) {
                    startActivityForResult(EditCommonActivity.startEditCommonActivity(this, group.getIntroduction(), 3, group.getGid() + ""), 18);
                } else {
                    ToastUtils.showToast("您不是群主，不能修改");
                }
                break;
            case R.id.ll_group_notice:
                if (group.getOwner() == UserInfoDBHelper.getUid() || managers.contains(String.valueOf(UserInfoDBHelper.getUid()))) {
                    startActivityForResult(EditCommonActivity.startEditCommonActivity(this, group.getNotice(), 4, group.getGid() + ""), 19);
                } else {
                    ToastUtils.showToast("您不是群主或者管理员，不能修改");
                }
                break;
            case R.id.ll_group_member:
                // Opens the member list with actMode 0, the owner uid and the raw pipe-separated
                // manager string, so that screen can apply the same roles.
                Intent intent = new Intent(this, GroupMembersActivity.class);
                intent.putExtra("actMode", 0);
                intent.putExtra("gid", group.getGid() + "");
                intent.putExtra("owner", group.getOwner());
                intent.putExtra("manager", group.getManagers());
                startActivity(intent);
                break;
            case R.id.ll_group_nick:
                // Modes 5 and 6 edit per-member values, so they pass gmid instead of gid. Their
                // results return as codes 20 and 21.
                startActivityForResult(EditCommonActivity.startEditCommonActivity(this, group.getRemark(), 5, group.getGmid() + ""), 20);
                break;
            case R.id.ll_group_name_remark:
                startActivityForResult(EditCommonActivity.startEditCommonActivity(this, group.getRemarkGroup(), 6, group.getGmid() + ""), 21);
                break;
            case R.id.ll_group_tips:
                onNoticePicker(tvGroupTips);
                break;
            case R.id.tv_del_history:
                // The dialog is shown first and then given its checkbox label. Owners and managers
                // get the option to delete the messages of every member, and others get an empty
                // label.
                DeleteTalkRecordDialog deleteTalkRecordDialog = new DeleteTalkRecordDialog(this);
                deleteTalkRecordDialog.show();
                if (group.getOwner() == UserInfoDBHelper.getUid() || managers.contains(String.valueOf(UserInfoDBHelper.getUid()))) {
                    deleteTalkRecordDialog.setCheckText("同时删除所有群成员聊天记录");
                } else {
                    deleteTalkRecordDialog.setCheckText("");
                }
                deleteTalkRecordDialog.setOnSureClickListener(new DeleteTalkRecordDialog.OnSureClickListener() {
                    @Override
                    public void sure(View view, boolean isChecked) {
                        String gid = group.getGid() + "";
                        // Finds the newest local message of this group. Its id marks up to where
                        // the group-wide delete goes through the socket helper. That request is
                        // sent only when the box is checked and a message exists.
                        ChatMessage message = LitePal.where("with=" + gid).findLast(ChatMessage.class);

                        if (isChecked && message != null) {
                            SocketSendHelper.deleteGroupMSG(GroupInfoActivity.this, gid, message.getId() + "");
                        }

                        deleteTalkRecordDialog.dismiss();
                        showLoading("正在删除");
                        //删除本地聊天记录
                        LitePal.deleteAll(ChatMessage.class, "with=" + gid);
                        //重置会话列表项
                        if (chat != null) {
                            // Resets the list entry so it no longer shows a last message: type 0,
                            // empty text, and the action time set to now so the entry keeps its
                            // recent position.
                            chat.setLastType(0);
                            chat.setContext( "");
                            chat.setActionTime(System.currentTimeMillis());
                            chat.saveOrUpdate();
                            EventBus.getDefault().post(new com.syterio.qile.events.ChatListUpgradeEvent(chat));
                        }
                        // Tells any subscriber, such as an open chat screen, that this history is
                        // gone.
                        EventBus.getDefault().post(new ChatLogDelEvent());
                        hideLoading();
                        ToastUtils.showToast("聊天记录删除完成!");
                    }
                });
                break;
            case R.id.tv_report:
                // Report type 9 targets the uid of the user info held by the chat.
                ReportActivity.startThisActivity(this, 9, chat.getUserInfo().getUid() + "");
                break;
            case R.id.tv_exit_group:
                // Anyone who is not the owner leaves, and the owner disbands. Both cases use the
                // same request, and isExit only picks the dialog and toast texts.
                boolean isExit = group.getOwner() != UserInfoDBHelper.getUid();
                ExitGroupDialog exitGroupDialog = new ExitGroupDialog(this,
                        isExit ? "确定退出该群群聊？" : "确定解散该群群聊？");
                exitGroupDialog.show();
                exitGroupDialog.setOnSureClickListener(new ExitGroupDialog.ExitSureClickListener() {
                    @Override
                    public void sure(View view) {
                        // The loading view shown here is hidden by groupExitOrDel's onComplete or
                        // onError.
                        showLoading(isExit?"正在退出...":"正在解散...");
                        groupExitOrDel(isExit);
                    }
                });
                break;
            default:
        }
    }

    /**
     * Builds the three tip options in code order, so each option's value matches the codes shown
     * in initData.
     */
    public void onNoticePicker(TextView tvGroupTips) {

        List<SelectBean> selectBeanList = new ArrayList<>();

        selectBeanList.add(new SelectBean("消息免打扰", 0));
        selectBeanList.add(new SelectBean("默认提示", 1));
        selectBeanList.add(new SelectBean("特别关心", 2));

        showSheetDialog(selectBeanList, tvGroupTips, 1, "请选择提示类型");
    }

    /**
     * Marks as selected each option whose label equals the current text of textView. For example,
     * the text "默认提示" selects only the second of the three options, and an unknown text selects
     * none.
     */
    private void showSheetDialog(final List<SelectBean> selectBeanList, TextView textView, int actMode, String title) {

        List<Boolean> selectStatusList = new ArrayList<>();
        for (int i = 0; i < selectBeanList.size(); i++) {
            if (selectBeanList.get(i).getContent().equals(textView.getText().toString())) {
                selectStatusList.add(true);
            } else {
                selectStatusList.add(false);
            }
        }

        final BottomSheetDialog sheetDialog = new BottomSheetDialog(this);
        View view = View.inflate(this, R.layout.dialog_select, null);
        TextView dialogTitle = view.findViewById(R.id.dialog_select_title);
        dialogTitle.setText(title);
        RecyclerView recyclerView = view.findViewById(R.id.dialog_select_recycleview);
        // Lists longer than 10 rows are capped at half the screen height (a 1920 px screen gives
        // 960 px).
        if (selectBeanList.size() > 10)
            recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.getScreenWH(this)[1] / 2));
        // The adapter receives the dialog, target TextView, mHandler and actMode 1, so a choice
        // can update the label, close the sheet and report back through mHandler.
        DialogSelectAdapter dialogSelectAdapter = new DialogSelectAdapter(this, selectBeanList, selectStatusList, sheetDialog, textView, mHandler, actMode);
        recyclerView.setAdapter(dialogSelectAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        ImageView cancel = view.findViewById(R.id.dialog_select_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheetDialog.dismiss();
            }
        });

        sheetDialog.setContentView(view);
        sheetDialog.show();
    }

    /**
     * Message what 0 carries the chosen tip code in arg1, which is kept in tipsType. Other message
     * codes are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0:
                    tipsType = msg.arg1;
                    break;
            }
        }
    };

    /**
     * Request codes 17 to 21 pair with the edit screens opened in onClick: name, introduction,
     * notice, nickname and group remark. PictureConfig.CHOOSE_REQUEST is the picture-selector result
     * for the avatar. Nothing runs unless the result is RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            ContentValues contentValues;
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    //上传头像
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia : selectList) {
                        Log.i("图片-----》",localMedia.getCutPath());
                        sendAvatarFile(localMedia.getCutPath());
                    }
                    break;
                case 17:
                    // The edit screen returns its text as "newName" for every field. Only the
                    // local Groups row matched by its row id is updated here.
                    tvGroupName.setText(data.getStringExtra("newName"));
                    contentValues = new ContentValues();
                    contentValues.put("name", data.getStringExtra("newName"));
                    LitePal.updateAll(Groups.class, contentValues, "id = ? ",group.getId()+"");

                    break;
                case 18:
                    tvGroupInfo.setText(data.getStringExtra("newName"));
                    contentValues = new ContentValues();
                    contentValues.put("introduction", data.getStringExtra("newName"));
                    LitePal.updateAll(Groups.class, contentValues, "id = ? ",group.getId()+"");
                    break;
                case 19:
                    tvGroupNotice.setText(data.getStringExtra("newName"));
                    contentValues = new ContentValues();
                    contentValues.put("notice", data.getStringExtra("newName"));
                    LitePal.updateAll(Groups.class, contentValues, "id = ? ",group.getId()+"");
                    break;
                case 20:
                    tvGroupNick.setText(data.getStringExtra("newName"));
                    contentValues = new ContentValues();
                    contentValues.put("remark", data.getStringExtra("newName"));
                    LitePal.updateAll(Groups.class, contentValues, "id = ? ",group.getId()+"");
                    break;
                case 21:
                    tvGroupNameRemark.setText(data.getStringExtra("newName"));
                    contentValues = new ContentValues();
                    contentValues.put("remarkGroup", data.getStringExtra("newName"));
                    LitePal.updateAll(Groups.class, contentValues, "id = ? ",group.getId()+"");
                    break;
            }
        }
    }

    /**
     * Holds the last picker result. Only onActivityResult fills it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * First half of the avatar change: the file is sent as multipart field "icon" with gid and its
     * extension. For example, "/x/a.jpg" gives "jpg", and a path with no dot gives the whole path,
     * because lastIndexOf returns -1.
     */
    private void sendAvatarFile(String filePath) {
        showLoading("修改中...");
        Map<String, String> params = new HashMap<>();
        params.put("gid", group.getGid()+"");
        params.put("ext", filePath.substring(filePath.lastIndexOf(".") + 1));
        HttpFileUtils.getInstance().sendFile(ApiConstants.sendGroupIcon, "icon", params, filePath, new com.syterio.qile.https.Callback<String>() {
            @Override
            public void onSuccess(String response, String msg) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The server answers with result, and on success returns in info the stored
                    // file name that uploadAvatar then assigns to the group.
                    if (jsonObject.optBoolean("result")) {
                        String fileName = jsonObject.optString("info");
                        uploadAvatar(fileName);
                    } else {
                        ToastUtils.showToast("上传失败，请重试");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                ToastUtils.showToast("上传失败，请重试");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The loading view shown at the start is hidden here on success and on failure.
                // uploadAvatar does not show its own loading view, but its onComplete hides one
                // too.
                hideLoading();
            }
        });
    }

    private void uploadAvatar(String fileName) {
        Map<String, String> params = new HashMap<>();
        params.put("gid", group.getGid()+"");
        params.put("avatar", fileName);
        // The request runs on the io scheduler, and the results return on the main thread so the
        // views can be changed.
        HttpApiHelper.groupUpdate(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.optBoolean("result")) {
                                // getString throws JSONException if "avatar" is missing, and the
                                // catch below handles it.
                                String avatar = jsonObject.getString("avatar");
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("avatar", avatar);
                                // The new relative path is stored locally, then both images reload
                                // from the host.
                                LitePal.updateAll(Groups.class, contentValues, "id = ? ",group.getId()+"");
                                Glide.with(GroupInfoActivity.this)
                                        .load(ApiConstants.HOST + avatar)
                                        .into(imgHeader);
                                Glide.with(GroupInfoActivity.this)
                                        .load(ApiConstants.HOST + avatar)
                                        .into(imgAvatar);
                            } else {
                                // A refused change shows the server's reason and leaves the images
                                // unchanged.
                                ToastUtils.showToast(jsonObject.optString("reason"));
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
                        hideLoading();
                    }
                });
    }

    private void groupExitOrDel(boolean isExit) {
        // The endpoint takes gid and gmid for both leaving and disbanding.
        HttpApiHelper.groupExitGroup(group.getGid() + "", group.getGmid() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.optBoolean("result")) {
                                ToastUtils.showToast(isExit?"退出成功":"解散成功");
                                // On success the local group row is removed. MainActivity opens
                                // with index 2, and this screen finishes.
                                LitePal.delete(Groups.class, group.getId());
                                Intent intent = new Intent(GroupInfoActivity.this, MainActivity.class);
                                intent.putExtra("index",2);
                                startActivity(intent);
                                finish();
                            } else {
                                // On a refusal the screen stays open and shows the server's
                                // reason. The loading view is hidden in onComplete.
                                ToastUtils.showToast(jsonObject.optString("reason"));
                            }
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After an error, RxJava calls onComplete no more, so the loading view
                        // must be hidden here as well.
                        ToastUtils.errorToast(e);
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

}
