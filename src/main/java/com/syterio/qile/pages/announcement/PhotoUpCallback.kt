package com.syterio.qile.pages.announcement

import android.util.Log

import com.syterio.qile.https.Callback

import org.json.JSONException
import org.json.JSONObject

/**
 * Handles the result of one photo upload. It writes the outcome into the thread's imgUpdate
 * entry, with 1 for success and -1 for failure, and then frees the queue slot.
 */
class PhotoUpCallback(private val aty: ReleaseAnnouncementAty,
                      private val thread: ReleaseAnnouncementAty.PhotoUpThread) : Callback<String>() {
    override fun onFailure(resultCode: Int, errorMsg: String) {
        thread.item.status = -1
        aty.mHandler.sendEmptyMessage(0)

        // 标记任务已返回结果
        thread.task!!.isResult = true

        // A timed-out task is still marked as having a result, but it is not passed to exOk again
        // here.
        if (thread.task!!.isTimeOut){
            return
        }
        Log.e("Post", "任务执行完成--------任务ID为:" + thread.task!!.taskNo)
        // 释放任务
        aty.lineUpTaskHelp!!.exOk(thread.task)
    }

    override fun onSuccess(response: String, msg: String) {
        try {
            val json = JSONObject(response)
            if (json.optBoolean("result")) {
                thread.item.info = json.optString("info")
                thread.item.status = 1
            } else {
                thread.item.status = -1
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            thread.item.status = -1
        }
        // 标记任务已返回结果
        thread.task!!.isResult = true

        if (thread.task!!.isTimeOut){
            aty.mHandler.sendEmptyMessage(0)
            return
        }
        Log.e("Post", "任务执行完成--------任务ID为:" + thread.task!!.taskNo)
        // 释放任务
        aty.lineUpTaskHelp!!.exOk(thread.task)
        aty.mHandler.sendEmptyMessage(0)
    }
}
