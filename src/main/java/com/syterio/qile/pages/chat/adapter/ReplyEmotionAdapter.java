/*
 * Displays each emotion name in the list as a 48-by-48 GIF loaded from app assets, using
 * EmotionUtils.EMOTION_STATIC_FILE_MAP to map the name to a file. Unlike MyEmotionAdapter, it has
 * no delete entry and no click handling of its own.
 */
package com.syterio.qile.pages.chat.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syterio.qile.R;
import com.syterio.qile.utils.EmotionUtils;

import java.util.List;

public class ReplyEmotionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ReplyEmotionAdapter(List<String> data) {
        super(R.layout.item_emotion, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(mContext)
                .asGif()
                .load("file:///android_asset/" + EmotionUtils.EMOTION_STATIC_FILE_MAP.get(item))
                .override(48, 48).into((ImageView) helper.getView(R.id.item_emotion_iv));
    }
}
