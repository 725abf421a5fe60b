/*
 * Shows remote images in a grid. Each URL is ApiConstants.HOST followed by the stored path string.
 * When isClick is set, tapping an image opens ImgGlanceAty with the whole path list under "imgs"
 * and the tapped index under "position".
 */
package com.syterio.qile.components.imageUpdata.adpter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syterio.qile.R;
import com.syterio.qile.https.ApiConstants;
import com.syterio.qile.pages.other.ImgGlanceAty;

import java.util.ArrayList;

public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<String> list;
    /**
     * Decides at bind time whether each image gets a tap handler that opens the full-screen
     * viewer.
     */
    private boolean isClick;


    public ImageGridAdapter(Context context, ArrayList<String> list, boolean isClick) {
        this.context = context;
        this.list = list;
        this.isClick = isClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_imgnaer,parent,false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // The list holds paths relative to the API host; the host prefix is added here on each
        // bind.
        Glide.with(context).load(ApiConstants.HOST + list.get(position)).into(holder.imgnaer);
        if (isClick){
            holder.imgnaer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, ImgGlanceAty.class);
                    intent.putStringArrayListExtra("imgs",list);
                    // Uses the position captured at bind time, which indexes into the same list
                    // passed as "imgs".
                    intent.putExtra("position",position);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imgnaer;

        public MyViewHolder(View itemView) {
            super(itemView);
            imgnaer=itemView.findViewById(R.id.imgnaer);
        }
    }


}
