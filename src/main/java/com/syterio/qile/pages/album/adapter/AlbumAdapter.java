/*
 * Backs a RecyclerView of albums, inflating one item_album row per AlbumBean and filling in its
 * title and info text. The holder caches the row's name, content, cover and count views, so they
 * are looked up only once per created row. The list is kept by reference, so the item count
 * follows whatever the caller's list holds.
 */
package com.syterio.qile.pages.album.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.R;
import com.syterio.qile.pages.album.model.AlbumBean;

import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.MyViewHolder> {

    private Context context;
    private List<AlbumBean> list_data;
    private boolean isCenter;

    public AlbumAdapter(Context context, List<AlbumBean> list_data,boolean isCenter) {
        this.context = context;
        // Kept by reference, not copied. Changes the caller makes to the list must be followed by
        // a notify call before the view reflects them.
        this.list_data = list_data;
        this.isCenter = isCenter;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false picks up the parent's layout params but leaves
        // attaching the row to RecyclerView.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_album, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        AlbumBean album = list_data.get(position);
        holder.item_album_name.setText(album.getTitle());
        holder.item_album_content.setText(album.getInfo());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    public int getItemCount() {
        return list_data.size();
    }


    /**
     * Looks up the row's child views once per inflated row, so rebinding a recycled row only sets
     * text.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView item_album_name;
        TextView item_album_content;
        ImageView item_album_cover;
        TextView item_album_num;

         public MyViewHolder(View itemView) {
            super(itemView);

            item_album_name = itemView.findViewById(R.id.item_album_name);
            item_album_cover = itemView.findViewById(R.id.item_album_cover);
            item_album_content = itemView.findViewById(R.id.item_album_content);
            item_album_num = itemView.findViewById(R.id.item_album_num);

        }
    }


}
