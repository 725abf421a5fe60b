/*
 * Lets the user edit one text value, such as a nickname, remark, group name, group notice or group
 * member name, and hands the new value back to the calling screen. The integer editType, read from
 * the launch intent, picks the title, the endpoint, the result component and which EditText is
 * visible. initView fills these fields, and both the save click handler and uploadName read them
 * later. Saving either returns the value at once when apiUrl is empty, or posts it to the server
 * and returns it only when the JSON "result" flag is true.
 */
package com.syterio.qile.pages.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.syterio.qile.R;
import com.syterio.qile.components.base.BaseAty;
import com.syterio.qile.events.UpdateHeadImagEvent;
import com.syterio.qile.https.ApiConstants;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.chat.GroupInfoActivity;
import com.syterio.qile.pages.chat.MemberInfoActivity;
import com.syterio.qile.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class EditCommonActivity extends BaseAty {

    /**
     * Visible for every type except 3 and 4, which hide it and show edit_nickname_muit_et instead.
     */
    EditText edit_nickname_et;
    EditText edit_nickname_muit_et;
    /**
     * Prefilled value; if the trimmed input equals it, saving closes the screen without a request.
     */
    private String oldName = "";
    /**
     * Types 0 to 6 are mapped in initView. Any other value keeps the field defaults, so apiUrl
     * stays "" and uploadName returns the value locally, as for type 3.
     */
    private int editType = 0;
    private String editTitle = "昵称";
    private String apiUrl = "";
    /**
     * Only the component of the result Intent; setResult still delivers it to whichever activity
     * started this one.
     */
    private Class resultAct = EditUserAty.class;
    /**
     * Meaning depends on the type: sent as "id" for 1, "gid" for 2 and 4, and "gmid" for 5 and 6.
     * Type 0 does not send it.
     */
    private String id;

    /**
     * The extra keys must match the ones initView reads. For example, type 4 with a group id opens
     * the notice editor, whose save posts "gid" and "notice".
     */
    public static Intent startEditCommonActivity(Context context, String oldNickName, int editType, String id) {
        Intent intent = new Intent(context, EditCommonActivity.class);
        intent.putExtra("oldName", oldNickName);
        intent.putExtra("editType", editType);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_nickname);
    }

    @Override
    protected void initView() {
        // getStringExtra returns null when the extra is absent; later checks use
        // TextUtils.isEmpty, which accepts null.
        oldName = getIntent().getStringExtra("oldName");
        id = getIntent().getStringExtra("id");
        // A missing extra defaults to 0, the nickname case.
        editType = getIntent().getIntExtra("editType", 0);

        edit_nickname_et = findViewById(R.id.edit_nickname_et);
        edit_nickname_muit_et = findViewById(R.id.edit_nickname_muit_et);


        // Types 5 and 6 share one endpoint and differ only in the parameter key set in uploadName.
        // Type 3 clears apiUrl so that no request is made.
        switch (editType) {
            case 0:
                editTitle = "昵称";
                apiUrl = ApiConstants.UPDATE_MEMBER;
                resultAct = EditUserAty.class;
                break;
            case 1:
                editTitle = "备注";
                apiUrl = ApiConstants.FRIEND_REMARK;
                resultAct = MemberInfoActivity.class;
                break;
            case 2:
                editTitle = "群名称";
                apiUrl = ApiConstants.GROUP_UPDATE;
                resultAct = GroupInfoActivity.class;
                break;
            case 3:
                editTitle = "群资料";
                edit_nickname_et.setVisibility(View.GONE);
                edit_nickname_muit_et.setVisibility(View.VISIBLE);
                apiUrl = "";
                resultAct = GroupInfoActivity.class;
                break;
            case 4:
                editTitle = "群公告";
                edit_nickname_et.setVisibility(View.GONE);
                edit_nickname_muit_et.setVisibility(View.VISIBLE);
                apiUrl = ApiConstants.GROUP_ADD_NOTICE;
                resultAct = GroupInfoActivity.class;
                break;
            case 5:
                editTitle = "群昵称";
                apiUrl = ApiConstants.GROUP_UPDATE_MEMBER;
                resultAct = GroupInfoActivity.class;
                break;
            case 6:
                editTitle = "群名称备注";
                apiUrl = ApiConstants.GROUP_UPDATE_MEMBER;
                resultAct = GroupInfoActivity.class;
                break;

        }
        edit_nickname_et.setHint("请输入" + editTitle);
        edit_nickname_muit_et.setHint("请输入" + editTitle);
        mTitleView.setTitleText("修改" + editTitle);

        // Both fields get the old text, so whichever one is visible shows it.
        if (!TextUtils.isEmpty(oldName)) {
            edit_nickname_et.setText(oldName);
            edit_nickname_muit_et.setText(oldName);
        }

        findViewById(R.id.edit_nickname_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String newName;
                // This must match the visibility chosen in the switch: types 3 and 4 read the
                // multi-line field.
                if (editType==3||editType==4) {
                    newName = edit_nickname_muit_et.getText().toString().trim();
                }else {
                    newName = edit_nickname_et.getText().toString().trim();
                }

                // Because of trim, input made only of whitespace is rejected here.
                if (newName.isEmpty()) {
                    ToastUtils.showToast("请输入" + editTitle + "！");
                    return;
                }

                // An unchanged value finishes without setResult, so the caller receives
                // RESULT_CANCELED.
                if (!TextUtils.isEmpty(oldName) && oldName.equals(newName)) {//名称没改动
                    finish();
                    return;
                }

                uploadName(newName);
            }
        });
    }


    private void uploadName(final String newName) {
        // The loading indicator is shown before the branch below, which decides between a local
        // return and a network request.
        showLoading("正在修改...");

        final Map<String, String> params = new HashMap<>();
        // Local path: the result has the same extras, newName and type, as the network success
        // path.
        if (TextUtils.isEmpty(apiUrl)) {
            Intent i = new Intent(EditCommonActivity.this, resultAct);
            i.putExtra("newName", newName);
            i.putExtra("type", editType);
            setResult(RESULT_OK, i);
            finish();
            return;
        } else if (editType == 0) {
            params.put("nickName", newName);
        } else if (editType == 1) {
            params.put("id", id);
            params.put("remark", newName);
        } else if (editType == 2) {
            params.put("gid", id);
            params.put("name", newName);
        } else if (editType == 4) {
            params.put("gid", id);
            params.put("notice", newName);
        } else if (editType == 5) {
            params.put("gmid", id);
            params.put("remark", newName);
        } else if (editType == 6) {
            params.put("gmid", id);
            params.put("remarkGroup", newName);
        }

        // The request runs on the io scheduler and callbacks run on the main thread, so the toasts
        // and finish() run on the UI thread.
        HttpApiHelper.commonPostWith(apiUrl, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject joData = new JSONObject(responseBody.string());
                            // optBoolean yields false when "result" is missing or not a boolean,
                            // so such replies take the failure branch.
                            boolean result = joData.optBoolean("result");
                            if (result) {
                                // Only a nickname change posts UpdateHeadImagEvent, for EventBus
                                // subscribers to react to.
                                if (editType == 0) {
                                    UpdateHeadImagEvent event = new UpdateHeadImagEvent();
                                    EventBus.getDefault().post(event);
                                }
                                ToastUtils.showToast("修改成功");
                                Intent i = new Intent(EditCommonActivity.this, resultAct);
                                i.putExtra("newName", newName);
                                i.putExtra("type", editType);
                                setResult(RESULT_OK, i);
                                finish();
                            } else {
                                // getString throws if "reason" is missing; the catch below then
                                // shows a generic failure toast.
                                String reason = joData.getString("reason");
                                ToastUtils.showToast("修改失败！" + reason);
                            }
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                            ToastUtils.showToast("修改失败！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On an error onComplete is not called, so the loading indicator is hidden
                        // here as well.
                        ToastUtils.errorToast(e);
                        hideLoading();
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

}
