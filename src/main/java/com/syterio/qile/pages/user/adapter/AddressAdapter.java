/*
 * Lists addresses in a swipe-menu RecyclerView, one row per AddressBean showing address, name and
 * phone. The swipe adapter inflates only the row content, and the holder wraps that view. Tapping
 * a row opens AddressEditAty with the row's bean under the extra "addressBean". It uses
 * startActivityForResult with request code 1, so the hosting activity gets the outcome in its
 * onActivityResult. Rows are read straight from the caller's list, so the caller changes that list
 * and notifies.
 */
package com.syterio.qile.pages.user.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.R;
import com.syterio.qile.pages.user.AddressEditAty;
import com.syterio.qile.pages.user.model.AddressBean;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

/**
 * 地址列表
 */
public class AddressAdapter extends SwipeMenuAdapter<AddressAdapter.MyViewHolder> {

    /**
     * Kept as an Activity rather than a plain Context because startActivityForResult is an
     * Activity method.
     */
    private Activity context;
    private List<AddressBean> list_data;

    public AddressAdapter(Activity context, List<AddressBean> list_data) {
        this.context = context;
        this.list_data = list_data;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_address, parent, false);
    }

    @Override
    public MyViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new MyViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Final so the click listener created below keeps the bean of this bind; the listener is
        // replaced on each rebind of a recycled holder.
        final AddressBean addressBean = list_data.get(position);
        holder.item_address_address.setText(addressBean.getAddress());
        holder.item_address_name.setText(addressBean.getName());
        holder.item_address_mobile.setText(addressBean.getTel());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddressEditAty.class);
                // Passing the bean as an extra needs AddressBean to be Serializable or Parcelable.
                intent.putExtra("addressBean",addressBean);
                // Request code 1 is what the hosting activity must match when it handles the
                // result.
                context.startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView item_address_name, item_address_mobile, item_address_address;

        public MyViewHolder(View itemView) {
            super(itemView);
            item_address_address = itemView.findViewById(R.id.item_address_address);
            item_address_name = itemView.findViewById(R.id.item_address_name);
            item_address_mobile = itemView.findViewById(R.id.item_address_mobile);
        }
    }
}
