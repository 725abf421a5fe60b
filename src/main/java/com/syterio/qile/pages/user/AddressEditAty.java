/*
 * Form for editing a delivery address that comes in through the intent as an AddressBean. initData
 * copies the bean's id and non-empty fields into the four inputs. The confirm button checks that
 * each trimmed field is non-empty, then posts them with editReceiveAddress. On a true "result" it
 * sets result code 1 and closes.
 */
package com.syterio.qile.pages.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.syterio.qile.R;
import com.syterio.qile.components.ClearEditText;
import com.syterio.qile.components.base.BaseAty;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.user.model.AddressBean;
import com.syterio.qile.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressEditAty extends BaseAty {

    @BindView(R.id.address_name)
    ClearEditText name;
    @BindView(R.id.address_tel)
    ClearEditText tel;
    @BindView(R.id.address_location)
    ClearEditText address;
    @BindView(R.id.address_postcode)
    ClearEditText postcode;
    /**
     * 0 means no existing id. A nonzero value from the bean is sent as "id", and 0 omits that key
     * from the request.
     */
    long id = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_edit_address);

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        mTitleView.setTitleText("设置地址");
        // This requires intent extras holding a Serializable AddressBean under "addressBean".
        // getExtras returns null when the intent carries no extras.
        Bundle bundle = getIntent().getExtras();
        AddressBean bean = (AddressBean) bundle.getSerializable("addressBean");
        id = bean.getId();
        // Each field is set only when the bean's value is non-empty, so null or "" leaves the
        // input as the layout defines it.
        if(!TextUtils.isEmpty(bean.getName())){
            name.setText(bean.getName());
        }
        if(!TextUtils.isEmpty(bean.getTel())){
            tel.setText(bean.getTel());
        }
        if(!TextUtils.isEmpty(bean.getAddress())){
            address.setText(bean.getAddress());
        }
        if(!TextUtils.isEmpty(bean.getPostCode())){
            postcode.setText(bean.getPostCode());
        }
    }

    @OnClick(R.id.bor_Sure)
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.bor_Sure:
                // Input is trimmed before the check, so whitespace alone counts as empty. The
                // checks run in the order name, tel, address, postcode, and the first failure
                // stops submission.
                if (TextUtils.isEmpty(name.getText().toString().trim())) {
                    ToastUtils.showToast("请输入收货人名字");
                    return;
                }

                if (TextUtils.isEmpty(tel.getText().toString().trim())) {
                    ToastUtils.showToast("请输入11位手机号码");
                    return;
                }

                if (TextUtils.isEmpty(address.getText().toString().trim())) {
                    ToastUtils.showToast("请输入详细地址");
                    return;
                }

                if (TextUtils.isEmpty(postcode.getText().toString().trim())) {
                    ToastUtils.showToast("请输入邮编");
                    return;
                }

                // The map keys are id (only when nonzero), name, tel, address and postCode, all
                // holding trimmed text.
                Map<String ,String> map = new HashMap<>();
                if (id!=0)
                    map.put("id",String.valueOf(id));
                map.put("name",name.getText().toString().trim());
                map.put("tel",tel.getText().toString().trim());
                map.put("address",address.getText().toString().trim());
                map.put("postCode",postcode.getText().toString().trim());
                showLoading("提交中...");
                HttpApiHelper.editReceiveAddress(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<ResponseBody>() {
                            @Override
                            public void onNext(ResponseBody body) {
                                try {
                                    JSONObject jsonObject = new JSONObject(body.string());
                                    if (jsonObject.optBoolean("result")){
                                        ToastUtils.showToast("提交成功！");
                                        // Result code 1 is set only on this success path and must
                                        // come before finish for the caller to receive it.
                                        setResult(1);
                                        finish();
                                    }else{
                                        // getString throws when "reason" is absent. The catch
                                        // below then logs it and shows a failure toast.
                                        ToastUtils.showToast(jsonObject.getString("reason"));
                                    }
                                } catch (JSONException | IOException e) {
                                    e.printStackTrace();
                                    ToastUtils.showToast("提交失败");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed request only hides the loading indicator and shows no
                                // message.
                                hideLoading();
                            }

                            @Override
                            public void onComplete() {
                                hideLoading();
                            }
                        });
                break;
        }
    }
}
