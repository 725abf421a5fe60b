/*
 * Resets a forgotten login password in two requests. Tapping text_send runs verify and opens a
 * VerifyDialog, whose callback passes a picture code and the phone to requestData; a true result
 * starts the countdown and moves focus to et_account for the received code. Tapping btn_sub runs
 * verify again, requires et_account to be filled, and commit sends username, new password, code
 * and phone to forgetPassword, closing the screen on success. The shared TimeCountact keeps
 * text_send unclickable while it runs.
 */
package com.syterio.qile.pages.login;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syterio.qile.R;
import com.syterio.qile.components.ClearEditText;
import com.syterio.qile.components.base.BaseAty;
import com.syterio.qile.components.dialog.VerifyDialog;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordAty extends BaseAty {

    @BindView(R.id.et_account)
    ClearEditText et_account;
    @BindView(R.id.btn_sub)
    TextView btnSub;
    @BindView(R.id.checkYes)
    CheckBox checkYes;
    @BindView(R.id.textXie)
    TextView textXie;
    @BindView(R.id.linXieYi)
    LinearLayout linXieYi;
    @BindView(R.id.edit_new_password)
    ClearEditText editNewPassword;
    @BindView(R.id.edit_sure_password)
    ClearEditText editSurePassword;
    @BindView(R.id.text_send)
    TextView text_send;
    @BindView(R.id.act_retri_pass_et_mobile)
    ClearEditText act_retri_pass_et_mobile;
    @BindView(R.id.act_retri_pass_et_username)
    ClearEditText act_retri_pass_et_username;
    /**
     * Created in initData and restarted by every startCodeCountDown call. The null check in onDestroy covers
     * destruction before initData.
     */
    private TimeCountact time;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_forget_password);
        // Binding must follow setContentView, since the lookups search the inflated layout; the
        // views are therefore ready before initView and initData.
        ButterKnife.bind(this);
    }

    /**
     * Inner rather than static, so its callbacks can reach text_send; it drives the resend label
     * from time.start() until the countdown ends.
     */
    public class TimeCountact extends CountDownTimer {

        public TimeCountact(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onFinish() {//计时结束，可重新获取
            text_send.setText("重新获取");
            text_send.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程回显示的效果
            // Clickability is switched off on every tick and restored only in onFinish, so
            // text_send cannot request another code while the countdown runs.
            text_send.setClickable(false);
            // Integer division drops the fraction: with 59500 ms left the label shows "(59) 秒".
            text_send.setText("(" + millisUntilFinished / 1000 + ") 秒");
        }
    }


    @Override
    protected void initView() {
    }

    /**
     * 1 × 60 × 1000 × 2 = 120000 ms, a two-minute countdown that ticks once a second as set in
     * initData.
     */
    long countDownMillis = 1 * 60 * 1000 * 2;
    @Override
    protected void initData() {
        mTitleView.setTitleText("找回登录密码");
        time = new TimeCountact(countDownMillis, 1000);//初始时间
    }

    @OnClick({R.id.text_send, R.id.btn_sub})
    public void onClick(View view) {
        // Both buttons pass verify first, so the phone, the username and both password fields must
        // be filled and equal even before a code can be requested.
        switch (view.getId()) {
            case R.id.btn_sub:
                if (!verify()) return;
                // Only submission needs the code, which is read from et_account.
                if (TextUtils.isEmpty(et_account.getText().toString().trim())) {
                    ToastUtils.showToast("请输入验证码");
                    return;
                }
                commit();
                break;
            case R.id.text_send:
                if (!verify()) return;
                showVerifyDialog();
                break;
        }
    }

    /**
     * Checks the fields in order and stops at the first failure with one toast: phone, username,
     * new password, confirmation, then equality. Values are trimmed, so "abc " and "abc" count as
     * equal and a field of spaces counts as empty.
     */
    private boolean verify() {
        if (TextUtils.isEmpty(act_retri_pass_et_mobile.getText().toString().trim())) {
            ToastUtils.showToast("请输入手机号");
            return false;
        }
        if (TextUtils.isEmpty(act_retri_pass_et_username.getText().toString().trim())) {
            ToastUtils.showToast("请输入用户名");
            return false;
        }
        if (TextUtils.isEmpty(editNewPassword.getText().toString().trim())) {
            ToastUtils.showToast("请输入新密码");
            return false;
        }
        if (TextUtils.isEmpty(editSurePassword.getText().toString().trim())) {
            ToastUtils.showToast("请再次输入新密码");
            return false;
        }
        if (!editNewPassword.getText().toString().trim().equals(editSurePassword.getText().toString().trim())) {
            ToastUtils.showToast("两次输入的密码不一致");
            return false;
        }
        return true;
    }

    /**
     * The picture code and the phone go to checkMobile. A true result starts the countdown.
     * Otherwise the server's reason is shown.
     */
    private void requestData(String phone, String username, String yanzhengma) {
        showLoading("请求中...");
        HttpApiHelper.checkMobile(yanzhengma, phone).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.optBoolean("result")) {
                                startCodeCountDown(text_send);
                            } else {
                                String reson = jsonObject.optString("reason");
                                Toast.makeText(ForgetPasswordAty.this, reson, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.errorToast(e);
                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastUtils.errorToast(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava ends a stream with either onError or onComplete, never both, so
                        // the loading view is hidden in each to cover both endings.
                        hideLoading();
                        ToastUtils.errorToast(e);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    private void commit() {
        showLoading("请求中...");
        // Arguments go in the order username, new password, code from et_account, phone, each
        // trimmed.
        HttpApiHelper.forgetPassword(act_retri_pass_et_username.getText().toString().trim(),
                editNewPassword.getText().toString().trim(),
                et_account.getText().toString().trim(),
                act_retri_pass_et_mobile.getText().toString().trim()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.optBoolean("result")) {
                                ToastUtils.showToast("密码修改成功");
                                finish();
                            } else {
                                ToastUtils.showToast(jsonObject.optString("reason"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.errorToast(e);
                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastUtils.errorToast(e);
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

    private void showVerifyDialog() {
        // The phone and username are handed over untrimmed, unlike the trimmed values commit
        // sends.
        VerifyDialog verifyDialog = new VerifyDialog(this,
                act_retri_pass_et_mobile.getText().toString(),
                act_retri_pass_et_username.getText().toString());
        verifyDialog.setVerifyOnClickListenter(new VerifyDialog.VerifyOnClickListenter() {
            @Override
            public void request(String code, String mobile, String username) {
                // The dialog reports code, mobile and username, while requestData takes phone,
                // username and code, so the order is rearranged here.
                requestData(mobile, username, code);
            }
        });
        verifyDialog.show();
    }


    /**
     * Focuses et_account and opens the soft keyboard so the received code can be typed at once,
     * then starts the timer.
     */
    private void startCodeCountDown(final TextView verificationCodeButton) {
        try {
            verificationCodeButton.setClickable(false);
            et_account.setFocusable(true);
            et_account.setFocusableInTouchMode(true);
            et_account.requestFocus();
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et_account, 0);
            time.start();//开始计时，
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // time is null if initData never ran; cancelling stops pending ticks that would otherwise
        // update text_send after the screen is gone.
        if (time != null) {
            time.cancel();
        }
    }

    /**
     * The binding invokes this right after onClick(View) on every btn_sub click, so anything added
     * here runs after the submit branch.
     */
    @OnClick(R.id.btn_sub)
    public void onClick() {
    }
}
