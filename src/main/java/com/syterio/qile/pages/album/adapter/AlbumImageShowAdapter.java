/*
 * Fills a grid of album photos. Each cell loads its image with Glide from ApiConstants.HOST plus
 * the bean's url, and holds an EditText whose edits are written back into the bean's info.
 * Recycled holders are the tricky part: each bind first detaches the previous TextWatcher, then
 * sets the text, then attaches a new watcher bound to the current bean. Without that order,
 * setText on a reused cell would fire the old watcher and overwrite the previous item's
 * description with the new item's text.
 */
package com.syterio.qile.pages.album.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syterio.qile.R;
import com.syterio.qile.https.ApiConstants;
import com.syterio.qile.pages.album.model.AlbumImageBean;

import java.util.List;

public class AlbumImageShowAdapter extends RecyclerView.Adapter<AlbumImageShowAdapter.MyViewHolder> {

    private Context context;
    private List<AlbumImageBean> list_data;
    private int mPosition = 0;
    private int size = 0;

    public AlbumImageShowAdapter(Context context, List<AlbumImageBean> list_data) {
        this.context = context;
        this.list_data = list_data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image_show, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Declared final so the TextWatcher below can capture this position's bean.
        final AlbumImageBean imageBean = list_data.get(position);

        // Detaches the watcher left by the cell's previous binding before its text is replaced.
        if (holder.textWatcher != null) {
            holder.item_image_show_et.removeTextChangedListener(holder.textWatcher);
        }

        if(!TextUtils.isEmpty(imageBean.getUrl())){
            // The url is a relative path appended to ApiConstants.HOST. An empty url skips
            // loading and clears the image.
            Glide.with(context).load(ApiConstants.HOST + imageBean.getUrl()).into(holder.item_image_show_image);
        } else {
            // Cancels any load still pending for this recycled view, so an earlier item's image
            // cannot show up in this cell later.
            Glide.with(context).clear(holder.item_image_show_image);
            holder.item_image_show_image.setImageDrawable(null);
        }

        // Empty or null info resets the field to "", so a recycled cell never keeps the text of
        // the item it showed before.
        if(!TextUtils.isEmpty(imageBean.getInfo())){
            holder.item_image_show_et.setText(imageBean.getInfo());
        } else {
            holder.item_image_show_et.setText("");
        }


        // Created after setText, so the text set above does not trigger it. Only user edits reach
        // the bean.
        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                 // Runs on every edit, so the bean always holds the current text, which the
                 // activity reads when it submits.
                 imageBean.setInfo(s.toString());
            }
        };
        holder.item_image_show_et.addTextChangedListener(holder.textWatcher);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {}
        });

    }

    @Override
    public int getItemCount() {
        return list_data.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView item_image_show_image;
        EditText item_image_show_et;
        /**
         * Remembers the watcher attached at the last bind so the next bind can remove it.
         */
        TextWatcher textWatcher;
        ImageView item_image_show_delete;

         public MyViewHolder(View itemView) {
            super(itemView);

            item_image_show_image = itemView.findViewById(R.id.item_image_show_image);
            item_image_show_et = itemView.findViewById(R.id.item_image_show_et);
            item_image_show_delete = itemView.findViewById(R.id.item_image_show_delete);

        }
    }

}
