/*
 * Shows each OrderBean in a swipeable list row. The swipe adapter takes the content view from
 * onCreateContentView and hands a row view to onCompatCreateViewHolder. onBindViewHolder fills in
 * the image, title, amount, a type label and a status label built with
 * IconConstants.getOrderStatus. Tapping a row opens OrderDetailsActivity with no order data in the
 * intent. The list belongs to the caller and is read by reference.
 */
package com.syterio.qile.pages.goods.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syterio.qile.R;
import com.syterio.qile.configs.IconConstants;
import com.syterio.qile.https.ApiConstants;
import com.syterio.qile.pages.goods.OrderDetailsActivity;
import com.syterio.qile.pages.goods.model.OrderBean;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class OrderAdapter extends SwipeMenuAdapter<OrderAdapter.MyViewHolder> {

    private Context context;
    private List<OrderBean> list_data;

    public OrderAdapter(Context context, List<OrderBean> list_data) {
        this.context = context;
        this.list_data = list_data;
    }

    @Override
    public View onCreateContentView(ViewGroup viewGroup, int viewType) {
        // Passing false uses the parent only for layout params and leaves attaching the view to
        // the list.
        return LayoutInflater.from(context).
                inflate(R.layout.item_orderlist, viewGroup, false);
    }

    @Override
    public MyViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new MyViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        OrderBean orderBean = list_data.get(position);
        // The icon path is relative and is prefixed with the API host.
        Glide.with(context).load(ApiConstants.HOST + orderBean.getIcon()).into(holder.item_orderlist_img);
        holder.item_orderlist_name.setText(orderBean.getTitle());
        // The amount is shown in its plain String.valueOf form, with no currency formatting.
        holder.item_orderlist_price.setText(String.valueOf(orderBean.getAmount()));
        // A type of 1 picks the first fixed label; any other value, including an unknown one,
        // picks the second.
        holder.item_orderlist_type.setText(orderBean.getType()==1?"类型: 自购":"类型: 赠送");
        // The status code is mapped to display text by IconConstants.getOrderStatus.
        holder.item_orderlist_status.setText("状态: "+ IconConstants.getOrderStatus(orderBean.getStatu()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderDetailsActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the shared list on each call, so rows appended by OrderListAty show after a
        // notify.
        return list_data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView item_orderlist_name, item_orderlist_price, item_orderlist_status, item_orderlist_type;
        ImageView item_orderlist_img;

        public MyViewHolder(View realContentView) {
            super(realContentView);
            // Each lookup is made inside the row view this holder is given, not across the whole
            // screen.
            item_orderlist_name = realContentView.findViewById(R.id.item_orderlist_name);
            item_orderlist_img = realContentView.findViewById(R.id.item_orderlist_img);
            item_orderlist_price = realContentView.findViewById(R.id.item_orderlist_price);
            item_orderlist_status = realContentView.findViewById(R.id.item_orderlist_status);
            item_orderlist_type = realContentView.findViewById(R.id.item_orderlist_type);
            item_orderlist_name = realContentView.findViewById(R.id.item_orderlist_name);
        }
    }
}
