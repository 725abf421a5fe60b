/*
 * Shows emotion images loaded from asset files and turns taps into EventBus ChatEditViewEvent
 * posts for a chat input. Each list entry is an emotion name, looked up in
 * EmotionUtils.EMOTION_STATIC_FILE_MAP to find its asset file. An empty entry stands for a delete
 * key instead. When a BubbleDialog was passed in, a tap also dismisses it, so the picker closes
 * after one choice.
 */
package com.syterio.qile.pages.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syterio.qile.R;
import com.syterio.qile.components.dialog.BubbleDialog;
import com.syterio.qile.events.ChatEditViewEvent;
import com.syterio.qile.utils.EmotionUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyEmotionAdapter extends RecyclerView.Adapter<MyEmotionAdapter.MyViewHolder> {
    private List<String> list;
    private Context context;
    private EditText editText;
    private BubbleDialog bubbleDialog;

    public MyEmotionAdapter(List<String> list, Context context, EditText editText) {
        this.list = list;
        this.context = context;
        this.editText = editText;
    }

    /**
     * The two four-argument constructors differ only in parameter order and set the same fields;
     * the three-argument one leaves bubbleDialog null, so taps never dismiss anything.
     */
    public MyEmotionAdapter(List<String> list, Context context, BubbleDialog bubbleDialog, EditText editText) {
        this.list = list;
        this.context = context;
        this.bubbleDialog = bubbleDialog;
        this.editText = editText;
    }

    public MyEmotionAdapter(List<String> list, Context context, EditText editText, BubbleDialog bubbleDialog) {
        this.list = list;
        this.context = context;
        this.editText = editText;
        this.bubbleDialog = bubbleDialog;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_emotion, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final String emotionName = list.get(position);
        // A null or empty name shows the delete icon instead of an emotion.
        if (TextUtils.isEmpty(emotionName)) {
            holder.item_emotion_iv.setImageResource(R.drawable.compose_emotion_delete);
        } else {
            Glide.with(context).asGif().load("file:///android_asset/" + EmotionUtils.EMOTION_STATIC_FILE_MAP.get(emotionName)).override(48, 48).into(holder.item_emotion_iv);
        }

        // Set on every bind, replacing any earlier listener, so a recycled holder posts its
        // current emotion.
        holder.item_emotion_iv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (TextUtils.isEmpty(emotionName)) {
                    // Code 0 with empty text marks the delete key; code 1 carries the emotion name
                    // for insertion. The receiver of the event acts on them.
                    EventBus.getDefault().post(new ChatEditViewEvent(0, ""));
                } else {
                    EventBus.getDefault().post(new ChatEditViewEvent(1, emotionName));
                }
                if (bubbleDialog != null) {
                    bubbleDialog.dismiss();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView item_emotion_iv;

        public MyViewHolder(View itemView) {
            super(itemView);
            item_emotion_iv = itemView.findViewById(R.id.item_emotion_iv);
        }
    }

}
