/*
 * Renders the action tiles on a user's detail page, each from a UserdetailBean icon and title, and
 * performs the action when a tile is tapped. The title text is the only key: it picks the tile's
 * background drawable and, in the click handler, which branch runs. The uid, name and profile bean
 * given to the constructor are what the gift and message actions pass on to the screens they open.
 */
package com.syterio.qile.pages.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.R;
import com.syterio.qile.db.Chat;
import com.syterio.qile.events.ChatListUpgradeEvent;
import com.syterio.qile.pages.chat.ChatTalkAty;
import com.syterio.qile.pages.chat.model.UserInfoBean;
import com.syterio.qile.pages.goods.ChatGoldCoinShopActivity;
import com.syterio.qile.pages.user.model.UserdetailBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class UserdetailAdapter extends RecyclerView.Adapter<UserdetailAdapter.MyViewHolder> {

    private Context context;
    private List<UserdetailBean> list_data;
    /**
     * Profile of the user shown on the page; it supplies the avatar, guarantee and vip values for
     * the gift shop and seeds a new local chat.
     */
    UserInfoBean userInfoBean;
    private String uid,name;


    public UserdetailAdapter(Context context, List<UserdetailBean> list_data, UserInfoBean userInfoBean, String uid, String name) {
        this.context = context;
        this.list_data = list_data;
        this.userInfoBean = userInfoBean;
        this.uid = uid;
        this.name = name;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_userdetail, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int i) {
        final UserdetailBean userdetailBean = list_data.get(i);
        myViewHolder.item_userdetail_icon.setImageResource(userdetailBean.getIcon());
        myViewHolder.item_userdetail_title.setText(userdetailBean.getTitle());

        // The titles are send gift, invite to activity, send message, add friend and change photo;
        // a title outside these five sets no background, so a recycled view keeps the one it last
        // had.
        switch (userdetailBean.getTitle()) {
            case "送礼物":
                myViewHolder.item_userdetail_cl.setBackgroundResource(R.drawable.rect_blue_gra);
                break;
            case "邀活动":
                myViewHolder.item_userdetail_cl.setBackgroundResource(R.drawable.rect_purple_gra_2);
                break;
            case "发消息":
                myViewHolder.item_userdetail_cl.setBackgroundResource(R.drawable.rect_blue_gra);
                break;
            case "加好友":
                myViewHolder.item_userdetail_cl.setBackgroundResource(R.drawable.rect_orange_gra);
                break;
            case "换照片":
                myViewHolder.item_userdetail_cl.setBackgroundResource(R.drawable.rect_purple_gra);
                break;
        }

        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (userdetailBean.getTitle()){
                    case "送礼物":
                        // Opens the coin shop for this user, passing the uid, name and profile
                        // values; the vip value is converted to a Long for this call.
                        ChatGoldCoinShopActivity.startThisActivity(context, "2",uid,name,userInfoBean.getAvatar(),userInfoBean.getGuarantee(),Long.valueOf(userInfoBean.getVip()),userInfoBean.getGuarantee());
                        break;
                    case "邀活动":
                        // Inviting only shows a short toast.
                        Toast.makeText(context, "邀请", Toast.LENGTH_SHORT).show();
                        break;
                    case "发消息":
                        // Looks for an existing local conversation whose target is this user; the
                        // uid is parsed to a long and back, so a value such as "007" is matched as
                        // "7", and a non-numeric uid throws NumberFormatException.
                        List<Chat> chats = LitePal.where("target=?", String.valueOf(Long.parseLong(uid))).find(Chat.class);
                        Chat chat = null;
                        if(chats!=null&&chats.size()>0){
                            // Only the first match is used when several rows share the same
                            // target.
                            chat = chats.get(0);
                        }
                        if(chat==null&&userdetailBean!=null){//本地没有会话，则用用户信息新建并保存
                            chat = new Chat(userInfoBean);
                            chat.save();
                        }

                        // The event is posted before the chat screen opens, so listeners of
                        // ChatListUpgradeEvent receive the conversation, including one that was
                        // just created.
                        EventBus.getDefault().post(new ChatListUpgradeEvent(chat));
                        ChatTalkAty.Companion.startThisActivity(context, 0, chat,-1);


                        break;
                    // Adding a friend and changing photo do nothing on tap.
                    case "加好友":
                        break;
                    case "换照片":
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        ConstraintLayout item_userdetail_cl;
        ImageView item_userdetail_icon;
        TextView item_userdetail_title;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            item_userdetail_cl = itemView.findViewById(R.id.item_userdetail_cl);
            item_userdetail_title = itemView.findViewById(R.id.item_userdetail_title);
            item_userdetail_icon = itemView.findViewById(R.id.item_userdetail_icon);
        }
    }

}
