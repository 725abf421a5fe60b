/*
 * Builds the emoji panel of the chat input: a row of up to eight recently used emojis above an
 * 8-column grid of all emojis. onCreateView inflates the layout once and reads the keyboard height
 * from the arguments. initView then wires the delete and send buttons and fills both lists. The
 * row and the two buttons do not edit text here; they post ChatEditViewEvent or ChatSendEvent on
 * the default EventBus. The grid adapter instead receives the EditText given to setEditText.
 */
package com.syterio.qile.pages.chat.frag

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseFrag
import com.syterio.qile.events.ChatEditViewEvent
import com.syterio.qile.events.ChatSendEvent
import com.syterio.qile.pages.chat.adapter.MyEmotionAdapter
import com.syterio.qile.pages.chat.weidgt.CommonItemDecoration
import com.syterio.qile.utils.DisplayUtil
import com.syterio.qile.utils.EmotionUtils
import com.syterio.qile.utils.ShareUtil
import com.luck.picture.lib.tools.ScreenUtils

import org.greenrobot.eventbus.EventBus

class ChatEmotionFrag : BaseFrag() {

    /**
     * Filled by initEmotion in the key order of EMOTION_STATIC_MAP and handed to the grid adapter.
     */
    private val emotionNames: MutableList<String> = ArrayList()
    private var keyboardHeight: Int = 0
    private var rootView: View? = null
    /**
     * Must be set through setEditText before initView runs, or the grid adapter receives null.
     */
    private var editTextView: EditText? = null


    fun setEditText(editText: EditText) {
        editTextView = editText
    }


    companion object {

        /**
         * Stores the keyboard height under data, which onCreateView reads back.
         */
        fun getInstance(data: Int): ChatEmotionFrag {
            val frag = ChatEmotionFrag()
            val bundle = Bundle()
            bundle.putInt("data", data)
            frag.arguments = bundle
            return frag
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated once and reused on later calls, so the arguments are read only on
        // that first call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frag_chat_emotion, container, false)
            if (arguments != null) {
                val bundle = arguments
                keyboardHeight = bundle?.getInt("data") ?: 0
                Log.e("keyboardHeight", "keyboardHeight:$keyboardHeight")
            } else {
                // With no arguments the height defaults to 500.
                keyboardHeight = 500
            }
        }
        return rootView
    }

    /**
     * Uses view!!, so it relies on onCreateView having already returned the root view.
     */
    override fun initView(rootView: View?) {
        // Delete posts event code 0 with empty text, while the recent-emoji taps below post code 1
        // with the emoji key.
        view!!.findViewById<ImageView>(R.id.fragment_chat_delete).setOnClickListener { EventBus.getDefault().post(ChatEditViewEvent(0, "")) }
        view!!.findViewById<TextView>(R.id.tvSend).setOnClickListener {
            EventBus.getDefault().post(ChatSendEvent())
        }
        addRecentEmoji()
        initEmotion()
    }


    override fun initData() {
    }

    fun addRecentEmoji() {
        val recentEmojs = ShareUtil.getLastEMOJIs()
        // With no history the whole recent section is hidden.
        if (recentEmojs.size == 0) {
            val allEmotionLL = view?.findViewById<LinearLayout>(R.id.chat_emotion_ll)
            allEmotionLL?.visibility = View.GONE
        } else {
            val myEmotionLL = view?.findViewById<LinearLayout>(R.id.ll_chat_my_emotion)
            // Clearing first keeps a repeated call from doubling the row.
            myEmotionLL?.removeAllViews()
            val emojiList = ArrayList<String>()
            // Walks from the newest entry backwards and keeps at most eight. With 10 entries the
            // bound is 10-9+1=2, so indices 9 down to 2 are taken. With 5 entries the bound is 0,
            // so all five are taken. Null or empty entries are skipped, which can leave fewer.
            for (pos in (recentEmojs.size - 1) downTo (if (recentEmojs.size >= 8) recentEmojs.size - 9 else -1) + 1) {
                if (recentEmojs[pos] != null && recentEmojs[pos].isNotEmpty()) {
                    emojiList.add(recentEmojs[pos])
                }
            }
            // Stops before building views when the fragment has no context.
            context ?: return
            for (position in 0..emojiList.size - 1) {
                val imageView = ImageView(context)
                val margin = DisplayUtil.dp2px(activity, 5f)
                // Fits eight icons across: on a 1080px screen where 10dp is 30px, (1080-270)/8 =
                // 101.25, truncated to 101px.
                val itemSide = ((ScreenUtils.getScreenWidth(context) - SizeUtils.dp2px(10f) * 9) / 8f).toInt()
                val mLayoutParams = LinearLayout.LayoutParams(itemSide, LinearLayout.LayoutParams.WRAP_CONTENT)
                // 自适应 需要指定 宽度, 或者反过来也可以
                imageView.adjustViewBounds = true
                mLayoutParams.setMargins(margin, 0, margin, 0)
                imageView.layoutParams = mLayoutParams
                // The key maps to a file name in EMOTION_STATIC_FILE_MAP, which is loaded as a GIF
                // from the assets folder.
                Glide.with(this).asGif().load("file:///android_asset/" + EmotionUtils.EMOTION_STATIC_FILE_MAP[emojiList[position]]).into(imageView)

                imageView.setOnClickListener {
                    // Each click listener captures its own position, so every icon posts its own
                    // key.
                    EventBus.getDefault().post(ChatEditViewEvent(1, emojiList[position]))
                }
                view!!.findViewById<LinearLayout>(R.id.ll_chat_my_emotion).addView(imageView)

            }
        }
    }

    private fun initEmotion() {
        for (key in EmotionUtils.EMOTION_STATIC_MAP.keys) {
            emotionNames.add(key)
        }
        var emotionAdapter = MyEmotionAdapter(emotionNames, activity, this.editTextView)
        view!!.findViewById<RecyclerView>(R.id.chat_emotion_recycleview).adapter = emotionAdapter
        // Eight columns, matching the eight-icon recent row.
        view!!.findViewById<RecyclerView>(R.id.chat_emotion_recycleview).layoutManager = GridLayoutManager(activity, 8)
        view!!.findViewById<RecyclerView>(R.id.chat_emotion_recycleview).isNestedScrollingEnabled = false
        view!!.findViewById<RecyclerView>(R.id.chat_emotion_recycleview).addItemDecoration(CommonItemDecoration(10, 20))
    }
}
