/*
 * Loads the help questions from the server and lists them in a RecyclerView. initView creates the
 * adapter before initData starts the request, which matters because onNext dereferences it with
 * !!. Each question and answer pair becomes a HelpBean appended to the adapter, or the server's
 * reason is shown when "result" is false.
 */
package com.syterio.qile.pages.user

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.user.adapter.HelpAdapter
import com.syterio.qile.pages.user.model.HelpBean
import com.syterio.qile.utils.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import org.json.JSONObject

class HelpAty : BaseAty() {
    /**
     * Null until initView runs, and getData relies on it being set by then.
     */
    var adapter: HelpAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aty_help)
    }

    override fun initView() {
        mTitleView.setTitleText("帮助中心")
        findViewById<RecyclerView>(R.id.rv_help).layoutManager = LinearLayoutManager(this)
        adapter = HelpAdapter()
        findViewById<RecyclerView>(R.id.rv_help).adapter = adapter
    }

    override fun initData() {
        getData()
    }

    /**
     * Appends to whatever the adapter already holds, so calling it again adds the same questions a
     * second time.
     */
    fun getData() {
        // Loading is hidden in onComplete or onError.
        showLoading("加载中...")
        HttpApiHelper.helpQuestions()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                public override fun onNext(responseBody: ResponseBody) {
                    val json = JSONObject(responseBody.string())
                    // A direct cast rather than optBoolean, so a missing or non-boolean "result"
                    // throws here instead of defaulting to false.
                    val result = json["result"] as Boolean
                    if (result) {
                        val questions = json.optJSONArray("questions")
                        // An empty array adds nothing and leaves the list unchanged.
                        if (questions.length() > 0) {
                            for (i in 0 until questions.length()) {
                                // Every item starts with the first flag false, and question and
                                // answer are read with toString, so a JSON null becomes the text
                                // "null".
                                val bean = HelpBean(
                                    false,
                                    questions.getJSONObject(i)["question"].toString(),
                                    questions.getJSONObject(i)["answer"].toString()
                                )
                                adapter!!.addData(bean)
                            }
                        }
                    } else {
                        // Also a direct cast, so "reason" must be present as a string when result
                        // is false.
                        val reason = json["reason"] as String
                        ToastUtils.showToast(reason)
                    }
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                    ToastUtils.errorToast(e)
                }

                override fun onComplete() {
                    hideLoading()
                }
            })
    }
}
