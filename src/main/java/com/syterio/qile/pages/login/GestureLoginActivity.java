/*
 * Logs in with a drawn gesture pattern for a known account. initView binds views, hides the title
 * bar, takes the account name from stored user info or else from the "userName" extra set by
 * startThisActivity, and shows the stored nickname and avatar. initData attaches the Lock9View
 * callback, which checks the account name, the pattern and the server host, converts the pattern
 * and hands it to request. request calls HttpApiHelper.login and on success stores the member data
 * and session id before closing the screen.
 */
package com.syterio.qile.pages.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;
import com.syterio.qile.components.base.BaseAty;
import com.syterio.qile.configs.UserInfo;
import com.syterio.qile.configs.chat.SystemInfo;
import com.syterio.qile.configs.helper.UserInfoDBHelper;
import com.syterio.qile.https.ApiConstants;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.utils.ToastUtils;
import com.takwolf.android.lock9.Lock9View;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GestureLoginActivity extends BaseAty {

    @BindView(R.id.gesture_login_avatar)
    CircleImageView gesture_login_avatar;
    @BindView(R.id.gesture_login_username)
    TextView gesture_login_username;
    @BindView(R.id.gesture_login_password)
    TextView gesture_login_password;
    @BindView(R.id.lock_9_view)
    Lock9View lock9View;
    @BindView(R.id.login_hint_message_tv)
    TextView loginHintMessageTv;

    /**
     * Set once in initView; stays null or empty when neither the stored info nor the extra
     * provides a name, and then every drawing is refused.
     */
    private String userName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_login);
    }

    public static void startThisActivity(Context mContext, String name) {
        Intent intent = new Intent(mContext, GestureLoginActivity.class);
        intent.putExtra("userName", name);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        mTitleView.setVisibility(View.GONE);
        // Stored info wins: the extra is read only when the stored username is empty.
        if(!TextUtils.isEmpty(UserInfoDBHelper.getInfo().getUsername())){
            userName=UserInfoDBHelper.getInfo().getUsername();
        }else {
            userName=getIntent().getStringExtra("userName");
        }
        //显示头像和昵称
        gesture_login_username.setText(UserInfoDBHelper.getInfo().getNickName());
        if(!TextUtils.isEmpty(UserInfoDBHelper.getInfo().getAvatar())){
            // The stored avatar is a path appended to ApiConstants.HOST; an empty path skips
            // loading.
            Glide.with(this).load(ApiConstants.HOST+ UserInfoDBHelper.getInfo().getAvatar()).into(gesture_login_avatar);
        }
    }

    @Override
    protected void initData() {
        lock9View.setCallBack(new Lock9View.CallBack() {
            @Override
            public void onFinish(String password) {
                if(TextUtils.isEmpty(userName)){
                    loginHintMessageTv.setText("您还没有输入账户名");
                    return;
                }
                // An empty drawing is ignored without a message, and unlike CreateGestureActivity
                // there is no four-point minimum here.
                if (TextUtils.isEmpty(password)) {
                    return;
                }
                // An empty ApiConstants.HOST stops the login before any request is made.
                if (TextUtils.isEmpty(ApiConstants.HOST)) {
                    ToastUtils.showToast("请选择线路");
                    return;
                }
                // 每个点的编号减一后拼接成密码
                StringBuffer stringBuffer=new StringBuffer();
                for (int i = 0; i < password.length(); i++) {
                    // Same conversion as CreateGestureActivity, each digit minus one, so "2568" is
                    // sent as "1457" and matches a pattern saved there.
                    int number = Integer.parseInt(String.valueOf(password.charAt(i))) - 1;
                    stringBuffer.append(number);
                }
                loginHintMessageTv.setText("手势密码登录中，请稍等...");
                request(stringBuffer.toString());
            }
        });
    }

    private void request(String pass) {
        showLoading("请求中...");
        // SystemInfo.getEqCode() is sent as the third login value alongside the name and the
        // converted pattern.
        HttpApiHelper.login(userName, pass, SystemInfo.getEqCode()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.optBoolean("result")) {
                                loginHintMessageTv.setText("登录成功,等待跳转...");
                                // Stored as the SMS login stores them. If "member" is missing,
                                // getJSONObject throws JSONException, finish() is skipped, and the
                                // error is shown.
                                UserInfoDBHelper.saveUserInfo(jsonObject.getJSONObject("member").toString());
                                // getString throws if "sessionID" is missing; by then the member
                                // data is already saved, but the session is not set and the screen
                                // stays open.
                                UserInfo.setSessionID(jsonObject.getString("sessionID"));
                                GestureLoginActivity.this.finish();
                            } else {
                                ToastUtils.showToast(jsonObject.optString("reason"));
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

    @OnClick({R.id.gesture_login_username, R.id.gesture_login_password})
    public void onClick(View view) {
        // Only the password label has a case, which opens LoginAty; a click on the username label
        // matches no case and does nothing.
        switch (view.getId()){
            case R.id.gesture_login_password:
                Intent intent=new Intent(this, LoginAty.class);
                startActivity(intent);
                break;
        }
    }
}
