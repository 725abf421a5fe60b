/*
 * Lets the user draw a new gesture pattern twice and, when both drawings match, sends it to the
 * server through HttpApiHelper.resetHandPass2. initView binds the views and sets the title, and
 * initData attaches the Lock9View callback, so initData relies on the views bound in initView.
 * Each finished drawing is checked for length, turned into a digit string, and compared with the
 * first one held in firstPassWord. The second matching drawing triggers saveChosenPattern, whose
 * response either closes the screen or shows a failure message.
 */
package com.syterio.qile.pages.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syterio.qile.R;
import com.syterio.qile.components.base.BaseAty;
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

public class CreateGestureActivity extends BaseAty {
    @BindView(R.id.create_message_tv)
    TextView createMessageTv;
    @BindView(R.id.lockPatternView)
    Lock9View createLockPatternView;

    /**
     * Holds the converted first drawing; null or empty means the next drawing is treated as the
     * first. A mismatch resets it to "", while a server failure leaves it set, so the next drawing
     * is compared with this one again.
     */
    private String firstPassWord;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_gesture2);
    }
    /**
     * Opens the screen with no extras; nothing is read from the Intent.
     */
    public static void startThisActivity(Context mContext) {
        Intent intent = new Intent(mContext, CreateGestureActivity.class);
        mContext.startActivity(intent);
    }


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        mTitleView.setTitleText("设置手势密码");
    }

    @Override
    protected void initData() {
        createLockPatternView.setCallBack(new Lock9View.CallBack() {
            @Override
            public void onFinish(String password) {
                // The length is checked on the raw string from Lock9View, one character per
                // connected point, so three points such as "123" are rejected before any
                // conversion.
                if (password.length()<4){
                    createMessageTv.setText("至少连接四个点，请重试！");
                    return;
                }
                // 每个点的编号减一后拼接成密码
                StringBuffer stringBuffer=new StringBuffer();
                for (int i = 0; i < password.length(); i++) {
                    // Each character is parsed as one digit and lowered by one, so "1235" becomes
                    // "0124"; GestureLoginActivity applies the same step, which keeps the saved
                    // pattern and the login pattern comparable.
                    int number = Integer.parseInt(String.valueOf(password.charAt(i))) - 1;
                    stringBuffer.append(number);
                }
                if (TextUtils.isEmpty(firstPassWord)){
                    firstPassWord=stringBuffer.toString();
                    createMessageTv.setText("请再次输入密码");
                }else {
                    if(firstPassWord.equals(stringBuffer.toString())){
                        saveChosenPattern(stringBuffer.toString());
                    }else {
                        firstPassWord="";
                        createMessageTv.setText("两次设置的密码不一样，请重新设置");
                    }
                }
            }
        });
    }

    private void saveChosenPattern(String chosenPattern) {
        createMessageTv.setText("设置手势密码中，请稍等...");
        // The same pattern is passed as both of the last two arguments; the request runs on the io
        // scheduler and the result is handled on the main thread, where the views may be touched.
        HttpApiHelper.resetHandPass2("android",chosenPattern,chosenPattern).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject jsonObject=new JSONObject(responseBody.string());
                            // optBoolean gives false when "result" is missing, so such a reply
                            // takes the failure branch; optString gives "" when "reason" is
                            // absent.
                            if (jsonObject.optBoolean("result")){
                                createMessageTv.setText("设置手势密码成功");
                                ToastUtils.showToast("设置手势密码成功");
                                finish();
                            }else {
                                createMessageTv.setText("设置手势密码失败，请重试");
                                ToastUtils.showToast("设置失败："+jsonObject.optString("reason"));
                            }
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                            createMessageTv.setText("设置手势密码失败，请重试");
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
}
