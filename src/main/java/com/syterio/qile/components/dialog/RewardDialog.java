/*
 * Lets the user pick a whole-number reward amount and submit it. setRewardInfo must supply the
 * user name and the upper limit before the dialog is shown, because onCreate copies them into the
 * views. The add and remove buttons keep currentMoney between 1 and totalMoney, stepping by one on
 * click and doubling or halving on long press. Confirming sends the text of the amount box to
 * HttpApiHelper.reward with type "2" and, at the same moment, hands the same text to the listener;
 * the server's reply alone decides whether the dialog closes.
 */
package com.syterio.qile.components.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syterio.qile.R;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.utils.DisplayUtil;
import com.syterio.qile.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 打赏
 **/
public class RewardDialog extends BaseDialog {
    @BindView(com.syterio.model.R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_money_total)
    TextView tvMoneyTotal;
    @BindView(R.id.tv_remove)
    Button tvRemove;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.tv_add)
    Button tvAdd;
    @BindView(com.syterio.model.R.id.tv_cancel)
    Button tvCancel;
    @BindView(R.id.tv_sure)
    Button tvSure;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    private RewardOnClickListenter rewardOnClickListenter;
    private String userName = "";
    private int totalMoney = 0;
    /**
     * Starts at 1; each button change mirrors it into editMoney, but text typed into the box is
     * not read back into this field.
     */
    private int currentMoney = 1;
    private Context mContext;

    public void setOnClickListenter(RewardOnClickListenter rewardOnClickListenter) {
        this.rewardOnClickListenter = rewardOnClickListenter;
    }

    public RewardDialog(Context context) {
        super(context, R.style.dialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_reward);
        // Width is 70% of getScreenWH()[0]: 1080 gives 756 pixels.
        this.getWindow().setLayout((int) (DisplayUtil.getScreenWH(mContext)[0] * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding needs the content set above, and the listeners below need the bound buttons.
        ButterKnife.bind(this);

        if (editMoney != null) {
            editMoney.setText("" + currentMoney);
        }

        if (tvUserName != null) {
            tvUserName.setText(userName);
        }

        if (tvMoneyTotal != null) {
            tvMoneyTotal.setText("" + totalMoney);
        }
        tvAdd.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Doubling only applies if the result stays within the limit: at 3 of 10 a long
                // press gives 6, the next would give 12 and is ignored.
                int temp = currentMoney * 2;
                if (temp <= totalMoney) {
                    currentMoney = temp;
                    editMoney.setText("" + currentMoney);
                }
                // Returning false leaves the long press unconsumed, so Android still delivers the
                // ordinary click on release, which runs the tv_add case as well.
                return false;
            }
        });

        tvRemove.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Integer halving: 7 becomes 3, and at 1 the result 0 is rejected so the amount
                // never drops below 1.
                int temp = currentMoney / 2;
                if (temp >= 1) {
                    currentMoney = temp;
                    editMoney.setText("" + currentMoney);
                }
                return false;
            }
        });
    }

    @OnClick({R.id.tv_add, com.syterio.model.R.id.tv_cancel, R.id.tv_remove, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                if (currentMoney < totalMoney) {
                    currentMoney++;
                    editMoney.setText("" + currentMoney);
                }
                break;
            case com.syterio.model.R.id.tv_cancel:
                if (rewardOnClickListenter != null) {
                    rewardOnClickListenter.cancle();
                }
                break;
            case R.id.tv_remove:
                if (currentMoney > 1) {
                    currentMoney--;
                    editMoney.setText("" + currentMoney);
                }
                break;
            case R.id.tv_sure:
                // The request and the listener both get the box text, trimmed, so a hand-typed
                // value is passed on as typed, without the 1 to totalMoney bounds.
                reward("2",editMoney.getText().toString().trim());
                // The listener is called right away, before the reward request has replied.
                if (rewardOnClickListenter != null) {
                    rewardOnClickListenter.sure(editMoney.getText().toString().trim());
                }
                break;
        }
    }

    public void setRewardInfo(String userName, String totalMoney) {
        this.userName = userName;
        // parseInt throws NumberFormatException if the text is not a plain integer.
        this.totalMoney = Integer.parseInt(totalMoney);
    }

    public interface RewardOnClickListenter {
        void cancle();

        void sure(String money);
    }

    private void reward(String type, String money) {
        // The buttons stay hidden while the request runs. They come back when the request fails or
        // the reply has result false; on success the dialog closes.
        progress.setVisibility(View.VISIBLE);
        llBtn.setVisibility(View.GONE);
        // The request runs on an IO thread and its callbacks come back on the main thread, where
        // they may touch the views.
        HttpApiHelper.reward(type, money).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            // optBoolean yields false when result is missing, so such replies take
                            // the failure branch; the reason text falls back to an empty string.
                            if (jsonObject.optBoolean("result")) {
                                RewardDialog.this.dismiss();
                                ToastUtils.showToast("打赏成功");
                            } else {
                                progress.setVisibility(View.GONE);
                                llBtn.setVisibility(View.VISIBLE);
                                ToastUtils.showToast("打赏失败：" + jsonObject.optString("reason"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progress.setVisibility(View.GONE);
                            llBtn.setVisibility(View.VISIBLE);
                            ToastUtils.showToast("打赏失败");
                        } catch (IOException e) {
                            e.printStackTrace();
                            progress.setVisibility(View.GONE);
                            llBtn.setVisibility(View.VISIBLE);
                            ToastUtils.showToast("打赏失败");
                        }
                    }

                    // Transport or HTTP errors also restore the buttons; the message comes from
                    // ToastUtils.errorToast.
                    @Override
                    public void onError(Throwable e) {
                        progress.setVisibility(View.GONE);
                        llBtn.setVisibility(View.VISIBLE);
                        ToastUtils.errorToast(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }
}
