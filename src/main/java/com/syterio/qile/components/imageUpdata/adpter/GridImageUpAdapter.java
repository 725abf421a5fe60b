/*
 * Shows a grid of picked media as upload tiles, followed by one "add" tile while the list is below
 * selectMax. The add tile calls the add-picture listener with the constructor's itemPos and
 * chooseMode. Each media tile gets a thumbnail from its cropped, compressed or original path, a
 * duration label, a delete icon and an upload-status label. Delete and tile taps go to
 * OnItemClickListener as adapter positions read at click time. setList only swaps the list
 * reference and does not notify the adapter, so the caller must refresh it.
 */
package com.syterio.qile.components.imageUpdata.adpter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.syterio.qile.R;
import com.syterio.qile.components.imageUpdata.bean.ImageUpBean;
import com.syterio.qile.utils.StringUtil;
import com.syterio.qile.utils.TimeUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridImageUpAdapter extends RecyclerView.Adapter<GridImageUpAdapter.ViewHolder> {

    /**
     * View type for the trailing add tile; TYPE_PICTURE marks a media tile.
     */
    public final static int TYPE_CAMERA = 1;
    public final static int TYPE_PICTURE = 2;
    private LayoutInflater mInflater;
    private List<ImageUpBean> list = new ArrayList<>();
    protected OnItemClickListener mItemClickListener;
    /**
     * Upper bound on media tiles: once the list holds this many entries, getItemCount stops adding
     * the extra add tile.
     */
    private int selectMax = 9;
    /**
     * 点击添加图片跳转
     */
    private onAddPicClickListener mOnAddPicClickListener;
    private Context context;
    /**
     * Passed back unchanged as the first argument of onAddPicClick.
     */
    private int itemPos = 0;//第多少个照片
    /**
     * Default only; the constructor always overwrites it.
     */
    private int chooseMode = PictureMimeType.ofAll();

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Keeps the caller's list object, so later changes the caller makes to it show up on the next
     * bind.
     */
    public void setList(List<ImageUpBean> list) {
        this.list = list;
    }

    public GridImageUpAdapter(Context context, onAddPicClickListener mOnAddPicClickListener, int itemPos, int chooseMode) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.itemPos = itemPos;
        this.chooseMode = chooseMode;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }


    @Override
    public int getItemCount() {
        // With selectMax 9, a list of 3 gives 4 rows, the last being the add tile; a list of 9 or
        // more gives exactly the list size.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_gv_filter_image, parent,false);
        return new ViewHolder(view);
    }

    /**
     * 创建ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg, img_del;
        TextView tv_duration;
        TextView up_state;
        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            img_del = view.findViewById(R.id.iv_del);
            tv_duration = view.findViewById(R.id.tv_duration);
            up_state = view.findViewById(R.id.tv_up_status);
        }
    }


    /**
     * True only for the slot just past the last entry. When the list is full, getItemCount never
     * reaches that slot, so no add tile appears.
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        if (position == size) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        //未达到最大数量，显示继续添加的图标
        if (getItemViewType(viewHolder.getAdapterPosition()) == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.drawable.ic_image_add);
            viewHolder.mImg.setBackgroundResource(R.drawable.rect_f9f9f9_cor_10);
            viewHolder.mImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mOnAddPicClickListener is used without a null check, so the constructor must
                    // receive a listener.
                    mOnAddPicClickListener.onAddPicClick(itemPos, chooseMode);
                }
            });
            // INVISIBLE rather than GONE keeps the delete icon's space in the layout.
            viewHolder.img_del.setVisibility(View.INVISIBLE);

        } else {
            // Background and scale type are set on every bind because the audio branch below
            // changes both on the same recycled holder.
            viewHolder.mImg.setBackgroundResource(R.color.transparent);
            viewHolder.mImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            viewHolder.img_del.setVisibility(View.VISIBLE);
            viewHolder.img_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        // Asks for the position at click time, so earlier inserts or removals do
                        // not send a stale index.
                        mItemClickListener.onRemoveClick(viewHolder.getAdapterPosition());
                    }
                }
            });
            ImageUpBean imgBean = list.get(position);
            imgBean.getLocalMedia().getMimeType();
            String path = "";
            // Path choice: cropped but not compressed uses the crop path; any compressed entry
            // uses the compress path, since the second test reduces to isCompressed; otherwise the
            // original path is used.
            if (imgBean.getLocalMedia().isCut() && !imgBean.getLocalMedia().isCompressed()) {
                // 裁剪过
                path = imgBean.getLocalMedia().getCutPath();
            } else if (imgBean.getLocalMedia().isCompressed() || (imgBean.getLocalMedia().isCut() && imgBean.getLocalMedia().isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = imgBean.getLocalMedia().getCompressPath();
            } else {
                // 原图
                path = imgBean.getLocalMedia().getRealPath();
            }
            if (imgBean.getLocalMedia().isCompressed()) {
                // Integer division gives the size in whole kilobytes, for example 2500 bytes logs
                // as "2k".
                Log.i("compress image result:", new File(imgBean.getLocalMedia().getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", imgBean.getLocalMedia().getCompressPath());
            }

            Log.i("原图地址::", imgBean.getLocalMedia().getRealPath());


            int mimeType = PictureMimeType.getMimeType(imgBean.getLocalMedia().getMimeType());
            if (imgBean.getLocalMedia().isCut()) {
                Log.i("裁剪地址::", imgBean.getLocalMedia().getCutPath());
            }
            long duration = imgBean.getLocalMedia().getDuration();
            // The duration label is visible for video. Audio turns it on below, and every other
            // type hides it. The label's icon is the audio icon for audio and the video icon for
            // everything else.
            viewHolder.tv_duration.setVisibility(mimeType == PictureConfig.TYPE_VIDEO ? View.VISIBLE : View.GONE);
            if (mimeType == PictureMimeType.ofAudio()) {
                viewHolder.tv_duration.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.picture_audio);
                StringUtil.modifyTextViewDrawable(viewHolder.tv_duration, drawable, 0);
            } else {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.video_icon);
                StringUtil.modifyTextViewDrawable(viewHolder.tv_duration, drawable, 0);
            }
            viewHolder.tv_duration.setText(TimeUtils.timeParse(duration));
            // Audio shows a fixed placeholder with the add-tile styling. Other types load the
            // chosen path through Glide with centre crop, a grey placeholder and full disk
            // caching.
            if (mimeType == PictureMimeType.ofAudio()) {
                viewHolder.mImg.setImageResource(R.drawable.audio_placeholder);
                viewHolder.mImg.setBackgroundResource(R.drawable.rect_f9f9f9_cor_10);
                viewHolder.mImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            } else {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.grey_f6f6f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(viewHolder.itemView.getContext())
                        .load(path)
                        .apply(options)
                        .into(viewHolder.mImg);
            }
            //itemView 的点击事件
            if (mItemClickListener != null) {
                // The tap handler is attached only if a listener is already set when the tile
                // binds, so a listener set later takes effect only after a rebind.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        int adapterPosition = viewHolder.getAdapterPosition();
                        mItemClickListener.onItemClick(adapterPosition,v);
                    }
                });
            }
            // Status -1, 0 and 1 map to failed, waiting and succeeded, and 10 hides the label. Any
            // other value leaves the label visible with whatever text the holder last showed.
            viewHolder.up_state.setVisibility(View.VISIBLE);
            switch (imgBean.getStatus()){
                case -1:
                    viewHolder.up_state.setText("上传失败");
                    break;
                case 0:
                    viewHolder.up_state.setText("等待上传");
                    break;
                case 1:
                    viewHolder.up_state.setText("上传成功");
                    break;
                case 10:
                    viewHolder.up_state.setVisibility(View.GONE);
                    break;

            }


        }
    }

    /**
     * Receives the adapter's itemPos and chooseMode when the add tile is tapped.
     */
    public interface onAddPicClickListener {
        void onAddPicClick(int type,int chooseMode);
    }

    /**
     * Both callbacks get the adapter position at the moment of the tap.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View v);

        void onRemoveClick(int position);

    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

}
