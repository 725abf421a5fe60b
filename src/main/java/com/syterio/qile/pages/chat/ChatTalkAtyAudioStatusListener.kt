/*
 * Reacts to voice recording updates in the chat screen: while recording it scales the microphone
 * icon by the decibel value and shows the elapsed time. When recording stops it resets the timer
 * text and posts a SendMessageEvent with type 3, the file path and the duration on the default
 * EventBus. On error it switches the input area back to text mode.
 */
package com.syterio.qile.pages.chat

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.syterio.qile.R
import com.syterio.qile.events.SendMessageEvent
import com.syterio.qile.utils.AudioRecoderUtils
import com.syterio.qile.utils.TimeUtils

import org.greenrobot.eventbus.EventBus

class ChatTalkAtyAudioStatusListener(
    private val imageView: ImageView,
    private val textView: TextView,
    private val chatTalkAty: ChatTalkAty
) : AudioRecoderUtils.OnAudioStatusUpdateListener {

    override fun onUpdate(db: Double, time: Long) {
        //根据分贝值设置话筒图标的等级
        imageView.drawable.level = (3000 + 6000 * db / 100).toInt()
        textView.text = TimeUtils.long2String(time)
    }

    override fun onStop(time: Long, filePath: String?) {
        textView.text = TimeUtils.long2String(0)
        val e = SendMessageEvent()
        e.type = 3
        e.filepath = filePath
        e.voiceTime = time
        EventBus.getDefault().post(e)
    }

    override fun onError() {
        //录音出错时恢复文字输入
        chatTalkAty.findViewById<TextView>(R.id.voice_text).visibility = View.GONE
        // The edit box is shown again and the voice label hidden, so the user can type.
        chatTalkAty.findViewById<RelativeLayout>(R.id.rl_edit_text).visibility = View.VISIBLE
        chatTalkAty.findViewById<ImageView>(R.id.emotion_voice).setImageResource(R.mipmap.icon_chat_voice_write)
    }
}
