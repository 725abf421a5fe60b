/*
 * Builds the chat screen's panel of function buttons, such as album, shooting, call, location, red
 * packet and 模卡, which is sized to fit the keyboard's height. getInstance packs the keyboard
 * height, mode and target details into the arguments, and onCreateView reads them once when it
 * inflates the layout. initView filters the fixed item table by mode and user role, and it makes
 * the pager drive the indicator. initData then splits the filtered list into GridView pages of up
 * to eight cells, spaced from the keyboard height and screen width. Tapping a cell dispatches on
 * the item's id, and several branches read the fragment arguments again at that point.
 */
package com.syterio.qile.pages.chat.frag

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView.OnItemClickListener
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonSyntaxException
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseFrag
import com.syterio.qile.components.dialog.BottomDialog
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.pages.chat.adapter.EmotionPagerAdapter
import com.syterio.qile.pages.chat.adapter.FunctionGridviewAdapter
import com.syterio.qile.pages.chat.audiocall.AudioCallingActivity
import com.syterio.qile.pages.chat.model.FunctionMenuEntity
import com.syterio.qile.pages.chat.videocall.VideoCallingActivity
import com.syterio.qile.pages.chat.weidgt.IndicatorView
import com.syterio.qile.pages.favourite.MyFavouriteAty
import com.syterio.qile.pages.maillist.MailListAty
import com.syterio.qile.pages.map.MapLocationAty
import com.syterio.qile.pages.mocard.MyMoCardAty
import com.syterio.qile.pages.redpackage.RedPackageGroupActivity
import com.syterio.qile.pages.redpackage.RedPackageSingleActivity
import com.syterio.qile.utils.CameraUtil
import com.syterio.qile.utils.DisplayUtil
import com.syterio.qile.utils.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.myCamera.CameraActivity
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * 聊天界面功能
 */
class ChatFunctionFrag : BaseFrag() {
    private lateinit var rootView: View

    private var keyboardHeight: Int = 0
    private var mode = 0
    private var bottomDialog: BottomDialog? = null
    private var targetId = 0L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The view is cached, so later calls return the same inflated view and the arguments are
        // not read again.
        if (!::rootView.isInitialized) {
            rootView = inflater.inflate(R.layout.frag_chat_func, container, false)
            if (arguments != null) {
                // Bundle getters return 0 for a missing key, so an argument bundle without these
                // keys yields height 0, mode 0 and target 0.
                keyboardHeight = requireArguments().getInt(ARG_KEYBOARD_HEIGHT)
                mode = requireArguments().getInt(ARG_MODE)
                targetId = requireArguments().getLong(TARGETID)
                Log.e("keyboardHeight", "keyboardHeight:${keyboardHeight}")
            } else {
                // This fallback height only applies when no arguments exist; initData uses it as
                // pixels when it computes row spacing.
                keyboardHeight = 500
            }
        }

        return rootView
    }

    /**
     * 功能项名称
     */
    private val mDefaltItem = arrayOf(
        "相册",
        "拍摄",
        "通话",
        "位置",
        "红包",
        "模卡"
    )
    /**
     * This array runs parallel to mDefaltItem: the same index gives the icon for the name.
     * initView stores that index as the item id, and the click handler dispatches on it, so
     * reordering either array changes which action a cell runs.
     */
    private val mPics = intArrayOf(
        R.mipmap.icon_chat_photo,
        R.mipmap.icon_chat_camera,
        R.mipmap.icon_chat_phone,
        R.mipmap.icon_chat_location,
        R.mipmap.icon_chat_redbag,
        R.mipmap.icon_chat_gift
    )
    /**
     * Filled by initView and paged by initData; the click handler indexes into it by page offset.
     */
    private val mItemsList: MutableList<FunctionMenuEntity> = arrayListOf()
    private var emotionPagerAdapter: EmotionPagerAdapter? = null
    override fun initView(rootView: View) {
        val userBean = UserInfoDBHelper.getInfo()
        // The user counts for this flag when the single role is 1 or the roles value contains "1";
        // frontLogin applies the same test with 6. A missing user makes both flags false.
        val canFollowTarget = userBean?.role == 1
            ||( userBean?.roles != null && userBean.roles.contains("1"))
        val frontLogin = userBean?.role == 6
                ||( userBean?.roles != null && userBean.roles.contains("6"))
        // Each mode skips item indices through continue before the role check. For example, mode 3
        // drops index 5 (模卡), and mode 4 drops indices 2 and 4 (call and red packet).
        for (i in mDefaltItem.indices) {
            when (mode) {
                0 -> {
                    if (i == 9){
                        continue
                    }
                }
                1 -> {
                        if (i == 5 || i == 10){ //模卡
                            continue
                        }
                }
                2, -> {
                    if (i == 5 || i == 8 || i == 10){//模卡
                        continue
                    }
                }
                3 -> {
                    if (i == 5){//模卡
                        continue
                    }
                }
                4 -> {
                    if (i == 2 || i == 4 || i == 6){//通话、红包
                        continue
                    }
                    if (i == 8 || i == 9 || i == 10){
                        continue
                    }
                }
            }
            // 模卡只对指定角色或 mode 4 显示
            if (mDefaltItem[i] == "模卡" && (canFollowTarget || frontLogin || mode == 4)) {
                val functionMenuEntity = FunctionMenuEntity()
                functionMenuEntity.id = i
                functionMenuEntity.name = mDefaltItem[i]
                functionMenuEntity.picPath = mPics[i]
                mItemsList.add(functionMenuEntity)
            } else if (mDefaltItem[i] != "模卡") {
                val functionMenuEntity = FunctionMenuEntity()
                functionMenuEntity.id = i
                functionMenuEntity.name = mDefaltItem[i]
                functionMenuEntity.picPath = mPics[i]
                mItemsList.add(functionMenuEntity)
            }
        }

        // oldPagerPos keeps the previous page so the indicator can animate from it to the newly
        // selected page.
        requireView().findViewById<ViewPager>(R.id.fragment_chat_func_vp)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                var oldPagerPos = 0
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    requireView().findViewById<IndicatorView>(R.id.fragment_chat_func_group)
                        .playByStartPointToNext(oldPagerPos, position)
                    oldPagerPos = position
                }

            })

    }

    /**
     * 按每页八个创建功能网格
     */
    override fun initData() {
        // Sizes below come from DisplayUtil and are combined as pixels, with integer results
        // passed to createEmotionGridView.
        val screenWidth = DisplayUtil.getScreenWH(context)[0]
        val emotionView_ly_h = 90f
        val itemHeight = 80f
        // The space left after a 30dp margin and two 80dp rows is split into three gaps: above,
        // between and below the rows. For example, height 500 at density 2 gives (500 - 60 - 320)
        // / 3 = 40px.
        val emotionBtnverticalmargin = (keyboardHeight - DisplayUtil.dp2px(
            context,
            30F
        ) - DisplayUtil.dp2px(activity, itemHeight) * 2) / 3

        // Four 90dp columns leave five equal gaps across the screen. For example, width 1080 at
        // density 2 gives (1080 - 720) / 5 = 72px.
        val emotionBtnHorizontal =
            (screenWidth - DisplayUtil.dp2px(
                activity,
                emotionView_ly_h
            ) * 4) / 5

        if(TextUtils.isEmpty("1")){
            return
        }

        try {
            val viewList: MutableList<GridView> = ArrayList()
            var items = ArrayList<FunctionMenuEntity>()
            var pagePosition = 0
            // Items whose onGetNoed is null or empty are collected. Every eighth one closes a page
            // and bumps pagePosition. For example, 11 items give page 0 with 8 cells and page 1
            // with 3.
            for (i in 0 until mItemsList.size) {
                if (mItemsList[i].onGetNoed == null || mItemsList[i].onGetNoed?.isEmpty()!!) {
                    items.add(mItemsList[i])
                }
                if (items.size == 8) {
                    viewList.add(
                        createEmotionGridView(
                            items,
                            emotionBtnverticalmargin,
                            emotionBtnHorizontal,
                            DisplayUtil.dp2px(activity, emotionView_ly_h),
                            DisplayUtil.dp2px(activity, itemHeight),
                            pagePosition++
                        )
                    )
                    items = ArrayList()
                }
            }
            // The trailing partial page keeps the current pagePosition, so a list of six or fewer
            // items becomes a single page 0.
            if (items.size > 0) {
                viewList.add(
                    createEmotionGridView(
                        items,
                        emotionBtnverticalmargin,
                        emotionBtnHorizontal,
                        DisplayUtil.dp2px(activity, emotionView_ly_h),
                        DisplayUtil.dp2px(activity, itemHeight),
                        pagePosition
                    )
                )
            }
            Log.d("test", "====================")
            // The indicator is given the page count before the adapter is set, so page selection
            // events have dots to move between.
            requireView().findViewById<IndicatorView>(R.id.fragment_chat_func_group)
                .initIndicator(viewList.size)
            emotionPagerAdapter = EmotionPagerAdapter(viewList)
            requireView().findViewById<ViewPager>(R.id.fragment_chat_func_vp).adapter =
                emotionPagerAdapter
            val layoutParams = LinearLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.MATCH_PARENT)
            requireView().findViewById<ViewPager>(R.id.fragment_chat_func_vp).layoutParams =
                layoutParams

        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
    }

    /**
     * Builds one page of a four-column grid. The spacing is used both as padding and as the gap
     * between cells, so four cells of itemwidth plus five gaps fill the width, and two rows plus
     * three vertical gaps fill the keyboard height.
     */
    private fun createEmotionGridView(
        emotionNames: MutableList<FunctionMenuEntity>,
        verspacing: Int,
        hospacing: Int,
        itemwidth: Int,
        itemheight: Int,
        pagePosition: Int
    ): GridView {
        // The selector is made transparent, so tapped cells show no highlight.
        val gridView = GridView(activity)
        gridView.setSelector(android.R.color.transparent)
        gridView.numColumns = 4
        gridView.setPadding(hospacing, verspacing, hospacing, verspacing)
        gridView.horizontalSpacing = hospacing
        gridView.verticalSpacing = verspacing
        gridView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val adapter = FunctionGridviewAdapter(
            context, emotionNames, itemwidth, itemheight
        )
        gridView.adapter = adapter
        // Each grid's listener captures its own pagePosition, which is used to turn the cell
        // position back into an index in mItemsList.
        gridView.onItemClickListener = OnItemClickListener { _, _, position, _ ->
            Log.i("pagePosition", "$pagePosition----$position")

            // A position on page 1 is offset by eight, so position 2 there maps to index 10. Every
            // other page uses the position unchanged.
            val index = if (pagePosition == 1) position + 8 else position
            // Dispatch uses the stored id, the original table index, not the list index, so items
            // hidden by mode or role do not shift which action runs.
            when (mItemsList[index].id) {
                0 -> CameraUtil.getInstance().chatChooseImage(activity, selectList)
                1 -> {
                    // RxPermissions emits true only when all four permissions are granted. The
                    // camera is then started from the host activity with request code 909, so that
                    // activity, not this fragment, receives the result.
                    RxPermissions(requireActivity()).request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                    ).subscribe { aBoolean ->
                        if (aBoolean) {
                            val intent = Intent(activity, CameraActivity::class.java)
                            intent.putExtra("typeModel", 0)
                            activity?.startActivityForResult(intent, 909)
                        } else
                            Toast.makeText(activity, "请授权相机权限", Toast.LENGTH_SHORT).show()
                    }
                }
                2 -> {
                    // Calls open only in mode 0; any other mode shows a toast and returns from the
                    // listener without opening the dialog.
                    if(mode != 0 ){
                        ToastUtils.showToast("暂未开通多人语音/视频")
                        return@OnItemClickListener
                    }
                    showDialog()
                }
                3 -> {
                    // 位置
                    MapLocationAty.startActivity(requireContext(),0)
                }
                4 -> {
                    // 红包
                    val bundle = Bundle()
                    // Only mode 1 marks the red packet as a group one. Mode 0 opens the single
                    // screen and every other mode opens the group screen. requireArguments throws
                    // if the fragment was created without arguments.
                    if (mode == 1) {
                        bundle.putBoolean("isGroup", true)
                    }
                    bundle.putLong("uid", requireArguments().getLong(TARGETID))
                    bundle.putString("avatar", requireArguments().getString(TARGETAVATAR))
                    bundle.putString("nickName", requireArguments().getString(TARGETNAME))
                    bundle.putLong("target",requireArguments().getLong(WITH))
                    if (mode == 0) {
                        RedPackageSingleActivity.startThisActivity(activity,bundle)
                    } else {
                        RedPackageGroupActivity.startThisActivity(activity,bundle)
                    }

                }
                5 -> {
                    // 模卡
                    val intent = Intent(activity, MyMoCardAty::class.java)
                    intent.putExtra("mode", 1)
                    startActivity(intent)
                }
                6 -> {
                    // 收藏
                    val intent = Intent(activity, MyFavouriteAty::class.java)
                    intent.putExtra("isShare", true)
                    // This is started from the fragment with request code 17, so the result is
                    // delivered to this fragment's onActivityResult.
                    this.startActivityForResult(intent, 17)
                }
                7 -> {
                        // 通讯录
                        val intent = Intent(activity, MailListAty::class.java)
                        intent.putExtra("typeCard", 1)
                        startActivity(intent)
                }
            }
        }
        return gridView
    }

    /**
     * This is an empty list passed to the album picker when the album cell is tapped.
     */
    private val selectList: List<LocalMedia> = ArrayList()


    /**
     * A new dialog is created on each tap. The first text starts an audio call, the second a video
     * call, and the third only dismisses. The field holds the dialog so each button can close it.
     */
    private fun showDialog() {
        bottomDialog = BottomDialog(context, R.layout.dialog_chat_fun)
        bottomDialog?.show()
        val dialogView: View? = bottomDialog?.view
        val textYu = dialogView?.findViewById<TextView>(R.id.textYu)
        val textShi = dialogView?.findViewById<TextView>(R.id.textShi)
        val textCen = dialogView?.findViewById<TextView>(R.id.textCen)
        textYu?.setOnClickListener {
            startCallSomeone(1)
            bottomDialog?.dismiss()
        }
        textShi?.setOnClickListener {
            startCallSomeone(2)
            bottomDialog?.dismiss()
        }
        textCen?.setOnClickListener {
            bottomDialog?.dismiss()
        }

    }

    private fun startCallSomeone(mType: Int) {
        // Inside run, the receiver is the stored user info, which may be null. The caller's uid,
        // avatar and nickname then fall back to 0 and empty strings.
        UserInfoDBHelper.getInfo().run {
            if (mType == 1) {
                // targetId is narrowed from Long to Int here. The target's name and avatar come
                // from the lazy argument properties and are empty strings when missing.
                AudioCallingActivity.startActivity(
                    getContext(),
                    this?.uid?:0,
                    this?.avatar?:"",
                    this?.nickName?:"",
                    targetId.toInt(),
                    targetAvatar ,
                    targetName
                )
            } else {
                VideoCallingActivity.startActivity(
                    getContext(),
                    this?.uid?:0,
                    this?.avatar?:"",
                    this?.nickName?:"",
                    targetId.toInt(),
                    targetAvatar  ,
                    targetName
                )
            }
        }
    }

    companion object {
        /**
         * These keys are shared by getInstance, which writes them, and the fragment, which reads
         * them back from its arguments.
         */
        private const val ARG_KEYBOARD_HEIGHT = "param1"
        private const val ARG_MODE = "param2"
        private const val TARGETID = "param3"
        private const val TARGETNAME = "param4"
        private const val TARGETAVATAR = "param5"
        private const val TARGETVIP = "param6"
        private const val TARGETSPECIAL = "param7"
        private const val TARGETAUTH = "param8"
        private const val WITH = "param9"

        private const val IS_SERVICE = "isService"

        /**
         * The authenticate, vip, special and with parameters are nullable but are unwrapped with
         * !!, so passing null for any of them throws a NullPointerException.
         */
        fun getInstance(
            keyboardHeight: Int,
            mode: Int,
            targetID: Long,
            targetName: String?,
            targetAvatar: String?,
            authenticate: Int?,
            vip: Int?,
            special: Int?,
            with :Long?
        ): ChatFunctionFrag {
            val fragment = ChatFunctionFrag()
            val args = Bundle()
            args.putInt(ARG_KEYBOARD_HEIGHT, keyboardHeight)
            args.putInt(ARG_MODE, mode)
            args.putLong(TARGETID, targetID)
            args.putString(TARGETNAME, targetName)
            args.putString(TARGETAVATAR, targetAvatar)
            args.putInt(TARGETAUTH, authenticate!!)
            args.putInt(TARGETVIP, vip!!)
            args.putInt(TARGETSPECIAL, special!!)
            args.putLong(WITH,with!!)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This value is read from the arguments on first use and then kept, and it is an empty string
     * when the argument is absent.
     */
    private val targetName: String by lazy {
        arguments?.getString(TARGETNAME) ?: ""
    }
    private val targetAvatar: String by lazy {
        arguments?.getString(TARGETAVATAR) ?: ""
    }

}
