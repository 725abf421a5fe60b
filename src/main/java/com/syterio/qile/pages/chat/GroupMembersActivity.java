/*
 * Lists the members of one group, fetched by the "gid" extra, and lets the current user act on
 * them. In mode 0 a tap opens a member's profile, and a right swipe offers actions chosen by
 * whether the current user is the owner or a listed manager: granting or revoking manager rights,
 * muting or unmuting, or removing after a confirm. In mode 1 a tap returns the member to the
 * caller. Requests run on the io scheduler and report on the main thread, where groupMemberList,
 * shared with the adapter, is changed and a handler message redraws it.
 */
package com.syterio.qile.pages.chat;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.syterio.model.R;
import com.syterio.qile.components.ClearEditText;
import com.syterio.qile.components.base.BaseAty;
import com.syterio.qile.configs.helper.UserInfoDBHelper;
import com.syterio.qile.db.GroupMember;
import com.syterio.qile.db.Groups;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.chat.adapter.GroupMemberAdapter;
import com.syterio.qile.pages.chat.model.UserInfoBean;
import com.syterio.qile.pages.chat.weidgt.GroupMemberItemMenu;
import com.syterio.qile.pages.redpackage.RedPackageGroupActivity;
import com.syterio.qile.pages.user.UserDetailActivity;
import com.syterio.qile.utils.ToastUtils;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

public class GroupMembersActivity extends BaseAty {
    @BindView(com.syterio.qile.R.id.rv_members)
    SwipeMenuRecyclerView rvMembers;
    @BindView(R.id.edit_search)
    ClearEditText editSearch;

    private GroupMemberAdapter groupMemberAdapter;
    /**
     * Mode 0 browses members with the swipe menu and mode 1 picks a member and returns it as the
     * result. Any other value makes taps do nothing and installs no menu.
     */
    private int actMode = 0;
    /**
     * Uid of the group owner, taken from the "owner" extra and 0 if absent. It is compared with
     * the current user's uid to select the owner menus.
     */
    private long ownerId;
    /**
     * String uids of the group's managers. Membership tests compare against "" + uid, so each
     * entry must use the same plain decimal form.
     */
    private List<String> managers = new ArrayList<>();
    /**
     * Backing list shared with the adapter and the swipe menu creator. getData fills it and the
     * action callbacks change it in place, so both see every change once the adapter is notified.
     */
    private List<GroupMember> groupMemberList = new ArrayList<>();
    /**
     * A message with what 0 makes the adapter redraw the whole list. Each successful callback
     * below posts one after changing groupMemberList.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                groupMemberAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.syterio.qile.R.layout.activity_group_member);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mTitleView.setTitleText("成员列表");

    }

    /**
     * Reads the launch extras, wires the adapter and click handlers, then starts the member
     * request. The listeners are in place before getData runs, so rows are clickable as soon as
     * they arrive.
     */
    @Override
    protected void initData() {
        actMode = getIntent().getIntExtra("actMode", 0);
        ownerId = getIntent().getLongExtra("owner", 0);
        // The "manager" extra must be present. It is split on a literal '|' (escaped because split
        // takes a regex), so "12|34" gives ["12", "34"]. Arrays.asList returns a fixed-size list,
        // so no uid can be added to it later.
        managers = Arrays.asList(getIntent().getStringExtra("manager").split("\\|"));
        groupMemberAdapter = new GroupMemberAdapter(this, ownerId, groupMemberList);
        rvMembers.setLayoutManager(new LinearLayoutManager(this));
        rvMembers.setAdapter(groupMemberAdapter);
        groupMemberAdapter.setOnItemClickListener(new GroupMemberAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Mode 0 copies the tapped member's profile fields into a UserInfoBean and opens
                // the detail page with it.
                if (actMode == 0) {
                    UserInfoBean bean = new UserInfoBean(groupMemberList.get(pos).getUid(),
                            groupMemberList.get(pos).getNickName(),
                            groupMemberList.get(pos).getAvatar(),
                            groupMemberList.get(pos).getAuthenticate(),
                            groupMemberList.get(pos).getVip(),
                            groupMemberList.get(pos).getSpecial(),
                            groupMemberList.get(pos).getLongitude(),
                            groupMemberList.get(pos).getLatitude(),
                            groupMemberList.get(pos).getAddress(), 0, false);
                    Intent intent = new Intent(GroupMembersActivity.this, UserDetailActivity.class);
                    intent.putExtra("userInfo", bean);
                    startActivity(intent);
                } else if (actMode == 1) {
                    // Mode 1 hands the uid, as a string, and the nickname back through setResult
                    // and closes the page, so the caller has to start this activity for a result
                    // to receive them.
                    Intent intent = new Intent(GroupMembersActivity.this, RedPackageGroupActivity.class);
                    intent.putExtra("uid", "" + groupMemberList.get(pos).getUid());
                    intent.putExtra("name", groupMemberList.get(pos).getNickName());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        // The swipe menu and its handler are installed only in browse mode, so picking mode shows
        // plain rows.
        if (actMode == 0) {
            rvMembers.setSwipeMenuCreator(new GroupMemberItemMenu(this, groupMemberList));
            rvMembers.setSwipeMenuItemClickListener(new OnSwipeMenuItemClickListener() {

                @Override
                public void onItemClick(Closeable closeable, int adapterPosition, int position, int direction) {
                    closeable.smoothCloseRightMenu();
                    // adapterPosition indexes groupMemberList directly, which works because the
                    // adapter was built on this same list.
                    GroupMember groupMember = groupMemberList.get(adapterPosition);
                    long id = groupMember.getUid();
                    long uid = UserInfoDBHelper.getUid();
                    int isMe = 0;
                    if (id < uid) {
                        isMe = -1;
                    } else if (id == uid) {
                        isMe = 0;
                    } else {
                        isMe = 1;
                    }

                    //菜单模式
                    //1,我为群主,对方为管理,未禁言
                    //2,我为群主,对方为管理,已经禁言
                    //3,我为群主,对方为普通成员,未禁言
                    //4,我为群主,对方为普通成员,已经禁言
                    //5,我为管理,对方未禁言
                    //6,我为管理,对方已经禁言
                    int menuMode = 0;

                    // The checks run in order and a later match overwrites an earlier one. An
                    // owner gets mode 1 to 4 from the member's manager and speak flags, but if the
                    // owner's uid is also in managers, the third check replaces that with 5 or 6.
                    // A user who is neither stays at mode 0, and every menu tap is ignored.
                    // Example: an owner swiping a manager whose isSpeak() is true gets mode 1.
                    if (ownerId == UserInfoDBHelper.getUid() && groupMember.isManager()) {
                        if (groupMember.isSpeak()) {
                            //未禁言
                            menuMode = 1;
                        } else {
                            //已禁言
                            menuMode = 2;
                        }
                    }
                    if (ownerId == UserInfoDBHelper.getUid() && !groupMember.isManager()) {
                        if (groupMember.isSpeak()) {
                            //未禁言
                            menuMode = 3;
                        } else {
                            //已禁言
                            menuMode = 4;
                        }
                    }
                    // The manager modes ignore whether the target is the owner or another manager;
                    // only the target's speak flag chooses between 5 and 6.
                    if (managers.contains("" + UserInfoDBHelper.getUid())) {
                        if (groupMember.isSpeak()) {
                            //自己是管理,对方未禁言
                            menuMode = 5;
                        } else {
                            menuMode = 6;
                        }
                    }
                    // Only taps on the right-side menu act. Here position is the index of the
                    // tapped item within that menu.
                    if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                        if (menuMode == 1 || menuMode == 2 || menuMode == 3 || menuMode == 4) {
                            //我是群主
                            switch (position) {
                                // Owner menu, item 0: revokes manager rights from a manager (modes
                                // 1 and 2) and grants them to an ordinary member (modes 3 and 4).
                                case 0:
                                    if (menuMode == 1 || menuMode == 2) {
                                        managerSetMember(adapterPosition, false);
                                    } else {
                                        managerSetMember(adapterPosition, true);
                                    }
                                    break;
                                // Item 1 flips speaking: a member who can speak (modes 1 and 3)
                                // gets speakSetMember(false), and a muted one gets true.
                                case 1:
                                    if (menuMode == 1 || menuMode == 3) {
                                        speakSetMember(adapterPosition, false);
                                    } else {
                                        speakSetMember(adapterPosition, true);
                                    }
                                    break;
                                // Item 2 asks for confirmation before removing the member.
                                case 2:
                                    removeMember(adapterPosition);
                                    break;
                            }
                        } else if (menuMode == 5 || menuMode == 6) {
                            //我是管理
                            switch (position) {
                                // The manager menu has two items: 0 toggles speaking the same way
                                // as the owner's item 1, and 1 removes the member.
                                case 0:
                                    if (menuMode == 5) {
                                        speakSetMember(adapterPosition, false);
                                    } else {
                                        speakSetMember(adapterPosition, true);
                                    }
                                    break;
                                case 1:
                                    removeMember(adapterPosition);
                                    break;
                            }
                        }
                    }
                }
            });
        }
        getData();
    }

    /**
     * Requests the member list for the "gid" extra and appends each returned member to
     * groupMemberList. The list is not cleared first, so this expects one call per activity. The
     * loading indicator shown here is hidden by onComplete or onError.
     */
    private void getData() {
        showLoading("正在获取数据...");
        HttpApiHelper
                .groupMembers(getIntent().getStringExtra("gid"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            // value.string() reads the whole body once. A body that fails to read
                            // or parse is caught and only printed, with no message to the user.
                            JSONObject jsonObject = new JSONObject(value.string());
                            if (jsonObject.optBoolean("result")) {
                                JSONArray array = jsonObject.getJSONArray("groupMembers");
                                for (int i = 0; i < array.length(); i++) {
                                    // Each array element is read back as JSON text and mapped onto
                                    // GroupMember by Gson. The manager flag comes from the
                                    // managers extra, not from the response: uid 34 with managers
                                    // ["12", "34"] becomes a manager.
                                    GroupMember groupMember = new Gson().fromJson(array.getString(i), GroupMember.class);
                                    if (managers.contains("" + groupMember.getUid())) {
                                        groupMember.setManager(true);
                                    } else {
                                        groupMember.setManager(false);
                                    }
                                    groupMemberList.add(groupMember);
                                }
                                // One refresh after the loop redraws every added row at once.
                                handler.sendEmptyMessage(0);
                            } else {
                                // A false or missing "result" shows the server's "reason" text as
                                // a toast and leaves the list empty.
                                String reason = jsonObject.optString("reason");
                                Toast.makeText(GroupMembersActivity.this, reason, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // The loading indicator is hidden here as well, because RxJava does not call
                    // onComplete after onError.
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

    /**
     * 设置成员禁言
     */
    private void speakSetMember(int pos, boolean isSpeak) {
        // Sends the member's uid and gmid with "0" when isSpeak is true and "1" when it is false.
        // On success it records isSpeak both in memory and in the member's local database row. pos
        // is read again when the reply arrives, so the list must keep its order until then.
        HttpApiHelper
                .groupShutUp("" + groupMemberList.get(pos).getUid(), "" + groupMemberList.get(pos).getGmid(), isSpeak ? "0" : "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            JSONObject jsonObject = new JSONObject(value.string());
                            if (jsonObject.optBoolean("result")) {
                                groupMemberList.get(pos).setSpeak(isSpeak);
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("speak", isSpeak);
                                // updateAll matches rows by the member's local id, so only that
                                // member's stored speak column changes. A member with no stored
                                // row updates nothing.
                                LitePal.updateAll(GroupMember.class, contentValues, "id = ? ", "" + groupMemberList.get(pos).getId());
                                handler.sendEmptyMessage(0);
                            } else {
                                String reason = jsonObject.optString("reason");
                                Toast.makeText(GroupMembersActivity.this, reason, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // No loading indicator was shown for this request, so an error only raises a
                    // toast.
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

    /**
     * 设置成员管理
     */
    private void managerSetMember(int pos, boolean isManagers) {
        // Sends "1" to grant and "0" to revoke manager rights for the member at pos. On success
        // only the in-memory manager flag changes, and the next swipe reads that flag when it
        // picks the menu mode.
        HttpApiHelper
                .groupSetManager("" + groupMemberList.get(pos).getUid(), "" + groupMemberList.get(pos).getGmid(), isManagers ? "1" : "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            JSONObject jsonObject = new JSONObject(value.string());
                            if (jsonObject.optBoolean("result")) {
                                if (isManagers) {
                                    groupMemberList.get(pos).setManager(true);
                                } else {
                                    groupMemberList.get(pos).setManager(false);
                                }
                                handler.sendEmptyMessage(0);
                            } else {
                                String reason = jsonObject.optString("reason");
                                Toast.makeText(GroupMembersActivity.this, reason, Toast.LENGTH_SHORT).show();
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

    private void removeMember(final int pos) {
        // The member object, not its index, is captured before the dialog opens. The removal on
        // success therefore takes out this member even if rows shifted while the dialog or request
        // was pending.
        final GroupMember member = groupMemberList.get(pos);
        AlertDialog dialog = new AlertDialog.Builder(GroupMembersActivity.this)
                .setMessage("确定要将该用户移除群？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Runs only after the user confirms; cancelling just dismisses the dialog
                        // and sends nothing.
                        HttpApiHelper
                                .groupKickOut("" + member.getUid(), "" + member.getGmid(), "1")
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new DisposableObserver<ResponseBody>() {
                                    @Override
                                    public void onNext(ResponseBody value) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(value.string());
                                            if (jsonObject.optBoolean("result")) {
                                                // remove(Object) drops the first element equal to
                                                // the captured member, then a refresh redraws the
                                                // shortened list.
                                                groupMemberList.remove(member);
                                                handler.sendEmptyMessage(0);
                                            } else {
                                                String reason = jsonObject.optString("reason");
                                                Toast.makeText(GroupMembersActivity.this, reason, Toast.LENGTH_SHORT).show();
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
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        dialog.show();
    }
}
