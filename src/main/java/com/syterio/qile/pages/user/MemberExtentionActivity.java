/*
 * Shows a member's extended profile (body, habits, background, birthday, hometown and a free-text
 * dating statement), lets the user pick each value and submits it. On launch the "mode" extra
 * decides whether the fields start empty or are preloaded from intent extras. Each choice list is
 * built from an ExtentionInfo map and shown by showSheetDialog, which hands its adapter the shared
 * handler and a type number; handleMessage turns arg1 and arg2 into the matching p_ field and
 * reveals the submit button. Submitting checks every field in a fixed order, then commit() posts
 * the values through HttpApiHelper.updateMemberExtention.
 */
package com.syterio.qile.pages.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syterio.qile.R;
import com.syterio.qile.components.ClearEditText;
import com.syterio.qile.components.base.BaseAty;
import com.syterio.qile.components.dialog.as.DialogSelectAdapter;
import com.syterio.qile.components.dialog.as.SelectBean;
import com.syterio.qile.components.screen.AddressPickTask;
import com.syterio.qile.configs.ExtentionInfo;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.utils.DisplayUtil;
import com.syterio.qile.utils.TimePickerUtils;
import com.syterio.qile.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberExtentionActivity extends BaseAty {

    /**
     * Views are bound by ButterKnife.bind in onCreate and are null before it. Each TextView shows
     * the label of the chosen option, and some of them are also read back as submitted values.
     */
    @BindView(R.id.tv_blood)
    TextView tv_blood;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;

    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_faith)
    TextView tv_faith;
    @BindView(R.id.tv_gender)
    TextView tv_gender;
    @BindView(R.id.tv_zodiac)
    TextView tv_zodiac;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_income)
    TextView tv_income;
    @BindView(R.id.tv_outcome)
    TextView tv_outcome;
    @BindView(R.id.tv_constellation)
    TextView tv_constellation;
    @BindView(R.id.tv_drink)
    TextView tv_drink;
    @BindView(R.id.tv_education)
    TextView tv_education;
    @BindView(R.id.tv_skin)
    TextView tv_skin;
    @BindView(R.id.tv_nation)
    TextView tv_nation;

    @BindView(R.id.tv_race)
    TextView tv_race;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_smoke)
    TextView tv_smoke;
    @BindView(R.id.tv_vocation)
    TextView tv_vocation;
    /**
     * Free-text statement. Submit refuses it when empty, and commit sends it as "declaration".
     */
    @BindView(R.id.dating_statement)
    ClearEditText dating_statement;
    /**
     * Each p_ field holds the ExtentionInfo key of the chosen option, and -1 means nothing is
     * chosen yet. The submit listener rejects any field still below 0. The names are crossed over:
     * p_sex holds and sends the "identity" key, and p_gender holds and sends "sex".
     */
    int p_gender = -1;
    int p_sex = -1;
    int p_height = -1;
    int p_weight = -1;
    int p_smoke = -1;
    int p_drink = -1;
    int p_skin = -1;
    int p_income = -1;
    int p_outcome = -1;
    int p_education = -1;
    int p_vocation = -1;
    int p_nation = -1;
    int p_faith = -1;
    int p_blood = -1;
    int p_zodiac = -1;
    int p_constellation = -1;

    /**
     * Read from the "mode" extra in initView. Modes 2 and 3 preload the fields through
     * getUserInfo, and only mode 3 adds a "uid" parameter.
     */
    int mode = 0;//1是完善，2是详细信息，3是关联详细信息
    /**
     * Set only in mode 3, where initView copies it into params as the decimal string under "uid".
     */
    long mateUID = 0;

    /**
     * One map serves every submit attempt. "uid" is added once in initView, and commit overwrites
     * the other keys each time, so a retry sends current values.
     */
    Map<String, String> params = new HashMap<>();
    boolean isEdit = false;
    /**
     * The no-argument Handler attaches to the Looper of the thread that builds the activity, which
     * is the main thread, so handleMessage may touch views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 0 is handled. arg1 is the type number given to showSheetDialog and arg2
            // is the chosen key.
            if (msg.what == 0) {
                int type = msg.arg1;
                int id = msg.arg2;
                // The type numbers match the pickers: 1 height, 2 weight, 3 p_sex, 4 p_gender, 5
                // smoke, 6 drink, 7 skin (tattooing), 8 income, 9 outcome, 10 education, 11
                // vocation, 12 nation, 13 faith, 14 blood, 15 zodiac, 16 constellation. For
                // example, arg1 = 8 and arg2 = 3 sets p_income to 3.
                switch (type) {
                    case 1:
                        p_height = id;
                        break;
                    case 2:
                        p_weight = id;
                        break;
                    case 3:
                        p_sex = id;
                        break;
                    case 4:
                        p_gender = id;
                        break;
                    case 5:
                        p_smoke = id;
                        break;
                    case 6:
                        p_drink = id;
                        break;
                    case 7:
                        p_skin = id;
                        break;
                    case 8:
                        p_income = id;
                        break;
                    case 9:
                        p_outcome = id;
                        break;
                    case 10:
                        p_education = id;
                        break;
                    case 11:
                        p_vocation = id;
                        break;
                    case 12:
                        p_nation = id;
                        break;
                    case 13:
                        p_faith = id;
                        break;
                    case 14:
                        p_blood = id;
                        break;
                    case 15:
                        p_zodiac = id;
                        break;
                    case 16:
                        p_constellation = id;
                        break;
                }
                // This runs for every what-0 message, including the empty one from sendMsg, whose
                // arg1 of 0 matches no case. The visible submit button also serves as the "unsaved
                // changes" flag for the back button.
                mTitleView.getTvRight().setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_extention);
        ButterKnife.bind(this);
    }

    private void getUserInfo() {

        // Bundle.getInt returns 0 for a missing key, so an absent "identity" gives p_sex = 0, not
        // -1, and the field then passes the submit check.
        p_sex = getIntent().getExtras().getInt("identity");
        // Only keys 0, 1 and 2 get a label. Any other value leaves the TextView's layout text in
        // place while p_sex keeps that value.
        switch (p_sex) {
            case 0:
                tv_sex.setText("女");

                break;
            case 1:
                tv_sex.setText("男");

                break;
            case 2:
                tv_sex.setText("双");
                break;
        }
        p_gender = getIntent().getExtras().getInt("sex");
        switch (p_gender) {
            case 0:
                tv_gender.setText("女");

                break;
            case 1:
                tv_gender.setText("男");

                break;
            case 2:
                tv_gender.setText("双");
                break;
        }
        // Height and weight are loaded as display text. p_height and p_weight take the key of the
        // picker entry matching that text, and stay -1 when none matches.
        String height = getIntent().getExtras().getString("height");
        String weight = getIntent().getExtras().getString("weight");
        // If several keys map to the same text, the last one in the map's iteration order wins.
        for (int key : ExtentionInfo.height.keySet()) {
            if (height != null && height.equals(ExtentionInfo.height.get(key))) {
                p_height = key;
            }
        }
        for (int key : ExtentionInfo.weight.keySet()) {
            if (weight != null && weight.equals(ExtentionInfo.weight.get(key))) {
                p_weight = key;
            }
        }
        // Birthday and hometown stay as plain text and commit sends them back as that text. A null
        // extra leaves the TextView empty, which is not the "请选择" placeholder the submit check
        // rejects.
        String birthday = getIntent().getExtras().getString("birthday");
        String hometown = getIntent().getExtras().getString("hometown");
        tvHeight.setText(height);
        tvWeight.setText(weight);
        tvBirthday.setText(birthday);
        tvHome.setText(hometown);
        // These keys go straight into the fields without updating their TextViews. Any missing
        // extra reads as 0, which counts as chosen.
        p_smoke = getIntent().getExtras().getInt("smoking");
        p_drink = getIntent().getExtras().getInt("drinking");
        p_skin = getIntent().getExtras().getInt("tattooing");
        p_income = getIntent().getExtras().getInt("income");
        p_outcome = getIntent().getExtras().getInt("outcome");
        p_education = getIntent().getExtras().getInt("education");
        p_vocation = getIntent().getExtras().getInt("vocation");
        p_nation = getIntent().getExtras().getInt("nation");
        p_faith = getIntent().getExtras().getInt("faith");
        p_blood = getIntent().getExtras().getInt("bloodType");
        p_zodiac = getIntent().getExtras().getInt("zodiac");
        p_constellation = getIntent().getExtras().getInt("constellation");
        String declaration = getIntent().getExtras().getString("declaration");
        dating_statement.setText(declaration);
    }

    @Override
    protected void initView() {

        // Modes other than 1, 2 or 3 set no title and preload nothing.
        mode = getIntent().getExtras().getInt("mode");
        // In mode 1 every p_ field stays -1, so the user must open each picker before submit is
        // accepted.
        if (mode == 1) {
            mTitleView.setTitleText("完善详细信息");
        } else if (mode == 2) {
            mTitleView.setTitleText("详细信息");
            getUserInfo();
        } else if (mode == 3) {
            mTitleView.setTitleText("关联详细信息");
            mateUID = getIntent().getExtras().getLong("mateUID");
            // Because params is kept between submits, this "uid" goes out with every commit from
            // this screen.
            params.put("uid", mateUID + "");
            getUserInfo();
        }
    }

    private void commit() {
        // The loading indicator stays up until onComplete or onError calls hideLoading.
        showLoading("正在修改");
        // Choice fields are sent as decimal key strings, for example p_smoke = 2 becomes "2". The
        // pairing is p_sex to "identity" and p_gender to "sex".
        params.put("identity", "" + p_sex);
        params.put("sex","" + p_gender);
        // Height and weight are sent as the displayed labels, not as their keys. p_height and
        // p_weight only gate the submit check.
        params.put("height", tvHeight.getText().toString());
        params.put("weight", tvWeight.getText().toString());
        params.put("birthday", tvBirthday.getText().toString());
        params.put("hometown", tvHome.getText().toString());
        params.put("smoking", "" + p_smoke);
        params.put("drinking", "" + p_drink);
        params.put("tattooing", "" + p_skin);
        params.put("income", "" + p_income);
        params.put("outcome", "" + p_outcome);
        params.put("education", "" + p_education);
        params.put("vocation", "" + p_vocation);
        params.put("nation", "" + p_nation);
        params.put("faith", "" + p_faith);
        params.put("bloodType", "" + p_blood);
        params.put("zodiac", "" + p_zodiac);
        params.put("constellation", "" + p_constellation);
        params.put("declaration", dating_statement.getText().toString());
        // The request runs on the io scheduler, and the callbacks are delivered on the main thread
        // so they can show toasts and finish the activity.
        HttpApiHelper.updateMemberExtention(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // ResponseBody.string() reads the whole body and can only be consumed
                            // once, which is why it is parsed here directly.
                            JSONObject obj = new JSONObject(responseBody.string());
                            // optBoolean returns false when "result" is absent or not a boolean,
                            // so such replies take the else branch. There optString gives an empty
                            // message when "reason" is absent.
                            if (obj.optBoolean("result")) {
                                Toast.makeText(MemberExtentionActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                                if (mode == 1) {
                                    finish();
                                }
                                // On success the activity closes whatever the mode, after showing
                                // the toast.
                                finish();
                            } else {
                                String msg = obj.optString("reason");
                                Toast.makeText(MemberExtentionActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or HTTP errors hide the loader and show the error through
                        // ToastUtils. The activity stays open, so the user can submit again with
                        // the same params map.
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

        mTitleView.setTitleText("详细资料");
        // The checks run in a fixed order and stop at the first failure with a toast naming that
        // field. For example, with height chosen but weight still -1, only "请选择体重" appears and
        // commit is not called.
        mTitleView.setRightText("提交", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (p_height < 0) {
                    Toast.makeText(MemberExtentionActivity.this, "请选择身高", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (p_weight < 0) {
                    Toast.makeText(MemberExtentionActivity.this, "请选择体重", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (p_sex < 0) {
                    Toast.makeText(MemberExtentionActivity.this, "请选择取向", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (p_gender < 0) {
                    Toast.makeText(MemberExtentionActivity.this, "请选择性别", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (p_smoke < 0) {
                    Toast.makeText(MemberExtentionActivity.this, "请选择吸烟", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (p_drink < 0) {
                    Toast.makeText(MemberExtentionActivity.this, "请选择饮酒", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (p_skin < 0) {
                    Toast.makeText(MemberExtentionActivity.this, "请选择纹身", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (p_income < 0) {
                    Toast.makeText(MemberExtentionActivity.this, "请选择年收入", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (p_outcome < 0) {
                    Toast.makeText(MemberExtentionActivity.this, "请选择年花销", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (p_education < 0) {
                    Toast.makeText(MemberExtentionActivity.this, "请选择学历", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (p_vocation < 0) {
                    Toast.makeText(MemberExtentionActivity.this, "请选择职业", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (p_nation < 0) {
                    Toast.makeText(MemberExtentionActivity.this, "请选择民族", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (p_faith < 0) {
                    Toast.makeText(MemberExtentionActivity.this, "请选择宗教", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (p_blood < 0) {
                    Toast.makeText(MemberExtentionActivity.this, "请选择血型", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (p_zodiac < 0) {
                    Toast.makeText(MemberExtentionActivity.this, "请选择属相", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (p_constellation < 0) {
                    Toast.makeText(MemberExtentionActivity.this, "请选择星座", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only a fully empty statement is rejected, so whitespace alone passes.
                if (dating_statement.getText().toString().isEmpty()) {
                    Toast.makeText(MemberExtentionActivity.this, "请输入交友声明", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Hometown and birthday have no key field. They count as unset only while their
                // text is exactly the "请选择" placeholder.
                if (tvHome.getText().toString().equals("请选择")) {
                    Toast.makeText(MemberExtentionActivity.this, "请选择地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (tvBirthday.getText().toString().equals("请选择")) {
                    Toast.makeText(MemberExtentionActivity.this, "请选择生日", Toast.LENGTH_SHORT).show();
                    return;
                }
                commit();
            }
        });
        // The button stays hidden until the first what-0 handler message, so an unedited screen
        // cannot be submitted.
        mTitleView.getTvRight().setVisibility(View.GONE);

        mTitleView.setLeftButton(R.drawable.icon_arrow_left, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A visible submit button means a choice was made since opening, so leaving asks
                // for confirmation. Otherwise the activity finishes at once.
                if (mTitleView.getTvRight().getVisibility() == View.VISIBLE) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(MemberExtentionActivity.this);
                    dialog.setMessage("有修改未提交，是否放弃修改?")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    finish();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alertDialog = dialog.create();
                    alertDialog.show();
                } else {
                    finish();
                }
            }
        });
    }

    @OnClick({R.id.ll_age, R.id.ll_birthday, R.id.ll_blood, R.id.ll_constellation, R.id.ll_drink, R.id.ll_education, R.id.ll_faith,
            R.id.ll_gender, R.id.ll_height, R.id.ll_home, R.id.ll_income, R.id.ll_nation, R.id.ll_outcome, R.id.ll_race, R.id.ll_sex,
            R.id.ll_skin, R.id.ll_smoke, R.id.ll_vocation, R.id.ll_weight, R.id.ll_zodiac})
    public void onClick(View v) {
        // Each row opens the picker that writes into its TextView. The type number inside each
        // picker decides which p_ field the choice updates.
        switch (v.getId()) {
            case R.id.ll_age:
                onAgePicker(tvAge);
                break;
            case R.id.ll_birthday:
                // The birthday picker is given only the activity and the TextView, and it writes
                // its result into tvBirthday.
                TimePickerUtils.showTimePicker2(this, tvBirthday);
                break;
            case R.id.ll_blood:
                onBloodPicker(tv_blood);
                break;
            case R.id.ll_constellation:
                onConstellationPicker(tv_constellation);
                break;
            case R.id.ll_drink:
                onDrinkPicker(tv_drink);
                break;
            case R.id.ll_education:
                onEducationPicker(tv_education);
                break;
            case R.id.ll_faith:
                onFaithPicker(tv_faith);
                break;
            case R.id.ll_gender:
                onGenderPicker(tv_gender);
                break;
            case R.id.ll_height:
                onSinglePicker(tvHeight);
                break;
            case R.id.ll_home:
                onAddressPicker(tvHome);
                break;
            case R.id.ll_income:
                onIncomePicker(tv_income);
                break;
            case R.id.ll_nation:
                onNationPicker(tv_nation);
                break;
            case R.id.ll_outcome:
                onOutcomePicker(tv_outcome);
                break;
            case R.id.ll_race:
                onRacePicker(tv_race);
                break;
            case R.id.ll_sex:
                onSexPicker(tv_sex);
                break;
            case R.id.ll_skin:
                onSkinPicker(tv_skin);
                break;
            case R.id.ll_smoke:
                onSmokePicker(tv_smoke);
                break;
            case R.id.ll_vocation:
                onVocationPicker(tv_vocation);
                break;
            case R.id.ll_weight:
                onWeightPicker(tvWeight);
                break;
            case R.id.ll_zodiac:
                onZodiacPicker(tv_zodiac);
                break;
        }
    }

    /**
     * Sends an empty what-0 message: no p_ field changes (arg1 is 0), but the submit button
     * appears. isEdit is set to true along the way.
     */
    private void sendMsg() {
        isEdit = true;
        handler.sendEmptyMessage(0);
    }

    /**
     * Every picker follows this pattern: it lists one SelectBean per ExtentionInfo entry, in the
     * map's key iteration order, pairing the label with its key. It then opens the sheet with its
     * own type number.
     */
    public void onConstellationPicker(TextView textView) {
        List<SelectBean> data = new ArrayList<>();
        for (int key : ExtentionInfo.constellation.keySet()) {
            data.add(new SelectBean(ExtentionInfo.constellation.get(key), key));
        }
        // Type 16 makes a choice land in p_constellation.
        showSheetDialog(data, textView, 16, "请选择星座");
    }

    public void onZodiacPicker(TextView tv_zodiac) {
        List<SelectBean> data = new ArrayList<>();
        for (int key : ExtentionInfo.zodiac.keySet()) {
            data.add(new SelectBean(ExtentionInfo.zodiac.get(key), key));
        }
        // Type 15 sets p_zodiac.
        showSheetDialog(data, tv_zodiac, 15, "请选择属相");
    }

    public void onBloodPicker(TextView textView) {
        List<SelectBean> data = new ArrayList<>();
        for (int key : ExtentionInfo.bloodType.keySet()) {
            data.add(new SelectBean(ExtentionInfo.bloodType.get(key), key));
        }
        // Type 14 sets p_blood.
        showSheetDialog(data, textView, 14, "请选择血型");
    }


    public void onFaithPicker(TextView textview) {
        List<SelectBean> data = new ArrayList<>();
        for (int key : ExtentionInfo.faith.keySet()) {
            data.add(new SelectBean(ExtentionInfo.faith.get(key), key));
        }
        // Type 13 sets p_faith.
        showSheetDialog(data, textview, 13, "请选择宗教信仰");

    }

    public void onNationPicker(TextView textView) {
        List<SelectBean> data = new ArrayList<>();
        for (int key : ExtentionInfo.nation.keySet()) {
            data.add(new SelectBean(ExtentionInfo.nation.get(key), key));
        }
        // Type 12 sets p_nation.
        showSheetDialog(data, textView, 12, "请选择民族");
    }

    public void onRacePicker(TextView textView) {
        List<SelectBean> data = new ArrayList<>();
        for (int key : ExtentionInfo.race.keySet()) {
            data.add(new SelectBean(ExtentionInfo.race.get(key), key));
        }
    }

    public void onVocationPicker(TextView textView) {
        List<SelectBean> data = new ArrayList<>();
        for (int key : ExtentionInfo.vocation.keySet()) {
            data.add(new SelectBean(ExtentionInfo.vocation.get(key), key));
        }
        // Type 11 sets p_vocation.
        showSheetDialog(data, textView, 11, "请选择职业");

    }

    public void onEducationPicker(TextView textView) {
        List<SelectBean> data = new ArrayList<>();
        for (int key : ExtentionInfo.education.keySet()) {
            data.add(new SelectBean(ExtentionInfo.education.get(key), key));
        }
        // Type 10 sets p_education.
        showSheetDialog(data, textView, 10, "请选择学历");

    }

    public void onOutcomePicker(TextView textView) {
        List<SelectBean> data = new ArrayList<>();
        for (int key : ExtentionInfo.outcome.keySet()) {
            data.add(new SelectBean(ExtentionInfo.outcome.get(key), key));
        }
        // Type 9 sets p_outcome.
        showSheetDialog(data, textView, 9, "请选择年花销");
    }

    public void onIncomePicker(TextView textView) {
        List<SelectBean> data = new ArrayList<>();
        for (int key : ExtentionInfo.income.keySet()) {
            data.add(new SelectBean(ExtentionInfo.income.get(key), key));
        }
        // Type 8 sets p_income.
        showSheetDialog(data, textView, 8, "请选择年收入");
    }

    public void onSkinPicker(TextView textView) {
        List<SelectBean> data = new ArrayList<>();
        for (int key : ExtentionInfo.tattooing.keySet()) {
            data.add(new SelectBean(ExtentionInfo.tattooing.get(key), key));
        }
        // Type 7 sets p_skin, which is sent as "tattooing".
        showSheetDialog(data, textView, 7, "请选择是否纹身");

    }

    public void onDrinkPicker(TextView textView) {
        List<SelectBean> data = new ArrayList<>();
        for (int key : ExtentionInfo.drinking.keySet()) {
            data.add(new SelectBean(ExtentionInfo.drinking.get(key), key));
        }
        // Type 6 sets p_drink.
        showSheetDialog(data, textView, 6, "请选择是否饮酒");
    }

    public void onSmokePicker(TextView textView) {
        List<SelectBean> data = new ArrayList<>();
        for (int key : ExtentionInfo.smoking.keySet()) {
            data.add(new SelectBean(ExtentionInfo.smoking.get(key), key));
        }
        // Type 5 sets p_smoke.
        showSheetDialog(data, textView, 5, "请选择是否抽烟");
    }

    public void onSexPicker(TextView textView) {
        List<SelectBean> data = new ArrayList<>();
        for (int key : ExtentionInfo.identity.keySet()) {
            data.add(new SelectBean(ExtentionInfo.identity.get(key), key));
        }
        // Options come from ExtentionInfo.identity, and type 3 stores the choice in p_sex.
        showSheetDialog(data, textView, 3, "请选择取向");
    }
    public void onGenderPicker(TextView textView) {
        List<SelectBean> data = new ArrayList<>();
        for (int key : ExtentionInfo.sex.keySet()) {
            data.add(new SelectBean(ExtentionInfo.sex.get(key), key));
        }
        // Options come from ExtentionInfo.sex, and type 4 stores the choice in p_gender.
        showSheetDialog(data, textView, 4, "请选择性别");
    }


    public void onSinglePicker(TextView textView) {
        List<SelectBean> data = new ArrayList<>();
        for (int key : ExtentionInfo.height.keySet()) {
            data.add(new SelectBean(ExtentionInfo.height.get(key), key));
        }
        // Height uses type 1 and sets p_height. The label it shows is what commit sends as
        // "height".
        showSheetDialog(data, textView, 1, "请选择身高");
    }

    public void onWeightPicker(TextView textView) {
        List<SelectBean> data = new ArrayList<>();
        for (int key : ExtentionInfo.weight.keySet()) {
            data.add(new SelectBean(ExtentionInfo.weight.get(key), key));
        }
        // Weight uses type 2 and sets p_weight. The label it shows is what commit sends as
        // "weight".
        showSheetDialog(data, textView, 2, "请选择体重");
    }

    public void onAgePicker(TextView textView) {
        List<String> data = new ArrayList<>();
        for (int i = 10; i < 80; i++) {
            data.add(i + "");
        }
    }

    /**
     * 地址选择器
     */
    public void onAddressPicker(TextView tv) {
        // Province and county levels are both shown. The three names passed to execute go to the
        // task with the request.
        AddressPickTask task = new AddressPickTask(this);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                ToastUtils.showToast("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // Picking an address marks the screen edited through sendMsg, so submit appears
                // even though no p_ field changes.
                sendMsg();
                // With no county the text is province plus city, and with one it is all three
                // names joined without separators.
                if (county == null) {
                    tv.setText(province.getAreaName() + city.getAreaName());
                } else {
                    tv.setText(province.getAreaName() + city.getAreaName() + county.getAreaName());
                }
            }
        });
        task.execute("重庆市", "重庆市", "万州区");
    }

    /**
     * Builds and shows a bottom sheet of choices. The type and the shared handler go to
     * DialogSelectAdapter along with the TextView and the dialog.
     */
    private void showSheetDialog(List<SelectBean> mData, TextView textView, int type, String title) {
        List<Boolean> isSelect = new ArrayList<>();
        // isSelect runs parallel to mData. An entry is true only when its label equals the
        // TextView's current text, so a value shown earlier is pre-marked. Duplicate labels would
        // mark every match.
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getContent().equals(textView.getText().toString())) {
                isSelect.add(true);
            } else {
                isSelect.add(false);
            }
        }
        BottomSheetDialog mSheetDialog = new BottomSheetDialog(this);
        View view = View.inflate(this, R.layout.dialog_select, null);
        TextView sheet_title = view.findViewById(R.id.dialog_select_title);
        sheet_title.setText(title);
        RecyclerView recyclerView = view.findViewById(R.id.dialog_select_recycleview);
        // Lists of more than 10 entries get a fixed height of half of the second value returned by
        // DisplayUtil.getScreenWH (for example 1920 becomes 960). Shorter lists keep the layout's
        // own height.
        if (mData.size() > 10) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.getScreenWH(this)[1] / 2);
            recyclerView.setLayoutParams(params);
        }
        recyclerView.setAdapter(new DialogSelectAdapter(this, mData, isSelect,
                mSheetDialog, textView, handler, type));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ImageView imageView = view.findViewById(R.id.dialog_select_cancel);
        // The cancel icon only dismisses the sheet. No message is sent, so the p_ fields and the
        // submit button stay as they were.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSheetDialog.dismiss();
            }
        });
        mSheetDialog.setContentView(view);
        mSheetDialog.show();
    }

}
