/*
 * Shows another user's profile page. It reads the target uid and name from the launching intent,
 * builds four tab pages for that uid, then fetches the profile from the server to fill in the
 * header, an optional partner card and a row of actions. getFriendInfo parses the response into
 * fields on the main thread and posts message 0 to handler, which reads those same fields to
 * populate the views. The toolbar menu offers follow or unfollow (follow), blacklisting
 * (requestData) and reporting, all keyed by uid. initView must set uid before initData starts the
 * fetch, and onDestroy cancels the fetch and drops any queued update.
 */
package com.syterio.qile.pages.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;
import com.syterio.qile.components.base.BaseAty;
import com.syterio.qile.components.base.MyFragmentAdapter;
import com.syterio.qile.components.dialog.Auto;
import com.syterio.qile.components.dialog.BubbleDialog;
import com.syterio.qile.configs.helper.UserInfoDBHelper;
import com.syterio.qile.db.FriendlyApplication;
import com.syterio.qile.https.ApiConstants;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.chat.model.UserInfoBean;
import com.syterio.qile.pages.report.ReportActivity;
import com.syterio.qile.pages.user.adapter.UserdetailAdapter;
import com.syterio.qile.pages.user.frag.UserDetailFragment;
import com.syterio.qile.pages.user.model.UserdetailBean;
import com.syterio.qile.utils.DisplayUtil;
import com.syterio.qile.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

public class UserDetailActivity extends BaseAty {

    /**
     * These profile fields are written by getFriendInfo and read only in handler. handler rewrites
     * autograph in place by adding its label prefix.
     */
    String autograph;
    String avatar;
    int age;
    String nickName;
    @BindView(R.id.user_detail_avatar)
    CircleImageView user_detail_avatar;
    @BindView(R.id.user_detail_name)
    TextView user_detail_name;
    @BindView(R.id.user_detai_age)
    TextView user_detai_age;

    TabLayout tabLayout;
    ViewPager viewPager;
    @BindView(R.id.user_detai_height)
    TextView user_detai_height;
    @BindView(R.id.item_forum_vip)
    ImageView item_forum_vip;
    @BindView(R.id.item_forum_vertify)
    ImageView item_forum_vertify;
    @BindView(R.id.user_detai_sex)
    ImageView user_detai_sex;
    @BindView(R.id.user_detai_autograph)
    TextView user_detai_autograph;
    @BindView(R.id.user_detai_weight)
    TextView user_detai_weight;
    @BindView(R.id.user_detai_mate_sex)
    ImageView user_detai_mate_sex;
    @BindView(R.id.user_detai_mate_autograph)
    TextView user_detai_mate_autograph;
    @BindView(R.id.user_detail_cl_2)
    ConstraintLayout user_detail_cl_2;
    @BindView(R.id.user_detail_cl_1)
    ConstraintLayout user_detail_cl_1;
    @BindView(R.id.user_detail_mate_name)
    TextView user_detail_mate_name;
    @BindView(R.id.user_detai_mate_age)
    TextView user_detai_mate_age;
    @BindView(R.id.user_detai_mate_height)
    TextView user_detai_mate_height;
    @BindView(R.id.user_detai_mate_weight)
    TextView user_detai_mate_weight;
    @BindView(R.id.user_detail_mate_avatar)
    CircleImageView user_detail_mate_avatar;
    /**
     * Holds the horizontal action row. initView looks it up and handler gives it a layout manager
     * and adapter.
     */
    RecyclerView recyclerView;
    /**
     * Starts as the intent's parcel when one is given. A successful fetch replaces it with a bean
     * built from the response, which is then handed to the action adapter.
     */
    UserInfoBean userInfoBean = null;

    /**
     * Kept as a string for every request and tab fragment. requestData also uses it as a local
     * database row id, so it must parse as a long there.
     */
    String uid = "";
    String name = "";
    int authenticate;
    String address;
    Double latitude;
    int fansCount;
    /**
     * A type of 1 means the response carries a mate object. That object fills the *_mate fields
     * and the second profile card.
     */
    int type;
    String nickName_mate;
    int sex_mate;
    int weight_mate;
    /**
     * Defaults to "" so that, when no mate text arrives, the isEmpty check in handler leaves the
     * mate signature line in its layout state.
     */
    String autograph_mate = "";
    String avatar_mate;
    int age_mate;
    int height_mate;
    int quality;
    int special;
    int vip;
    int idolCount;
    int popular;
    /**
     * Set from the profile response, where it selects the action row. follow also overwrites it
     * with its own response status, but nothing rebuilds the row afterwards.
     */
    int status;
    Double longitude;
    int height;
    int weight;
    int sex;
    /**
     * Rows for the action RecyclerView, appended only in handler and never cleared, so each
     * handled message 0 adds another set.
     */
    List<UserdetailBean> listData = new ArrayList<>();
    /**
     * list and titles run in parallel: titles[i] labels fragment list[i] in the pager adapter.
     */
    List<Fragment> list = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    /**
     * Only the profile fetch is kept as a Disposable, so that onDestroy can cancel it.
     */
    private Disposable friendInfoDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_detail);
        // Binding must follow setContentView, because ButterKnife resolves the @BindView ids in
        // the layout just inflated.
        ButterKnife.bind(this);
        // This layout supplies its own toolbar (see initView), so the base title view is hidden.
        mTitleView.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar's navigation icon simply closes the page.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText("用户资料");
        ImageView toolbar_share = findViewById(R.id.toolbar_share);
        toolbar_share.setVisibility(View.VISIBLE);
        toolbar_share.setImageResource(R.drawable.icon_menu);
        // The popup is built anew on every tap, so the follow label reflects the local follow
        // state at the moment of the tap.
        toolbar_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Auto auto = Auto.UP_AND_DOWN;
                BubbleDialog.Position position = BubbleDialog.Position.BOTTOM;
                View customView = LayoutInflater.from(UserDetailActivity.this).inflate(R.layout.pop_user_detail, null);
                // Gives the popup a fixed 100dp width, converted to pixels, while its height wraps
                // its entries.
                customView.setLayoutParams(new ViewGroup.LayoutParams(DisplayUtil.dp2px(UserDetailActivity.this, 100), ViewGroup.LayoutParams.WRAP_CONTENT));
                BubbleDialog mCurrentDialog = new BubbleDialog(UserDetailActivity.this)
                        .setBubbleContentView(customView)
                        .setClickedView(toolbar_share)
                        .setPosition(position)
                        .autoPosition(auto)
                        .setBackgroudColor(0xff414141)
                        .setThroughEvent(false, true);
                TextView tv_guanzhu = customView.findViewById(R.id.tv_guanzhu);
                // The label comes from the locally stored follow list, not from the server, and
                // reads "取消关注" when already followed, otherwise "关  注".
                tv_guanzhu.setText(UserInfoDBHelper.isFollow(uid + "") ? "取消关注" : "关  注");
                tv_guanzhu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each entry dismisses the popup first, if it is still showing, and then
                        // acts.
                        if (mCurrentDialog.isShowing()) {
                            mCurrentDialog.dismiss();
                        }
                        // follow makes the same local isFollow check, so the action always matches
                        // the label the user saw.
                        follow(uid + "");
                    }
                });
                customView.findViewById(R.id.tv_lahei).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCurrentDialog.isShowing()) {
                            mCurrentDialog.dismiss();
                        }
                        // Blacklisting asks for confirmation first. Only the positive button calls
                        // requestData("2", 1), while the negative button just closes the dialog.
                        new AlertDialog.Builder(UserDetailActivity.this).setMessage("确定要将该用户拉黑？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                requestData("2", 1);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).create().show();
                    }
                });
                customView.findViewById(R.id.tv_toushu).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCurrentDialog.isShowing()) {
                            mCurrentDialog.dismiss();
                        }

                        // Opens the report screen with this uid. The value 5 is passed through as
                        // given.
                        ReportActivity.startThisActivity(UserDetailActivity.this, 5, uid + "");
                    }
                });
                mCurrentDialog.show();
            }
        });
        // There are two launch forms. A parcelable "userInfo" takes precedence; otherwise the
        // "uid" and "name" string extras are read. If those extras are absent, uid stays null, and
        // the later uid + "" concatenations yield the string "null".
        userInfoBean = getIntent().getParcelableExtra("userInfo");
        if (userInfoBean != null) {
            uid = userInfoBean.getUid() + "";
            name = userInfoBean.getNickName() + "";
        } else {
            uid = getIntent().getStringExtra("uid");
            name = getIntent().getStringExtra("name");
        }

        viewPager = findViewById(R.id.viewpager_userdetail);
        tabLayout = findViewById(R.id.tabLayout_userdetail);
        recyclerView = findViewById(R.id.recyclerview_userdetail);
        // initViewpager needs the uid resolved above and the pager views just looked up.
        initViewpager();
    }

    @Override
    protected void initData() {
        // Uses the uid that initView resolved from the intent.
        getFriendInfo();
    }

    @Override
    public void onDestroy() {
        // Disposing stops a pending fetch from posting its update. Removing callbacks clears a
        // message 0 that is already queued, so handler never touches views after destroy.
        if (friendInfoDisposable != null) {
            friendInfoDisposable.dispose();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initViewpager() {
        // There are four tabs. The fragments differ only by type code "1" to "4" and all share
        // this uid.
        titles.add("动态");
        titles.add("主题");
        titles.add("相册");
        titles.add("收藏");
        list.add(UserDetailFragment.newInstance("1", uid));
        list.add(UserDetailFragment.newInstance("2", uid));
        list.add(UserDetailFragment.newInstance("3", uid));
        list.add(UserDetailFragment.newInstance("4", uid));
        MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter(this.getSupportFragmentManager(), list, titles);
        viewPager.setAdapter(myFragmentAdapter);
        // The tabs take their labels from the adapter's titles list.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Sends a friend-application update for uid. "black" is added only when isBlack is 1, status
     * comes from the caller ("2" from the menu) and remark is fixed at "123". On a true result,
     * the local FriendlyApplication row whose id equals uid is set to status 3 and saved; when no
     * such row exists, only the success toast shows. Otherwise the server's reason is toasted.
     */
    private void requestData(String status, int isBlack) {
        Map<String, String> params = new HashMap<>();
        if (isBlack == 1) {
            params.put("black", "1");
        }
        params.put("id", uid + "");
        params.put("status", status);
        params.put("remark", "123");
        HttpApiHelper.dealFriendlyApplication(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.optBoolean("result")) {
                                // uid doubles as the LitePal row id here, so it must be a numeric
                                // string.
                                FriendlyApplication fa = LitePal.find(FriendlyApplication.class, Long.parseLong(uid));
                                if (fa != null) {
                                    fa.setStatus(3);
                                    fa.save();
                                }
                                ToastUtils.showToast("拉黑成功");
                            } else {
                                ToastUtils.showToast(jsonObject.optString("reason"));
                            }
                        } catch (JSONException | IOException e) {
                            // Parse and read failures are only logged, and the user sees no toast.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.errorToast(e);
                    }

                    @Override
                    public void onComplete() {
                        // The loading indicator is hidden from onComplete, which runs only after a
                        // normal finish.
                        hideLoading();
                    }
                });
    }

    /**
     * Sends "0" (unfollow) when the local list already holds userID, and "1" (follow) otherwise.
     */
    private void follow(String userID) {
        HttpApiHelper.follow(userID, UserInfoDBHelper.isFollow(userID) ? "0" : "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.optBoolean("result")) {
                                // A response status of 1 means the user is now followed; any other
                                // value is reported as unfollowed.
                                status = jsonObject.optInt("status");
                                if (status == 1)
                                    ToastUtils.showToast("关注成功");
                                else
                                    ToastUtils.showToast("已取消关注");
                                // Replaces the local idol list, which the next isFollow check
                                // reads. getString throws if "idols" is missing, landing in the
                                // catch after the toast has already shown.
                                UserInfoDBHelper.setIdols(jsonObject.getString("idols"));
                            } else {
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

    private void getFriendInfo() {
        // subscribeWith returns the observer itself, so it can be stored and disposed in
        // onDestroy.
        friendInfoDisposable = HttpApiHelper.userMainInfo(uid + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            // Logs the whole response under the tag "test".
                            Log.d("test", new Gson().toJson(jsonObject));
                            if (jsonObject.optBoolean("result")) {
                                authenticate = jsonObject.optInt("authenticate");
                                address = jsonObject.optString("address");
                                // optDouble gives NaN and optInt gives 0 for absent keys, so
                                // missing values do not throw here.
                                latitude = jsonObject.optDouble("latitude");
                                fansCount = jsonObject.optInt("fansCount");
                                type = jsonObject.optInt("type");
                                // Only type 1 reads mate. For other types, the mate fields keep
                                // their defaults and the mate card is not shown.
                                if (type == 1) {
                                    JSONObject mate = jsonObject.optJSONObject("mate");
                                    nickName_mate = mate.optString("nickName");
                                    sex_mate = mate.optInt("sex");
                                    weight_mate = mate.optInt("weight");
                                    autograph_mate = mate.optString("autograph");
                                    avatar_mate = mate.optString("avatar");
                                    age_mate = mate.optInt("age");
                                    height_mate = mate.optInt("height");
                                }
                                quality = jsonObject.optInt("quality");
                                special = jsonObject.optInt("special");
                                vip = jsonObject.optInt("vip");
                                idolCount = jsonObject.optInt("idolCount");
                                popular = jsonObject.optInt("popular");
                                status = jsonObject.optInt("status");
                                longitude = jsonObject.optDouble("longitude");
                                JSONObject member = jsonObject.optJSONObject("member");
                                nickName = member.optString("nickName");
                                sex = member.optInt("sex");
                                weight = member.optInt("weight");
                                autograph = member.optString("autograph");
                                avatar = member.optString("avatar");
                                age = member.optInt("age");
                                height = member.optInt("height");
                                // handler is bound to the main looper, and onNext already runs
                                // there, so this message is processed only after onNext returns.
                                // By then, userInfoBean below has been rebuilt and is the one
                                // passed to the adapter. If a get call below throws, the message
                                // still runs, using the previous userInfoBean.
                                handler.sendEmptyMessage(0);

                                // Unlike the opt calls above, these get calls throw JSONException
                                // on any missing key. For example, a response without "actionTime"
                                // skips this assignment and is only logged.
                                userInfoBean = new UserInfoBean(member.getLong("uid"),
                                        member.getString("nickName"),
                                        member.getString("avatar")
                                        , jsonObject.getLong("authenticate")
                                        , jsonObject.getInt("vip")
                                        , jsonObject.getLong("special")
                                        , new BigDecimal(jsonObject.getDouble("longitude"))
                                        , new BigDecimal(jsonObject.getDouble("latitude"))
                                        , jsonObject.getString("address")
                                        , jsonObject.getLong("actionTime")
                                        , jsonObject.getBoolean("online"));
                            } else {
                                ToastUtils.showToast(jsonObject.optString("reason"));
                                // A false result toasts the server's reason and closes the page.
                                finish();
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

    /**
     * Created in a field initializer while the activity is constructed on the main thread, so it
     * uses that thread's looper. Only message 0 is handled; it copies the fetched fields into the
     * views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (type == 1) {
                    // The mate card is made visible only for type 1.
                    user_detail_cl_2.setVisibility(View.VISIBLE);
                    user_detail_mate_name.setText(nickName_mate);
                    // Numbers are shown raw with a unit suffix: a height of 170 becomes "170cm"
                    // and a weight of 60 becomes "60kg".
                    user_detai_mate_age.setText(age_mate + "");
                    user_detai_mate_height.setText(height_mate + "cm");
                    user_detai_mate_weight.setText(weight_mate + "kg");
                    Glide.with(UserDetailActivity.this).load(ApiConstants.HOST + avatar_mate).into(user_detail_mate_avatar);

                    // A sex of 0 picks the woman icon and 1 the man icon. Any other value leaves
                    // the icon unchanged.
                    switch (sex_mate) {
                        case 0:
                            user_detai_mate_sex.setImageResource(R.mipmap.icon_gender_woman);
                            break;
                        case 1:
                            user_detai_mate_sex.setImageResource(R.mipmap.icon_gender_man);
                            break;
                    }

                    if (!TextUtils.isEmpty(autograph_mate)) {
                        // Adds the label prefix to a non-empty signature, for example "旅行" becomes
                        // "交友宣言: 旅行". The span covers characters 0 to 4, so only the
                        // four-character label is tinted, while the colon and the text keep the
                        // default colour.
                        autograph_mate = "交友宣言: " + autograph_mate;
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(UserDetailActivity.this.getResources().getColor(R.color.color_15F5FA));
                        SpannableStringBuilder ssb = new SpannableStringBuilder(autograph_mate);
                        ssb.setSpan(foregroundColorSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        user_detai_mate_autograph.setVisibility(View.VISIBLE);
                        user_detai_mate_autograph.setText(ssb);
                    }
                }
                // The member card is always filled, whatever the value of type.
                user_detail_name.setText(nickName);
                user_detai_age.setText(age + "");
                user_detai_height.setText(height + "cm");
                user_detai_weight.setText(weight + "kg");
                Glide.with(UserDetailActivity.this).load(ApiConstants.HOST + avatar).into(user_detail_avatar);
                // Unlike the mate line, this prefix is added even when the signature is empty, in
                // which case the label shows alone. The field itself is modified, so handling a
                // second message 0 would add the prefix twice.
                autograph = "交友宣言: " + autograph;
                // Uses the same four-character span as the mate line, but with a different colour
                // resource.
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(UserDetailActivity.this.getResources().getColor(R.color.color_FF7ACB));
                SpannableStringBuilder ssb = new SpannableStringBuilder(autograph);
                ssb.setSpan(foregroundColorSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                user_detai_autograph.setText(ssb);

                switch (sex) {
                    case 0:
                        user_detai_sex.setImageResource(R.mipmap.icon_gender_woman);
                        break;
                    case 1:
                        user_detai_sex.setImageResource(R.mipmap.icon_gender_man);
                        break;
                }
                // The VIP badge is made visible only when vip is 0. Otherwise it keeps its layout
                // visibility.
                if (vip == 0) {
                    item_forum_vip.setVisibility(View.VISIBLE);
                }
                // authenticate values 0 to 5 each select a badge image. Any other value leaves the
                // badge as laid out.
                switch (authenticate) {
                    case 0:
                        item_forum_vertify.setImageResource(R.mipmap.icon_label_gender_no);
                        break;
                    case 1:
                        item_forum_vertify.setImageResource(R.drawable.icon_man);
                        break;
                    case 2:
                        item_forum_vertify.setImageResource(R.drawable.icon_nv);
                        break;
                    case 3:
                        item_forum_vertify.setImageResource(R.drawable.icon_label_gender_bright);
                        break;
                    case 4:
                        item_forum_vertify.setImageResource(R.drawable.icon_sex_nan_nan_bringht);
                        break;
                    case 5:
                        item_forum_vertify.setImageResource(R.drawable.icon_sex_nv_nv_bringht);
                        break;
                }
                // status selects the actions: 0 and 2 give three rows, 1 gives four, and 3 hides
                // the row entirely. Any other value leaves listData empty, and the adapter below
                // is still attached in every case.
                switch (status) {
                    case 0:
                    case 2:
                        listData.add(new UserdetailBean("加好友", R.drawable.icon_addfriend));
                        listData.add(new UserdetailBean("送礼物", R.drawable.icon_gift));
                        listData.add(new UserdetailBean("换照片", R.drawable.icon_exchange));
                        break;

                    case 1:
                        listData.add(new UserdetailBean("发消息", R.drawable.icon_exchange));
                        listData.add(new UserdetailBean("送礼物", R.drawable.icon_gift));
                        listData.add(new UserdetailBean("换照片", R.drawable.icon_exchange));
                        listData.add(new UserdetailBean("邀活动", R.drawable.icon_invite));
                        break;
                    case 3:
                        recyclerView.setVisibility(View.GONE);
                        break;
                }
                LinearLayoutManager layoutManager = new LinearLayoutManager(UserDetailActivity.this);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(layoutManager);
                // The adapter receives the rows, the bean built from the response, and the uid and
                // name resolved in initView.
                recyclerView.setAdapter(new UserdetailAdapter(UserDetailActivity.this, listData, userInfoBean, uid, name));
            }
        }
    };
}
