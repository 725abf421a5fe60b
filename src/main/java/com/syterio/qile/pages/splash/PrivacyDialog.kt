/*
 * Shows a modal privacy-consent dialog: a list of the permissions the app asks for, under a header
 * whose text links to the user agreement and the privacy policy. The companion show builds the
 * dialog, puts needNext into its arguments and hands the listener over only through a field.
 * convertView inflates the header and then calls initRecyclerView, which attaches that header and
 * the permission list to the adapter. Agreeing stores a consent flag, posts an event and tells the
 * listener; disagreeing ends the process.
 */
package com.syterio.qile.pages.splash

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.syterio.qile.R
import com.syterio.qile.components.dialog.nicedialog.BaseNiceDialog
import com.syterio.qile.components.dialog.nicedialog.ViewHolder
import com.syterio.qile.configs.chat.SystemInfo
import com.syterio.qile.events.AgreePrivacyEvent
import com.syterio.qile.pages.home.model.PermissionBean
import com.syterio.qile.pages.other.NativeWebViewActivity

import org.greenrobot.eventbus.EventBus

class PrivacyDialog : BaseNiceDialog() {

    private val mAdapter: PermissionAdapter by lazy { PermissionAdapter() }

    /**
     * Assigned in convertView before initRecyclerView reads it, so the adapter gets a real header.
     */
    private var mHeaderView: View? = null
    /**
     * Filled by the init block, so it already holds five entries when the view is built.
     */
    private val permissionBeans: MutableList<PermissionBean> by lazy { mutableListOf() }
    /**
     * Read lazily from the arguments that show sets; it is null if the dialog has no arguments.
     */
    private val needNext: Boolean? by lazy { arguments?.getBoolean("needNext") }
    /**
     * Kept only in this field, not in the arguments, so it is lost when the dialog is recreated.
     */
    private var onPrivacyStateListener: OnPrivacyStateListener? = null

    companion object {
        private fun newInstance(): PrivacyDialog {
            return PrivacyDialog()
        }

        /**
         * Sets full width, a height of 400, a margin of 40 and the outside-cancel option off
         * before showing, so the user has to press one of the two buttons.
         */
        fun show(
            fragmentManager: FragmentManager,
            needNext: Boolean,
            onPrivacyStateListener: OnPrivacyStateListener
        ) {
            newInstance().apply {
                arguments = bundleOf().apply {
                    putBoolean("needNext", needNext)
                }
                this.onPrivacyStateListener = onPrivacyStateListener
                setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setHeight(400)
                    .setMargin(40)
                    .setOutCancel(false)
                    .setShowBottom(false).show(fragmentManager)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored after its screen was recreated, the dialog has lost the screen's listener: it
        // goes, and the screen asks again.
        if (onPrivacyStateListener == null) dismissAllowingStateLoss()
    }

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        val mTvTwo = holder?.getView<TextView>(R.id.tv_rule_two)
        val mBtnAgree = holder?.getView<TextView>(R.id.btn_agree)
        val mBtnDisagree = holder?.getView<TextView>(R.id.btn_disagree)
        // Must be inflated before initRecyclerView below, which passes this header to the adapter.
        mHeaderView = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_privacy_header, null, false)
        val mTvThree: TextView = mHeaderView?.findViewById(R.id.tv_rule_three) as TextView
        val hintTv = holder?.getView<AppCompatTextView>(R.id.mHintTv);
        val rvContent = holder?.getView<RecyclerView>(R.id.rv_permission_content)
        rvContent?.run {
            initRecyclerView(this)
        }

        mBtnAgree?.text = "同意并进入"
        mBtnDisagree?.text = "不同意退出APP"
        hintTv?.visibility = View.GONE

        // Each setFontSize and setClickSpan applies to the piece appended just before it, so only
        // the two titled parts become links. Each link opens NativeWebViewActivity with a title
        // and a URL taken from SystemInfo.
        SpanUtils.with(mTvThree)
            .append("请您在使用颜值约拍提供的服务前，请仔细阅读\n")
            .append("《用户协议》")
            .setFontSize(13, true)
            .setClickSpan(object : ColorClickableSpan(R.color.red_main, context) {
                override fun onClick(widget: View) {
                    val intent = Intent(context, NativeWebViewActivity::class.java)
                    intent.putExtra("PARAMS_TITLE", "用户协议")
                    intent.putExtra("PARAMS_URL", SystemInfo.getUserAgreement())
                    startActivity(intent)
                }
            })
            .append("和")
            .setFontSize(13, true)
            .append("《隐私政策》")
            .setFontSize(13, true)
            .setClickSpan(object : ColorClickableSpan(R.color.red_main, context) {
                override fun onClick(widget: View) {
                    val intent = Intent(context, NativeWebViewActivity::class.java)
                    intent.putExtra("PARAMS_TITLE", "隐私政策")
                    intent.putExtra("PARAMS_URL", SystemInfo.privacyPolicy())
                    startActivity(intent)
                }
            })
            .append("，当您选择【同意并进入】即表示您已充分阅读、理解并接受前述全部内容。我们将严格按照前述政策，为您提供更好的服务。")
            .create()

        // The flag is saved first, so the splash screen's AGREE_PRIVACY check skips this dialog on
        // later launches. The listener is called after the dismiss and is still reached through
        // the field.
        mBtnAgree?.setOnClickListener {
            SPUtils.getInstance().put("AGREE_PRIVACY", true)
            EventBus.getDefault().post(AgreePrivacyEvent())
            dismissAllowingStateLoss()
            onPrivacyStateListener?.onPrivacyStateListener(true)
        }
        // Dismisses the dialog and then ends the whole process with status 0, so the listener
        // never hears a refusal.
        mBtnDisagree?.setOnClickListener {
            dismissAllowingStateLoss()
            System.exit(0)
        }

    }



    /**
     * The header is added before the adapter is attached, so it sits above the five permission
     * rows.
     */
    private fun initRecyclerView(rvContent: RecyclerView) {
        mAdapter.run {
            addHeaderView(mHeaderView)
        }
        rvContent.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rvContent.adapter = mAdapter
        mAdapter.setNewData(permissionBeans)
    }

    /**
     * Touching permissionBeans here creates the lazy list. Each entry holds a permission name and
     * the reason it is used.
     */
    init {
        permissionBeans.add(PermissionBean("手机/电话权限", "为了正常识别手机设备、运营商网络和本机手机号，进行手机认证，保证账号安全"))
        permissionBeans.add(PermissionBean("存储权限", "实现下载图片、或视频的缓存和使用，降低流量消耗"))
        permissionBeans.add(PermissionBean("位置信息", "提供基于地理位置的账号安全保护服务，附近内容推荐"))
        permissionBeans.add(PermissionBean("相机权限", "实现拍照、拍摄视频功能"))
        permissionBeans.add(PermissionBean("录音权限", "实现录制视频声音内容，发送语音消息"))
    }

    override fun intLayoutId(): Int {
        return R.layout.dialog_privacy
    }

    /**
     * In the code shown, this is only ever called with true, from the agree button.
     */
    interface OnPrivacyStateListener {
        fun onPrivacyStateListener(isAgree: Boolean)
    }
}
