/*
 * RecyclerView adapter on a swipe-menu base that shows ThemeBean entries. onCreateContentView
 * inflates item_article_theme, and onCompatCreateViewHolder wraps the view it is given in
 * MyViewHolder, which caches the child views. onBindViewHolder fills the title, the review status
 * or like count, the preview image with photo count, and the time for the bean at that position.
 * The list is stored as given, and getItemCount reads its size, so it must not be null.
 */
package com.syterio.qile.pages.theme.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syterio.qile.R;
import com.syterio.qile.https.ApiConstants;
import com.syterio.qile.pages.theme.model.ThemeBean;
import com.syterio.qile.utils.TimeUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class ThemeAdapter extends SwipeMenuAdapter<ThemeAdapter.MyViewHolder> {

    private List<ThemeBean> list_data;
    private Context context;

    public ThemeAdapter(Context context,List<ThemeBean> list_data){
        this.context = context;
        this.list_data = list_data;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_article_theme, parent, false);
    }

    @Override
    public ThemeAdapter.MyViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new MyViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ThemeBean themeBean = list_data.get(position);
        holder.item_article_theme_title.setText(themeBean.getContent());
        // Status 1 hides the status label and shows the like count; 0 shows "审核中" and hides the
        // count. Any other value changes neither view, so a recycled row keeps whatever it showed
        // last.
        switch (themeBean.getStatu()){
            case 1://审核通过
                holder.item_article_theme_status.setVisibility(View.GONE);
                holder.item_article_theme_zan.setVisibility(View.VISIBLE);
                // Concatenating with "" passes a String; TextView.setText(int) would treat the
                // number as a string resource id.
                holder.item_article_theme_zan.setText(""+themeBean.getZan());
                break;
            case 0://审核中
                holder.item_article_theme_status.setText("审核中");
                holder.item_article_theme_status.setVisibility(View.VISIBLE);
                holder.item_article_theme_zan.setVisibility(View.GONE);
                break;
        }

        if (!TextUtils.isEmpty(themeBean.getPreview())){
            holder.item_article_theme_cl.setVisibility(View.VISIBLE);
            // The preview may pack several paths; the first is loaded after ApiConstants.HOST.
            Glide.with(context).load(ApiConstants.HOST + themeBean.formatPreview()).into(holder.item_article_theme_img);
            holder.item_article_theme_count.setText(""+themeBean.getPhotoCount());
        }else {
            // INVISIBLE keeps the image block's space in the row, unlike GONE.
            holder.item_article_theme_cl.setVisibility(View.INVISIBLE);
        }
        holder.item_article_theme_time.setText(TimeUtils.dateToStamp(themeBean.getActionTime()));

        // Set on every bind, so it replaces the listener left from the row's earlier position; it
        // only shows a toast.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context,"点了",Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_data.size();
    }

    /**
     * Looks up each child view once per created row, so binding needs no findViewById calls.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView item_article_theme_title, item_article_theme_zan, item_article_theme_status,  item_article_theme_count,  item_article_theme_time;
        ConstraintLayout item_article_theme_cl;
        ImageView item_article_theme_img;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            item_article_theme_title = itemView.findViewById(R.id.item_article_theme_title);
            item_article_theme_img = itemView.findViewById(R.id.item_article_theme_img);
            item_article_theme_cl = itemView.findViewById(R.id.item_article_theme_cl);
            item_article_theme_count = itemView.findViewById(R.id.item_article_theme_count);
            item_article_theme_time = itemView.findViewById(R.id.item_article_theme_time);
            item_article_theme_status = itemView.findViewById(R.id.item_article_theme_status);
            item_article_theme_zan = itemView.findViewById(R.id.item_article_theme_zan);
        }
    }
}
