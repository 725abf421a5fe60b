/*
 * Lists the user's red-person platform accounts in a swipe-menu RecyclerView. getData fills the
 * reds list and platformsMap from the server, and the adapter and menu handlers read both. delete
 * removes an account on the server and then locally. Tapping a row opens its URL in
 * WebViewActivity, the footer opens RedPersonChooseAty, and swiping offers edit or delete. The
 * activity registers with EventBus in onCreate and unregisters in onDestroy, so a RedAccountEvent
 * posted while it lives reloads the list.
 */
package com.syterio.qile.pages.redpersion

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.syterio.qile.R
import com.syterio.qile.components.RecycleEditDelMenu
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.events.RedAccountEvent
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.other.WebViewActivity
import com.syterio.qile.pages.redpersion.adapter.RedAccountAdapter
import com.syterio.qile.pages.redpersion.model.RedPersonBean
import com.syterio.qile.utils.ToastUtils
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import okhttp3.ResponseBody

class RedPersonAty : BaseAty() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aty_swipe_recycler)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    override fun initView() {
        mTitleView.setTitleText("编辑红人账号")
        // The adapter holds the same reds list instance, so the code here only clears, fills or
        // removes from that list and then calls notifyDataSetChanged, rather than replacing it.
        redPersonAdapter = RedAccountAdapter(this, reds)
        redPersonAdapter!!.setFooterView()
        redPersonAdapter!!.setOnItemClickListener(object : RedAccountAdapter.OnItemClickListener {
            override fun itemClick(position: Int) {
                val intent = Intent(this@RedPersonAty, WebViewActivity::class.java)
                // Title and URL come from the tapped account bean, and position indexes reds
                // directly, so it must match the adapter's row order.
                intent.putExtra("PARAMS_TITLE", reds[position].getpName())
                intent.putExtra("PARAMS_URL", reds[position].url)
                startActivity(intent)
            }

            override fun footClick() {
                startActivity(Intent(this@RedPersonAty, RedPersonChooseAty::class.java))
            }

        })
        findViewById<SwipeMenuRecyclerView>(R.id.rc_swipe).layoutManager = LinearLayoutManager(this)
        findViewById<SwipeMenuRecyclerView>(R.id.rc_swipe).setSwipeMenuCreator(RecycleEditDelMenu(this))
        findViewById<SwipeMenuRecyclerView>(R.id.rc_swipe).adapter = redPersonAdapter
        // menuPosition is the menu item index: 0 opens edit, 1 deletes. The menu is
        // closed first in both cases.
        findViewById<SwipeMenuRecyclerView>(R.id.rc_swipe).setSwipeMenuItemClickListener { closeable, position, menuPosition, direction ->
            //关闭自身
            closeable!!.smoothCloseRightMenu()
            when (menuPosition) {
                0 -> {
                    // The platform name is looked up with the account's pid as a string key; if
                    // platformsMap lacks that key, the lookup is null and toString() passes the
                    // text "null".
                    RedPersonEditAty.startAty(
                        this,
                        reds[position],
                        platformsMap[reds[position].pid.toString()].toString()
                    )
                }
                1 -> {
                    delete(position)
                }
            }

        }
    }

    override fun initData() {
        getData()
    }

    //当前选择的红人账号列表 全部红人平台列表
    var reds: MutableList<RedPersonBean> = ArrayList()
    /**
     * Maps a platform id, as a string, to the platform entry's string form. It is rebuilt on every
     * getData, and LinkedHashMap keeps the server's key order.
     */
    var platformsMap: MutableMap<String, String> = LinkedHashMap()
    var redPersonAdapter: RedAccountAdapter? = null

    /**
     * Shows a loading dialog, makes the request on the IO scheduler and handles the reply on the
     * main thread; onComplete or onError hides the dialog again.
     */
    fun getData() {
        showLoading("正在加载...")
        HttpApiHelper.myPlatformAccount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(t: ResponseBody) {
                    try {
                        val jsonObject = JSONObject(t.string())
                        val result = jsonObject.optBoolean("result")
                        if (result) {
                            //成功
                            val accounts = jsonObject.optJSONArray("accounts")
                            val platformsO = jsonObject.optJSONObject("platforms")
                            //账号平台信息 platforms<>
                            platformsMap.clear()
                            reds.clear()
                            val keys = platformsO.keys()
                            while (keys.hasNext()) {
                                val next = keys.next().toString()
                                platformsMap[next + ""] = platformsO[next].toString()
                            }
                            // Each array element is turned back into a string and parsed with Gson
                            // into a RedPersonBean; the beans are collected first and then added
                            // to reds in one step.
                            val subRed = mutableListOf<RedPersonBean>()
                            for (a in 0 until accounts.length()) {
                                val account = accounts[a].toString()
                                val mediaBean = Gson().fromJson(account, RedPersonBean::class.java)
                                subRed.add(mediaBean)
                            }
                            reds.addAll(subRed)
                            redPersonAdapter!!.notifyDataSetChanged()
                        } else {
                            ToastUtils.showToast(jsonObject.optString("reason"))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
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
     * pos is the row index at swipe time; once the server confirms the delete, that index is
     * removed from reds locally without a reload.
     */
    fun delete(pos: Int) {
        showLoading("正在删除...")
        HttpApiHelper.deletePlatformAccount(reds[pos].id.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(t: ResponseBody) {
                    try {
                        val jsonObject = JSONObject(t.string())
                        val result = jsonObject.optBoolean("result")
                        if (result) {
                            //成功
                            reds.removeAt(pos)
                            redPersonAdapter!!.notifyDataSetChanged()
                        } else {
                            ToastUtils.showToast(jsonObject.optString("reason"))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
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
     * Delivered on the main thread, so getData can touch the views and the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun redAccountChange(event: RedAccountEvent) {
        getData()
    }
}
