/*
 * Feeds a grid of chat function entries, each shown as a text label over an image, to an
 * AbsListView such as a GridView. The constructor fixes one cell size that getView applies to
 * every cell's root layout, so all cells share the same width and height. getView inflates a new
 * row only when no recycled view is offered; otherwise it reuses the ViewHolder kept in the view's
 * tag.
 */
package com.syterio.qile.pages.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syterio.qile.R;
import com.syterio.qile.pages.chat.model.FunctionMenuEntity;

import java.util.List;

public class FunctionGridviewAdapter extends BaseAdapter {

    private Context mContext;
    private List<FunctionMenuEntity> mData;
    /**
     * One LayoutParams instance, built from the w and h given to the constructor, is shared by
     * every cell.
     */
    private AbsListView.LayoutParams params;
    private LayoutInflater mInflater;

    public FunctionGridviewAdapter(Context context, List<FunctionMenuEntity> datas, int w, int h) {
        this.mContext = context;
        this.mData = datas;
        this.mInflater = LayoutInflater.from(context);
        params = new AbsListView.LayoutParams(w, h);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells instead of failing.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final FunctionMenuEntity bean = mData.get(position);
        final ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_chat_funtion, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Applied on every bind, new or recycled, so each cell takes the fixed size.
        holder.funtion_layout.setLayoutParams(params);

        String name = bean.getName();
        // A null or empty name skips setText, leaving whatever text the view already shows.
        if (!TextUtils.isEmpty(name)) {
            holder.chatFuncTxt.setText(name);
        }
        // getPicPath is parsed as an integer and handed to Glide as a resource id; a null or
        // non-numeric value throws NumberFormatException here.
        Glide.with(mContext)
                .load(Integer.valueOf(bean.getPicPath()))
                .into(holder.chatFuncPic);
        return convertView;
    }

    class ViewHolder {
        ImageView chatFuncPic;
        TextView chatFuncTxt;
        LinearLayout funtion_layout;

        ViewHolder(View view) {
            chatFuncPic = view.findViewById(R.id.chat_func_pic);
            chatFuncTxt = view.findViewById(R.id.chat_func_txt);
            funtion_layout = view.findViewById(R.id.funtion_layout);
            // Storing the holder in the tag lets getView's recycled branch get it back with
            // getTag.
            view.setTag(this);
        }
    }
}
