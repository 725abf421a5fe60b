/*
 * Binds favourites to swipeable list rows in one of two modes chosen by the constructor: a browse
 * mode over FavouriteBean items and a selection mode over FavouriteSelectBean wrappers with a
 * check box per row. Each constructor sets only one of the two lists, and getItemCount and
 * onBindViewHolder test sel_datas to pick the mode. In browse mode a row tap opens a viewer chosen
 * by the item's type code. In both modes the row shows the name, the formatted time and a
 * type-specific preview or text.
 */
package com.syterio.qile.pages.favourite.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syterio.qile.R;
import com.syterio.qile.configs.helper.UserInfoDBHelper;
import com.syterio.qile.https.ApiConstants;
import com.syterio.qile.pages.favourite.FavouriteLookActivity;
import com.syterio.qile.pages.favourite.FavouriteVideoPlayActivity;
import com.syterio.qile.pages.favourite.model.BookFileBean;
import com.syterio.qile.pages.favourite.model.FavouriteBean;
import com.syterio.qile.pages.favourite.model.FavouriteSelectBean;
import com.syterio.qile.pages.other.WebViewActivity;
import com.syterio.qile.utils.TimeUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rows are inflated in onCreateContentView and wrapped in onCompatCreateViewHolder, the swipe
 * adapter's hooks, rather than in onCreateViewHolder.
 */
public class FavouriteAdapter extends SwipeMenuAdapter<FavouriteAdapter.MyViewHolder> {

    private Context context;

    private List<FavouriteBean> list_data;
    /**
     * Non-null only in selection mode; its presence is the mode switch read by binding and
     * counting.
     */
    private List<FavouriteSelectBean> sel_datas;

    public FavouriteAdapter(Context context, List<FavouriteBean> list_data) {
        this.context = context;
        this.list_data = list_data;
    }

    /**
     * Selection-mode constructor: sets sel_datas and leaves list_data null, so every read of
     * list_data sits in a browse-mode branch.
     */
    public FavouriteAdapter(Context context, List<FavouriteSelectBean> sel_datas, boolean not_use) {
        this.context = context;
        this.sel_datas = sel_datas;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_favourite_list, parent, false);
    }

    @Override
    public MyViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new MyViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        FavouriteBean favourite;
        // Selection mode: show the check box and keep its state in the wrapper, so ticks survive
        // scrolling; no row tap listener is set here.
        if (sel_datas != null) {
            favourite = sel_datas.get(position).getFavouriteBean();
            holder.cbShare.setVisibility(View.VISIBLE);
            holder.cbShare.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    sel_datas.get(position).setSelect(isChecked);
                }
            });
            // A recycled row keeps its old tick, so it is set from this bean; the listener above
            // only writes the same value back.
            holder.cbShare.setChecked(sel_datas.get(position).isSelect());
        } else {
            // Browse mode: hide the check box and make the whole row open the item's viewer.
            favourite = list_data.get(position);
            holder.cbShare.setVisibility(View.GONE);
            final FavouriteBean finalFavourite = favourite;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int at = 0;   // the tapped favourite's place in that pager
                    // Types 4 and 5 have no case, so tapping those rows does nothing.
                    switch (finalFavourite.getType()) {
                        // The stored value is passed straight through as the page URL, with the
                        // name as the title.
                        case 6:
                            Intent intent = new Intent(context, WebViewActivity.class);
                            intent.putExtra("PARAMS_TITLE", finalFavourite.getName());
                            intent.putExtra("PARAMS_URL", finalFavourite.getValue());
                            context.startActivity(intent);
                            break;
                        // Builds a pager list of every type-2 favourite, parsing each value as
                        // JSON with a file path, and records where the tapped one falls. Example:
                        // list [2:A, 1:X, 2:B], tap B: A is added at 0, then at = size = 1 before
                        // B is added, so the pager opens on B.
                        case 2:
                            List<BookFileBean> mVideo = new ArrayList<>();
                            for (FavouriteBean mVideoBean : list_data) {
                                if (mVideoBean.getType() == 2) {
                                    // A value that is not JSON is logged and left out, so later
                                    // entries are not shifted; if the tapped entry itself fails,
                                    // at stays 0.
                                    try {
                                        JSONObject object = new JSONObject(mVideoBean.getValue());
                                        if (mVideoBean == finalFavourite) at = mVideo.size();
                                        if (object.optString("file") != null)
                                            mVideo.add(new BookFileBean(mVideoBean.getId(), mVideoBean.getType(), object.optString("file"), mVideoBean.getName()));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // The last argument compares the signed-in uid with the uid of the
                            // first favourite in the list, not the tapped one.
                            FavouriteLookActivity.startBookActivity(context, (ArrayList<BookFileBean>) mVideo, 0, at, 0, UserInfoDBHelper.getUid() != list_data.get(0).getUid());
                            break;
                        case 3:
                            // Single-item viewer: the whole bean goes in the result extra with
                            // type 3, so FavouriteBean must be storable in an Intent.
                            Intent videoIntent = new Intent(context, FavouriteVideoPlayActivity.class);
                            videoIntent.putExtra("type", 3);
                            videoIntent.putExtra("result", finalFavourite);
                            context.startActivity(videoIntent);
                            break;
                        case 1:
                            // Same pager build as above, over type-1 entries.
                            List<BookFileBean> mImage = new ArrayList<>();
                            for (FavouriteBean mImageBean : list_data) {
                                if (mImageBean.getType() == 1) {
                                    try {
                                        JSONObject object = new JSONObject(mImageBean.getValue());
                                        if (mImageBean == finalFavourite) at = mImage.size();
                                        if (object.optString("file") != null)
                                            mImage.add(new BookFileBean(mImageBean.getId(), mImageBean.getType(), object.optString("file"), mImageBean.getName()));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            FavouriteLookActivity.startBookActivity(context, (ArrayList<BookFileBean>) mImage, 0, at, 0, UserInfoDBHelper.getUid() != list_data.get(0).getUid());
                            break;
                    }
                }
            });
        }
        // Shared by both modes; the action time is converted to a Long before formatting.
        holder.name.setText(favourite.getName());
        holder.time.setText(TimeUtils.timeToStr(Long.valueOf(favourite.getActionTime())));
        // Reset on every bind because a recycled row may have hidden it for a type 1–3 item.
        holder.value.setVisibility(View.VISIBLE);
        if (favourite.getType() == 1 ||
                favourite.getType() == 2 ||
                favourite.getType() == 3) {
            holder.value.setVisibility(View.GONE);
            // Types 1–3 hold a file description whose preview path is treated as relative, so the
            // API host is prefixed.
            FavouriteBean.FavouriteFile ff = new FavouriteBean.FavouriteFile(favourite.getValue());
            Glide.with(context).load(ApiConstants.HOST + ff.getPreview())
                    .into(holder.img_pic);
        } else if (favourite.getType() == 4) {
            // Article and reply previews are loaded as given, without the host prefix, and their
            // title or text fills the value line.
            FavouriteBean.FavouriteArticle ff = new FavouriteBean.FavouriteArticle(favourite.getValue());
            Glide.with(context).load(ff.getPreview())
                    .into(holder.img_pic);
            holder.value.setText(ff.getTitle());
        } else if (favourite.getType() == 5) {
            FavouriteBean.FavouriteReply ff = new FavouriteBean.FavouriteReply(favourite.getValue());
            Glide.with(context).load(ff.getPreview())
                    .into(holder.img_pic);
            holder.value.setText(ff.getContext());
        } else if (favourite.getType() == 6) {
            // Type 6 has no preview, so any image Glide left from a recycled row is cleared and
            // the raw value is shown as text.
            Glide.with(context).clear(holder.img_pic);
            holder.value.setText(favourite.getValue());
        }
    }

    @Override
    public int getItemCount() {
        if (sel_datas != null)
            return sel_datas.size();
        return list_data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView name, value, time;

        ImageView img_pic;

        CheckBox cbShare;

        public MyViewHolder(View itemView) {
            super(itemView);
            cbShare = itemView.findViewById(R.id.cb_share);
            // Name and time come from the model module's R while the other views use this app's R,
            // so the row layout must carry ids from both.
            name = itemView.findViewById(com.syterio.model.R.id.tv_name);
            value = itemView.findViewById(R.id.tv_value);
            time = itemView.findViewById(com.syterio.model.R.id.tv_time);
            img_pic = itemView.findViewById(R.id.img_pic);
        }
    }
}
