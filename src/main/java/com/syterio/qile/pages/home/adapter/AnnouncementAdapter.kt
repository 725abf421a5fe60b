/*
 * Binds one announcement record to a row of a quick-adapter list: title, city, description,
 * poster, requirement tags, badge icons, counts and a first preview image. convert drives
 * everything. It calls getTypeTitle, which may call setPlatform for the platform icon, and
 * getFeeString, which uses getUnitString for the price suffix. Rows are recycled, so every view
 * that depends on the item is reset or rebuilt on each call, and nothing from the previous item
 * stays in the row. The delete and close controls are registered as child clicks for whoever
 * listens on the adapter.
 */
package com.syterio.qile.pages.home.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syterio.qile.R
import com.syterio.qile.components.CircleImageView
import com.syterio.qile.configs.YuePaiConstants
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.databinding.ItemRequestBinding
import com.syterio.qile.pages.home.model.AnnouncementBean
import com.syterio.qile.utils.toImageString
import com.syterio.qile.utils.LoadImageUtil
import com.syterio.qile.utils.TimeUtils

/**
 * The row layout is item_announcement and the holder is the library's plain BaseViewHolder, so
 * views are fetched by id on every bind rather than cached in a custom holder.
 */
class AnnouncementAdapter : BaseQuickAdapter<com.syterio.qile.pages.home.model.AnnouncementBean, BaseViewHolder>(R.layout.item_announcement) {

    /**
     * The base adapter calls this for every bind, including when a recycled row is reused for a
     * different item, so each branch below sets both the shown and the hidden state.
     */
    override fun convert(helper: BaseViewHolder, item: com.syterio.qile.pages.home.model.AnnouncementBean) {
        // 绑定控件
        val ivPlatformIcon = helper.getView<ImageView>(R.id.ivPlatformIcon)
        val tvAnnouncementTitle = helper.getView<TextView>(R.id.tvAnnouncementTitle)
        val ivVisited = helper.getView<ImageView>(R.id.ivVisited)
        val tvCityName = helper.getView<TextView>(R.id.tvCityName)
        val tvDescription = helper.getView<TextView>(R.id.tvDescription)
        val llRequest = helper.getView<LinearLayout>(R.id.llRequest)
        val userAvatar = helper.getView<CircleImageView>(R.id.userAvatar)
        val tvUserName = helper.getView<TextView>(R.id.tvUserName)
        val llOtherInfo = helper.getView<LinearLayout>(R.id.llOtherInfo)
        val ivImage = helper.getView<ImageView>(R.id.ivImage)
        // This id is resolved from the R class of the com.syterio.model package, not the app's own
        // R, so the row layout must contain a view carrying that id.
        val tvTime = helper.getView<TextView>(com.syterio.model.R.id.tvTime)
        val tvZanNum = helper.getView<TextView>(R.id.tvZanNum)
        val tvViewNum = helper.getView<TextView>(R.id.tvViewNum)
        val viewMask = helper.getView<View>(R.id.viewMask)
        val ivClose = helper.getView<ImageView>(R.id.ivClose)
        val tvDelete = helper.getView<TextView>(R.id.tvDelete)

        // Registering these ids sends taps on the delete text and the close icon to the adapter's
        // child click listener with the row position, instead of to the row click.
        helper.addOnClickListener(R.id.tvDelete)
            .addOnClickListener(R.id.ivClose)

        // 处理蒙层显示
        if (item.isShowMask)
        {
            // The mask, delete text and close icon are always shown or hidden together, and
            // isShowMask alone decides which.
            viewMask?.visibility = View.VISIBLE
            tvDelete?.visibility = View.VISIBLE
            ivClose?.visibility = View.VISIBLE
        }
        else
        {
            viewMask?.visibility = View.GONE
            tvDelete?.visibility = View.GONE
            ivClose?.visibility = View.GONE
        }

        // 处理标题
        ivPlatformIcon.visibility = View.GONE // 默认隐藏
        // The icon was hidden just above because only types 101 and 102 reach setPlatform; without
        // that reset a recycled row would keep a previous item's platform icon.
        val typeTitle = getTypeTitle(item, ivPlatformIcon)

        // 处理费用类型
        if (item.rewardType == 2)
        {
            // 无费置换特殊处理
            tvAnnouncementTitle.text = Html.fromHtml("<font color='#14191F'>$typeTitle · </font><font color='#FF5B4E'>无费置换</font>")
        }
        else
        {
            val costMode = YuePaiConstants.getCostMode(item.costMode)
            // Any rewardType other than 2 takes this path. Example: type 201, costMode 3,
            // amountMin 100, amountMax 200 and unit 2 give 发型创作, a middle dot, the text that
            // YuePaiConstants.getCostMode returns for 3, then 100-200元/天.
            tvAnnouncementTitle.text = "$typeTitle · $costMode${getFeeString(item)}"
        }

        // 处理是否已访问
        if (item.visited == 1)
            // Only a visited value of exactly 1 shows the marker; null or any other value hides
            // it.
            ivVisited.visibility = View.VISIBLE
        else
            ivVisited.visibility = View.GONE

        // 处理地区
        val city = UserInfoDBHelper.getCity(item.city.toString())
        // The city code is turned into a string key for the local database lookup, and the shown
        // name comes from the returned record.
        tvCityName.text = "${city?.cityName}"

        tvDescription.text = "${item.content}"

        // 设置用户头像
        LoadImageUtil.loadAvatarByGlide(
            mContext,
            "${item.avatar.toImageString()}",
            userAvatar
        );
        tvUserName.text = item.nickName

        // 动态添加要求
        llRequest.removeAllViews()
        // 默认要求
        ItemRequestBinding.inflate(LayoutInflater.from(mContext)).run {
            // The same LinearLayout persists across recycled rows, which is why it was cleared
            // first. The sex tag is always added first: 1 maps to 男, 0 to 女, and null or any other
            // value to 不限.
            tvRequest.text =
                "性别要求:${when (item.sex) {
                    1 -> "男"
                    0 -> "女"
                    else -> "不限"
                }}"
            // This tag is added without layout params, so it gets the container's defaults and no
            // left margin as the leading tag.
            llRequest.addView(root)
        }
        // 自主报价
        if (item.subOffer != null && item.subOffer == true)
        {
            // Each optional tag appears only when its Boolean is exactly true; null and false both
            // skip it.
            ItemRequestBinding.inflate(LayoutInflater.from(mContext)).run {
                tvRequest.text = "自主报价"
                llRequest.addView(
                    root,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // The 8 dp left margin spaces each optional tag from the one before it.
                        // Optional tags always follow the fixed order: self quote, mailing
                        // address, fan limit.
                        leftMargin = SizeUtils.dp2px(8f)
                    }
                )
            }
        }
        // 需要邮寄地址
        if (item.address != null && item.address == true)
        {
            ItemRequestBinding.inflate(LayoutInflater.from(mContext)).run {
                tvRequest.text = "需要邮寄地址"
                llRequest.addView(
                    root,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        leftMargin = SizeUtils.dp2px(8f)
                    }
                )
            }
        }
        // 限制粉丝量
        if (item.checkFans != null && item.checkFans == true)
        {
            ItemRequestBinding.inflate(LayoutInflater.from(mContext)).run {
                tvRequest.text = "限制粉丝量"
                llRequest.addView(
                    root,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        leftMargin = SizeUtils.dp2px(8f)
                    }
                )
            }
        }

        // 处理认证
        val iconWidth = SizeUtils.dp2px(10f)
        // The fixed-size badges share a 10 by 12 dp box with a 5 dp left margin, converted to
        // pixels once per bind.
        val iconHeight = SizeUtils.dp2px(12f)
        val iconMargin = SizeUtils.dp2px(5f)
        // This container is cleared for the same recycling reason as the tag list. Exactly one
        // identity badge is always added, then up to two more.
        llOtherInfo.removeAllViews()
        // Any non-null identityPersonal counts as verified; its value is not inspected.
        if (item.identityPersonal != null)
        {
            // 已认证
            val icon = ImageView(mContext).apply {
                setImageResource(R.drawable.mine_shiming_yes)
                scaleType = ImageView.ScaleType.CENTER_INSIDE
            }
            llOtherInfo.addView(
                icon,
                LinearLayout.LayoutParams(iconWidth, iconHeight).apply {
                    leftMargin = iconMargin
                })
        }
        else
        {
            val icon2 = ImageView(mContext).apply {
                setImageResource(R.drawable.mine_shiming_no)
                scaleType = ImageView.ScaleType.CENTER_INSIDE
            }
            // The unverified icon uses wrap_content, so it takes the drawable's own size rather
            // than the 10 by 12 dp box used by the other badges.
            llOtherInfo.addView(icon2,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply { leftMargin = iconMargin })
        }

        // As with identity, any non-null guaranteed value adds this badge.
        if (item.guaranteed != null)
        {
            val icon = ImageView(mContext).apply {
                setImageResource(R.drawable.mine_danbao_yes)
                scaleType = ImageView.ScaleType.CENTER_INSIDE
            }
            llOtherInfo.addView(icon,
                LinearLayout.LayoutParams(iconWidth, iconHeight).apply { leftMargin = iconMargin })
        }

        // vip is compared with the current time in milliseconds, so the badge shows only while
        // that value lies in the future. A vip set one day ahead shows it; a past value or null
        // hides it.
        if (item.vip != null && item.vip > System.currentTimeMillis())
        {
            val icon = ImageView(mContext).apply {
                setImageResource(R.drawable.mine_vip)
                scaleType = ImageView.ScaleType.CENTER_INSIDE
            }
            llOtherInfo.addView(icon,
                LinearLayout.LayoutParams(iconWidth, iconHeight).apply { leftMargin = iconMargin })
        }

        // 处理时间
        tvTime.text =
            TimeUtils.timeToStr(item.actionTime)
        // Null counts show as 0 rather than the text null.
        tvZanNum.text = "${item.support ?: 0}"
        tvViewNum.text = "${item.visit ?: 0}"

        // 处理图片
        if (item.previews.isNullOrEmpty())
        {
            ivImage.visibility = View.GONE
        }
        else
        {
            // previews holds image paths joined by a vertical bar, and only the first segment is
            // loaded. For example, a.jpg|b.jpg loads a.jpg, and a string with no bar yields one
            // segment that is the whole string.
            val images = item.previews.split("|")
            if (images.isNullOrEmpty())
            {
                ivImage.visibility = View.GONE
            }
            else
            {
                ivImage.visibility = View.VISIBLE
                LoadImageUtil.loadImageByGlideFromUrl(
                    mContext,
                    images[0],
                    ivImage,
                    iconWidth
                )
            }
        }
    }

    /**
     * Only costMode 3 appends a price; every other mode returns an empty string, so the title ends
     * with the cost mode text. With amountMin null the price is the maximum alone, for example
     * amountMax 300 with unit 1 gives 300元/小时; otherwise it is a range such as 100-200元/天.
     */
    private fun getFeeString(item: com.syterio.qile.pages.home.model.AnnouncementBean): String
    {
        if (item.costMode == 3)
        {
            return if (item.amountMin == null)
            {
                "${item.amountMax}元/${getUnitString(item.unit)}"
            }
            else
            {
                "${item.amountMin}-${item.amountMax}元/${getUnitString(item.unit)}"
            }
        }
        else
            return ""
    }

    /**
     * 1 小时 2天 3单 4件 5次
     */
    private fun getUnitString(unit: Int?): String
    {
        // Null or a code outside 1 to 5 returns an empty string, so the price then ends right
        // after 元/.
        when (unit)
        {
            1 -> {
                return "小时"
            }
            2 -> {
                return "天"
            }
            3 -> {
                return "单"
            }
            4 -> {
                return "件"
            }
            5 -> {
                return "次"
            }
            else -> return ""
        }
    }

    /**
     * Maps the numeric announcement type to its display title, and for types 101 and 102 only also
     * sets the platform icon through setPlatform as a side effect. Any unlisted type yields an
     * empty title and leaves the icon hidden, as convert set it before the call, so the title then
     * begins with the separator.
     */
    private fun getTypeTitle(
        item: com.syterio.qile.pages.home.model.AnnouncementBean,
        ivPlatformIcon: ImageView
    ): String
    {
        var typeTitle = ""
        // 处理标题，种草和探店类型同时显示平台图标

        when (item.type)
        {
            101 -> {
                typeTitle = "品牌种草"
                setPlatform(item.plat, ivPlatformIcon)
            }
            102 -> {
                typeTitle = "探店推广"
                setPlatform(item.plat, ivPlatformIcon)
            }
            201 -> {
                typeTitle = "发型创作"
            }
            202 -> {
                typeTitle = "人像创作"
            }
            203 -> {
                typeTitle = "婚样创作"
            }
            204 -> {
                typeTitle = "妆面创作"
            }
            205 -> {
                typeTitle = "医美案例"
            }
            206 -> {
                typeTitle = "服装创作"
            }
            207 -> {
                typeTitle = "绘画创作"
            }
            601 -> {
                typeTitle = "剧情视频"
            }
            602 -> {
                typeTitle = "网剧拍摄"
            }
            603 -> {
                typeTitle = "电视剧拍摄"
            }
            604 -> {
                typeTitle = "电影拍摄"
            }
            605 -> {
                typeTitle = "MV拍摄"
            }
            701 -> {
                typeTitle = "展会活动"
            }
            702 -> {
                typeTitle = "会议活动"
            }
            703 -> {
                typeTitle = "开业活动"
            }
            704 -> {
                typeTitle = "庆典活动"
            }
            705 -> {
                typeTitle = "品牌发布"
            }
            706 -> {
                typeTitle = "婚礼活动"
            }
            707 -> {
                typeTitle = "节目录制"
            }
            708 -> {
                typeTitle = "社交活动"
            }
            709 -> {
                typeTitle = "演出活动"
            }
            301 -> {
                typeTitle = "合作主播"
            }
            302 -> {
                typeTitle = "合作模特"
            }
            303 -> {
                typeTitle = "合作演员"
            }
            401 -> {
                typeTitle = "电商样片"
            }
            402 -> {
                typeTitle = "网拍寄拍"
            }
            501 -> {
                typeTitle = "平面广告"
            }
            502 -> {
                typeTitle = "视频广告"
            }
            503 -> {
                typeTitle = "宣传片"
            }
            504 -> {
                typeTitle = "公益片"
            }
            else -> typeTitle = ""
        }

        return typeTitle
    }

    private fun setPlatform(plat: Int?, ivPlatformIcon: ImageView)
    {
        // 根据平台编号 1~9 显示对应图标，其余隐藏
        if (plat == null)
        {
            ivPlatformIcon.visibility = View.GONE
            return
        }

        // The icon is made visible before the when, so codes 1 to 9 only pick a drawable. A null
        // plat has already returned hidden, and any other code falls to the else branch, which
        // hides it again.
        ivPlatformIcon.visibility = View.VISIBLE
        when (plat)
        {
            1 -> ivPlatformIcon.setImageResource(R.drawable.ic_platform_xgsp)
            2 -> ivPlatformIcon.setImageResource(R.drawable.ic_platform_wb)
            3 -> ivPlatformIcon.setImageResource(R.drawable.ic_platform_dy)
            4 -> ivPlatformIcon.setImageResource(R.drawable.ic_platform_ks)
            5 -> ivPlatformIcon.setImageResource(R.drawable.ic_platform_xhs)
            6 -> ivPlatformIcon.setImageResource(R.drawable.ic_platform_bili)
            7 -> ivPlatformIcon.setImageResource(R.drawable.ic_platform_ws)
            8 -> ivPlatformIcon.setImageResource(R.drawable.ic_platform_hjsp)
            9 -> ivPlatformIcon.setImageResource(R.drawable.ic_platform_yy)
            else -> ivPlatformIcon.visibility = View.GONE
        }
    }
}
