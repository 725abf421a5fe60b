/*
 * Binds Friend records to list rows showing name, avatar and online status. isBlack switches to a
 * black-and-white avatar with the status hidden. typeCard decides what a tap does. With 1, a
 * share-card popup opens whose confirm button starts a chat screen. Any other value opens the user
 * detail screen with a UserInfoBean built from the friend. A long press opens a four-item bottom
 * sheet, and each choice shows its label as a toast.
 */
package com.syterio.qile.pages.maillist.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syterio.qile.R;
import com.syterio.qile.components.BlackWhiteTransformation;
import com.syterio.qile.components.CircleImageView;
import com.syterio.qile.components.dialog.MyBottomSheetDialog;
import com.syterio.qile.db.Friend;
import com.syterio.qile.https.ApiConstants;
import com.syterio.qile.pages.chat.ChatTalkAty;
import com.syterio.qile.pages.chat.model.UserInfoBean;
import com.syterio.qile.pages.user.UserDetailActivity;
import com.syterio.qile.utils.DialogUtil;
import com.syterio.qile.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MailFriendAdapter extends RecyclerView.Adapter<MailFriendAdapter.MyViewHolder> {

    /**
     * Held by reference, so the owner's changes appear after a notify call; MailFriendFrag clears
     * this same list on refresh.
     */
    private List<Friend> list;
    private Context context;
    /**
     * Checked on every tap. The value 1 means card-sharing mode.
     */
    private int typeCard=0;
    private boolean isBlack;

    public MailFriendAdapter(Context context, List<Friend> list, int typeCard, boolean isBlack) {
        this.context = context;
        this.list = list;
        this.typeCard = typeCard;
        this.isBlack = isBlack;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_me_friend, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Friend friend = list.get(position);
        holder.tv_name.setText(friend.getNickName());
        // The distance view is hidden on every row of this list.
        holder.tv_distance.setVisibility(View.GONE);

        // The avatar URL is ApiConstants.HOST followed by the stored path; for a path "a.png" it
        // is HOST + "a.png".
        Glide.with(context).load(ApiConstants.HOST + friend.getAvatar()).into(holder.img_header);

        // isBlack is fixed per adapter, so rows never switch between the two branches while
        // recycled.
        if (isBlack){
            holder.tv_status.setVisibility(View.GONE);
            RequestOptions requestOptions = new RequestOptions().transforms(new BlackWhiteTransformation());
            Glide
                    .with(context)
                    .load(ApiConstants.HOST + friend.getAvatar())
                    .apply(requestOptions)
                    .into(holder.img_header);
        }else {

            Glide
                    .with(context)
                    .load(ApiConstants.HOST + friend.getAvatar())
                    .into(holder.img_header);

            // Set on every bind because rows are reused; a recycled row would otherwise keep the
            // previous friend's text.
            if (friend.isOnline()) {
                holder.tv_status.setText("在线");
            } else {
                holder.tv_status.setText("离线");
            }
        }



        // The listener is set again on each bind, so it captures the friend now at this position
        // rather than the row's earlier item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (typeCard==1){
                   // Returns the popup's view so its two buttons can be wired here. Both buttons
                   // close the popup through the static DialogUtil.mBottomSheetPop.
                   View myView = DialogUtil.setRebuildPop(context, R.layout.dialog_share_card, R.layout.layout_custom_refreash_recycle);
                   TextView textNo=myView.findViewById(R.id.textNo);
                   TextView textSure=myView.findViewById(R.id.textSure);
                    textNo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtil.mBottomSheetPop.dismiss();

                        }
                    });
                    textSure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChatTalkAty.Companion.startThisActivity(context,0,"与 测试好友 的对话","2",1);
                            DialogUtil.mBottomSheetPop.dismiss();

                        }
                    });

                }else {
                    // Copies the friend's fields into a UserInfoBean, which travels to
                    // UserDetailActivity under the key "userInfo". putExtra requires it to be
                    // Parcelable or Serializable.
                    UserInfoBean user = new UserInfoBean(friend.getUid(),friend.getNickName(), friend.getAvatar(), Long.valueOf(friend.getAuthenticate()), friend.getVip(), Long.valueOf(friend.getSpecial()), friend.getLongitude(), friend.getLatitude(), friend.getAddress(), friend.getActionTime(), friend.isOnline());
                    Intent intent=new Intent(context, UserDetailActivity.class);
                    intent.putExtra("userInfo", user);
                    context.startActivity(intent);
                }


            }
        });



        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                List<String> items=new ArrayList<>();
                items.add("删除好友");
                items.add("拉入黑名单");
                items.add("特别关注");
                items.add("分享到");

                // The sheet lists the four labels in the order added above, and onSheetClick
                // receives the chosen label as word.
                MyBottomSheetDialog myBottomSheetDialog = new MyBottomSheetDialog(context, items);

                myBottomSheetDialog.setOnSheetClickLIstener(new MyBottomSheetDialog.OnSheetClickLIstener() {
                    @Override
                    public void onSheetClick(int position, String word) {
                        ToastUtils.showToast(word);

                    }
                });
                myBottomSheetDialog.show();

                // Returning true consumes the long press, so releasing the touch does not also
                // fire the row's click listener.
                return true;
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up each row's views once per inflation, so binding does not search the view tree
     * again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        CircleImageView img_header;
        TextView tv_name, tv_status, tv_distance;

        public MyViewHolder(View itemView) {
            super(itemView);

            img_header = itemView.findViewById(R.id.img_header);
            // This id comes from com.syterio.model.R, not the app's R. It must still match a view
            // in item_me_friend.
            tv_name = itemView.findViewById(com.syterio.model.R.id.tv_name);
            tv_status = itemView.findViewById(R.id.tv_status);
            // Looked up only so onBindViewHolder can hide it.
            tv_distance = itemView.findViewById(R.id.tv_distance);
        }

    }


}
