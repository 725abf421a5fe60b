/*
 * Handles the result of the recording permission request in the chat screen. When permission is
 * granted it closes any open panel or keyboard and toggles between voice and text input; when
 * denied it shows a toast asking the user to allow recording. Subscribe, error and complete
 * callbacks do nothing.
 */
package com.syterio.qile.pages.chat

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.syterio.qile.R
import com.syterio.qile.utils.ToastUtils

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ChatTalkAtyVoicePermissionObserver(
    private val chatTalkAty: ChatTalkAty,
) : Observer<Boolean> {

    override fun onComplete() {

    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(aBoolean: Boolean) {
        //如果允许录音
        if (aBoolean) {
            chatTalkAty.hidePanelOrInput()
            //语音或键盘状态切换
            chatTalkAty.findViewById<TextView>(R.id.voice_text).visibility =
                if (chatTalkAty.findViewById<TextView>(R.id.voice_text).visibility == View.GONE)
                    View.VISIBLE
                else
                    View.GONE

            // This and the icon below read voice_text after it was just toggled, so this order
            // keeps the edit box and the icon opposite to the voice label.
            chatTalkAty.findViewById<RelativeLayout>(R.id.rl_edit_text).visibility =
                if (chatTalkAty.findViewById<TextView>(R.id.voice_text).visibility == View.GONE)
                    View.VISIBLE
                else
                    View.GONE

            chatTalkAty.findViewById<ImageView>(R.id.emotion_voice)
                .setImageResource(
                    if (chatTalkAty.findViewById<TextView>(R.id.voice_text).visibility == View.VISIBLE)
                        R.mipmap.ic_chat_keyboard
                    else
                        R.mipmap.icon_chat_voice_write
                )
        } else {
            //拒绝录音权限
            ToastUtils.showToast("需同意录音权限！")

        }
    }

    override fun onError(e: Throwable) {

    }
}
