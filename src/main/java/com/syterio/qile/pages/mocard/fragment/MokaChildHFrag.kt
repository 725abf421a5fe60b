/*
 * Lists card templates from HttpApiHelper.modelCards(1, style) in a vertical RecyclerView. Tapping
 * a card opens MoKaMakeHAty with that MokaHorBean. If the user counts as role 6 and the held
 * EventModelInfoChanged is missing or has an empty field, EditModelInfoActivity opens first
 * instead. The fragment stays registered with EventBus from onCreate to onDestroy, and
 * completeModelInfo stores each incoming info event. If a tap is still pending in
 * currSelectedMokaIndex, completeModelInfo then finishes the trip to the maker, so the click
 * listener and the subscriber share that index and the stored event.
 */
package com.syterio.qile.pages.mocard.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseFrag
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.home.model.EventModelInfoChanged
import com.syterio.qile.pages.mocard.MoKaMakeHAty
import com.syterio.qile.pages.mocard.model.MokaHorBean
import com.syterio.qile.pages.user.EditModelInfoActivity
import com.syterio.qile.pages.yuepai.adapter.MokaHorAdapter
import com.syterio.qile.utils.CameraUtil
import com.syterio.qile.utils.ToastUtils
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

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

class MokaChildHFrag : BaseFrag() {
    /**
     * Created in initView, so getData, which dereferences it with !!, must run after initView.
     */
    var adapter: MokaHorAdapter? = null
    /**
     * Stays null until completeModelInfo receives a non-null event, and the click listener treats
     * null as incomplete info.
     */
    private var eventModelInfoChanged: EventModelInfoChanged? = null
    /**
     * Read from the "style" argument and sent as the second argument of modelCards.
     */
    var style = 0
    /**
     * Index of the last tapped card. It is -1 while no tap is waiting, and completeModelInfo
     * only opens the maker while it lies inside the current list.
     */
    private var currSelectedMokaIndex = -1
    /**
     * Kept so onDestroy can dispose it, and each getData call overwrites it with the new
     * subscription.
     */
    private var cardsObserver: DisposableObserver<ResponseBody>? = null
    /**
     * Starts empty and is handed to CameraUtil as the list of already chosen media.
     */
    var localMedias: List<LocalMedia> = ArrayList()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.aty_recycler, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here rather than with the view lets info events reach completeModelInfo
        // while the editor activity covers this fragment.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Disposing stops onNext and hideLoading from running after the fragment is gone.
        cardsObserver?.dispose()
    }

    override fun initView(rootView: View) {
        // requireArguments throws if the fragment was built without a Bundle, and getInstance
        // always sets one.
        style = requireArguments().getInt("style")
        adapter = MokaHorAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerview).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        // The lambda's adapter parameter shadows the field, and its data items are cast to
        // MokaHorBean below.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            currSelectedMokaIndex = position
            val info = UserInfoDBHelper.getInfo()
            val isModel = if (info != null) info.role == 6 else false
            val roles: String? = info?.roles
            // This is a substring test, so a roles string such as "2,6" also counts as a model.
            val rolesModel = roles?.contains("6") ?: false
            // A missing event counts as incomplete, and any of the seven fields below being null
            // or empty also sets it.
            var isMermberInfoNull = eventModelInfoChanged == null
            eventModelInfoChanged?.run {
                if (modelName.isNullOrEmpty() || bust.isNullOrEmpty() || height.isNullOrEmpty()
                    || hips.isNullOrEmpty() || shoes.isNullOrEmpty()
                    || waist.isNullOrEmpty() || weight.isNullOrEmpty()
                ) {
                    isMermberInfoNull = true
                }
            }
            // Non-models skip the info check: they go straight to the maker, and no info extra is
            // attached for them.
            if ((isModel || rolesModel) && isMermberInfoNull) {
                // currSelectedMokaIndex is left set on purpose, so the next info event opens the
                // maker for this card.
                context?.run { EditModelInfoActivity.jump(this, eventModelInfoChanged) }
                return@setOnItemClickListener
            }

            //资料已完善或非模特，直接到达上传照片页面
            val intent = Intent(context, MoKaMakeHAty::class.java)
            intent.putExtra("MokaHorBean", adapter.data[currSelectedMokaIndex] as MokaHorBean)
            if (isModel || rolesModel) {
                intent.putExtra("eventModelInfoChanged", eventModelInfoChanged)
            }
            startActivity(intent)
            // Reset so that a later info event does not open the maker a second time.
            currSelectedMokaIndex = -1
        }
    }

    /**
     * MAIN delivery keeps the adapter reads and startActivity on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun completeModelInfo(eventModelInfoChanged: EventModelInfoChanged?) {
        // A null event is ignored, keeping the earlier info and any pending index.
        eventModelInfoChanged?.run {
            this@MokaChildHFrag.eventModelInfoChanged = this
            val listSize = adapter?.data?.size ?: 0
            // For example, a stale index 3 with only 2 cards loaded skips navigation, but the info
            // is still stored above.
            if (currSelectedMokaIndex in 0 until listSize) {
                val intent = Intent(context, MoKaMakeHAty::class.java)
                intent.putExtra("MokaHorBean", adapter!!.data[currSelectedMokaIndex])
                intent.putExtra("eventModelInfoChanged", eventModelInfoChanged)
                startActivity(intent)
                currSelectedMokaIndex = -1
            }
        }
    }

    override fun initData() {
        showLoading("正在加载...")
        getData()
    }

    //获取想过照片
    fun getPhoto(photoSize: Int) {
        ToastUtils.showToast("请选择" + photoSize + "张照片")
        CameraUtil.getInstance()
            .imgAdatapterOnclick(activity, PictureMimeType.ofImage(), photoSize, localMedias)
    }

    //获取数据
    fun getData() {
        val call: io.reactivex.Observable<ResponseBody> = HttpApiHelper.modelCards(1, style)
        cardsObserver = call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<ResponseBody>() {
                public override fun onNext(responseBody: ResponseBody) {
                    try {
                        // string() reads the whole body and may throw IOException, which is caught
                        // below.
                        val json = JSONObject(responseBody.string())
                        if (json.optBoolean("result")) {
                            val array = json.optJSONArray("cards")
                            // New cards are appended to whatever the adapter already holds, and an
                            // empty array shows the empty view instead.
                            if (array.length() == 0) {
                                setEmptyView(adapter, "暂无模卡数据~")
                            } else {
                                for (i in 0 until array.length()) {
                                    val bean =
                                        Gson().fromJson(array.get(i).toString(), MokaHorBean::class.java)
                                    adapter!!.addData(bean)
                                }
                            }
                        } else {
                            ToastUtils.showToast(json.optString("reason"))
                        }
                    } catch (e: JSONException) {
                        // Parse failures are only logged, and loading is still hidden by
                        // onComplete, which follows onNext.
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    // RxJava calls no onComplete after onError, so loading must be hidden here as
                    // well.
                    ToastUtils.errorToast(e)
                    hideLoading()
                }

                override fun onComplete() {
                    hideLoading()
                }
            })
    }

    companion object {
        //创建fragment
        fun getInstance(style: Int): MokaChildHFrag {
            val frag = MokaChildHFrag()
            val b = Bundle()
            b.putInt("style", style)
            frag.arguments = b
            return frag
        }
    }
}
