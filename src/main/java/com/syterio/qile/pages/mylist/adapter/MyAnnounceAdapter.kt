/*
 * Binds each announcement record into a list row. Each row gets a status badge with matching
 * action buttons and a title built from the type, reward and fee fields. It also gets requirement
 * tags, identity, guarantee and VIP badges, the time, a view count and the first preview image.
 * convert does all the work for a row and calls the private helpers getTypeTitle, getFeeString
 * (which uses getUnitString) and setPlatform. The two lazy lists share one index per status. Rows
 * are recycled, so every view whose state depends on the item is reset on each bind before it is
 * set again.
 */
package com.syterio.qile.pages.mylist.adapter

import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syterio.qile.R
import com.syterio.qile.components.CircleImageView
import com.syterio.qile.configs.YuePaiConstants
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.databinding.ItemRequestBinding
import com.syterio.qile.pages.home.model.AnnouncementBean
import com.syterio.qile.utils.setCompoundDrawable
import com.syterio.qile.utils.toImageString
import com.syterio.qile.utils.LoadImageUtil
import com.syterio.qile.utils.TimeUtils

class MyAnnounceAdapter : BaseQuickAdapter<AnnouncementBean, BaseViewHolder>(R.layout.item_mine_announce) {
    //待审核-审核不通过-展示中-已结束
    //通过：展示中 已结束 下架
    private val textColor by lazy {
        // Indexed in the same order as bgColor: 0 awaiting review, 1 rejected, 2 showing, 3 taken
        // down or ended. convert picks the index from item status, so both lists must keep the
        // same order and length.
        arrayListOf(
            Color.parseColor("#93959B"),
            Color.parseColor("#FF5B4E"),
            Color.parseColor("#4DAF88"),
            Color.parseColor("#93959B")
        )
    }
    /**
     * Badge backgrounds for the status, in the same index order as textColor.
     */
    private val bgColor by lazy {
        arrayListOf(
            R.drawable.shape_wait_review_bg,
            R.drawable.shape_review_reject_bg,
            R.drawable.shape_showing_bg,
            R.drawable.shape_stoped_bg
        )
    }

    /**
     * Called for every bound row, including recycled ones. helper and item are nullable, so every
     * view access uses safe calls, and a null item falls into the else branch of the status
     * switch.
     */
    override fun convert(helper: BaseViewHolder?, item: AnnouncementBean?) {
        val tvState: TextView? = helper?.getView(R.id.tvState)
        val ivPlatformIcon: ImageView? = helper?.getView(R.id.ivPlatformIcon)
        val tvAnnouncementTitle: TextView? = helper?.getView(R.id.tvAnnouncementTitle)
        val tvAddress: TextView? = helper?.getView(R.id.tvAddress)
        val tvAnnounceContent: TextView? = helper?.getView(R.id.tvAnnounceContent)
        val llRequest: LinearLayout? = helper?.getView(R.id.llRequest)
        val llOtherInfo: LinearLayout? = helper?.getView(R.id.llOtherInfo)
        val userAvatar: CircleImageView? = helper?.getView(R.id.userAvatar)
        val tvUserName: TextView? = helper?.getView(R.id.tvUserName)
        val tvRejectReason: TextView? = helper?.getView(R.id.tvRejectReason)
        // This id resolves from com.syterio.model's R, not this module's.
        val tvTime: TextView? = helper?.getView(com.syterio.model.R.id.tvTime)
        val tvViewNum: TextView? = helper?.getView(R.id.tvViewNum)
        val tvOption1: TextView? = helper?.getView(R.id.tvOption1)
        val tvOption2: TextView? = helper?.getView(R.id.tvOption2)
        val ivPreview: ImageView? = helper?.getView(R.id.ivPreview)

        // Converted from dp to pixels once per bind. Besides padding, paddingH3, paddingH4 and
        // paddingV also serve as badge width, badge height and badge margin, and paddingH3 is
        // passed to the preview image load.
        val paddingH1 = SizeUtils.dp2px(16F)
        val paddingH2 = SizeUtils.dp2px(14F)
        val paddingV = SizeUtils.dp2px(5F)
        val paddingH3 = SizeUtils.dp2px(10F)
        val paddingH4 = SizeUtils.dp2px(12F)

        // Registered as child clicks so the adapter's child-click listener receives them. tvDelete
        // and ivClose belong to the mask overlay set up below.
        helper?.addOnClickListener(R.id.tvOption1)
        ?.addOnClickListener(R.id.tvOption2)
        ?.addOnClickListener(R.id.tvState)
        ?.addOnClickListener(R.id.ivClose)
        ?.addOnClickListener(R.id.tvDelete)

        //下架蒙板
        val viewMask: View? = helper?.getView(R.id.viewMask)
        val tvDelete: TextView? = helper?.getView(R.id.tvDelete)
        val ivClose: ImageView? = helper?.getView(R.id.ivClose)
        // A null item counts as no mask.
        val showMask = item?.isShowMask() ?: false
        if (showMask) {
            viewMask?.visibility = View.VISIBLE
            tvDelete?.visibility = View.VISIBLE
            ivClose?.visibility = View.VISIBLE
        } else {
            viewMask?.visibility = View.GONE
            tvDelete?.visibility = View.GONE
            ivClose?.visibility = View.GONE
        }

        // Both option buttons are hidden first so a recycled row never keeps buttons from its
        // previous status. Each status branch then shows only the ones it needs.
        tvOption1?.visibility = View.GONE
        tvOption2?.visibility = View.GONE

        // An empty listener still makes the mask consume taps, so they do not reach the row
        // beneath it while tvDelete and ivClose stay clickable.
        viewMask?.setOnClickListener {
            //不让穿透
        }

        // Set for every row, but made visible only in the rejected branch.
        tvRejectReason?.text = "原因:${item?.reason}"

        // Statuses 0, 1, 2 and 3 each pick a label, a color index and buttons. Any other value,
        // including null, shows the ended label with the same colors and buttons as status 3.
        when (item?.status) {
            0 -> {
                //待审核
                tvRejectReason?.visibility = View.GONE
                tvState?.setPadding(paddingH1, paddingV, paddingH2, paddingV)
                tvState?.text = "待审核"
                tvState?.setTextColor(textColor[0])
                tvState?.setBackgroundResource(bgColor[0])
                tvState?.setCompoundDrawable(null, 0)

                tvOption2?.visibility = View.VISIBLE
                tvOption2?.text = "删除"
            }
            1 -> {
                //展示中
                tvRejectReason?.visibility = View.GONE
                tvState?.setPadding(paddingH1, paddingV, paddingH2, paddingV)
                tvState?.text = "展示中"
                tvState?.setTextColor(textColor[2])
                tvState?.setBackgroundResource(bgColor[2])
                tvState?.setCompoundDrawable(null, 0)

                tvOption1?.visibility = View.VISIBLE
                tvOption2?.visibility = View.VISIBLE
                tvOption1?.text = "下架"
                tvOption2?.text = "刷新"
            }
            2 -> {
                //审核不通过

                tvRejectReason?.visibility = View.VISIBLE
                // This state uses narrower horizontal padding (10dp and 12dp instead of 16dp and
                // 14dp), leaving room for the icon set below.
                tvState?.setPadding(paddingH3, paddingV, paddingH4, paddingV)
                tvState?.text = "审核不通过"
                tvState?.setTextColor(textColor[1])
                tvState?.setBackgroundResource(bgColor[1])
                // Only this state puts an icon on the badge. The other branches pass null to clear
                // an icon left over from a recycled row.
                tvState?.setCompoundDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_ask_red_str), 0)

                tvOption2?.visibility = View.VISIBLE
                tvOption2?.text = "删除"
            }
            3 -> {
                //已下架
                tvRejectReason?.visibility = View.GONE
                tvState?.setPadding(paddingH1, paddingV, paddingH2, paddingV)
                tvState?.text = "已下架"
                tvState?.setTextColor(textColor[3])
                tvState?.setBackgroundResource(bgColor[3])
                tvState?.setCompoundDrawable(null, 0)

                tvOption1?.visibility = View.VISIBLE
                tvOption2?.visibility = View.VISIBLE
                tvOption1?.text = "上架"
                tvOption2?.text = "删除"
            }
            else -> {
                //已结束
                tvRejectReason?.visibility = View.GONE
                tvState?.setPadding(paddingH1, paddingV, paddingH2, paddingV)
                tvState?.text = "已结束"
                tvState?.setTextColor(textColor[3])
                tvState?.setBackgroundResource(bgColor[3])
                tvState?.setCompoundDrawable(null, 0)

                tvOption1?.visibility = View.VISIBLE
                tvOption2?.visibility = View.VISIBLE
                tvOption1?.text = "上架"
                tvOption2?.text = "删除"
            }
        }

        // plat is turned into a string, so setPlatform picks a bundled icon for a digit code and
        // loads any other text as an image URL.
        setPlatform(item?.plat.toString(), ivPlatformIcon)

        val typeTitle = getTypeTitle(item, ivPlatformIcon)
        // Reward type 2 shows the type title followed by a red label via HTML instead of cost mode
        // and fee. Otherwise the title is built from type, cost-mode label and fee. For example,
        // type 201, costMode 3, amountMin 100, amountMax 500 and unit 2 give "发型创作 · <cost-mode
        // label>100-500元/天".
        if (item?.rewardType == 2) {
            tvAnnouncementTitle?.text = Html.fromHtml("<font color='#14191F'>$typeTitle · </font><font color='#FF5B4E'>无费置换</font>")
        } else {
            tvAnnouncementTitle?.text = "$typeTitle · ${YuePaiConstants.getCostMode(item?.costMode ?: 0)}${getFeeString(item)}"
        }

        tvAddress?.text = UserInfoDBHelper.getCity(item?.city?.toString())?.cityName.toString()

        tvAnnounceContent?.text = item?.content.toString()

        LoadImageUtil.loadAvatarByGlide(mContext, item?.avatar?.toImageString(), userAvatar)
        tvUserName?.text = item?.nickName.toString()

        // Cleared on each bind, otherwise a recycled row would keep the tags of its previous item.
        llRequest?.removeAllViews()
        val requestBind = ItemRequestBinding.inflate(LayoutInflater.from(mContext))
        // sex 1 and 0 give the male and female requirement texts. Null or any other value shows no
        // restriction.
        when (item?.sex) {
            1 -> requestBind.tvRequest.text = "性别要求:男"
            0 -> requestBind.tvRequest.text = "性别要求:女"
            else -> requestBind.tvRequest.text = "性别要求:不限"
        }
        llRequest?.addView(requestBind.root)

        // Extra tags are added in a fixed order (self quote, mailing address, fan limit). Each
        // gets an 8dp left margin so it sits apart from the sex tag before it.
        if (item?.subOffer == true) {
            val requestBind1 = ItemRequestBinding.inflate(LayoutInflater.from(mContext))
            requestBind1.tvRequest.text = "自主报价"
            val layoutParam = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                leftMargin = SizeUtils.dp2px(8F)
            }
            llRequest?.addView(requestBind1.root, layoutParam)
        }
        if (item?.address == true) {
            val requestBind1 = ItemRequestBinding.inflate(LayoutInflater.from(mContext))
            requestBind1.tvRequest.text = "需要邮寄地址"
            val layoutParam = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                leftMargin = SizeUtils.dp2px(8F)
            }
            llRequest?.addView(requestBind1.root, layoutParam)
        }
        if (item?.checkFans == true) {
            val requestBind1 = ItemRequestBinding.inflate(LayoutInflater.from(mContext))
            requestBind1.tvRequest.text = "限制粉丝量"
            val layoutParam = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                leftMargin = SizeUtils.dp2px(8F)
            }
            llRequest?.addView(requestBind1.root, layoutParam)
        }

        //右面的信息
        llOtherInfo?.removeAllViews()
        // An identity badge is always added. The "yes" image is sized at a fixed 10dp by 12dp when
        // identityPersonal is non-null, and the "no" image keeps its own size otherwise. Only
        // non-nullness is checked, not the value.
        if (item?.identityPersonal != null) {
            val imgShiMing = ImageView(mContext)
            imgShiMing.setImageResource(R.drawable.mine_shiming_yes)
            imgShiMing.scaleType = ImageView.ScaleType.CENTER_INSIDE
            val infoParam = LinearLayout.LayoutParams(paddingH3, paddingH4).apply { leftMargin = paddingV }
            llOtherInfo?.addView(imgShiMing, infoParam)
        } else {
            val imgShiMing = ImageView(mContext)
            imgShiMing.setImageResource(R.drawable.mine_shiming_no)
            imgShiMing.scaleType = ImageView.ScaleType.CENTER_INSIDE
            val infoParam = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply { leftMargin = paddingV }
            llOtherInfo?.addView(imgShiMing, infoParam)
        }
        // Like identity, the guarantee badge depends only on the field being non-null, whatever
        // its value.
        if (item?.guaranteed != null) {
            val imgDanBao = ImageView(mContext)
            imgDanBao.setImageResource(R.drawable.mine_danbao_yes)
            imgDanBao.scaleType = ImageView.ScaleType.CENTER_INSIDE
            val infoParam = LinearLayout.LayoutParams(paddingH3, paddingH4).apply { leftMargin = paddingV }
            llOtherInfo?.addView(imgDanBao, infoParam)
        }
        // vip is compared with System.currentTimeMillis, so it acts as an expiry time in
        // milliseconds. The badge shows only while that time lies ahead: a value one hour in the
        // future shows it, one a second in the past does not.
        if (item?.vip != null && item.vip!! > System.currentTimeMillis()) {
            val imgVip = ImageView(mContext)
            imgVip.setImageResource(R.drawable.mine_vip)
            imgVip.scaleType = ImageView.ScaleType.CENTER_INSIDE
            val infoParam = LinearLayout.LayoutParams(paddingH3, paddingH4).apply { leftMargin = paddingV }
            llOtherInfo?.addView(imgVip, infoParam)
        }

        tvTime?.text = TimeUtils.timeToStr(item?.actionTime)
        // A missing visit count shows as 0.
        tvViewNum?.text = (item?.visit ?: 0).toString()

        // previews holds image URLs joined by "|", and only the first is loaded. For example,
        // "a.jpg|b.jpg" loads a.jpg. The view is hidden when the string is null or empty.
        if (item?.previews.isNullOrEmpty()) {
            ivPreview?.visibility = View.GONE
        } else {
            val previewAll = item?.previews?.split("|")
            if (previewAll.isNullOrEmpty()) {
                ivPreview?.visibility = View.GONE
            } else {
                ivPreview?.visibility = View.VISIBLE
                LoadImageUtil.loadImageByGlideFromUrl(mContext, previewAll[0], ivPreview, paddingH3)
            }
        }
    }
    /**
     * Only cost mode 3 has a fee part. With no amountMin, max 300 and unit 1 give "300元/小时". With
     * a minimum, min 100, max 500 and unit 2 give "100-500元/天". Every other cost mode returns an
     * empty string, so the title ends right after the cost-mode label.
     */
    private fun getFeeString(item: AnnouncementBean?): String {
        if (item?.costMode == 3) {
            if (item.amountMin == null) {
                return "${item.amountMax}元" + "/" + getUnitString(item.unit)
            } else {
                return "${item.amountMin}-${item.amountMax}元" + "/" + getUnitString(item.unit)
            }
        }
        return ""
    }
    /**
     * Codes 1 to 5 map to unit labels. A null or unknown unit returns an empty string, so the fee
     * then ends with "/".
     */
    private fun getUnitString(unit: Int?): String = when (unit) {
        1 -> "小时"
        2 -> "天"
        3 -> "单"
        4 -> "件"
        5 -> "次"
        else -> ""
    }
    /**
     * Type codes are grouped by hundreds. An unknown type returns an empty title, so the row title
     * starts with " · ". Types 101 and 102 also set the platform icon, repeating the call convert
     * already made with the same value.
     */
    private fun getTypeTitle(item: AnnouncementBean?, ivPlatformIcon: ImageView?): String {
        return when (item?.type) {
            101 -> {
                setPlatform(item.plat.toString(), ivPlatformIcon)
                "品牌种草"
            }
            102 -> {
                setPlatform(item?.plat.toString(), ivPlatformIcon)
                "探店推广"
            }
            201 -> "发型创作"
            202 -> "人像创作"
            203 -> "婚样创作"
            204 -> "妆面创作"
            205 -> "医美案例"
            206 -> "服装创作"
            207 -> "绘画创作"
            301 -> "合作主播"
            302 -> "合作模特"
            303 -> "合作演员"
            401 -> "电商样片"
            402 -> "网拍寄拍"
            501 -> "平面广告"
            502 -> "视频广告"
            503 -> "宣传片"
            504 -> "公益片"
            601 -> "剧情视频"
            602 -> "网剧拍摄"
            603 -> "电视剧拍摄"
            604 -> "电影拍摄"
            605 -> "MV拍摄"
            701 -> "展会活动"
            702 -> "会议活动"
            703 -> "开业活动"
            704 -> "庆典活动"
            705 -> "品牌发布"
            706 -> "婚礼活动"
            707 -> "节目录制"
            708 -> "社交活动"
            709 -> "演出活动"
            else -> ""
        }
    }

    /**
     * Codes "1" to "9" map to bundled drawables. Any other string is handed to LoadImageUtil as an
     * image URL.
     */
    private fun setPlatform(logo: String, imgLogo: ImageView?) {
        when (logo) {
            "1" -> imgLogo?.setImageResource(R.drawable.ic_platform_xgsp)
            "2" -> imgLogo?.setImageResource(R.drawable.ic_platform_wb)
            "3" -> imgLogo?.setImageResource(R.drawable.ic_platform_dy)
            "4" -> imgLogo?.setImageResource(R.drawable.ic_platform_ks)
            "5" -> imgLogo?.setImageResource(R.drawable.ic_platform_xhs)
            "6" -> imgLogo?.setImageResource(R.drawable.ic_platform_bili)
            "7" -> imgLogo?.setImageResource(R.drawable.ic_platform_ws)
            "8" -> imgLogo?.setImageResource(R.drawable.ic_platform_hjsp)
            "9" -> imgLogo?.setImageResource(R.drawable.ic_platform_yy)
            else -> LoadImageUtil.loadImageByGlideFromUrl(mContext, logo, imgLogo)
        }
    }
}
