/*
 * Lists the user's cards from a paged server call, with pull-to-refresh and load-more, in one of
 * two modes. In mode 0, a tap opens the card's photos in a viewer, and a long press reveals
 * per-row options for close, share and delete. In mode 1, a tap asks for confirmation, posts the
 * card on EventBus and finishes the host activity, while long presses and child clicks are
 * ignored. The refresh listener and the network callbacks share page, isNoMore and the lazily
 * built adapter. Build it through getInstance so that initView finds mode and type in its
 * arguments.
 */
package com.syterio.qile.pages.mocard.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.syterio.qile.R
import com.syterio.qile.components.SpacesItemDecoration
import com.syterio.qile.components.base.BaseFrag
import com.syterio.qile.components.dialog.MyAlertDialog
import com.syterio.qile.components.dialog.ShareBottomDialog
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.mocard.model.MyMoCardBean
import com.syterio.qile.pages.other.ImgGlanceAty
import com.syterio.qile.pages.yuepai.adapter.MyMoCardAdapter
import com.syterio.qile.utils.StringUtil
import com.syterio.qile.utils.ToastUtils
import com.syterio.qile.utils.toImageString
import com.syterio.qile.utils.uShareUrl
import com.syterio.qile.db.Chat
import com.syterio.qile.events.SendMessageEvent
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class MyMoCardFrag : BaseFrag() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_smart_reclycler, container, false)
    }

    override fun initView(rootView: View) {
        // requireArguments throws if no Bundle was set. A missing key reads as 0.
        mode = requireArguments().getInt("mode")
        type = requireArguments().getInt("type")
        // Type 0 gets a single-column list, and any other value gets a two-column grid.
        if (type == 0) {
            requireView().findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(
                    context)
        } else {
            requireView().findViewById<RecyclerView>(R.id.recyclerview).layoutManager = GridLayoutManager(
                    context,
                    2)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerview).addItemDecoration(SpacesItemDecoration(SpacesItemDecoration.px2dp(10f)))
        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        adapter.type = type
        adapter.setOnItemLongClickListener { adapter, view, position -> onItemLongClick(adapter, view, position) }
        adapter.setOnItemChildClickListener { adapter, view, position -> onItemChildClick(adapter, view, position) }
        adapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
        requireView().findViewById<SmartRefreshLayout>(R.id.smart).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh goes back to page 1 and empties the rows before fetching, so the reload
                // does not append to the old rows.
                page = 1
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more advances page before the request, and a failed getData rolls it back.
                page++
                getData()
            }
        })
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        if (mode == 0) {
            val imgs = ArrayList<String>()
            val item = adapter.data[position]
            val photos = (item as MyMoCardBean).photos
            // The photos string is split on "|", so "a|b" opens the viewer with the two paths a
            // and b, starting at index 0.
            val paths = photos.split("|").toTypedArray()
            for (path in paths) {
                imgs.add(path)
            }
            val intent = Intent(context, ImgGlanceAty::class.java)
            intent.putStringArrayListExtra("imgs", imgs)
            intent.putExtra("position", 0)
            startActivity(intent)
        } else {
            val size = adapter.data.size
            // On an empty list the range 0..-1 is empty, so a stray position does nothing.
            if (position in 0..size - 1) {
                val moCardBean = adapter.data[position] as MyMoCardBean
                val alertDialog = MyAlertDialog(context)
                alertDialog.setTitle("发送模卡")
                alertDialog.setContent("确认发送模卡？")
                alertDialog.setCommit("发送")
                alertDialog.setListener(object : MyAlertDialog.OnAlertClickListener {
                    override fun onCancel() {
                        alertDialog.cancel()
                    }

                    // Posts a type 9 event that carries the chosen card, then closes the host
                    // screen. The safe call skips finish once the fragment is detached.
                    override fun onCommit() {
                        alertDialog.cancel()
                        val event = SendMessageEvent()
                        event.type = 9
                        event.content = "模卡消息"
                        event.myMoCardBean = moCardBean
                        EventBus.getDefault().post(event)
                        getActivity()?.finish()
                    }
                })
                alertDialog.show()
            }
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // In send mode, the option buttons inside a row do nothing.
        if (mode == 1) {
            return
        }
        if (position in 0..adapter.data.size - 1) {
            val bean = adapter.data[position] as MyMoCardBean
            when (view.id) {
                // Hides the options that the long press revealed, and notifyItemChanged rebinds
                // only that row.
                R.id.ivClose -> {
                    (adapter.data[position] as MyMoCardBean).showOptions = false
                    adapter.notifyItemChanged(position)
                }
                R.id.tvShare -> {
                    // Sharing needs a host activity, so a detached fragment stops here.
                    if (activity == null) {
                        return
                    }
                    val shareDialog = ShareBottomDialog(requireActivity())
                    shareDialog.setOnShareClickListener(object : ShareBottomDialog.OnShareClickListener {
                        override fun onChatClick(chat: Chat) {

                        }

                        override fun onShareClick(type: SHARE_MEDIA) {
                            // The same converted cover string is passed to uShareUrl twice,
                            // together with the fixed title text.
                            val url = bean.coverPreview.toImageString()
                            uShareUrl(activity!!, url, "我的模卡", url, "我的模卡", type, object : UMShareListener {
                                override fun onStart(p0: SHARE_MEDIA?) {


                                }

                                override fun onResult(p0: SHARE_MEDIA?) {
                                    var des = ""
                                    // SHARE_MEDIA.MORE gets the copy-success message, and every
                                    // other platform gets the share-success message.
                                    des = if (p0 == SHARE_MEDIA.MORE) {
                                        "复制成功"
                                    } else {
                                        "分享成功"
                                    }
                                    ToastUtils.showToast(des)
                                }

                                override fun onCancel(p0: SHARE_MEDIA?) {
                                    ToastUtils.showToast("取消分享")
                                }

                                override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {

                                }
                            })
                        }
                    })
                    shareDialog.show()
                }
                R.id.tvDelete -> {
                    deleteMoKa(bean.id, position)
                }
            }
        }
    }

    private fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        // Returning false leaves the long press unconsumed. That happens in send mode and for
        // out-of-range positions.
        if (mode == 1) {
            return false
        }
        if (position in 0..adapter.data.size - 1) {
            (adapter.data[position] as MyMoCardBean).showOptions = true
            adapter.notifyItemChanged(position)
            return true
        }
        return false
    }

    private fun deleteMoKa(cardId: Int?, position: Int) {
        val params: MutableMap<String, String> = HashMap()
        params["id"] = cardId.toString()
        showLoading("删除中...")
        HttpApiHelper.deleteMoKa(StringUtil.buildMap(params)).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(object :
                DisposableObserver<ResponseBody>() {
            override fun onNext(responseBody: ResponseBody) {
                try {
                    val jsonObject = JSONObject(responseBody.string())
                    // The row holding the deleted card's id is removed only when the server reports
                    // success.
                    if (jsonObject.optBoolean("result")) {
                        // The row is found by id rather than by the position captured at click
                        // time, so the right row goes even if the list shifted while the request
                        // ran. A result of -1 (no match) removes nothing.
                        val index = adapter.data.indexOfFirst { it.id == cardId }
                        if (index >= 0) adapter.remove(index)
                        ToastUtils.showToast("删除成功")
                    } else {
                        ToastUtils.showToast(jsonObject.optString("reason"))
                    }
                } catch (e: Exception) {
                    // A response that fails to parse reports deletion failure, and hideLoading
                    // runs after either branch.
                    e.printStackTrace()
                    ToastUtils.showToast("删除失败")
                }
                hideLoading()
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
                hideLoading()
                ToastUtils.showToast("删除失败")
            }

            override fun onComplete() {
                hideLoading()
            }
        })
    }

    /**
     * A 1-based page number sent to the server. Refresh resets it, load-more increments it, and a
     * failed request above page 1 decrements it.
     */
    var page = 1
    /**
     * Set after each successful load and passed to the refresh layout so that load-more stops
     * offering further pages.
     */
    var isNoMore = false
    var mode = 0 //0=>我的模卡，1=>发送模卡
    var type = 0 //0=>横向模卡，1=>竖向模卡
    override fun initData() {
        showLoading("正在加载...")
        getData()
    }

    public fun getData() {
        // The server's type is offset by one, so type 0 requests 1 and type 1 requests 2.
        HttpApiHelper.cardList(page.toString(), type + 1).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(object :
                DisposableObserver<ResponseBody>() {
            override fun onError(e: Throwable) {
                hideLoading()
                ToastUtils.errorToast(e)
                // RxJava does not call onComplete after onError, so it is called here to stop
                // whichever spinner is running.
                onComplete()
                // For example, if load-more moves page from 2 to 3 and the request fails,
                // onComplete first stops the load-more spinner with page still 3. The page then
                // returns to 2, so the next load-more asks for page 3 again.
                if (page > 1) page--
            }

            override fun onNext(responseBody: ResponseBody) {
                try {
                    val json = JSONObject(responseBody.string())
                    if (json.optBoolean("result")) {
                        // getString returns a nested object as text, which is parsed again here.
                        val pageJson = JSONObject(json.getString("page"))
                        val jsonArray = pageJson.optJSONArray("result")
                        val total_count = pageJson.getInt("count")
                        // A total of zero shows the empty view and adds no rows.
                        if (total_count == 0) {
                            setEmptyView(adapter, "暂无数据~")
                        } else {
                            var len: Int
                            // The length is stored in len while it is tested, and the loop adds
                            // one parsed bean per array element.
                            if (jsonArray.length().also { len = it } > 0) {
                                var i = 0
                                while (i < len) {
                                    val moCardBean: MyMoCardBean = Gson().fromJson<MyMoCardBean>(
                                            jsonArray[i].toString(), MyMoCardBean::class.java)
                                    adapter.addData(moCardBean)
                                    i++
                                }
                            }
                        }
                        // No more data is reported once the loaded rows reach the server total, or
                        // when the page returned no array or an empty one. For example, with count
                        // 25, holding 20 rows leaves it false, and reaching 25 sets it.
                        isNoMore = adapter.data.size >= total_count || jsonArray == null || jsonArray.length() == 0
                        requireView().findViewById<SmartRefreshLayout>(R.id.smart).setNoMoreData(isNoMore)
                    } else {
                        ToastUtils.showToast(json.optString("reason"))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            // A page of 1 means a first load or a refresh, so the refresh spinner is stopped;
            // otherwise the load-more spinner is stopped.
            override fun onComplete() {
                hideLoading()
                if (page == 1) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
                } else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()
                }
            }
        })
    }


    companion object {
        /**
         * Stores mode and type in the arguments that initView reads. Mode 0 lists the user's cards
         * and mode 1 sends one, while type 0 is landscape and type 1 is portrait.
         */
        fun getInstance(mode: Int, type: Int): MyMoCardFrag {
            val frag = MyMoCardFrag()
            val bundle = Bundle()
            bundle.putInt("mode", mode)
            bundle.putInt("type", type)
            frag.arguments = bundle
            return frag
        }
    }

    /**
     * The adapter is created on first access in initView, and that single instance is shared with
     * every later click handler and network callback.
     */
    val adapter: MyMoCardAdapter by lazy {
        MyMoCardAdapter()
    }
}
