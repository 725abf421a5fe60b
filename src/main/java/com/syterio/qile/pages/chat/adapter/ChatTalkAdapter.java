/*
 * Binds chat messages to list rows through a multi-type quick adapter, picking a layout per item
 * type: type 1 is a system notice, and the pairs 2–11 each use the other party's bubble layout for
 * the even type and the user's own bubble layout for the odd type. For each row, convert parses
 * the message JSON and sends status-9 and type-1 rows to the notice binder and the rest to
 * setUserMsgInfo. setUserMsgInfo first resets the shared views through commentInfo, then fills the
 * share, location, red-packet, card or text/image/voice/video views. Long presses open a bubble
 * menu of actions. While isMulChoose is set, taps report the row position to the ChatCallback
 * instead of opening content.
 */
package com.syterio.qile.pages.chat.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;
import com.syterio.qile.components.FlowLayout;
import com.syterio.qile.components.dialog.BubbleDialog;
import com.syterio.qile.configs.helper.UserInfoDBHelper;
import com.syterio.qile.db.ChatMessage;
import com.syterio.qile.https.ApiConstants;
import com.syterio.qile.pages.favourite.model.ShareContentBean;
import com.syterio.qile.pages.ground.GroundDetailAty;
import com.syterio.qile.pages.ground.model.GroundBean;
import com.syterio.qile.pages.home.AnnouncementDetailAty;
import com.syterio.qile.pages.map.MapAddMarkActivity;
import com.syterio.qile.pages.mocard.model.MyMoCardBean;
import com.syterio.qile.pages.other.ImgGlanceAty;
import com.syterio.qile.pages.other.VideoPlayActivity;
import com.syterio.qile.pages.user.UserMainAty;
import com.syterio.qile.pages.works.WorksDetailAty;
import com.syterio.qile.pages.works.model.WorksBean;
import com.syterio.qile.pages.yuepai.YuePaiDetailAty;
import com.syterio.qile.pages.yuepai.model.YuePaiBean;
import com.syterio.qile.utils.LoadImageUtil;
import com.syterio.qile.utils.MediaManager;
import com.syterio.qile.utils.StringUtil;
import com.syterio.qile.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter over ChatMessage rows whose payload is a JSON string; the row kind comes from the item's
 * view type and, for types 8 and 9, from the payload's "type" field.
 */
public class ChatTalkAdapter extends
        BaseMultiItemQuickAdapter<ChatMessage, BaseViewHolder> {

    /**
     * Chat mode passed in by the caller. Mode 0 hides sender name rows and the avatar mention
     * gesture, and mode 4 removes the copy action from the long-press menu.
     */
    private int mode;
    /**
     * Static, so the one open action menu is shared by every adapter instance; showMsgAction
     * overwrites it each time and disMsgDialog closes whichever is current.
     */
    private static BubbleDialog mCurrentDialog;
    /**
     * Receives row actions (select, delete, recall, resend, mentions, red packet taps). Some
     * handlers call it without a null check, so the caller is expected to supply one.
     */
    private ChatCallback chatCallback;

    /**
     * Multi-select flag. While true, every content tap calls chatCallback.select with the row
     * position instead of opening media, and commentInfo shows the check box on each row. It is
     * flipped only by the menu's multi-select case, which also redraws all rows.
     */
    private boolean isMulChoose = false;
    /**
     * Registers one layout per item type. Types 2, 4, 6, 8 and 10 share the other-party layout,
     * while types 3, 5, 7, 9 and 11 share the own layout, so each binder looks up views that both
     * layouts must contain.
     */
    public ChatTalkAdapter(List<ChatMessage> data, int mode, ChatCallback chatCallback) {
        super(data);
        this.mode = mode;
        this.chatCallback = chatCallback;
        addItemType(1, R.layout.item_system_hints_message);
        addItemType(2, R.layout.item_other_chat_mesage);
        addItemType(3, R.layout.item_me_chat_mesage);
        addItemType(4, R.layout.item_other_chat_mesage);
        addItemType(5, R.layout.item_me_chat_mesage);
        addItemType(6, R.layout.item_other_chat_mesage);
        addItemType(7, R.layout.item_me_chat_mesage);
        addItemType(8, R.layout.item_other_chat_mesage);
        addItemType(9, R.layout.item_me_chat_mesage);
        addItemType(10, R.layout.item_other_chat_mesage);
        addItemType(11, R.layout.item_me_chat_mesage);
    }

    /**
     * Parses item.getObj() as JSON and reads "member" as a nested JSON string. If that inner parse
     * fails, member stays null and the error is swallowed, so only user rows are affected. Any
     * exception thrown later by the binders is caught and printed at the bottom, which leaves the
     * row partly bound rather than crashing the list.
     */
    @Override
    protected void convert(BaseViewHolder holder, ChatMessage item) {
        JSONObject messageObj = null;
        JSONObject member = null;
        try {
            messageObj = new JSONObject(item.getObj());
            try {
                String memberStr = messageObj.getString("member");
                member = new JSONObject(memberStr);
            } catch (JSONException e) {

            }
            // A status of 9 marks a recalled message and takes the notice path whatever the row's
            // view type is.
            if (holder.getItemViewType() == 1 ||
                    item.getStatus() == 9) {
                //系统提醒消息
                setSystemMsgInfo(holder, item, messageObj);
            } else {
                // A user row without a parsable member object returns here without binding
                // anything.
                if (member == null) return;
                //用户消息
                setUserMsgInfo(holder, item, messageObj, member);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills a notice row. A recalled message shows only the recall line, worded for the local user
     * or the other party by comparing the sender id with the stored uid. Any other notice reads
     * "tipType" and "args" and shows exactly one of the three notice views.
     */
    private void setSystemMsgInfo(BaseViewHolder holder, ChatMessage item, JSONObject messageObj) throws JSONException {
        TextView hintsText = holder.getView(R.id.system_hints_message_text);
        TextView multSelText = holder.getView(R.id.system_mult_message_text);
        LinearLayout llRedGet = holder.getView(R.id.ll_red_get);
        TextView tvRedText = holder.getView(R.id.tv_red);
        TextView tvRollback = holder.getView(R.id.tvRollBack);
        // The recall line is hidden first so that a recycled row showing an earlier recall does
        // not keep it for a normal notice.
        tvRollback.setVisibility(View.GONE);
        if (item.getStatus() == 9) {
            //用户撤回消息
            hintsText.setVisibility(View.GONE);
            multSelText.setVisibility(View.GONE);
            llRedGet.setVisibility(View.GONE);

            tvRollback.setVisibility(View.VISIBLE);
            // getFrom() is unboxed here, so a recalled message with a null sender throws, and
            // convert's catch stops the bind.
            if (item.getFrom().longValue() == UserInfoDBHelper.getUid()) {
                tvRollback.setText("你撤回了一条消息");
            } else {
                tvRollback.setText("对方撤回了一条消息");
            }
        } else {
            //系统提醒消息
            JSONObject args = messageObj.getJSONObject("args");
            // All three notice views are hidden before the switch, so an unknown tipType leaves
            // the row blank rather than showing a stale view.
            hintsText.setVisibility(View.GONE);
            multSelText.setVisibility(View.GONE);
            llRedGet.setVisibility(View.GONE);
            switch (messageObj.getString("tipType")) {
                case "1":
                    hintsText.setVisibility(View.VISIBLE);
                    hintsText.setText(args.getString("message"));
                    break;
                case "2":
                    multSelText.setVisibility(View.VISIBLE);
                    multSelText.setText(args.getString("message"));
                    break;
                case "3":
                    llRedGet.setVisibility(View.VISIBLE);
                    long senderId = args.optLong("sender");
                    long getterId = args.optLong("getter");
                    String senderNick;
                    String getterNick;
                    // Red packet claim text. Example: with local uid 7, sender 7 and getter 9
                    // named Ann, senderNick is the "you" form and getterNick is "Ann". When both
                    // ids equal 7, the sender is shown with the word for "yourself" and the getter
                    // as "you".
                    if (UserInfoDBHelper.getUid() == senderId && UserInfoDBHelper.getUid() == getterId) {
                        senderNick = "自己";
                    } else {
                        senderNick = UserInfoDBHelper.getUid() == senderId ? "您" : args.optString("senderName");
                    }
                    getterNick = UserInfoDBHelper.getUid() == getterId ? "您" : args.optString("getterName");
                    // optLong returns 0 for a missing id, so a missing sender or getter never
                    // matches a real uid and falls back to the name fields, which optString turns
                    // into an empty string if absent.
                    tvRedText.setText(Html.fromHtml(getterNick + "领取了" + senderNick + "的红包（ID：" + args.optString("rid") + "）"));
                    break;
                // Tip types 31 and 32 show the red packet line without setting its text, so it
                // keeps whatever text the view last held.
                case "31":
                    llRedGet.setVisibility(View.VISIBLE);
                    break;
                case "32":
                    llRedGet.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Binds a user message. commentInfo runs first to hide every content view and set the avatar,
     * status and name. One branch chosen by view type then makes its own content visible and
     * attaches its listeners. Changing that order would let a recycled row keep the previous
     * message's content visible.
     */
    private void setUserMsgInfo(BaseViewHolder holder, ChatMessage item, JSONObject messageObj, JSONObject member) throws Exception {

//        初始化组件
        ImageView cbSel = holder.getView(R.id.cb_sel);
        CircleImageView headImage = holder.getView(R.id.me_chat_head_image);
        LinearLayout llMsg = holder.getView(R.id.ll_msg);
        LinearLayout llMsgPao = holder.getView(R.id.ll_msg_pao);
        // This view id comes from a different module's R class than the others.
        LinearLayout llLocationView = holder.getView(com.syterio.model.R.id.ll_location);
        ImageView msgImg = holder.getView(R.id.msg_img);
        ImageView msgVoice = holder.getView(R.id.msg_voice);
        View videoPlay = holder.getView(R.id.include_msg_video);
        LinearLayout llShare = holder.getView(R.id.ll_share);
        LinearLayout llRed = holder.getView(R.id.ll_red);

//        判断消息的发送方，对消息中的用户信息进行赋值。
        commentInfo(holder, item, member, cbSel,
                headImage, llMsgPao, llLocationView, msgImg, videoPlay, llShare);

//        根据不同的消息，做对应的赋值处理
        if (holder.getItemViewType() == 6 ||
                holder.getItemViewType() == 7) {
            //红包
            showRedsInfo(holder.getItemViewType() == 6, holder, item, messageObj, llRed);
        } else if (holder.getItemViewType() == 10 ||
                holder.getItemViewType() == 11) {
            //自制卡片

            msgImg.setVisibility(View.VISIBLE);
            // A made card shows only the image; the text bubble stays hidden even though it still
            // gets a long-press listener below.
            llMsgPao.setVisibility(View.GONE);
            msgVoice.setVisibility(View.GONE);
            videoPlay.setVisibility(View.GONE);
            // Each long-press handler returns false, which leaves the press unconsumed, and passes
            // the live layout position so the menu acts on the row's current index.
            llMsgPao.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showMsgAction(llMsgPao, item, holder.getLayoutPosition());
                    return false;
                }
            });
            msgImg.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showMsgAction(msgImg, item, holder.getLayoutPosition());
                    return false;
                }
            });
            // Card types 10 and 11 bind their image and photo viewer from the payload's "bean"
            // JSON.
            handMakeCardMsg(messageObj, msgImg);
        } else if (holder.getItemViewType() == 4 ||
                holder.getItemViewType() == 5) {
            //地图位置
            setLocationInfo(holder, item, messageObj,
                    member, llLocationView, holder.getItemViewType() == 4);
        } else if (holder.getItemViewType() == 2 ||
                holder.getItemViewType() == 3) {
            //分享
            setShareInfo(holder, item, messageObj, llShare);
        } else if (holder.getItemViewType() == 8 ||
                holder.getItemViewType() == 9) {
//            通过消息的类型来赋值
            llMsgPao.setVisibility(messageObj.getString("type").equals("1") ? View.VISIBLE : View.GONE);
            msgVoice.setVisibility(messageObj.getString("type").equals("3") ? View.VISIBLE : View.GONE);
            videoPlay.setVisibility(messageObj.getString("type").equals("4") ? View.VISIBLE : View.GONE);
            msgImg.setVisibility(messageObj.getString("type").equals("2") ? View.VISIBLE : View.GONE);
            ImageView imgVideoCrop = holder.getView(R.id.img_video_crop);
            // The video play overlay is also handed to handVoiceMsg as its status view, which
            // hides it when a voice message has no file.
            ImageView imgVideoPlay = holder.getView(R.id.img_video_play);
            TextView msgTxt = holder.getView(R.id.msg_text);
            llMsgPao.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showMsgAction(llMsgPao, item, holder.getLayoutPosition());
                    return false;
                }
            });
            msgImg.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showMsgAction(msgImg, item, holder.getLayoutPosition());
                    return false;
                }
            });
            videoPlay.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showMsgAction(videoPlay, item, holder.getLayoutPosition());
                    return false;
                }
            });
            // Dispatches on the same "type" values. The voice case also makes the text bubble
            // visible, since its duration is written into msgTxt.
            switch (messageObj.getString("type")) {
                case "1":
                    handNormalWordMsg(holder, messageObj, llMsgPao, msgTxt);
                    break;
                case "2":
                    handImageMsg(holder, messageObj, msgImg);
                    break;
                case "3":
                    handVoiceMsg(holder, messageObj, llMsgPao, msgVoice, imgVideoPlay, msgTxt);
                    break;
                case "4":
                    hanVideoMsg(holder, messageObj, videoPlay, imgVideoCrop, imgVideoPlay);
                    break;
            }
        }
    }

    /**
     * Parses the card from the payload's "bean" string with Gson. When a bean is present, the
     * cover preview is shown and a tap opens the image viewer on the card's photos. When the parse
     * yields null, the error image is shown instead.
     */
    private void handMakeCardMsg(JSONObject messageObj, ImageView msgImg) throws JSONException {
        Gson gson = new Gson();
        MyMoCardBean bean = gson.fromJson(messageObj.getString("bean"), MyMoCardBean.class);
        if (bean != null) {
            msgImg.setOnClickListener((v) -> {
                // Photos are one string split on the pipe character. Example: "a.jpg|b.jpg" gives
                // two entries, and the viewer opens at index 0.
                String[] imgs = bean.getPhotos().split("\\|");
                ArrayList<String> photos =
                        new ArrayList<>(Arrays.asList(imgs));
                Intent intent = new Intent(mContext, ImgGlanceAty.class);
                intent.putStringArrayListExtra("imgs", photos);
                intent.putExtra("position", 0);
                mContext.startActivity(intent);
            });
            LoadImageUtil.loadImageByGlideFromUrl(mContext, bean.getCoverPreview(), msgImg);
        } else {
            LoadImageUtil.loadImageByGlideFromResuorce(mContext, R.mipmap.img_load_error, msgImg);
        }
    }

    /**
     * Video rows need a "file" key. With one, the preview is loaded into the crop view with the
     * play overlay visible, and a tap plays the video. Without one, the tap handler is cleared and
     * the error image is shown.
     */
    private void hanVideoMsg(BaseViewHolder holder, JSONObject messageObj, View videoPlay, ImageView imgVideoCrop, ImageView imgVideoPlay) throws JSONException {
        if (messageObj.has("file")) {
            imgVideoPlay.setVisibility(View.VISIBLE);
            LoadImageUtil.loadImageByGlideFromUrl(mContext, messageObj.getString("preview"), imgVideoCrop, 5);
            videoPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isMulChoose) {
                        chatCallback.select(holder.getLayoutPosition());
                    } else {
                        Intent intent = new Intent(mContext, VideoPlayActivity.class);
                        try {
                            // The URL is read from the JSON when tapped. A value containing
                            // "storage" is passed unchanged as a local path, a value containing
                            // "http" is passed unchanged, and anything else is prefixed with
                            // ApiConstants.HOST. Example: "/v/a.mp4" becomes HOST + "/v/a.mp4".
                            String videoUrl = messageObj.getString("file");
                            if (videoUrl.contains("storage")) {
                                intent.putExtra("videoUrl", videoUrl);
                            } else {
                                intent.putExtra("videoUrl", videoUrl.contains("http") ? videoUrl : ApiConstants.HOST + videoUrl);
                            }
                            mContext.startActivity(intent);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else {
            videoPlay.setOnClickListener(null);
            imgVideoPlay.setVisibility(View.GONE);
            LoadImageUtil.loadImageByGlideFromResuorce(mContext, R.mipmap.img_load_error, imgVideoCrop);
        }
    }

    /**
     * Voice payloads nest a second JSON string in "message" holding "file" and "time"; the check
     * is a plain substring test on that string before it is parsed. Without a file, the tap
     * handler, duration text and status view are cleared.
     */
    private void handVoiceMsg(BaseViewHolder holder, JSONObject messageObj, LinearLayout llMsgPao, ImageView msgVoice, ImageView msgVoiceStatus, TextView voiceTime) throws JSONException {
        llMsgPao.setVisibility(View.VISIBLE);
        if (messageObj.getString("message").contains("file")) {
            JSONObject info = new JSONObject(messageObj.getString("message"));
            String url = info.getString("file");
            // parseDouble throws on a missing or non-numeric time, which stops the bind through
            // convert's catch.
            double time = Double.parseDouble(info.getString("time"));
            // Time is in milliseconds and truncated to whole seconds: 2500 shows "2″". Values of
            // 1000 or less are rounded up instead.
            if (time > 1000) {
                // Example: 2500 shows 2 and 800 shows 1, while 0 shows 0 because ceil of zero is
                // zero.
                voiceTime.setText((int) (time / 1000) + "″");
            } else {
                voiceTime.setText((int) Math.ceil(time / 1000) + "″");
            }
            // The voice icon's background must be an AnimationDrawable; a null background casts to
            // null, which the start and end callbacks check for, and the animation runs only while
            // MediaManager plays.
            AnimationDrawable animationDrawable = (AnimationDrawable)
                    msgVoice.getBackground();
            llMsgPao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isMulChoose) {
                        chatCallback.select(holder.getLayoutPosition());
                    } else {
                        MediaManager.playSound(mContext, url, new MediaManager.PlayCallback() {
                            @Override
                            public void start() {
                                if (animationDrawable != null) {
                                    animationDrawable.start();
                                }
                            }

                            @Override
                            public void end() {
                                if (animationDrawable != null) {
                                    animationDrawable.stop();
                                }
                            }
                        });
                    }
                }
            });
        } else {
            llMsgPao.setOnClickListener(null);
            voiceTime.setText("");
            msgVoiceStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Image rows read "file". A missing key is caught, leaving imgFile null, so a null or empty
     * value shows the error image and clears the tap handler. The image is made visible on both
     * paths.
     */
    private void handImageMsg(BaseViewHolder holder, JSONObject messageObj, ImageView msgImg) throws JSONException {
        String imgFile = null;
        try {
            imgFile = messageObj.getString("file");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (imgFile == null || imgFile.isEmpty()) {
            msgImg.setOnClickListener(null);
            LoadImageUtil.loadImageByGlideFromResuorce(mContext, R.mipmap.img_load_error, msgImg);
        } else {
            // imgFile is reassigned above, so the anonymous listener can only capture this final
            // copy.
            String finalImgFile = imgFile;
            msgImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isMulChoose) {
                        chatCallback.select(holder.getLayoutPosition());

                    } else {
                        ArrayList<String> photos = new ArrayList<>();
                        photos.add(finalImgFile);
                        Intent intent = new Intent(mContext,ImgGlanceAty.class);
                        intent.putStringArrayListExtra("imgs",photos);
                        intent.putExtra("position",0);
                        mContext.startActivity(intent);
                    }
                }
            });
            LoadImageUtil.loadImageByGlideFromUrl(mContext, imgFile, msgImg, 5);
        }
        msgImg.setVisibility(View.VISIBLE);
    }

    /**
     * Text rows replace "&nbsp;" with a space, strip the first mention tag and pass the rest with
     * the mention name to StringUtil.getEmotionContent for display. An empty message leaves the
     * text view untouched. The bubble's tap handler only acts in multi-select mode.
     */
    private void handNormalWordMsg(BaseViewHolder holder, JSONObject messageObj, LinearLayout llMsgPao, TextView msgTxt) throws JSONException {
        String msg = messageObj.getString("message").replace("&nbsp;", " ");
        if (!TextUtils.isEmpty(msg)) {
            String atName = null;
            // The first mention is parsed, in the form "[at=UID]Name[/at]", and the text around it
            // is kept. For example, "[at=12]Tom[/at]hi" gives atName "Tom" and msg "hi".
            int atStart = msg.indexOf("[at=");
            // When no "[at=" exists, atStart is -1, and indexOf treats a negative start as 0; the
            // atStart check on the next line is what rules that case out.
            int atEnd = msg.indexOf("[/at]", atStart);
            // The "]" closing the opening tag must come before "[/at]". In "[at=12]Tom[/at]hi",
            // atStart is 0 and atEnd is 10, so the tag spans indexes 0–14, 5 being the length of
            // "[/at]".
            if (atStart > -1 && atEnd > -1 && msg.indexOf("]", atStart) < atEnd) {
                String atText = msg.substring(atStart, atEnd + 5);
                // The end index is taken from atText, which starts with the tag.
                String atUid = atText.substring(4, atText.indexOf("]"));
                atName = atText.substring(atText.indexOf("]") + 1, atText.indexOf("[/at]"));
                // Only the first mention is removed; later tags stay in the text as typed.
                msg = msg.substring(0, atStart) + msg.substring(atEnd + 5);
            }
            msgTxt.setText(StringUtil.getEmotionContent(mContext, msgTxt, msg, atName));
        }
        llMsgPao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMulChoose) {
                    chatCallback.select(holder.getLayoutPosition());
                }
            }
        });
    }

    /**
     * Red packet data comes from item.getObjStr(), a JSON separate from the payload passed as
     * messageObj. getString throws on a missing msg, rid, at, type or code field, which ends the
     * bind before any listener is attached.
     */
    private void showRedsInfo(boolean showLeft, BaseViewHolder holder, ChatMessage item, JSONObject messageObj, LinearLayout llRed) throws Exception {
        JSONObject redsInfo = new JSONObject(item.getObjStr());
        llRed.setVisibility(View.VISIBLE);

        TextView tvMoney = holder.getView(showLeft ? R.id.tv_other_red_money : R.id.tv_me_red_money);
        TextView tvTo = holder.getView(showLeft ? R.id.tv_other_red_to : R.id.tv_me_red_to);
        TextView tvRemark = holder.getView(showLeft ? R.id.tv_other_red_remark : R.id.tv_me_red_remark);
        TextView tvId = holder.getView(showLeft ? R.id.tv_other_red_id : R.id.tv_me_red_id);
        // optInt gives 0 when "coin" is absent, so the amount shows "0" rather than failing.
        tvMoney.setText(redsInfo.optInt("coin") + "");
        tvRemark.setText(redsInfo.getString("msg"));
        String id = redsInfo.getString("rid");
        tvId.setText("ID:" + id);
        String to = redsInfo.getString("at");
        tvTo.setText(to);
        if (showLeft) {
            // On the other party's bubble the recipient line is INVISIBLE, keeping its space in
            // the layout, and on the user's own bubble it is shown.
            tvTo.setVisibility(View.INVISIBLE);
        } else {
            tvTo.setVisibility(View.VISIBLE);
        }
        int type = redsInfo.getInt("type");
        String code = redsInfo.getString("code");
        llRed.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showMsgAction(llRed, item, holder.getLayoutPosition());
                return false;
            }
        });
        // Outside multi-select, a tap passes the packet type, id and code to the callback, which
        // decides what to do with them.
        llRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMulChoose) {
                    chatCallback.select(holder.getLayoutPosition());
                } else {
                    if (chatCallback != null) {
                        chatCallback.onRedPacketClick(type, id, code);
                    }

                }
            }
        });
    }

    /**
     * Location rows need "mapURL", "latitude", "longitude", "address" and "name", each read with
     * getString, so a missing one throws. The map image gets side-dependent corner values, and a
     * tap opens the marker screen at the stored point.
     */
    private void setLocationInfo(BaseViewHolder holder, ChatMessage item, JSONObject messageObj, JSONObject member, LinearLayout llLocationView, boolean showLeft) throws JSONException {
        llLocationView.setVisibility(View.VISIBLE);
        TextView tvLocationName = holder.getView(R.id.tv_msg_location);
        TextView tvLocationMsg = holder.getView(R.id.tv_msg_address);
        ImageView imgLocation = holder.getView(R.id.img_address);
        String mapUrl = messageObj.getString("mapURL");
        String latitude = messageObj.getString("latitude");
        String longitude = messageObj.getString("longitude");
        String address = messageObj.getString("address");
        String name = messageObj.getString("name");
        tvLocationName.setText(name);
        tvLocationMsg.setText(address);
        // The two middle values given to the loader swap by side: 12dp and 3dp on the other
        // party's bubble, and 3dp and 12dp on the user's own.
        float leftD = showLeft ? SizeUtils.dp2px(12.0F) : SizeUtils.dp2px(3.0F);
        float rightD = showLeft ? SizeUtils.dp2px(3.0F) : SizeUtils.dp2px(12.0F);
        LoadImageUtil.loadImageByGlideFromUrl(mContext, mapUrl, imgLocation,
                0, leftD, rightD, 0);
        llLocationView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showMsgAction(llLocationView, item, holder.getLayoutPosition());
                return false;
            }
        });

        llLocationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMulChoose) {
                    if (chatCallback != null) {
                        chatCallback.select(holder.getLayoutPosition());
                    }
                } else {
                    // Coordinates are kept as strings and parsed only when tapped.
                    MapAddMarkActivity.startActivity(mContext, Double.parseDouble(latitude), Double.parseDouble(longitude), name, address);
                }
            }
        });
    }

    /**
     * Share rows deserialize the payload's "bean" into a ShareContentBean. A tap opens the
     * matching detail screen by its type, using its inner JSON or content id. The bubble title is
     * taken from that inner JSON.
     */
    private void setShareInfo(BaseViewHolder holder, ChatMessage item, JSONObject messageObj, LinearLayout llShare) throws JSONException {
        llShare.setVisibility(View.VISIBLE);
        TextView tvShare = holder.getView(R.id.tv_share);
        ImageView imgShare = holder.getView(R.id.img_share);

        Gson gson = new Gson();
        ShareContentBean bean = gson.fromJson(messageObj.getString("bean"), ShareContentBean.class);

        llShare.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showMsgAction(llShare, item, holder.getLayoutPosition());
                return false;
            }
        });

        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMulChoose) {
                    if (chatCallback != null) {
                        chatCallback.select(holder.getLayoutPosition());
                    }
                    return;
                }
                //跳转对应界面
                switch (bean.getType()) {
                    case 1:
                        try {
                            WorksBean worksBean =
                                    GsonUtils.fromJson(bean.getJson(), WorksBean.class);
                            WorksDetailAty.startActivity(mContext, worksBean.getId().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2:
                        try {
                            YuePaiBean yuePaiBean = GsonUtils.fromJson(bean.getJson(), YuePaiBean.class);
                            YuePaiDetailAty.startActivity(mContext, yuePaiBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 3:
                        try {
                            // The content id is cast to int for this screen; example: an id of 42
                            // opens announcement 42.
                            AnnouncementDetailAty.jump(mContext, (int) bean.getContentId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 4:
                        try {
                            GroundBean groundBean = GsonUtils.fromJson(bean.getJson(), GroundBean.class);
                            GroundDetailAty.startActivity(mContext, groundBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 5:
                        try {
                            UserMainAty.startUserMain(mContext, String.valueOf(bean.getContentId()), 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });
        // the shared content's own text (the json's "content") is the bubble's title
        tvShare.setText(new JSONObject(bean.getJson()).optString("content"));
    }

    /***
     * 获取成员信息，如多选状态、头像、姓名渲染，
     * 点击，长按监听
     */
    private void commentInfo(BaseViewHolder holder, ChatMessage item, JSONObject member,
                             ImageView cbSel, CircleImageView headImage,
                             LinearLayout llMsgPao, LinearLayout llLocationView,
                             ImageView msgImg, View videoPlay, LinearLayout llShare) throws JSONException {

        // Every content view of both layouts is hidden first; the type-specific binders then show
        // only what their row needs.
        llMsgPao.setVisibility(View.GONE);
        llLocationView.setVisibility(View.GONE);
        msgImg.setVisibility(View.GONE);
        videoPlay.setVisibility(View.GONE);
        llShare.setVisibility(View.GONE);

        // The check box tracks the adapter-wide flag, and its image shows the item's own selected
        // state.
        cbSel.setVisibility(isMulChoose ? View.VISIBLE : View.GONE);
        cbSel.setImageResource(item.isSelect() ? R.drawable.icon_check_on : R.drawable.icon_check_off);
        cbSel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMulChoose) {
                    chatCallback.select(holder.getLayoutPosition());
                }
            }
        });

        // A null sender is treated as the local user, so such rows get the send status views and
        // the user's own avatar.
        if (item.getFrom() == null || UserInfoDBHelper.getUid() == item.getFrom().longValue()) {
//            右侧消息
            ProgressBar msgStatusSending = holder.getView(R.id.msg_status_sending);
            LinearLayout msgStatusFail = holder.getView(R.id.msg_status_fail);
            ImageView msgStatusLoaded = holder.getView(R.id.msg_status_loaded);
            ImageView msgStatusUnload = holder.getView(R.id.msg_status_unload);
            ImageView imgMsgResend = holder.getView(R.id.img_msg_resend);

            LoadImageUtil.loadImageByGlideFromUrl(mContext, UserInfoDBHelper.getInfo().getAvatar(), headImage);
            // Status 0, 1, 2 and 3 each show exactly one indicator (sending, unload, loaded,
            // fail); any other status hides all four.
            msgStatusSending.setVisibility(item.getStatus() == 0 ? View.VISIBLE : View.GONE);
            msgStatusUnload.setVisibility(item.getStatus() == 1 ? View.VISIBLE : View.GONE);
            msgStatusLoaded.setVisibility(item.getStatus() == 2 ? View.VISIBLE : View.GONE);
            msgStatusFail.setVisibility(item.getStatus() == 3 ? View.VISIBLE : View.GONE);
            // Resend hands the item back through refresh; the adapter does not change its status
            // itself.
            imgMsgResend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatCallback != null) {
                        chatCallback.refresh(item);
                    }
                }
            });
        } else {
            //左侧消息
            LinearLayout llName = holder.getView(R.id.ll_name);
            TextView tvName = holder.getView(com.syterio.model.R.id.tv_name);

            // Other users' avatars are relative paths joined to ApiConstants.HOST, unlike the
            // local user's avatar, which is loaded as stored.
            LoadImageUtil.loadImageByGlideFromUrl(mContext, ApiConstants.HOST + member.getString("avatar"), headImage);
            //            姓名赋值
            String name = member.getString("nickName");
            long uid = member.getLong("uid");
            tvName.setText(name);
            // In any mode but 0, the sender's name row is shown and a long press on the avatar
            // passes the sender's name and uid to addEditAt.
            if (mode != 0)//群名显示
            {
                headImage.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (chatCallback != null) {
                            chatCallback.addEditAt(name, uid + "");
                        }
                        return false;
                    }
                });
                llName.setVisibility(View.VISIBLE);
            } else {
                llName.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Closes the shared menu if one is showing; safe to call when none was opened.
     */
    public void disMsgDialog() {
        if (mCurrentDialog != null && mCurrentDialog.isShowing())
            mCurrentDialog.dismiss();
    }

    /**
     * Builds the long-press menu. Delete is always offered. Recall is added for the user's own
     * message younger than 120 seconds (120 * 1000 ms). Copy is added for text payloads of type
     * "usermsg" outside mode 4. Each label becomes a TextView in a FlowLayout, and its tap is
     * dispatched by matching the label text.
     */
    private void showMsgAction(View targetView, ChatMessage msg, int pos) {
        List<String> msgActions = new ArrayList<>();
        msgActions.add("删除");
        //自己的消息有撤回
        if (UserInfoDBHelper.isMyUser(msg.getFrom())) {
            // Example: a message sent 90 000 ms ago gets the recall action, and one sent 130 000
            // ms ago does not.
            if (System.currentTimeMillis() - msg.getTime() < 120 * 1000) {
                msgActions.add("撤回");
            }
        }
        BubbleDialog.Position position = BubbleDialog.Position.TOP;
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View rootView = layoutInflater.inflate(R.layout.layout_chat_head_click_meun, null);
        FlowLayout flowLayout = rootView.findViewById(R.id.flow_menu);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(5, 5, 5, 5);

        JSONObject msgObj = null;
        try {
            // A payload that fails to parse leaves msgObj null; the copy case reads it later
            // through finalMsgObj, the final copy the listener can capture.
            msgObj = new JSONObject(msg.getObj());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject finalMsgObj = msgObj;
        if (mode != 4) {
            switch (msg.getType()) {
                case "usermsg":
                    if (finalMsgObj.optString("type").equals("1"))
                        msgActions.add("复制");
                    break;
            }
        }

        // Labels and click cases are matched by text, so a new action needs the same string both
        // here and in the switch below.
        for (int i = 0; i < msgActions.size(); i++) {
            TextView textView = new TextView(mContext);
            textView.setPadding(25, 5, 25, 5);
            textView.setText(msgActions.get(i));
            textView.setMaxEms(8);
            textView.setSingleLine();
            textView.setBackgroundResource(R.drawable.rect_f4f4f4_cor_10);
            textView.setLayoutParams(layoutParams);
            flowLayout.addView(textView, layoutParams);
        }
        for (int i = 0; i < flowLayout.getChildCount(); i++) {
            flowLayout.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The menu closes before the action runs, so callbacks that change the list do
                    // so with no dialog attached to a row.
                    disMsgDialog();
                    String title = ((TextView) v).getText().toString();
                    switch (title) {
                        case "删除":
                            chatCallback.delChat(msg, pos);
                            break;
                        case "收藏":
                            chatCallback.addCollect(msg);
                            break;
                        case "复制":
                            // Copy puts the raw message with "&nbsp;" turned into spaces on the
                            // clipboard, so any mention tag stays in the copied text.
                            String msgText = finalMsgObj.optString("message").replace("&nbsp;", " ");
                            ClipboardManager copy = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("Label", msgText);
                            copy.setPrimaryClip(clip);
                            break;
                        case "多选":
                            if (chatCallback != null) {
                                // Toggling multi-select redraws every row so that check boxes
                                // appear or disappear and tap handlers switch behaviour.
                                isMulChoose = !isMulChoose;
                                chatCallback.showMullSel(msg);
                                notifyDataSetChanged();
                            }
                            break;
                        case "撤回":
                            // The age is checked again when tapped because the menu may stay open.
                            // Example: opened at 119 s and tapped at 121 s shows the timeout toast
                            // instead of recalling.
                            if (System.currentTimeMillis() - msg.getTime() > 120 * 1000) {
                                ToastUtils.showToast("该消息已超时两分钟，不能撤回");
                            } else {
                                if (chatCallback != null) {
                                    chatCallback.rollBack(msg, pos);
                                }
                            }
                            break;
                    }
                }
            });
        }
        // The new dialog replaces the static reference, so a later disMsgDialog call only reaches
        // this most recent menu.
        mCurrentDialog = new BubbleDialog(mContext)
                .setBubbleContentView(rootView)
                .setClickedView(targetView)
                .setPosition(position)
                .setBackgroudColor(Color.WHITE)
                .setThroughEvent(false, true);

        mCurrentDialog.show();
    }

    /**
     * Host-side hooks for row actions. The adapter passes the live layout position wherever a
     * position is needed and leaves list changes such as delete and recall to the implementer.
     */
    public interface ChatCallback {
        public void addEdit(String msg);

        /**
         * Called from an avatar long press with the sender's nickname and uid as text, for
         * inserting a mention.
         */
        public void addEditAt(String name, String uid);


        /**
         * Called from the menu's delete action with the message and the row position at the time
         * of the long press.
         */
        public void delChat(ChatMessage chatBean, int pos);

        public void showMullSel(ChatMessage msg);

        public void refresh(ChatMessage item);

        public void addCollect(ChatMessage item);

        /**
         * Receives the row position whenever a content view, check box or bubble is tapped while
         * multi-select is on.
         */
        public void select(int pos);

        /**
         * Called only when the recall is tapped within two minutes of the message time.
         */
        public void rollBack(ChatMessage chatMessage, int pos);

        /**
         * Receives the red packet's type, "rid" and "code" fields from the packet JSON.
         */
        public void onRedPacketClick(int type,String redPacketId,String code);
    }

}
