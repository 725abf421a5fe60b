/*
 * Renders a log of chat messages with BaseQuickAdapter, one item_chat_log row per ChatMessage.
 * Every row holds one view for each kind of content. convert hides all of them except the one that
 * matches the message, then parses the message's JSON obj to fill in the sender's avatar, nickname
 * and time. The top-level type "usermsg" branches on an inner type: "1" is text, "2" an image, "3"
 * voice and "4" video. "position" and "favourite" are handled separately. Each kind sets a click
 * handler that opens a viewer, plays audio, or opens a map or web page.
 */
package com.syterio.qile.pages.chat.adapter;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;
import com.syterio.qile.db.ChatMessage;
import com.syterio.qile.https.ApiConstants;
import com.syterio.qile.pages.favourite.FavouriteLookActivity;
import com.syterio.qile.pages.favourite.model.BookFileBean;
import com.syterio.qile.pages.favourite.model.FavouriteBean;
import com.syterio.qile.pages.map.MapAddMarkActivity;
import com.syterio.qile.pages.other.VideoPlayActivity;
import com.syterio.qile.pages.other.WebViewActivity;
import com.syterio.qile.utils.LoadImageUtil;
import com.syterio.qile.utils.MediaManagerUtil;
import com.syterio.qile.utils.StringUtil;
import com.syterio.qile.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * mContext, used throughout convert, is the base adapter's context field.
 */
public class ChatLogAdapter extends BaseQuickAdapter<ChatMessage, BaseViewHolder> {


    public ChatLogAdapter(List<ChatMessage> list) {
        // Every row inflates item_chat_log, so a recycled row may have shown a different kind of
        // message before.
        super(R.layout.item_chat_log, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatMessage item) {
        CircleImageView img_avatar = helper.getView(R.id.img_avatar);
        TextView tv_nickname = helper.getView(R.id.tv_nickname);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView msg_text = helper.getView(R.id.msg_text);
        ImageView msg_img = helper.getView(R.id.msg_img);
        View msg_location = helper.getView(R.id.msg_location);
        View msg_voice = helper.getView(R.id.msg_voice);
        View msg_video = helper.getView(R.id.msg_video);
        View msg_share = helper.getView(R.id.msg_share);

        // item.getType() must not be null, or equals throws. The location and share panels depend
        // only on the top-level type, so they are set before parsing.
        msg_location.setVisibility(item.getType().equals("position")?View.VISIBLE:View.GONE);
        msg_share.setVisibility(item.getType().equals("favourite")?View.VISIBLE:View.GONE);
        // recycled views may still show the previous message's content
        msg_text.setVisibility(View.GONE);
        msg_img.setVisibility(View.GONE);
        msg_voice.setVisibility(View.GONE);
        msg_video.setVisibility(View.GONE);

        try {
            // getString on a missing key throws JSONException. That jumps to the single catch at
            // the end, so the rest of this row is not bound.
            JSONObject obj = new JSONObject(item.getObj());
            // member is stored as a nested JSON string, not an object, so it has to be parsed a
            // second time.
            JSONObject member = new JSONObject(obj.getString("member"));
            Glide.with(mContext).load(ApiConstants.HOST + member.getString("avatar")).into(img_avatar);
            tv_nickname.setText(member.getString("nickName"));
            tv_time.setText(TimeUtils.dateToStamp(item.getTime()));
            //用户信息 和地址 的处理 跳转地图
            switch (item.getType()){
                case "usermsg":
                    // The inner type is compared as a string. Any value other than "1" to "4"
                    // shows no content view.
                    String type = obj.getString("type");
                    switch (type){
                        case "2"://图片
                            msg_img.setVisibility(View.VISIBLE);
                            //点击图片查看大图
                            if(obj.getString("message").contains("file")){
                                JSONObject map = new JSONObject(obj.getString("message"));
                                String preview=map.getString("preview");
                                // Final so the click listener can capture it. The row shows the
                                // preview, while the viewer opens the full file.
                                final String imgFile = map.getString("file");
                                msg_img.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        List<BookFileBean> list = new ArrayList<>();
                                        // The viewer gets a one-item list and starts at index 0.
                                        list.add(new BookFileBean(1L, 1, imgFile, ""));
                                        FavouriteLookActivity.startBookActivity(mContext, (ArrayList) list, 0, 0, 0, true);
                                    }
                                });
                                LoadImageUtil.loadImageByGlideFromUrl(mContext,preview,msg_img);
                            }else {
                                // Clearing the listener stops a recycled row from keeping the
                                // handler of an earlier image.
                                msg_img.setOnClickListener(null);
                                LoadImageUtil.loadImageByGlideFromResuorce(mContext,R.mipmap.img_load_error,msg_img);
                            }
                            break;
                        case "3"://音频
                            msg_voice.setVisibility(View.VISIBLE);
                            TextView tv_voice = helper.getView(R.id.tv_voice);
                            ImageView img_voice = helper.getView(R.id.img_voice);
                            if(obj.getString("message").contains("file")){
                                JSONObject map = new JSONObject(obj.getString("message"));
                                final String url = map.getString("file");
                                // "time" is in milliseconds, so "3500" gives 3.5, shown as 3″. At
                                // one second or less it is rounded up instead.
                                final double sec = Double.parseDouble(map.getString("time"))/1000;
                                if(sec>1) tv_voice.setText((int)sec+"″");
                                else tv_voice.setText((int)Math.ceil(sec)+"″");
                                // The voice icon's background must be an AnimationDrawable, or the
                                // cast throws ClassCastException, which the JSONException catch
                                // does not handle.
                                final AnimationDrawable anim =(AnimationDrawable) img_voice.getBackground();
                                msg_voice.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The animation starts in the start callback and stops in
                                        // end, so the icon animates only between the two.
                                        MediaManagerUtil.playSound(mContext, url, new MediaManagerUtil.PlayCallback() {
                                            @Override
                                            public void start() {
                                                // getBackground returns null when no background is
                                                // set, and casting null yields null, hence these
                                                // checks.
                                                if(anim!=null){
                                                    anim.start();
                                                }
                                            }

                                            @Override
                                            public void end() {
                                                if(anim!=null){
                                                    anim.stop();
                                                }

                                            }
                                        });
                                    }
                                });
                            }else{
                                // Both the listener and the duration text are cleared so a
                                // recycled row keeps nothing from a previous voice message.
                                msg_voice.setOnClickListener(null);
                                tv_voice.setText("");
                            }
                            break;
                        case "4"://视频
                            msg_video.setVisibility(View.VISIBLE);
                            ImageView img_video_crop = helper.getView(R.id.img_video_crop);
                            if(obj.getString("message").contains("file")){
                                // map is effectively final, so the listener reads "file" at click
                                // time. A missing key at that point only prints the error.
                                JSONObject map = new JSONObject(obj.getString("message"));
                                LoadImageUtil.loadImageByGlideFromUrl(mContext,map.getString("preview"),img_video_crop);
                                msg_video.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mContext, VideoPlayActivity.class);
                                        try {
                                            String videoStr = map.getString("file");
                                            // A path containing "storage" is passed unchanged.
                                            // Otherwise a value containing "http" is used as is,
                                            // and anything else is prefixed with HOST, so
                                            // "/upload/a.mp4" becomes HOST + "/upload/a.mp4".
                                            if(videoStr.contains("storage")){
                                                intent.putExtra("videoUrl", videoStr);
                                            }else{
                                                intent.putExtra("videoUrl", (videoStr.contains("http")?videoStr:(ApiConstants.HOST+videoStr)));
                                            }
                                            mContext.startActivity(intent);
                                        } catch (JSONException e) {e.printStackTrace();}
                                    }
                                });
                            }else{
                                msg_video.setOnClickListener(null);
                                LoadImageUtil.loadImageByGlideFromResuorce(mContext,R.mipmap.img_load_error,img_video_crop);
                            }
                            break;
                        case "1"://文字
                            msg_text.setVisibility(View.VISIBLE);
                            String msg = obj.getString("message");
                            // &nbsp; is replaced before mention parsing, so the tag offsets below
                            // are taken on the displayed text.
                            msg = msg.replace("&nbsp;", " ");
                            if(!TextUtils.isEmpty(msg)){
                                String name = null;
                                // Only the first mention is extracted. "[at=7]Tom[/at] hi" gives
                                // name "Tom" and text " hi"; text around the mention is kept.
                                int atStart = msg.indexOf("[at="), atEnd = msg.indexOf("[/at]", atStart);
                                // With no "[at=", atStart is -1 and the "[/at]" search runs from
                                // the start, but the first test rejects it. Requiring a "]" before
                                // atEnd rejects a tag with no closing bracket.
                                if(atStart>-1&& atEnd>-1&& msg.indexOf("]", atStart)<atEnd){
                                    // 5 is the length of "[/at]", so the cut includes the closing
                                    // tag.
                                    String at = msg.substring(atStart,atEnd+5);
                                    name = at.substring(at.indexOf("]")+1, at.indexOf("[/at]"));
                                    msg =  msg.substring(0,atStart)+msg.substring(atEnd+5);
                                }
                                // The remaining text and the extracted name (null when there is no
                                // mention) go to StringUtil.getEmotionContent.
                                msg_text.setText(StringUtil.getEmotionContent(mContext,msg_text, msg,name));//文字内附近解析@
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                // Location data sits at the top level of obj: mapURL is loaded as the preview
                // image, along with latitude, longitude and address. The sender's nickname is used
                // as the label.
                case "position"://位置
                    final TextView tv_msg_location = helper.getView(R.id.tv_msg_location);
                    final TextView tv_msg_address = helper.getView(R.id.tv_msg_address);
                    ImageView img_msg_location = helper.getView(R.id.img_address);
                    String mapUrl = obj.getString("mapURL");
                    final String latitude = obj.getString("latitude");
                    final String longitude = obj.getString("longitude");
                    final String address = obj.getString("address");
                    final String nickName = member.getString("nickName");
                    tv_msg_location.setText(nickName);
                    tv_msg_address.setText(address);
                    LoadImageUtil.loadImageByGlideFromUrl(mContext, mapUrl,img_msg_location);
                    // latitude and longitude stay strings until a click. A non-numeric value
                    // therefore throws NumberFormatException at that point, not while binding.
                    msg_location.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MapAddMarkActivity.startActivity(mContext,Double.parseDouble(latitude),
                                    Double.parseDouble(longitude),nickName,address);
                        }
                    });
                    break;
                case "favourite":
                    final TextView tv_share = helper.getView(R.id.tv_share);
                    ImageView img_share = helper.getView(R.id.img_share);
                    Gson gson = new Gson();
                    // bean is a JSON string that Gson maps to FavouriteBean. Its type chooses both
                    // the thumbnail and the click action.
                    final FavouriteBean favouriteBean = gson.fromJson(obj.getString("bean"),FavouriteBean.class);
                    // Types 1, 4 and 5 parse value into a FavouriteFile, FavouriteArticle or
                    // FavouriteReply to get a preview path on HOST. Types 2, 3 and 6 use fixed
                    // drawables, and any other type sets neither the image nor the text.
                    if(favouriteBean.getType() == 1){//图片
                        FavouriteBean.FavouriteFile file = new FavouriteBean.FavouriteFile(favouriteBean.getValue());
                        Glide.with(mContext).load(ApiConstants.HOST + file.getPreview()).into(img_share);
                        tv_share.setText(favouriteBean.getName());
                    }else if(favouriteBean.getType() == 2){//视频
                        img_share.setImageResource(R.drawable.img_video);
                        tv_share.setText(favouriteBean.getName());
                    }else if(favouriteBean.getType() == 3){//音频
                        img_share.setImageResource(R.drawable.img_music);
                        tv_share.setText(favouriteBean.getName());
                    }else if(favouriteBean.getType() == 4){//文章
                        FavouriteBean.FavouriteArticle article = new FavouriteBean.FavouriteArticle(favouriteBean.getValue());
                        Glide.with(mContext).load(ApiConstants.HOST + article.getPreview()).into(img_share);
                        tv_share.setText(article.getTitle());
                    }else if(favouriteBean.getType() == 5){
                        FavouriteBean.FavouriteReply reply = new FavouriteBean.FavouriteReply(favouriteBean.getValue());
                        Glide.with(mContext).load(ApiConstants.HOST + reply.getPreview()).into(img_share);
                        tv_share.setText(reply.getContext());
                    }else if(favouriteBean.getType() == 6){//其他
                        img_share.setImageResource(R.drawable.img_chorme);
                        // For type 6 the raw value is shown here, and on click the same value is
                        // opened as the page URL.
                        tv_share.setText(favouriteBean.getValue());
                    }
                    msg_share.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (favouriteBean.getType()){
                                case 1:
                                    try {
                                        JSONObject json = new JSONObject(favouriteBean.getValue());
                                        if(json.optString("file")!=null){
                                            List<BookFileBean> list = new ArrayList<>();
                                            // The favourite's own id is passed here, where image
                                            // chat messages pass 1L.
                                            list.add(new BookFileBean(favouriteBean.getId(), 1,  json.optString("file"), ""));
                                            FavouriteLookActivity.startBookActivity(mContext, (ArrayList) list, 0, 0, 0, true);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case 2:
                                    Intent intent = new Intent(mContext, VideoPlayActivity.class);
                                    FavouriteBean.FavouriteFile file = new FavouriteBean.FavouriteFile(favouriteBean.getValue());
                                    // Video favourites always play from HOST plus the file path,
                                    // and the player also gets the favourite id and an isReport
                                    // flag.
                                    intent.putExtra("videoUrl", ApiConstants.HOST + file.getFile());
                                    intent.putExtra("id", favouriteBean.getId());
                                    intent.putExtra("isReport", true);
                                    mContext.startActivity(intent);
                                    break;
                                case 3:
                                    FavouriteBean.FavouriteFile files = new FavouriteBean.FavouriteFile(favouriteBean.getValue());
                                    // Audio favourites play with empty callbacks, so no animation
                                    // is tied to playback.
                                    MediaManagerUtil.playSound(mContext, ApiConstants.HOST + files.getFile(), new MediaManagerUtil.PlayCallback() {
                                        @Override
                                        public void start() {

                                        }

                                        @Override
                                        public void end() {

                                        }
                                    });
                                    break;
                                case 4:
                                    break;
                                case 5:
                                    break;
                                case 6:
                                    Intent intents = new Intent(mContext, WebViewActivity.class);
                                    intents.putExtra("PARAMS_TITLE", favouriteBean.getName());
                                    intents.putExtra("PARAMS_URL", favouriteBean.getValue());
                                    mContext.startActivity(intents);
                                    break;
                            }
                        }
                    });
                    break;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }
}
