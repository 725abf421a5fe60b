/*
 * Registration screen that opens with a "scanResult" extra and sends it to the server with the new
 * account. To get an SMS code, the user enters a phone number and opens a picture-code dialog. The
 * dialog's code and phone go to `checkMobile`, and if the server accepts them a countdown starts
 * and focus moves to the code field. The register button checks the username, both passwords, the
 * code length and the agreement box in that order, then posts all values and closes the screen on
 * success. The shared `time` countdown is built in `initData`, started after each accepted check
 * and cancelled in `onDestroy`.
 */
package com.syterio.qile.pages.login;

import android.content.Intent;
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
import butterknife.OnClick;

import com.syterio.qile.R;
import com.syterio.qile.components.ClearEditText;
import com.syterio.qile.components.base.BaseAty;
import com.syterio.qile.components.dialog.VerifyDialog;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.other.WebViewActivity;
import com.syterio.qile.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanRegisterAty extends BaseAty {

    @BindView(R.id.checkYes)
    CheckBox checkYes;
    @BindView(R.id.linXieYi)
    LinearLayout linXieYi;
    @BindView(R.id.textXie)
    TextView textXie;
    @BindView(R.id.text_send)
    TextView text_send;//验证码
    @BindView(R.id.act_reg_tel)
    ClearEditText tel;//手机号
    @BindView(R.id.act_reg_username)
    ClearEditText username;
    @BindView(R.id.act_reg_pwd1)
    ClearEditText pwd1;
    @BindView(R.id.act_reg_pwd2)
    ClearEditText pwd2;
    @BindView(R.id.et_account)
    ClearEditText et_account;

    /**
     * Replaced in `initData` by the intent extra, which is null when the extra is missing; it is
     * passed to `register` unchanged.
     */
    private String scanResult = "";
    /**
     * One timer instance is reused for every code request, because `text_send` stays unclickable
     * until `onFinish` runs.
     */
    private TimeCountact time;
    /**
     * 120000 ms with a 1000 ms tick gives the user a two-minute wait, shown as whole seconds.
     */
    long countDownMillis = 120000;

    @Override
    protected void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
    }

    @Override
    protected void initData() {
        mTitleView.setTitleText("注册账号");
        time = new TimeCountact(countDownMillis, 1000);
        linXieYi.setVisibility(View.VISIBLE);
        // Read once when the screen starts; later register attempts reuse this value.
        scanResult = getIntent().getStringExtra("scanResult");
    }


    /**
     * The dialog hands back the picture code with the mobile it was built with; both reach
     * checkMobile, and the username is not used here.
     */
    private void showVerifyDialog() {
        // The dialog receives the phone and username exactly as typed at the moment the button is
        // tapped.
        VerifyDialog verifyDialog = new VerifyDialog(this, tel.getText().toString(), username.getText().toString());
        verifyDialog.setVerifyOnClickListenter(new VerifyDialog.VerifyOnClickListenter() {
            @Override
            public void request(String code, String mobile, String username) {
                checkMobile(mobile, code);
            }
        });
        verifyDialog.show();
    }

    /**
     * Checks the phone and the picture code with the server. Only a true "result" starts the
     * countdown; otherwise the server's "reason" is shown.
     */
    private void checkMobile(String mobile, String vCode) {
        showLoading("请求中...");
        // The request runs on the IO scheduler and its results arrive on the main thread, which
        // lets the callbacks touch views and show toasts.
        HttpApiHelper.checkMobile(vCode, mobile).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            JSONObject jsonObject = new JSONObject(value.string());
                            // `optBoolean` yields false when "result" is missing or not a boolean,
                            // so any other reply takes the else branch; `optString` then yields an
                            // empty text if "reason" is absent.
                            if (jsonObject.optBoolean("result")) {
                                startCodeCountDown(text_send);
                            } else {
                                String msg = jsonObject.optString("reason");
                                Toast.makeText(ScanRegisterAty.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException | IOException e) {
                            // A body that cannot be read or parsed only shows an error toast; the
                            // loading indicator is still hidden in `onComplete`.
                            e.printStackTrace();
                            ToastUtils.errorToast(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // `onComplete` does not follow an error, so the loading indicator must be
                        // hidden here as well.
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
     * Sends the account, phone, SMS code and scan value together. Only a true "result" shows a
     * success toast and finishes the activity.
     */
    private void register(String username, String password, String mobile, String verifyCode, String scanResult) {
        showLoading("请求中...");
        HttpApiHelper.register(username, password, mobile, verifyCode, scanResult).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            JSONObject jsonObject = new JSONObject(value.string());
                            if (jsonObject.optBoolean("result")) {
                                ToastUtils.showToast("注册成功！");
                                finish();
                            } else {
                                String msg = jsonObject.optString("reason");
                                Toast.makeText(ScanRegisterAty.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException | IOException e) {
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


    /**
     * Handles three views, the register button, the agreement text and the send-code text, each
     * told apart by its id.
     */
    @OnClick({R.id.btn_reg, R.id.textXie, R.id.text_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_reg:
                String usernameStr = username.getText().toString();
                // Length bounds are inclusive: "abc" (3 characters) is rejected, while "abcd" (4)
                // and a 16-character name pass.
                if (usernameStr == null || usernameStr.length() < 4 || usernameStr.length() > 16) {
                    Toast.makeText(this, "用户名格式不对，请换一个！", Toast.LENGTH_SHORT).show();
                    username.requestFocus();
                    return;
                }

                // The match check runs before the length check, so two different short passwords
                // get the mismatch message.
                if (!pwd1.getText().toString().equals(pwd2.getText().toString())) {
                    Toast.makeText(this, "两次密码不一致，请确认！", Toast.LENGTH_SHORT).show();
                    return;
                }

                String pwd = pwd1.getText().toString();

                // Inclusive range of 6 to 16 characters, for example "12345" fails and "123456"
                // passes.
                if (pwd.length() < 6 || pwd.length() > 16) {
                    Toast.makeText(this, "密码长度只能6-16个字符，请重设！", Toast.LENGTH_SHORT).show();
                    return;
                }

                String verifyCode = et_account.getText().toString();

                // Only the length is checked here, so "abc123" passes this step.
                if (verifyCode.length() != 6) {
                    Toast.makeText(this, "请输入6位数字手机验证码！", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!checkYes.isChecked()) {
                    Toast.makeText(this, "请勾选用户协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The phone is not checked in this branch, so an empty phone field still reaches
                // `register`.
                register(usernameStr, pwd, tel.getText().toString(), verifyCode, scanResult);

                break;
            case R.id.textXie://用户协议
                // The web screen reads its title and address from the "PARAMS_TITLE" and
                // "PARAMS_URL" extras.
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("PARAMS_TITLE", "用户协议");
                intent.putExtra("PARAMS_URL", "www.baidu.com");
                startActivity(intent);

                break;
            case R.id.text_send:
                String telStr = tel.getText().toString();
                // Only emptiness is checked before the dialog opens; the phone's format is left to
                // the server.
                if (TextUtils.isEmpty(telStr)) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }

                showVerifyDialog();

                break;
        }
    }

    /**
     * Blocks further taps on the given view, moves focus and the soft keyboard to the code field,
     * then starts the timer. Any exception is caught and ignored, so a failure in an earlier step
     * also skips `time.start()`.
     */
    private void startCodeCountDown(TextView views) {
        try {
            views.setClickable(false);
            et_account.setFocusable(true);// 获取焦点
            et_account.setFocusableInTouchMode(true);
            et_account.requestFocus();// 请求获取焦点
            //获取InputMethodManager实例
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            //显示输入法
            imm.showSoftInput(et_account, 0);
            //开始计时
            time.start();
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later `onTick` and `onFinish` calls from touching `text_send` after the
        // screen is destroyed.
        if (time != null) time.cancel();
    }



    /*定义一个倒计时的内部类*/
    public class TimeCountact extends CountDownTimer {
        public TimeCountact(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Restores the send view so the user can ask for a new code.
            text_send.setText("重新获取");
            text_send.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Re-disabling on every tick keeps the view locked for the whole countdown, even if
            // something else made it clickable.
            text_send.setClickable(false);
            // Integer division truncates the remaining time, so 119800 ms shows as "(119) 秒".
            text_send.setText("(" + millisUntilFinished / 1000 + ") 秒");
        }
    }


}
