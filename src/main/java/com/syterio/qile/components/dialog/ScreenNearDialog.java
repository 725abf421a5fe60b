/*
 * A filter dialog with two tabs, one choosing a distance with a seek bar and one choosing a place
 * through AddressPickTask. Listeners on the tabs, radio groups, seek bar and picker write each
 * choice into scrennType, userType, vipType, distance and cityCode as the user acts. The confirm
 * button then hands those fields to a ScreenNearOnClickListenter. initView and every listener it
 * attaches rely on ButterKnife.bind having run first in onCreate.
 */
package com.syterio.qile.components.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.google.android.material.tabs.TabLayout;
import com.syterio.qile.R;
import com.syterio.qile.components.BorderTextView;
import com.syterio.qile.components.screen.AddressPickTask;
import com.syterio.qile.utils.DisplayUtil;
import com.syterio.qile.utils.ToastUtils;

public class ScreenNearDialog extends BaseDialog {


    @BindView(R.id.sb_dis)
    SeekBar sbDis;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.ll_dis)
    LinearLayout llDis;
    @BindView(R.id.tv_city)
    BorderTextView tvCity;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.rb_user_ever)
    RadioButton rbUserEver;
    @BindView(R.id.rg_user_type)
    RadioGroup rgUserType;
    @BindView(R.id.rb_vip_ever)
    RadioButton rbVipEver;
    @BindView(R.id.rb_vip_only)
    RadioButton rbVipOnly;
    @BindView(R.id.rg_vip_type)
    RadioGroup rgVipType;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.tv_cancel)
    Button tvCancel;
    @BindView(R.id.tv_sure)
    Button tvSure;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.rb_user_man)
    RadioButton rbUserMan;
    @BindView(R.id.rb_user_woman)
    RadioButton rbUserWoman;
    @BindView(R.id.rb_user_man2woman)
    RadioButton rbUserMan2woman;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    /**
     * Area ids joined with hyphens as provinceId-cityId-countyId; written only when the picker
     * returns a county, and null until then.
     */
    private String cityCode;

    /**
     * Receives the values on confirm; while null, the confirm button does nothing, not even the
     * city check.
     */
    private ScreenNearOnClickListenter onClickListenter;

    public void setOnClickListenter(ScreenNearOnClickListenter onClickListenter) {
        this.onClickListenter = onClickListenter;
    }

    /**
     * 0 while the distance tab is selected, 1 while the city tab is; only the tab listener sets
     * it.
     */
    private int scrennType = 0;
    /**
     * Set from rgUserType: 0 for rb_user_ever, 1 for rb_user_man, 2 for rb_user_woman, 3 for
     * rb_user_man2woman.
     */
    private int userType = 0;
    /**
     * 0 when rb_vip_ever is checked, 1 for any other checked id in rgVipType.
     */
    private int vipType = 0;
    /**
     * Stays 800 until the seek bar moves; after that it is a multiple of 15, at least 15.
     */
    private int distance = 800;

    private String[] titles = {"按距离筛选", "按城市筛选"};

    private Activity mContext;

    public ScreenNearDialog(Activity mContext) {
        super(mContext, R.style.dialog);
        this.mContext = mContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_screen_near);
        // Width is 80% of the first value from DisplayUtil.getScreenWH, truncated to int, so 1080
        // gives 864.
        getWindow().setLayout((int) (DisplayUtil.getScreenWH(mContext)[0] * 0.8), LinearLayout.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        // Tabs are added before the listener exists, so the automatic selection of the first tab
        // never reaches it; the starting panel visibility comes from the layout and scrennType
        // keeps 0.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
            tabLayout.getTabAt(i).setText(titles[i]);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.e("tab", "tab" + tab.getPosition());
                if (tab.getPosition() == 0) {
                    llCity.setVisibility(View.GONE);
                    llDis.setVisibility(View.VISIBLE);
                    scrennType = 0;
                } else {
                    llCity.setVisibility(View.VISIBLE);
                    llDis.setVisibility(View.GONE);
                    scrennType = 1;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        rgVipType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (group.getCheckedRadioButtonId() == R.id.rb_vip_ever) {
                    vipType = 0;
                } else {
                    vipType = 1;
                }
            }
        });

        rgUserType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id outside the four cases, such as -1 after the group is cleared, leaves
                // userType unchanged.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_user_ever:
                        userType = 0;
                        break;
                    case R.id.rb_user_man2woman:
                        userType = 3;
                        break;
                    case R.id.rb_user_man:
                        userType = 1;
                        break;
                    case R.id.rb_user_woman:
                        userType = 2;
                        break;
                }
            }
        });
        // The listener is attached afterwards, so this changes neither distance nor tvDistance.
        sbDis.setProgress(60);
        sbDis.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each progress step is 15; progress 0 would give 0 and is raised to 15, so 0 and
                // 1 both give 15 and 10 gives 150.
                distance = progress * 15 == 0 ? 15 : progress * 15;
                tvDistance.setText(distance + "公里内");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddressPicker();
            }
        });
    }


    /**
     * Starts the picker with fixed starting province, city and county names; the result arrives
     * later in the callback.
     */
    public void onAddressPicker() {
        AddressPickTask task = new AddressPickTask(mContext);
        task.setHideCounty(false);
        task.setHideProvince(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // Without a county only the label changes; cityCode keeps what it held before.
                if (county == null) {
                    tvCity.setText(province.getAreaName() + city.getAreaName());
                } else {
                    tvCity.setText((province.getAreaName() + city.getAreaName() + county.getAreaName()));
                    Log.e("Address", "地址编码:" + province.getAreaId() + "-" + city.getAreaId() + "-" + county.getAreaId());
                    cityCode = province.getAreaId() + "-" + city.getAreaId() + "-" + county.getAreaId();
                }

            }

            @Override
            public void onAddressInitFailed() {
                ToastUtils.showToast("数据初始化失败");
            }
        });
        task.execute("重庆市", "重庆市", "万州区");
    }


    /**
     * Wired to both buttons by ScreenNearDialog_ViewBinding.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // Neither outcome of confirm dismisses the dialog.
                if (onClickListenter != null) {
                    // City mode requires a non-empty city label; otherwise a toast is shown and
                    // the listener is not called. Distance mode has no check.
                    if (scrennType == 1 && TextUtils.isEmpty(tvCity.getText())) {
                        ToastUtils.showToast("请选择城市");
                        return;
                    }
                    onClickListenter.sure(scrennType, userType, vipType, distance, cityCode);
                }
                break;
        }
    }

    public interface ScreenNearOnClickListenter {
        /**
         * code is cityCode and may be null; distance is passed even in city mode.
         */
        void sure(int screenType, int userType, int vipType, int distance, String code);
    }
}
