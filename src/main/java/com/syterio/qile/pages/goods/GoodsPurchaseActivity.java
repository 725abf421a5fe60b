/*
 * Confirms an order for one good: it shows the good, lets the user pick a quantity, and posts the
 * order to the store. The good and the mode come from launch extras. Mode "2" is a gift and shows
 * the recipient's avatar, name and badges instead of the delivery address row. Other modes show
 * the first address from the user's list, which is fetched again on every resume. setData keeps
 * count, price and total in step, and they are sent with the order; on success the screen moves to
 * the order list and closes.
 */
package com.syterio.qile.pages.goods;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;
import com.syterio.qile.components.base.BaseAty;
import com.syterio.qile.configs.IconConstants;
import com.syterio.qile.https.ApiConstants;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.goods.model.GoodsBean;
import com.syterio.qile.pages.user.MyAddressListAty;
import com.syterio.qile.pages.user.model.AddressBean;
import com.syterio.qile.utils.LoadImageUtil;
import com.syterio.qile.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsPurchaseActivity extends BaseAty {

    @BindView(R.id.goods_purchase_img)
    ImageView goods_purchase_img;

    @BindView(R.id.goods_purchase_name)
    TextView goods_purchase_name;

    @BindView(R.id.goods_purchase_price)
    TextView goods_purchase_price;

    @BindView(R.id.goods_purchase_add)
    ImageView goods_purchase_add;

    @BindView(R.id.goods_purchase_count)
    TextView goods_purchase_count;

    @BindView(R.id.goods_purchase_reduce)
    ImageView goods_purchase_reduce;

    @BindView(R.id.goods_purchase_total)
    TextView goods_purchase_total;

    @BindView(R.id.goods_purchase_rg)
    RadioGroup goods_purchase_rg;

    @BindView(R.id.goods_purchase_et)
    EditText goods_purchase_et;

    @BindView(R.id.goods_purchase_btn)
    TextView goods_purchase_btn;

    @BindView(R.id.goods_purchase_address_cl)
    ConstraintLayout goods_purchase_address_cl;

    @BindView(R.id.goods_purchase_address)
    TextView goods_purchase_address;

    @BindView(R.id.goods_purchase_user)
    TextView goods_purchase_user;

    private LinearLayout userView;
    private TextView tvName;
    private CircleImageView imgHeader;
    private ImageView imgVip, imgSpecial, imgVertify;


    /**
     * Quantity, kept within 1..999 by the plus and minus buttons.
     */
    int count = 1;
    /**
     * Unit price taken from the good; after setData, total always equals price * count.
     */
    int price = 0;
    int total = 0;

    /**
     * Recipient badge levels; they stay 0 outside gift mode.
     */
    int auth=0;
    int vip=0;
    int special=0;


    /**
     * Null until an address request returns a non-empty list; a mode "1" order placed before that
     * goes out without addressID.
     */
    AddressBean addressBean = null;

    String type;

    GoodsBean goodsBean;
    String id,name,avatar;

    @Override
    protected void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_purchase);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched on each resume, so returning from the address list screen picks up its current
        // first entry.
        requestAddressData();
    }

    @Override
    protected void initView() {
        // The type and data extras are required: type.equals and goodsBean.getPrice are called on
        // them below.
        type = getIntent().getExtras().getString("type");
        goodsBean = (GoodsBean) getIntent().getExtras().getSerializable("data");
        id=getIntent().getExtras().getString("id");

        mTitleView.setTitleText("确认订单");
        // price must be set before setData so the first total shown is price * 1.
        price = goodsBean.getPrice();
        goods_purchase_price.setText(String.valueOf(price));
        setData();
        // The icon is a path joined to ApiConstants.HOST.
        Glide.with(this).load(ApiConstants.HOST + goodsBean.getIcon()).into(goods_purchase_img);
        goods_purchase_name.setText(goodsBean.getTitle());

        goods_purchase_address_cl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GoodsPurchaseActivity.this, MyAddressListAty.class);
                startActivity(intent);
            }
        });

        goods_purchase_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: at 999 a tap does nothing; at 998 it moves to 999 and the total becomes
                // price * 999.
                if (count < 999) {
                    count++;
                    setData();
                }
            }
        });

        goods_purchase_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count never goes below 1, so the total is 0 only when the price is 0.
                if (count > 1) {
                    count--;
                    setData();
                }
            }
        });

        goods_purchase_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });


        userView = findViewById(R.id.include_user);
        // In gift mode the recipient header replaces the address row, so no address is shown or
        // sent.
        if(type.equals("2")){
            //礼物赠送
            userView.setVisibility(View.VISIBLE);
            goods_purchase_address_cl.setVisibility(View.GONE);

            imgHeader = findViewById(R.id.img_header);
            tvName = findViewById(R.id.tv_name);
            imgVertify = findViewById(R.id.item_forum_vertify);
            imgVip = findViewById(R.id.item_forum_vip);
            imgSpecial = findViewById(R.id.item_forum_special);
            id=getIntent().getExtras().getString("id");
            name=getIntent().getExtras().getString("name");
            avatar=getIntent().getExtras().getString("avatar");
            // getInt returns 0 when the extra is missing or was stored under another type.
            auth=getIntent().getExtras().getInt("auth");
            vip=getIntent().getExtras().getInt("vip");
            special=getIntent().getExtras().getInt("special");

            LoadImageUtil.loadImageByGlideFromUrl(this, avatar, imgHeader);
            tvName.setText(name);
            imgVertify.setImageResource(IconConstants.getAuthIcon(auth));
            // Level 0 hides a badge and any other value picks its icon; the auth icon is always
            // set, including for 0.
            if(vip==0){
                imgVip.setVisibility(View.GONE);

            }else{
                imgVip.setVisibility(View.VISIBLE);
                imgVip.setImageResource(IconConstants.getVipIcon(vip));
            }
            if(special==0){
                imgSpecial.setVisibility(View.GONE);

            }else{
                imgSpecial.setVisibility(View.VISIBLE);
                imgSpecial.setImageResource(IconConstants.getSpecialIcon(special));
            }

        }


    }

    private void setData() {
        goods_purchase_count.setText(String.valueOf(count));
        // Example: price 30 and count 3 give a total of 90, shown next to the count.
        total = price * count;
        goods_purchase_total.setText(String.valueOf(total));
    }

    /**
     * Posts the order. The spinner shown here is hidden in onComplete or onError.
     */
    private void requestData() {
        showLoading("正在购买...");
        Map<String, String> params = new HashMap<>();
        params.put("gid", String.valueOf(goodsBean.getId()));
        params.put("type", type);
        params.put("count", String.valueOf(count));
        // amount is the locally computed total, sent alongside count.
        params.put("amount", String.valueOf(total));

        // remark is sent only when the note field has text.
        if (!TextUtils.isEmpty(goods_purchase_et.getText().toString())) {
            params.put("remark", goods_purchase_et.getText().toString());
        }

        // Mode "1" attaches the loaded address id if there is one, mode "2" sends the recipient's
        // uid, and other modes add neither.
        switch (type) {
            case "1":
                if (addressBean != null) {
                    params.put("addressID", String.valueOf(addressBean.getId()));
                }
                break;
            case "2":
                params.put("targetUID", id);
                break;
        }


        HttpApiHelper.storeBuy(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    JSONObject obj = new JSONObject(responseBody.string());

                    if (obj.optBoolean("result")) {//购买成功-跳转订单列表
                        startActivity(new Intent(GoodsPurchaseActivity.this, OrderListAty.class));
                        finish();
                    } else {
                        // On a false result the server's reason text is shown and the user stays
                        // on this screen.
                        String reason=obj.optString("reason");
                        Toast toast=Toast.makeText(GoodsPurchaseActivity.this,reason,Toast.LENGTH_SHORT);
                        toast.show();
                    }
                } catch (JSONException | IOException e) {
                    // An unreadable or malformed body is logged and shown as an error toast;
                    // onComplete still hides the loading view afterwards.
                    e.printStackTrace();
                    ToastUtils.errorToast(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.errorToast(e);
                hideLoading();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    private void requestAddressData() {
        // Fetches the user's address list and uses only its first entry.
        HttpApiHelper.myReceiveAddress("1").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    JSONObject obj = new JSONObject(responseBody.string());

                    if (obj.optBoolean("result")) {
                        JSONArray arr = obj.optJSONObject("page").optJSONArray("result");
                        if (arr.length() > 0) {
                            // The first entry replaces any earlier address; an empty list or a
                            // false result keeps the previous addressBean and labels.
                            addressBean = new AddressBean(arr.getJSONObject(0));
                            if (addressBean != null) {
                                goods_purchase_user.setText(addressBean.getName() + ",  " + addressBean.getTel());
                                goods_purchase_address.setText(addressBean.getAddress());
                            }
                        }

                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors only show a toast; the previous address, if any, stays selected.
                ToastUtils.errorToast(e);

            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }
}
