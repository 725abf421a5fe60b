/*
 * Binds each YuePaiBean row of the list. Each row shows the poster's profile (avatar, city and
 * role, gender, last login, VIP, verification, guarantee and a follow button), a shoot summary, up
 * to three preview thumbnails, a row of coloured tag labels and an optional delete overlay.
 * convert looks up cities, follow state and label names through UserInfoDBHelper and LitePal on
 * every bind. The follow button calls follow, which sends the toggle on an IO thread and repaints
 * the same TextView on the main thread. Delete and close taps go to the owner's child-click
 * listener, and thumbnail taps open ImgGlanceAty.
 */
package com.syterio.qile.pages.home.adapter

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syterio.qile.R
import com.syterio.qile.configs.YuePaiConstants
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.db.LabelBean
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.home.model.CityBean
import com.syterio.qile.pages.other.ImgGlanceAty
import com.syterio.qile.pages.works.adapter.HerWorksAdapter
import com.syterio.qile.pages.yuepai.model.YuePaiBean
import com.syterio.qile.utils.LoadImageUtil
import com.syterio.qile.utils.TimeUtils
import com.syterio.qile.utils.ToastUtils
import com.syterio.qile.utils.setCompoundDrawable
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject
import org.litepal.LitePal

import java.io.IOException

/**
 * Binds one YuePaiBean per row; the constructor argument is copied into mode, which decides whether
 * the user block is shown.
 */
class ContractAdapter(model: Int) : BaseQuickAdapter<YuePaiBean, BaseViewHolder>(R.layout.item_contract) {

    // 1 hides the user info block
    var mode = 0

    /**
     * mode is a var, so the owner can still change it after construction, and the new value
     * applies from the next bind.
     */
    init {
        mode = model
    }

    /**文字背景颜色*/
    private val selectedColors = intArrayOf(
        R.drawable.rect_fff4dc_r5_selector,
        R.drawable.rect_33ff5b4e_r5_selector,
        R.drawable.rect_dff6e5_r5_selector,
        R.drawable.rect_e7eeff_r5_selector
    )

    /**文字颜色*/
    private val textColors = intArrayOf(
        Color.parseColor("#FEB233"),
        Color.parseColor("#FF5B4E"),
        Color.parseColor("#5BAB6A"),
        Color.parseColor("#799DFF")
    )

    override fun convert(helper: BaseViewHolder, item: YuePaiBean) {
        // area comes from item.area and feeds tv_area further down, while the address line looks
        // up item.city separately.
        val area: CityBean? = UserInfoDBHelper.getCity(item.area)

        // Only mode 1 hides the block; 0 or any other value shows it.
        helper.getView<View>(R.id.lay_user).visibility = if (mode == 1) View.GONE else View.VISIBLE
        // 头像
        LoadImageUtil.loadImageByGlideFromUrl(
            mContext,
            item.avatar,
            helper.getView(R.id.img_avatar)
        )

        helper.getView<TextView>(R.id.tv_user_name).text = item.nickName
        // A city lookup that returns null is rendered by the string template as the literal text
        // null.
        helper.getView<TextView>(R.id.tv_address_identity).text = "${UserInfoDBHelper.getCity(item.city)?.cityName} | ${UserInfoDBHelper.getUserRole(item.role)}"

        //性别
        helper.getView<ImageView>(R.id.img_gender).setImageResource(
            when (item.sex) {
                // Only sex 0 picks the girl icon; every other value, including unknown codes,
                // shows the boy icon.
                0 -> R.drawable.sex_girl
                else -> R.drawable.sex_boy
            }
        )

        helper.getView<TextView>(R.id.tv_online_time).text = "${TimeUtils.timeToStr(item.lastLoginTime)}来过"

        //会员
        helper.getView<TextView>(R.id.img_vip).visibility =
            if (item.vip > System.currentTimeMillis()) View.VISIBLE else View.GONE

        //实名
        val view = helper.getView<TextView>(R.id.img_shiming)
        // A null or empty identityPersonal clears the text and shows the unverified icon;
        // otherwise only the drawable changes and the text keeps whatever it already held.
        when {
            item.identityPersonal.isNullOrEmpty() -> {
                view.text = ""
                view.setCompoundDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.mine_shiming_no
                    ), 0
                )
            }
            else -> {
                view.setCompoundDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.mine_shiming_yes
                    ), 0
                )
            }
        }

        //担保
        helper.getView<TextView>(R.id.img_danbao).visibility =
            if (item.guarantee == null) View.GONE else View.VISIBLE


        //关注
        val follow = helper.getView<TextView>(R.id.img_follow)

        // The first label comes from the locally stored follow list, keyed by uid as a string;
        // follow() reads the same list to decide which way to toggle.
        if (UserInfoDBHelper.isFollow("${item.uid}")) {
            follow.text = "已关注"
            follow.setBackgroundResource(R.drawable.shape_solid_66797885_r8)
        } else {
            follow.text = "关注"
            follow.setBackgroundResource(R.drawable.shape_solid_ff5b4e_r10)
        }
        // The lambda captures this row's TextView and uid, so the server reply repaints that view
        // directly rather than going through a rebind.
        follow.setOnClickListener { follow(follow, "${item.uid}") }

        //约拍
        helper.getView<TextView>(R.id.tv_title).text =
            "约${YuePaiConstants.getYuePaiType(item.type ?: 0)} · ${YuePaiConstants.getCostMode(item.costMode ?: 0)}"

        helper.getView<TextView>(R.id.tv_area).text = "${area?.cityName}"
        helper.getView<TextView>(R.id.tv_content).text = "${item.content}"
        // A null actionTime falls back to 0, and a null visit count shows 0.
        helper.getView<TextView>(R.id.tvTime).text = "${TimeUtils.timeToStr(item.actionTime ?: 0L)}刷新"
        helper.getView<TextView>(R.id.tvViewNum).text = "${item.visit ?: 0}"

        val recycler = helper.getView<RecyclerView>(R.id.item_commend_recycleview)
        val maskView = helper.getView<View>(R.id.viewMask)
        val clostView = helper.getView<ImageView>(R.id.ivClose)
        val deleteView = helper.getView<TextView>(R.id.tvDelete)

        // A new HerWorksAdapter and GridLayoutManager are made on every bind, so a recycled row
        // never keeps the previous item's thumbnails.
        val adapter = HerWorksAdapter()
        recycler.layoutManager = GridLayoutManager(mContext, 3)
        recycler.adapter = adapter

        val worksList = when {
            item.previews.isNullOrEmpty() -> {
                arrayListOf<String>()
            }
            else -> {
                // previews is a string separated by the pipe character; for example a|b|c|d|e
                // gives five entries.
                ArrayList<String>(item.previews.split("|"))
            }
        }

        // The grid shows at most three thumbnails: with five entries len is 3 and indices 0 to 2
        // are added.
        val len = when {
            worksList.size > 3 -> 3
            else -> worksList.size
        }

        // The guard is needed because do-while runs its body once before testing, which would
        // index an empty list.
        if (len > 0) {
            var i = 0
            do {
                adapter.addData(worksList[i])
                i++
            } while (i < len)
        }

        // result holds the photos string split on the pipe character, not the previews, and it is
        // what the full-screen viewer pages through.
        val result = arrayListOf<String>()
        val photos: List<String> = when {
            item.photos.isNullOrEmpty() -> {
                arrayListOf<String>()
            }
            else -> {
                ArrayList<String>(item.photos.split("|"))
            }
        }

        for (url in photos) {
            result.add(url)
        }

        // Registering these ids sends taps on delete and close, with the row position, to the
        // OnItemChildClickListener the owner sets on this adapter.
        helper.addOnClickListener(R.id.tvDelete)
        helper.addOnClickListener(R.id.ivClose)

        // isShowMask lives on the bean, so the owner shows or hides the overlay by changing the
        // data and rebinding.
        if (item.isShowMask) {
            maskView?.visibility = View.VISIBLE
            deleteView?.visibility = View.VISIBLE
            clostView?.visibility = View.VISIBLE
        } else {
            maskView?.visibility = View.GONE
            deleteView?.visibility = View.GONE
            clostView?.visibility = View.GONE
        }

        // position is the index of the tapped thumbnail in the grid, which the viewer uses as its
        // starting page within result.
        adapter.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            val intent = Intent(
                mContext,
                ImgGlanceAty::class.java
            )
            intent.putStringArrayListExtra("imgs", result)
            intent.putExtra("position", position)
            mContext.startActivity(intent)
        })
        // Touches on the grid are passed on to the row view so the row still reacts to them, and
        // returning false lets the RecyclerView handle them as well.
        recycler.setOnTouchListener { v, event ->
            helper.itemView.onTouchEvent(event)
            false
        }

        helper.getView<TextView>(R.id.item_commend_count).visibility =
            if (worksList.size > 3) View.VISIBLE else View.GONE
        // The badge shows the total count, not the hidden remainder: five previews give three
        // thumbnails and +5. At three or fewer the badge is hidden.
        helper.getView<TextView>(R.id.item_commend_count).text = "+${worksList.size}"


        /**标签*/
        val labelData = arrayListOf<String>()

        // labels is a comma-separated list of numeric ids, and each piece goes through toInt,
        // which throws NumberFormatException for anything that is not a plain integer.
        val labels: List<String> = when {
            item.labels.isNullOrEmpty() -> {
                arrayListOf<String>()
            }
            else -> {
                ArrayList<String>(item.labels.split(","))
            }
        }

        // Each id is matched against every stored LabelBean, and the table is queried again for
        // each id. Matches keep the order of the ids, and an id with no stored label adds nothing.
        for (s in labels) {
            for (labelBean in LitePal.findAll(LabelBean::class.java)) {
                if (labelBean.labelID == s.toInt()) {
                    labelData.add(labelBean.name)
                }
            }
        }

        helper.getView<TagFlowLayout>(R.id.flow_label).adapter = object : TagAdapter<String>(labelData) {
            override fun getView(parent: FlowLayout, position: Int, t: String): View {
                val view =LayoutInflater.from(mContext).inflate(R.layout.layout_tv, null) as TextView
                view.text = t
                // The two arrays line up by index and repeat every four tags, so position 5 uses
                // index 1 for both background and text colour.
                view.setBackgroundResource(selectedColors[position % 4])
                view.setTextColor(textColors[position % 4])
                return view
            }
        }
    }

    /**
     * Sends 0 to unfollow when the uid is already in the local follow list and 1 to follow
     * otherwise, then uses the server's status to set the button.
     */
    private fun follow(tvFollow: TextView?, target: String) {
        HttpApiHelper.follow("$target", if (UserInfoDBHelper.isFollow("$target")) "0" else "1")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onComplete() {}
                // On a network or server error only a toast is shown, and the button keeps its
                // previous state.
                override fun onError(e: Throwable) {
                    ToastUtils.errorToast(e)
                }

                override fun onNext(t: ResponseBody) {
                    try {
                        // t.string() reads the body once; an IOException from reading or a
                        // JSONException from parsing is caught and only logged.
                        val result = JSONObject(t.string())

                        if (result.optBoolean("result")) {
                            // status 1 means the user is now followed; any other value is treated
                            // as unfollowed for both the toast and the button.
                            val status = result.optInt("status")
                            when (status) {
                                1 -> ToastUtils.showToast("关注成功")
                                else -> ToastUtils.showToast("已取消关注")
                            }

                            when (status) {
                                1 -> {
                                    tvFollow?.text = "已关注"
                                    tvFollow?.setBackgroundResource(R.drawable.shape_solid_66797885_r8)
                                }
                                else -> {
                                    tvFollow?.text = "关注"
                                    tvFollow?.setBackgroundResource(R.drawable.shape_solid_ff5b4e_r10)
                                }
                            }

                            // The response's idols string replaces the stored follow list, which
                            // isFollow reads on later binds. A missing idols key throws
                            // JSONException after the toast and button have already changed.
                            UserInfoDBHelper.setIdols(result.getString("idols"))
                        } else {
                            val msg = result.optString("reason")
                            ToastUtils.showToast("$msg")
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            })
    }
}
