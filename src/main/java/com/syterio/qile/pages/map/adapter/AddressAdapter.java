/*
 * Binds ChoosePoItemBean entries to ItemAddressInfoBinding rows and reports each tap, by adapter
 * position, to a single listener. The list is kept by reference, not copied. Callers that change
 * its contents must then call setList or setItemSelected, and each of these redraws every row.
 * setItemSelected writes the tick into the beans themselves, so the selection lives in the data
 * and survives rebinding.
 */
package com.syterio.qile.pages.map.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.syterio.qile.databinding.ItemAddressInfoBinding;
import com.syterio.qile.pages.map.model.ChoosePoItemBean;

import java.util.List;

/**
 * The places found around a point on the map screens: each row shows a place's name and address,
 * with a tick on the selected one. A tap reports the row's position.
 */
public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressHolder> {

    public interface OnItemClickLisenter {
        void onItemClick(int position);
    }

    private final Context context;
    /**
     * May be null; getItemCount treats null as no rows.
     */
    private List<ChoosePoItemBean> list;
    private OnItemClickLisenter onItemClickLisenter;

    public AddressAdapter(Context context, List<ChoosePoItemBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<ChoosePoItemBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickLisenter(OnItemClickLisenter onItemClickLisenter) {
        this.onItemClickLisenter = onItemClickLisenter;
    }

    /**
     * Ticks the row at position alone.
     */
    public void setItemSelected(int position) {
        // A position outside the list, such as -1, clears every tick.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSel(i == position);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AddressHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddressHolder(ItemAddressInfoBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddressHolder holder, int position) {
        ChoosePoItemBean bean = list.get(position);
        PoiItem poiItem = bean.getPoiItem();
        // A bean without a PoiItem shows blank text instead of failing.
        holder.binding.tvTitle.setText(poiItem == null ? "" : poiItem.getTitle());
        holder.binding.tvMessage.setText(poiItem == null ? "" : poiItem.getSnippet());
        holder.binding.checkBox.setChecked(bean.isSel());
        // The box only shows the state; the whole row takes the tap.
        holder.binding.checkBox.setClickable(false);
        holder.itemView.setOnClickListener(v -> {
            // Read at tap time rather than taken from the bound position, so a row that has moved
            // since binding reports where it is now. NO_POSITION, for a row being removed, is
            // ignored.
            int pos = holder.getAdapterPosition();
            if (onItemClickLisenter != null && pos != RecyclerView.NO_POSITION) {
                onItemClickLisenter.onItemClick(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class AddressHolder extends RecyclerView.ViewHolder {
        final ItemAddressInfoBinding binding;

        AddressHolder(ItemAddressInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
