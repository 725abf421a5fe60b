/*
 * Screen for sending a red packet in one of three modes: lucky (amounts split at random), normal
 * (equal shares) and exclusive (only one named member can claim). initView reads isGroup, uid and
 * target from the intent, loads the matching Groups row for group chats, starts in lucky mode and
 * attaches input filters and two text watchers that keep the total display current. The mode
 * buttons swap the visible rows and set select, which both watchers and sendPacket read to decide
 * how to compute and validate. sendPacket checks count, amount and message, builds a form map with
 * a type code per mode and posts it off the main thread. On a true "result" it posts
 * SendRedPacketEvent and closes; the exclusive recipient arrives through onActivityResult with
 * request code 17.
 */
package com.syterio.qile.pages.redpackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syterio.qile.R;
import com.syterio.qile.components.base.BaseAty;
import com.syterio.qile.db.Groups;
import com.syterio.qile.events.SendRedPacketEvent;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.utils.CashierInputFilter;
import com.syterio.qile.utils.NoneZeroFilter;
import com.syterio.qile.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * 发红包
 */
public class RedPackageGroupActivity extends BaseAty implements TextWatcher{
    @BindView(R.id.packet_number_edt)
    EditText packetNumberEdt;
    @BindView(R.id.packet_amount_edt)
    EditText packetAmountEdt;
    @BindView(R.id.packet_message_edt)
    EditText packetMessageEdt;
    @BindView(R.id.packet_amount_title)
    TextView packetAmountTitle;
    @BindView(R.id.packet_member)
    TextView memberName;
    @BindView(R.id.member_ll)
    LinearLayout memberParent;
    @BindView(R.id.number_ll)
    LinearLayout numberParent;

    @BindView(R.id.packet_random)
    RadioButton packetRandom;
    @BindView(R.id.packet_normal)
    RadioButton packetNormal;
    @BindView(R.id.packet_person)
    RadioButton packetPerson;
    @BindView(R.id.packet_note_tv)
    TextView packetNoteTv;
    @BindView(R.id.packet_amount_tv)
    TextView packetAmountTv;

    @BindView(R.id.packet_send_btn)
    Button packetSendBtn;

    /**
     * Each mode method sets this, and the amount watcher, the count watcher and sendPacket all
     * branch on it.
     */
    private int select = 0;//0--拼手气  1--普通  2--专属

    /**
     * Taken from the "isGroup" extra; decides whether a Groups row is looked up and whether
     * privateMode fills the member name from nickName.
     */
    private boolean isGroup = false;
    private Groups group;//群聊时的群信息
    /**
     * atName and atUid are set only in onActivityResult for request 17 and are sent as "nickName"
     * and "at" for exclusive packets; both stay null until a member is picked.
     */
    private String atName ;
    private String atUid;
    private String nickName;//如果是个人 为私聊对方的昵称 专属时使用

    /**
     * From the "uid" extra; while it is empty the exclusive button shows a toast instead of
     * switching mode.
     */
    private String uid ;
    /**
     * Built by appending the long extra to an empty string, so a missing extra becomes "0".
     */
    private String target;//群聊时为群id

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_paket);
        ButterKnife.bind(this);
    }

    /**
     * Copies the caller's bundle into the intent; initView reads isGroup, uid, the long target
     * and, in private chats, nickName from it.
     */
    public static void startThisActivity(Context context , Bundle bundle){
        Intent intent = new Intent(context, RedPackageGroupActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        mTitleView.setTitleText("发红包");
        isGroup = getIntent().getBooleanExtra("isGroup",false);
        uid = getIntent().getStringExtra("uid");
        target = getIntent().getLongExtra("target",0)+"";

        if (isGroup){//群聊
            // Looks up the group by gid; when no row matches, group stays null.
            List<Groups> groupsList = LitePal
                    .where("gid=?",""+target)
                    .find(Groups.class);
            if (groupsList != null && groupsList.size() > 0)group = groupsList.get(0);
            memberName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }else{//私聊
            nickName = getIntent().getStringExtra("nickName");
        }

        // setChecked does not fire the button's click listener, so randomMode is called directly
        // to apply the lucky layout and select value.
        packetRandom.setChecked(true);
        randomMode();
        // Amount edits reach this activity's afterTextChanged and count edits reach the separate
        // watcher field, so each one recomputes the total from the other field's current text.
        InputFilter[] inputFilters = new InputFilter[1];//过滤非法字符
        inputFilters[0] = new CashierInputFilter();
        packetAmountEdt.setFilters(inputFilters);
        packetAmountEdt.addTextChangedListener(this);
        InputFilter[] inputFilters2 = new InputFilter[1];//过滤非法字符
        inputFilters2[0] = new NoneZeroFilter();
        packetNumberEdt.setFilters(inputFilters2);
        packetNumberEdt.addTextChangedListener(watcher);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.packet_random,R.id.packet_normal,R.id.packet_person,R.id.packet_send_btn})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.packet_random:
                randomMode();
                break;
            case R.id.packet_normal:
                normalMode();
                break;
            case R.id.packet_person:
                // Without a uid the toast is shown and select and the layout stay as they were.
                if (TextUtils.isEmpty(uid)){
                    ToastUtils.showToast("请先@目标会员");
                    break;
                }
                privateMode();
                break;
            case R.id.packet_send_btn:
                sendPacket();
                break;
        }
    }

    // 拼手气红包
    private void randomMode() {
        // Lucky mode hides the member row and shows the count row; the typed amount is itself the
        // total, with an empty field shown as 0.
        packetAmountTitle.setText("发送金额");
        packetNoteTv.setText("小伙伴们领取的金额随机！");
        select = 0;
        if (memberParent.getVisibility() == View.VISIBLE){
            memberParent.setVisibility(View.GONE);
        }
        if (numberParent.getVisibility() == View.GONE){
            numberParent.setVisibility(View.VISIBLE);
        }
        String amount = packetAmountEdt.getText().toString().trim();
        if (TextUtils.isEmpty(amount)){
            amount = "0";
        }
        packetAmountTv.setText("￥"+amount);
    }

    // 普通红包
    private void normalMode() {
        // In normal mode the amount field means the amount per packet, hence the different title.
        packetAmountTitle.setText("单个金额");
        packetNoteTv.setText("小伙伴们领取的金额相同！");
        select = 1;
        if (memberParent.getVisibility() == View.VISIBLE){
            memberParent.setVisibility(View.GONE);
        }
        if (numberParent.getVisibility() == View.GONE){
            numberParent.setVisibility(View.VISIBLE);
        }
        String countStr = packetNumberEdt.getText().toString().trim();
        String amount = packetAmountEdt.getText().toString().trim();
        if (TextUtils.isEmpty(countStr))countStr = "0";
        if (TextUtils.isEmpty(amount))amount = "0";
        // Total is count times per-packet amount, with empty fields taken as 0; for example count
        // 3 and amount 20 shows ￥60.
        packetAmountTv.setText("￥"+Integer.parseInt(countStr) * Integer.parseInt(amount));
    }

    // 专属红包
    private void privateMode() {
        packetAmountTitle.setText("发送金额");
        packetNoteTv.setText("红包会公开，但是只有指定会员可以领取！");
        select = 2;
        // Exclusive mode shows the member row and hides the count row, because such a packet is
        // always a single one and sendPacket fixes its count at 1.
        if (memberParent.getVisibility() == View.GONE){
            memberParent.setVisibility(View.VISIBLE);
        }
        if (numberParent.getVisibility() == View.VISIBLE){
            numberParent.setVisibility(View.GONE);
        }
        // In a private chat the recipient is the chat partner, so the name comes from nickName; in
        // a group chat memberName is filled by onActivityResult.
        if (!isGroup){
            if (!TextUtils.isEmpty(nickName))memberName.setText("@"+nickName);
        }
        String amount = packetAmountEdt.getText().toString().trim();
        if (TextUtils.isEmpty(amount)){
            amount = "0";
        }
        packetAmountTv.setText("￥"+amount);
    }

    //发送
    private void sendPacket() {
        String countStr;
        // Lucky and normal packets need a count of at most 20; for example 25 is refused with a
        // toast.
        if (select != 2){
            countStr = packetNumberEdt.getText().toString();
            if (TextUtils.isEmpty(countStr)){
                ToastUtils.showToast("红包数量不能为空！");
                return;
            }
            if (Integer.valueOf(countStr) > 20){
                ToastUtils.showToast("一次最多发送20个红包！");
                return;
            }
        }else{
            countStr = "1";
        }

        String amountStr = packetAmountEdt.getText().toString();
        if (TextUtils.isEmpty(amountStr)){
            ToastUtils.showToast("红包金额不能为空！");
            return;
        }

        String msgStr = packetMessageEdt.getText().toString();
        // The length limit counts characters, so 16 Chinese characters or 16 Latin letters both
        // pass.
        if (msgStr != null && msgStr.length() > 16){// 留言最多16个字符
            ToastUtils.showToast("红包留言最多输入16个汉字！");
            return;
        }

        // Amounts are whole coins. Lucky needs 10 to 10000; normal limits count times amount, so 5
        // packets of 2500 (12500) are refused; exclusive allows at most 10000.
        int amount = Integer.valueOf(amountStr);
        if (select == 0 && (amount < 10 || amount > 10000)){
            ToastUtils.showToast("拼手气红包必须在10~10000金币范围内！");
            return;
        }
        if (select == 1 && Integer.valueOf(countStr) * amount > 10000){
            ToastUtils.showToast("普通红包总金额不能大于10000金币！");
            return;
        }
        if (select == 2 && amount > 10000){
            ToastUtils.showToast("个人红包金额最多10000金币！");
            return;
        }

        // Type codes sent are 2 for lucky, 3 for normal and 4 for exclusive; exclusive sends no
        // count and instead adds the picked member's uid as "at" and name as "nickName".
        Map<String,String> map = null;

        if (select == 0){//拼手气
            map = new HashMap<>();
            map.put("type","2");
            map.put("coin",amountStr);
            map.put("msg",msgStr);
            map.put("count",countStr);
            map.put("target",target);
        }else if (select == 1){//普通
            map = new HashMap<>();
            map.put("type","3");
            map.put("coin",amountStr);
            map.put("msg",msgStr);
            map.put("count",countStr);
            map.put("target",target);
        }else if (select == 2){//专属
            map = new HashMap<>();
            map.put("type","4");
            map.put("coin",amountStr);
            map.put("msg",msgStr);
            map.put("target",target);
            map.put("at",atUid);
            map.put("nickName",atName);
        }

        // The indicator is hidden again in onError or onComplete.
        showLoading("发送中..");

        // The request runs on an IO thread and the observer runs on the main thread, where toasts,
        // EventBus posting and finish can touch the UI.
        HttpApiHelper.sendRedPackage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The body is read as a string once; a body that is not JSON or has no
                            // boolean "result" ends in the catch and is reported through
                            // errorToast.
                            JSONObject jsonObject =new JSONObject(responseBody.string());
                            if (jsonObject.getBoolean("result")){
                                ToastUtils.showToast("红包已发出！");
                                // Listeners for SendRedPacketEvent are told before this screen
                                // closes; on a false result the server's "reason" text is shown
                                // and the screen stays open.
                                EventBus.getDefault().post(new SendRedPacketEvent());
                                RedPackageGroupActivity.this.finish();
                            }else{
                                ToastUtils.showToast(jsonObject.getString("reason"));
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

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // In normal mode this amount is multiplied by the current count, for example 20 times 3
        // shows ￥60; in the other modes the typed amount is shown as the total. Empty text shows
        // ￥0.0 in every mode.
        if (select == 1){//普通 监听
            if (!TextUtils.isEmpty(s.toString())){
                int amount = Integer.parseInt(s.toString());
                String countStr = packetNumberEdt.getText().toString().trim();
                int count = Integer.parseInt(TextUtils.isEmpty(countStr) ? "0" : countStr);
                packetAmountTv.setText("￥"+amount*count);
            }else{
                packetAmountTv.setText("￥0.0");
            }
        }else{
            if (!TextUtils.isEmpty(s.toString())){
                packetAmountTv.setText("￥"+s);
            }else {
                packetAmountTv.setText("￥0.0");
            }
        }
    }

    /**
     * Count-field watcher; only normal mode uses the count in the total, so in the other modes the
     * display is left as it is.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (select == 1){//普通 监听
                if (!TextUtils.isEmpty(s.toString())){
                    int count = Integer.parseInt(s.toString());
                    String amountStr = packetAmountEdt.getText().toString().trim();
                    int amount = Integer.parseInt(TextUtils.isEmpty(amountStr) ? "0" : amountStr);
                    // Same product as in normal mode, computed from the new count and the current
                    // amount, with an empty amount taken as 0.
                    packetAmountTv.setText("￥"+amount*count);
                }else {
                    packetAmountTv.setText("￥0.0");
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Detaches the activity's own watcher from the amount field before the view is torn down.
        packetAmountEdt.removeTextChangedListener(this);
        super.onDestroy();
    }

    /**
     * Every close, including the one after a successful send, hides the soft keyboard first.
     */
    public void finish() {
        hideKeyboard();
        super.finish();
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow needs a window token, so it is only called when the input method
        // is active and a focused view with a token exists.
        if (imm.isActive() && getCurrentFocus() != null){
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 17 returns the picked member: "name" is shown with an @ prefix and kept as
        // atName, and "uid" is kept as atUid for the exclusive request.
        if (resultCode == RESULT_OK && requestCode == 17){
            memberName.setText("@"+data.getStringExtra("name"));
            atName =  data.getStringExtra("name");
            atUid = data.getStringExtra("uid");
        }
    }
}
