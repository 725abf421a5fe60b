/*
 * Lists goods in a RecyclerView, one item_goods row per GoodsBean, and opens
 * ChatGoodsDetailActivity when a row is tapped. The caller's list is held by reference, so row
 * count and content follow that list. The type string goes into every detail intent. Only when it
 * equals "2" are the target's id, name, avatar, auth, vip and special values added; those come
 * from the longer constructor.
 */
package com.syterio.qile.pages.goods.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.syterio.qile.R;
import com.syterio.qile.https.ApiConstants;
import com.syterio.qile.pages.goods.ChatGoodsDetailActivity;
import com.syterio.qile.pages.goods.model.GoodsBean;

import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.MyViewHolder> {

    private Context context;
    private List<GoodsBean> list_data;
    private String type;
    private String id, targetName, targetAvatar;
    /**
     * Stay 0, and the strings stay null, when the three-argument constructor is used.
     */
    private int authenticate, special;
    private long vip;

    public GoodsAdapter(Context context, List<GoodsBean> list_data,String type) {
        this.context = context;
        this.list_data = list_data;
        this.type = type;
    }

    /**
     * The Integer and Long arguments are unboxed into primitive fields, so none of them may be
     * null.
     */
    public GoodsAdapter(Context context, List<GoodsBean> list_data, String type, String targetId, String targetName, String targetAvatar, Integer authenticate, Long vip, Integer special) {
        this.context = context;
        this.list_data = list_data;
        this.type = type;
        this.id = targetId;
        this.targetName = targetName;
        this.targetAvatar = targetAvatar;
        this.authenticate = authenticate;
        this.vip = vip;
        this.special = special;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).
                inflate(R.layout.item_goods, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        GoodsBean goodsBean = list_data.get(position);
        Log.d("test", new Gson().toJson(goodsBean));
        holder.item_goods_name.setText(goodsBean.getTitle());
        holder.item_goods_count.setText("" + goodsBean.getCount());
        holder.item_goods_gold.setText("" + goodsBean.getPrice());
        // The icon path is joined onto the API host to form the full image URL.
        Glide.with(context).load(ApiConstants.HOST + goodsBean.getIcon()).into(holder.item_goods_img);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChatGoodsDetailActivity.class);
                intent.putExtra("type", type);
                // The whole GoodsBean goes into the intent as an extra, so it must be a type
                // putExtra accepts, such as Serializable or Parcelable.
                intent.putExtra("data", goodsBean);
                // type is dereferenced here, so it must not be null on any constructor path.
                if (type.equals("2")) {
                    intent.putExtra("id", id);
                    intent.putExtra("name", targetName);
                    intent.putExtra("avatar", targetAvatar);
                    intent.putExtra("auth", authenticate);
                    intent.putExtra("vip", vip);
                    intent.putExtra("special", special);
                }
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Read from the shared list on each call, so it matches whatever the caller last put in
        // it.
        return list_data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView item_goods_name;
        ImageView item_goods_img;
        TextView item_goods_count;
        TextView item_goods_gold;

        public MyViewHolder(View itemView) {
            super(itemView);
            item_goods_name = itemView.findViewById(R.id.item_goods_name);
            item_goods_img = itemView.findViewById(R.id.item_goods_img);
            item_goods_count = itemView.findViewById(R.id.item_goods_count);
            item_goods_gold = itemView.findViewById(R.id.item_goods_gold);
        }
    }
}
