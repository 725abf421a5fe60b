/*
 * Screen for requesting a link to another account by entering a uid, an account name and a
 * relationship. The relationship is chosen from a bottom-sheet list, and the choice comes back
 * through a Handler message that stores its id in relate. Submitting checks all three inputs in
 * turn and only then posts them with HttpApiHelper.bindAccount. A true "result" in the reply
 * closes the screen; otherwise the server's "reason" text is toasted.
 */
package com.syterio.qile.pages.user;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syterio.qile.R;
import com.syterio.qile.components.base.BaseAty;
import com.syterio.qile.components.dialog.as.DialogSelectAdapter;
import com.syterio.qile.components.dialog.as.SelectBean;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.utils.DisplayUtil;
import com.syterio.qile.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountBindActivity extends BaseAty {


    @BindView(R.id.account_bind_uid_et)
    EditText account_bind_uid_et;
    @BindView(R.id.account_bind_account_et)
    EditText account_bind_account_et;
    @BindView(R.id.account_bind_relate)
    TextView account_bind_relate;
    @BindView(R.id.ll_relate)
    LinearLayout ll_relate;
    @BindView(R.id.account_bind_btn)
    TextView account_bind_btn;

    /**
     * -1 means no relationship chosen yet. Only the handler changes it, to the id of the picked
     * option.
     */
    int relate = -1;//1配偶2亲子3朋友4同事

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_bind);
        // Binding has to follow setContentView, because the annotated fields are looked up among
        // the views of the layout just set.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        ll_relate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The relation TextView is passed so the picker can pre-check the option whose
                // text it currently shows.
                onRelatePicker(account_bind_relate);
            }
        });

        account_bind_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in the order uid, account, relationship, and the first failure
                // toasts and returns. commit therefore runs only once all three are present.
                if (account_bind_uid_et.getText().toString().isEmpty()){
                    Toast.makeText(AccountBindActivity.this,"请输入uid",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (account_bind_account_et.getText().toString().isEmpty()){
                    Toast.makeText(AccountBindActivity.this,"请输入账号",Toast.LENGTH_SHORT).show();
                    return;
                }
                // relate is still -1 here until the handler has received a selection of type 1.
                if (relate < 0){
                    Toast.makeText(AccountBindActivity.this,"请选择关系",Toast.LENGTH_SHORT).show();
                    return;
                }
                commit();
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * 选择关系
     */
    public void onRelatePicker(TextView tv){
        List<SelectBean> list = new ArrayList<>();
        // The ids 1 to 4 match the codes noted on relate. Whichever id is picked is what later
        // gets sent to the server.
        list.add(new SelectBean("配偶",1));
        list.add(new SelectBean("亲子",2));
        list.add(new SelectBean("朋友",3));
        list.add(new SelectBean("同事",4));
        // selectType 1 travels with the dialog so the handler can tell this picker's result apart
        // from other kinds of selection.
        showSheetDialog(list,tv,1,"请选择关系");
    }
    /**
     * 显示dialog
     */
    private void showSheetDialog(List<SelectBean> options, TextView mTv,final int selectType,String title) {
        // checkList runs parallel to options and is true where an option's text equals the
        // TextView's text. If the view shows "朋友", the list is [false, false, true, false].
        List<Boolean> checkList = new ArrayList<>();
        for (int i = 0; i < options.size(); i++) {
            if(options.get(i).getContent().equals(mTv.getText().toString())){
                checkList.add(true);
            }else{
                checkList.add(false);
            }
        }
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View contentView = View.inflate(this, R.layout.dialog_select,null);
        TextView titleView = contentView.findViewById(R.id.dialog_select_title);
        titleView.setText(title);
        RecyclerView recyclerView = contentView.findViewById(R.id.dialog_select_recycleview);
        // With more than 10 options the list is capped at half the screen height, using index 1 of
        // getScreenWH. The four relationship options keep the layout's own height.
        if(options.size()>10){
            recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.getScreenWH(this)[1]/2));
        }
        // The adapter gets the dialog, the TextView, the handler and selectType. The handler is
        // the route by which a choice reaches relate.
        DialogSelectAdapter dialogSelectAdapter = new DialogSelectAdapter(this, options, checkList, bottomSheetDialog, mTv,handler,selectType);
        recyclerView.setAdapter(dialogSelectAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ImageView cancelButton = contentView.findViewById(R.id.dialog_select_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.setContentView(contentView);
        bottomSheetDialog.show();
    }

    /**
     * Created without a Looper argument, so it binds to the thread constructing the activity. It
     * reads messages with what == 0 as arg1 = selection type and arg2 = chosen id. Only type 1
     * updates relate, and other messages are ignored.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0){
                int selectType = msg.arg1;
                int id = msg.arg2;
                if (selectType == 1){
                    relate = id;
                }
            }
        }
    };

    private void commit(){
        ToastUtils.showToast("正在申请...");
        // relate is sent as its decimal string, so a relate of 3 becomes "3". Work runs on the io
        // scheduler and results are delivered on the main thread, so the toasts and finish run on
        // the UI thread.
        HttpApiHelper.bindAccount(account_bind_uid_et.getText().toString(),account_bind_account_et.getText().toString(),""+relate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject object = new JSONObject(responseBody.string());
                            // optBoolean gives false when "result" is missing or not a boolean, so
                            // such replies take the failure branch.
                            if (object.optBoolean("result")){
                                Toast.makeText(AccountBindActivity.this,"申请已经提交，等待对方验证",Toast.LENGTH_SHORT).show();
                                AccountBindActivity.this.finish();
                            }else{
                                // optString returns "" when "reason" is absent, so the toast can
                                // be blank.
                                String msg = object.optString("reason");
                                Toast.makeText(AccountBindActivity.this,msg,Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                            ToastUtils.errorToast(e);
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
