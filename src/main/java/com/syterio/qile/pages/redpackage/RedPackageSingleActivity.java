/*
 * Shows a screen for sending one red packet of coins to a single recipient whose uid, nickname and
 * avatar arrive in the launch Bundle. initView reads those extras, fills the header and wires the
 * amount field to a CashierInputFilter and to this activity as a TextWatcher, so the large amount
 * label follows what is typed. The send button runs sendPacket, which checks the inputs and posts
 * the request on an IO thread. On success it builds a RedPacketBean from the response and the
 * locally stored user, posts it over EventBus as a SendMessageEvent and finishes, and finish
 * always hides the keyboard first.
 */
package com.syterio.qile.pages.redpackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;

import com.gyf.immersionbar.ImmersionBar;
import com.syterio.qile.R;
import com.syterio.qile.components.base.BaseAty;
import com.syterio.qile.configs.helper.UserInfoDBHelper;
import com.syterio.qile.databinding.AtyRedpackageSingleBinding;
import com.syterio.qile.db.UserBean;
import com.syterio.qile.events.SendMessageEvent;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.home.model.RedPacketBean;
import com.syterio.qile.pages.home.model.RedPacketMember;
import com.syterio.qile.pages.user.MyDiamondsAty;
import com.syterio.qile.utils.CashierInputFilter;
import com.syterio.qile.utils.ExtKt;
import com.syterio.qile.utils.LoadImageUtil;
import com.syterio.qile.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own TextWatcher for the amount field: it is registered in initView and
 * removed in onDestroy, so the label only mirrors input while the screen is alive.
 */
public class RedPackageSingleActivity extends BaseAty implements TextWatcher {
    private static final BigDecimal big10000 = new BigDecimal("10000");
    private String nickName;
    private String avatar;
    /**
     * Recipient id from the extras; it is sent as both target and at, and stored as the uid of the
     * outgoing RedPacketBean.
     */
    private long uid;
    private AtyRedpackageSingleBinding viewBinding;
    private int select = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before setContentView because its root view is what gets passed
        // in there.
        viewBinding = AtyRedpackageSingleBinding.inflate(getLayoutInflater());
        setBaseRes(R.layout.activity_base_no_title);
        setContentView(viewBinding.getRoot());
    }

    /**
     * Callers must put a long under uid and strings under nickName and avatar, the keys that
     * initView reads.
     */
    public static void startThisActivity(Context ctx, Bundle bundle) {
        Intent intent = new Intent(ctx, RedPackageSingleActivity.class);
        intent.putExtras(bundle);
        ctx.startActivity(intent);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarView(viewBinding.viewStatus)
                .init();
        viewBinding.tvRecord.setOnClickListener(view -> {
            startActivity(new Intent(RedPackageSingleActivity.this, MyDiamondsAty.class));
        });
        Bundle extras = getIntent().getExtras();
        // A missing uid reads as 0 and a missing nickName as null, which would show as "@null" in
        // the header.
        uid = extras.getLong("uid");
        nickName = extras.getString("nickName");
        avatar = extras.getString("avatar");
        viewBinding.tvUserName.setText("@" + nickName);
        LoadImageUtil.loadAvatarByGlide(this, ExtKt.toHttpString(avatar), viewBinding.ivAvatar);
        // The filter is set before the watcher is added, so the watcher only sees text the filter
        // has accepted.
        InputFilter[] filters = new InputFilter[]{new CashierInputFilter()};
        viewBinding.packetAmountEdt.setFilters(filters);
        viewBinding.packetAmountEdt.addTextChangedListener(this);
        viewBinding.packetSendBtn.setOnClickListener(view -> {
            sendPacket();
        });
        viewBinding.ivLeft.setOnClickListener(v -> finish());
    }

    /**
     * Checks run in order (local user, amount present, message length, amount cap), and the first
     * one that fails stops the send with a toast.
     */
    private void sendPacket() {
        UserBean info = UserInfoDBHelper.getInfo();
        // Without stored user info it returns silently, because the success path needs that info
        // to build the sender member.
        if (info == null) return;
        String packetAmount = viewBinding.packetAmountEdt.getText().toString();
        if (TextUtils.isEmpty(packetAmount)) {
            viewBinding.packetAmountEdt.requestFocus();
            ToastUtils.showToast("红包金额不能为空！");
            return;
        }
        String message = viewBinding.packetMessageEdt.getText().toString();
        // The length counts Java chars, so 16 characters pass and 17 are rejected.
        if (message.length() > 16) {
            viewBinding.packetMessageEdt.requestFocus();
            ToastUtils.showToast("红包留言最多输入16个汉字！");
            return;
        }
        // The amount is compared as an integer against 10000: "10000" passes and "10001" is
        // rejected.
        if (Integer.parseInt(packetAmount) > 10000) {
            ToastUtils.showToast("红包总金额不能超过10000金币！");
            return;
        }
        // Request body: type fixed to "1", coin as the raw typed text, the message, and the
        // recipient uid under both target and at.
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("coin", packetAmount);
        map.put("msg", message);
        map.put("target", String.valueOf(uid));
        map.put("at", String.valueOf(uid));
        // The loading dialog opened here is closed in onComplete after a normal response or in
        // onError.
        showLoading("发送中..");
        // The network call runs on an IO thread and the callbacks run on the main thread, so they
        // can show toasts and finish the activity.
        HttpApiHelper.sendRedPackage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            // getBoolean throws JSONException when result is absent, and the catch
                            // below handles that like any other parse failure.
                            if (!jsonObject.getBoolean("result")) {
                                ToastUtils.showToast(jsonObject.getString("reason"));
                            } else {
                                ToastUtils.showToast("红包已发出！");
                                // The opt getters give "" or 0 for missing fields, so a sparse
                                // success response still builds a bean.
                                String content = jsonObject.optString("msg");
                                String code = jsonObject.optString("code");
                                String redId = jsonObject.optString("rid");
                                int coin = jsonObject.optInt("coin");
                                // The sender member is filled from the locally stored user, with
                                // both 0.0 arguments fixed.
                                RedPacketMember redPacketMember = new RedPacketMember(info.getRole(), info.getCity(),
                                        info.getNickName(), 0.0, info.getRoles(), info.getGuarantee(),
                                        info.getAvatar(), (long) info.getUid().intValue(), String.valueOf(info.getMoney()),
                                        info.getIdentityPersonal(), info.getVip(), info.getCoin(), 0.0);

                                // The bean pairs the response fields with the recipient uid and
                                // nickname and the current time in milliseconds.
                                RedPacketBean redPacketBean = new RedPacketBean(content, uid, System.currentTimeMillis(),
                                        nickName, code, 1, redPacketMember, redId, 1, coin);
                                SendMessageEvent msg = new SendMessageEvent();
                                // 5: red packet message
                                msg.setType(5);
                                msg.setContent(message);
                                msg.setRedPackectBean(redPacketBean);
                                // Subscribers elsewhere receive the type-5 message; the screen
                                // then closes through finish, which hides the keyboard.
                                EventBus.getDefault().post(msg);
                                finish();
                            }
                        } catch (JSONException | IOException e) {
                            // Parse failures are logged and shown; onComplete still hides the
                            // loading dialog.
                            e.printStackTrace();
                            ToastUtils.errorToast(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This hides the dialog itself because onComplete is not called after
                        // onError.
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
    protected void initData() {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Copies the typed amount into the display label, for example "25" shows as 25, and an empty
     * field shows "0".
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(s.toString())) {
            viewBinding.packetAmountTv.setText("" + s);
        } else {
            viewBinding.packetAmountTv.setText("0");
        }
    }

    @Override
    protected void onDestroy() {
        viewBinding.packetAmountEdt.removeTextChangedListener(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        hideKeyboard();
        super.finish();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding only happens when the input method is active and a focused view has a window
        // token to hide from.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
