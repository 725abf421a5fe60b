/*
 * Binds one artist record to a list row: avatar, name, city and role line, gender icon, last-login
 * text, VIP badge, real-name and guarantee chips, a follow button and a grid of up to three work
 * previews. The follow button calls follow(), which asks the server to toggle the follow state,
 * stores the returned idols string through UserInfoDBHelper and hides the button when the target
 * now counts as followed. Tapping a preview opens ImgGlanceAty with every file of the artist, and
 * touches on the nested grid are also passed to the row itself.
 */
package com.syterio.qile.pages.artist.adapter

import android.content.Intent
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syterio.qile.R
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.artist.model.ArtistBean
import com.syterio.qile.pages.other.ImgGlanceAty
import com.syterio.qile.pages.works.adapter.HerWorksAdapter
import com.syterio.qile.utils.ToastUtils
import com.syterio.qile.utils.LoadImageUtil
import com.syterio.qile.utils.TimeUtils
import com.syterio.qile.utils.setCompoundDrawable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.observers.DisposableObserver

import java.io.IOException

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

/**
 * Rows use item_artist; mContext comes from BaseQuickAdapter and is used for image loading,
 * drawables and starting activities.
 */
class ArtistAdapter :
    BaseQuickAdapter<ArtistBean, BaseViewHolder>(R.layout.item_artist) {

    override fun convert(helper: BaseViewHolder, item: ArtistBean) {
        LoadImageUtil.loadImageByGlideFromUrl(
            mContext,
            item.avatar,
            helper.getView<ImageView>(com.syterio.model.R.id.img_avatar)
        )
        helper.getView<TextView>(com.syterio.model.R.id.tv_user_name)
            .text = item.nickName
        // Role 0 shows only the city name; any other role appends " · " and the role name, e.g.
        // "cityName · roleName".
        helper.getView<TextView>(com.syterio.model.R.id.tv_address_identity).text =
            UserInfoDBHelper.getCity(item.city)?.cityName + if (item.role == 0) "" else " · ${UserInfoDBHelper.getUserRole(
                item.role
            )}"

        // Only sex == 0 shows the girl icon; null and every other value show the boy icon.
        helper.getView<ImageView>(com.syterio.model.R.id.img_gender).setImageResource(if (item.sex == null || item.sex != 0) R.drawable.sex_boy else R.drawable.sex_girl)

        // Shows the formatted last login time followed by "来过" ("was here").
        helper.getView<TextView>(com.syterio.model.R.id.tv_online_time).text = "${
            TimeUtils.timeToStr(
                item.lastLoginTime
            )
        }来过"

        // vip is compared with the current time in milliseconds, so it holds an expiry moment: a
        // value one hour ahead shows the badge, one in the past hides it.
        helper.getView<TextView>(com.syterio.model.R.id.img_vip).visibility =
            if (item.vip > System.currentTimeMillis()) View.VISIBLE else View.GONE

        // Both branches set the drawable, text, color and background, so a recycled row never
        // keeps the previous artist's chip look.
        helper.getView<TextView>(com.syterio.model.R.id.img_shiming).also {
            if (item.identityPersonal != null) {
                it.setCompoundDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.mine_shiming_yes
                    ), 0
                )
                it.text = "已实名"
                it.setTextColor(Color.parseColor("#4DAF88"))
                it.setBackgroundResource(R.drawable.rect_solid_1a35d796_2ccf8d_cor_3_str)
            } else {
                it.setBackgroundResource(R.drawable.rect_solid_269699bd_cor_3)
                it.text = "未实名"
                it.setTextColor(Color.parseColor("#797885"))
                it.setCompoundDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.artist_shiming_no
                    ), 0
                )
            }
        }
        // The guarantee chip follows the same pattern: non-null guarantee shows "已担保"
        // (guaranteed), otherwise "未担保".
        helper.getView<TextView>(com.syterio.model.R.id.img_danbao).also {
            if (item.guarantee != null) {
                it.setCompoundDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.mine_danbao_yes
                    ), 0
                )
                it.setBackgroundResource(R.drawable.rect_solid_1a466ded_6e8cee_cor_3_str)
                it.setTextColor(Color.parseColor("#5A7DED"))
                it.text = "已担保"
            } else {
                it.setBackgroundResource(R.drawable.rect_solid_269699bd_cor_3)
                it.text = "未担保"
                it.setTextColor(Color.parseColor("#797885"))
                it.setCompoundDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.artist_danbao_no
                    ), 0
                )
            }
        }
        helper.getView<TextView>(com.syterio.model.R.id.img_follow).also {
            // The button is shown only while the local idols data says this uid is not yet
            // followed.
            it.visibility =
                if (UserInfoDBHelper.isFollow(item.uid.toString())) View.GONE else View.VISIBLE
            // The click passes the same follow view so follow() can hide it after a successful
            // response.
            it.setOnClickListener {
                follow(
                    helper.getView<TextView>(com.syterio.model.R.id.img_follow),
                    item.uid.toString()
                )
            }
        }

        val recyclerView = helper.getView<RecyclerView>(R.id.item_commend_recycleview)
        // A new adapter and layout manager are created on every bind, so previews from a recycled
        // row are not carried over.
        val workAdapter = HerWorksAdapter()
        recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        recyclerView.adapter = workAdapter
        item.files?.also {
            // At most three previews are added: 5 files give 3 previews, 2 files give 2.
            val size = if (it.size > 3) 3 else it.size
            if (size > 0)
                for (index in 0 until size) workAdapter.addData(it[index].preview)

            // The viewer list holds the full file of every entry, not just the three shown.
            val imagList = ArrayList<String>()
            for (dto in it) {
                imagList.add(dto.file)
            }
            // Position is the index in the preview grid (0 to 2), which matches the same index in
            // imagList because previews are taken from the front.
            workAdapter.setOnItemChildClickListener { adapter, view, position ->
                val intent = Intent(mContext, ImgGlanceAty::class.java)
                intent.putStringArrayListExtra("imgs", imagList)
                intent.putExtra("position", position)
                mContext.startActivity(intent)
            }

            // The badge appears only above three files and shows the total count, so 5 files give
            // "+5". When files is null this whole block is skipped.
            helper.getView<TextView>(R.id.item_commend_count).visibility =
                if (it.size > 3) View.VISIBLE else View.GONE
            helper.getView<TextView>(R.id.item_commend_count).text = "+${it.size}"
        }

        recyclerView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                //把触摸事件交给条目视图处理
                helper.itemView.onTouchEvent(event)
                // Returning false lets the nested RecyclerView still handle the event after the
                // row has seen it.
                return false
            }
        })
    }

    /**
     * Sends the follow toggle on an io thread and handles the reply on the main thread, where
     * toasts and view changes are made.
     */
    private fun follow(img: TextView, target: String) {
        // "0" is sent when the target is already followed and "1" otherwise, so each call flips
        // the current state.
        val s = if (UserInfoDBHelper.isFollow(target)) "0" else "1"
        HttpApiHelper.follow(target, s)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(t: ResponseBody) {
                    try {
                        val json = JSONObject(t.string())
                        // Only a true result updates local data; otherwise the server's reason is
                        // shown as a toast.
                        if (json.optBoolean("result")) {
                            // Status 1 shows "关注成功" (followed); any other status shows "已取消关注"
                            // (unfollowed).
                            if (json.optInt("status") == 1) {
                                ToastUtils.showToast("关注成功")
                            } else ToastUtils.showToast("已取消关注")

                            // The stored idols string is replaced first, so the isFollow check
                            // below reads the updated state.
                            UserInfoDBHelper.setIdols(json.getString("idols"))
                            img.visibility =
                                if (UserInfoDBHelper.isFollow(target)) View.GONE else View.VISIBLE
                        } else {
                            ToastUtils.showToast(json.optString("reason"))
                        }
                    } catch (e: JSONException) {
                        // Malformed JSON or a failure reading the body is only printed; the button
                        // stays as it was.
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                // Network or stream errors are reported through ToastUtils.errorToast.
                override fun onError(e: Throwable) {
                    ToastUtils.errorToast(e)
                }

                override fun onComplete() {}
            })
    }
}
