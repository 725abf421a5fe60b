/*
 * Shows the available red-person platforms in a two-column grid, so the user can pick one to add
 * an account for. getData loads the platforms array, parses each entry with Gson and hands the
 * list to the lateinit adapter, which initView must have created first. Tapping a platform opens
 * RedPersonEditAty with that bean. When a RedAccountEvent arrives over EventBus, this screen
 * finishes itself.
 */
package com.syterio.qile.pages.redpersion

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.events.RedAccountEvent
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.chat.weidgt.CommonItemDecoration
import com.syterio.qile.pages.redpersion.adapter.RedPlatformsAdapter
import com.syterio.qile.pages.redpersion.model.RedPlatformsBean
import com.syterio.qile.utils.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class RedPersonChooseAty : BaseAty() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This screen draws its own title with tvTitle and iv_left rather than through mTitleView.
        setBaseRes(R.layout.activity_base_no_title)
        setContentView(R.layout.aty_red_person_choose)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initView() {
        // ImmersionBar sizes the viewStatus placeholder to the status bar, so the custom title bar
        // sits below it.
        ImmersionBar.with(this)//初始化沉浸式
            .statusBarView(findViewById<View>(R.id.viewStatus))
            .init()
        findViewById<TextView>(R.id.tvTitle).text = "选择添加平台"
        findViewById<ImageView>(R.id.iv_left).setOnClickListener { finish() }

        adapter = RedPlatformsAdapter()
        findViewById<RecyclerView>(R.id.recyclerview).apply {
            layoutManager = GridLayoutManager(this@RedPersonChooseAty, 2)
            addItemDecoration(CommonItemDecoration(10, 20))
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
            // qualified receiver is needed to read the activity's field.
            adapter = this@RedPersonChooseAty.adapter
        }
        // The lambda's adapter parameter shadows the field; its data list holds RedPlatformsBean
        // items, hence the cast.
        adapter.setOnItemClickListener { adapter, view, position ->
            RedPersonEditAty.startAty(this@RedPersonChooseAty, adapter.data[position] as RedPlatformsBean)
        }

    }

    override fun initData() {
        getData()
    }

    /**
     * Any read before initView assigns it, including one from a getData callback, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: RedPlatformsAdapter
    fun getData() {
        showLoading("正在加载...")
        HttpApiHelper.redPlatforms()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(t: ResponseBody) {
                    try {
                        val jsonObject = JSONObject(t.string())
                        val result = jsonObject.optBoolean("result")
                        if (result) {
                            //成功
                            val subRed = mutableListOf<RedPlatformsBean>()
                            val accounts = jsonObject.optJSONArray("platforms")
                            for (a in 0 until accounts.length()) {
                                val account = accounts[a].toString()
                                val bean = Gson().fromJson(account, RedPlatformsBean::class.java)
                                subRed.add(bean)
                            }
                            // setNewData replaces the adapter's whole list, so repeated loads do
                            // not pile up entries.
                            adapter.setNewData(subRed)
                        } else {
                            ToastUtils.showToast(jsonObject.optString("reason"))
                        }
                    } catch (e: JSONException) {
                        // Unlike an IOException, a JSON parse failure is also shown to the user as
                        // a toast.
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                override fun onComplete() {
                    hideLoading()
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                    ToastUtils.errorToast(e)
                }
            })
    }

    /**
     * RedPersonAty also listens for this event and reloads its list, so once an account change is
     * posted this chooser closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun redAccountChange(event: RedAccountEvent) {
        finish()
    }

}
