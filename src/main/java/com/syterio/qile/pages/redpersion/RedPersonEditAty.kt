/*
 * Activity screen that adds a new platform account or edits an existing one, depending on which
 * startAty overload opened it. In initData, the screen works out the platform: from a serialized
 * bean when adding, or from a JSON string when editing. setConfig then adapts the form to that
 * platform, and getLabel fills labels and dataMap from the platform's labelInfo JSON. When
 * editing, the account's stored labels are then pre-selected. commit validates the inputs and
 * builds a form-encoded body, and post sends it on the io scheduler, posting RedAccountEvent and
 * finishing on success.
 */
package com.syterio.qile.pages.redpersion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import com.google.gson.Gson
import com.syterio.qile.R
import com.syterio.qile.components.ClearEditText
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.events.RedAccountEvent
import com.syterio.qile.https.ApiConstants
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.redpersion.model.RedPersonBean
import com.syterio.qile.pages.redpersion.model.RedPlatformsBean
import com.syterio.qile.utils.ClipboardUtils
import com.syterio.qile.utils.StringUtil
import com.syterio.qile.utils.ToastUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * 三方账号编辑
 */
class RedPersonEditAty : BaseAty() {

    var redPersonBean: RedPersonBean? = null
    var redPlatformsBean: RedPlatformsBean? = null
    /**
     * Display texts of the label tags, in labelInfo key order; a TagFlowLayout position i always
     * refers to labels[i].
     */
    var labels: MutableList<String> = ArrayList()
    var selLabels: MutableList<String> = ArrayList()
    /**
     * Maps each labelInfo key to its display text; it is filled together with labels, so the two
     * stay aligned.
     */
    var dataMap: MutableMap<String, String> = HashMap()

    companion object {
        // Edit entry: the platform travels as a JSON string, which initData parses with Gson.
        fun startAty(context: Context, redPersonBean: RedPersonBean, platform: String) {
            val intent = Intent(context, RedPersonEditAty::class.java)
            intent.putExtra("redPersonBean", redPersonBean)
            intent.putExtra("platform", platform)
            context.startActivity(intent)
        }

        // Add entry: there is no redPersonBean extra, so initData takes its add branch.
        fun startAty(context: Context, redPlatformsBean: RedPlatformsBean) {
            val intent = Intent(context, RedPersonEditAty::class.java)
            intent.putExtra("redPlatformsBean", redPlatformsBean)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aty_redperson_edit)
    }

    override fun initView() {
        // initData also sets the title, to an add or edit text depending on the mode.
        mTitleView.setTitleText(intent.getStringExtra("title"))
        mTitleView.setRightText("保存") {
            commit()
        }

        // Replaces the link field's content with the clipboard text.
        findViewById<TextView>(R.id.tvCopy).setOnClickListener {
            findViewById<ClearEditText>(R.id.edit_link).setText(ClipboardUtils.getText())
        }

    }


    override fun initData() {
        // The nullable cast turns a missing extra into null, which selects add mode.
        redPersonBean = intent.getSerializableExtra("redPersonBean") as RedPersonBean?
        if (redPersonBean != null) {
            mTitleView.setTitleText("修改红人账号")
            findViewById<ClearEditText>(R.id.edit_link).setText(redPersonBean!!.url)
            findViewById<EditText>(R.id.edit_nickname).setText(redPersonBean!!.nickName)
            findViewById<EditText>(R.id.edit_fans).setText(redPersonBean!!.fans.toString())

            redPlatformsBean = Gson().fromJson(
                intent.getStringExtra("platform"),
                RedPlatformsBean::class.java
            )
        } else {
            mTitleView.setTitleText("新增红人账号")
            redPlatformsBean = intent.getSerializableExtra("redPlatformsBean") as RedPlatformsBean?
        }
        // Both branches must produce a platform, or the !! throws here. setConfig has to run
        // before the pre-selection below, because it fills labels, dataMap and mAdapter.
        setConfig(redPlatformsBean!!)

        if (redPersonBean != null) {
            if (redPlatformsBean!!.support) {
                findViewById<EditText>(R.id.edit_zan).setText(redPersonBean!!.support.toString())
            }
            if (redPlatformsBean!!.window) {
                findViewById<RadioButton>(R.id.rb_open_y).isChecked = redPersonBean!!.window
            }
            if (redPlatformsBean!!.label) {
                // The stored labels are comma-separated ids. Each id is prefixed so it matches
                // dataMap keys, e.g. "3,7" becomes id_3 and id_7. The local labels shadows the
                // field labels from here on.
                val labels = redPersonBean!!.labels!!.split(",").map {
                    "id_$it"
                }
                // A size above zero means getLabel ran, so mAdapter is non-null at the
                // setSelectedList call.
                val size = this.labels.size
                if (size > 0) {
                    val chosen = HashSet<Int>()
                    // Position i is chosen when any stored key maps to labels[i]. For example, if
                    // dataMap has id_7 mapped to "美食" at labels[2], "3,7" selects position 2.
                    // Unknown ids match nothing and are ignored.
                    for (i in 0.until(size)) {
                        for (id in labels) {
                            if (dataMap[id] == this.labels[i]) {
                                chosen.add(i)
                            }
                        }
                    }
                    mAdapter!!.setSelectedList(chosen)
                }
            }
        }
    }

    /**
     * Maps the platform's logo code to a bundled icon. Any other code, including null, clears the
     * image with resource 0.
     */
    fun setPlatformIcon(logo: String?, imgLogo: ImageView?) {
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
            else -> imgLogo?.setImageResource(0)
        }
    }

    fun setConfig(redPlatforms: RedPlatformsBean) {

        setPlatformIcon(redPlatforms.logo, findViewById(R.id.img_logo))

        // The title, the field caption and the hint all embed the platform name.
        findViewById<TextView>(R.id.tv_title).text = "${redPlatforms.name}账号编辑"
        findViewById<TextView>(R.id.tv_edit).text = "${redPlatforms.name}主页链接"
        findViewById<ClearEditText>(R.id.edit_link).hint =
            "打开${redPlatforms.name}APP个人主页，点击[分享]后[复制链接]后粘贴"

        // Label tags are built only when labelInfo has non-empty text; otherwise labels stays
        // empty.
        if (redPlatforms.labelInfo != null && redPlatforms.labelInfo.toString().isNotEmpty()) {
            getLabel(redPlatforms.labelInfo.toString())
        }
        // The shared container is shown when at least one of the three optional sections below is
        // enabled.
        findViewById<LinearLayout>(R.id.ll_duo).visibility =
            if (redPlatforms.window || redPlatforms.support || redPlatforms.label) View.VISIBLE else View.GONE

        findViewById<LinearLayout>(R.id.ll_zan).visibility =
            if (redPlatforms.support) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.ll_open).visibility =
            if (redPlatforms.window) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.ll_label).visibility =
            if (redPlatforms.label) View.VISIBLE else View.GONE

        // Opens RedGuideAty with a guide URL built by appending the platform's guide path to
        // ApiConstants.HOST.
        findViewById<TextView>(R.id.tv_how_link).setOnClickListener {
            val intent = Intent(this, RedGuideAty::class.java)
            intent.putExtra("guide", "${ApiConstants.HOST}${redPlatforms.guide}")
            startActivity(intent)
        }

    }

    /**
     * Null until getLabel builds the tag adapter.
     */
    private var mAdapter: TagAdapter<*>? = null
    fun getLabel(labelInfo: String) {
        val jsonObject = JSONObject(labelInfo)
        val keys: Iterator<*> = jsonObject.keys()
        while (keys.hasNext()) {
            // Every key and value pair of labelInfo is added to both dataMap and labels, so label
            // indices follow the JSON key iteration order.
            val key = keys.next().toString() + ""
            dataMap[key] = jsonObject[key].toString()
            labels.add(jsonObject[key].toString())
        }

        val flowLabel = findViewById<TagFlowLayout>(R.id.flow_label)
        // The user can select at most three label tags.
        flowLabel.maxSelectCount = 3
        mAdapter = object : TagAdapter<String>(labels) {
            override fun getView(parent: FlowLayout, position: Int, s: String): View {
                val tv = LayoutInflater.from(this@RedPersonEditAty)
                    .inflate(R.layout.layout_tv, null) as TextView
                tv.text = s
                return tv
            }
        }
        flowLabel.adapter = mAdapter
    }

    fun commit() {
        // Fields are checked in the order link, nickname, fans. The first blank one shows a toast
        // and aborts the save.
        val link = findViewById<ClearEditText>(R.id.edit_link).text.toString()
        if (link.trim().isEmpty()) {
            ToastUtils.showToast("请输入账号链接")
            return
        }
        val name = findViewById<EditText>(R.id.edit_nickname).text.toString()
        if (name.trim().isEmpty()) {
            ToastUtils.showToast("请输入账号昵称")
            return
        }
        val fans = findViewById<EditText>(R.id.edit_fans).text.toString()
        if (fans.trim().isEmpty()) {
            ToastUtils.showToast("请输入粉丝数")
            return
        }

        // labelAll is kept outside the map because several label parameters share one name, which
        // a map key cannot hold.
        val params: MutableMap<String, String> = HashMap()
        val labelAll = StringBuffer()
        params["url"] = findViewById<ClearEditText>(R.id.edit_link).text.toString().trim()
        params["nickName"] = findViewById<EditText>(R.id.edit_nickname).text.toString().trim()
        params["fans"] = findViewById<EditText>(R.id.edit_fans).text.toString().trim()
        // pid ties the account to the platform chosen in initData.
        params["pid"] = redPlatformsBean!!.id.toString()

        // The like count is required only when the platform enables that section.
        if (redPlatformsBean!!.support) {
            if (findViewById<EditText>(R.id.edit_zan).text.toString().trim().isEmpty()) {
                ToastUtils.showToast("请输入点赞数")
                return
            }
            params["support"] = findViewById<EditText>(R.id.edit_zan).text.toString().trim()
        }
        if (redPlatformsBean!!.window) {
            // Sent as "1" when the yes button is checked, otherwise as "0".
            params["window"] =
                if (findViewById<RadioButton>(R.id.rb_open_y).isChecked) "1" else "0"
        }
        if (redPlatformsBean!!.label) {
            // rebuild from the current selection so repeated saves don't accumulate labels
            selLabels.clear()
            // Selected positions index into labels. Each display text is passed with dataMap to
            // StringUtil.getMapKey, and the result is sent as a label value.
            val sels: MutableSet<Int> = findViewById<TagFlowLayout>(R.id.flow_label).selectedList
            sels.forEach { i ->
                val key = StringUtil.getMapKey(labels[i], dataMap)
                selLabels.add(key)
            }

            // When the platform has labels, at least one must be selected before saving.
            if (selLabels.size == 0) {
                ToastUtils.showToast("请选择账号领域")
                return
            }
            selLabels.forEach { s ->
                labelAll.append("&label=$s")
            }
        }
        // Only edit mode sends the account id; add requests carry none.
        if (redPersonBean != null) {
            params["id"] = redPersonBean!!.id.toString()
        }
        // The body is the buildMap output followed by the label pairs, e.g.
        // ...&label=id_3&label=id_7 when two tags are selected.
        post(StringUtil.buildMap(params) + labelAll)
    }

    /**
     * The loading dialog shown here is hidden in onError or in onComplete.
     */
    fun post(formBody: String) {
        showLoading("正在保存...")
        // The request runs on the io scheduler, and its result is handled on the main thread.
        HttpApiHelper.addPlatformAccount(HttpApiHelper.toRequestBody(formBody))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(body: ResponseBody) {
                    try {
                        val res = JSONObject(body.string())
                        // On a true result, the code shows a toast, notifies EventBus subscribers
                        // with RedAccountEvent and closes the screen. Otherwise it shows the
                        // server's reason text.
                        if (res.optBoolean("result")) {
                            ToastUtils.showToast("保存成功")
                            EventBus.getDefault().post(RedAccountEvent())
                            finish()
                        } else {
                            ToastUtils.showToast(res.optString("reason"))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                    ToastUtils.errorToast(e)
                }

                override fun onComplete() {
                    hideLoading()
                }
            })
    }
}
