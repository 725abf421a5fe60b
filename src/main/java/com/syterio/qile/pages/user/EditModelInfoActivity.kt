/*
 * Edits a model-card profile: a stage name, five body measurements picked from number pickers, and
 * a birthday picked from a date picker. Fields are pre-filled from the passed-in
 * EventModelInfoChanged, falling back to UserInfoDBHelper's stored info. Pickers write only to the
 * TextViews. The title-bar save action runs postCheck, which copies the TextViews into the private
 * fields, and only then reads those fields. Depending on the needCommit extra, the values go to
 * the server through updateMember, or go back to the caller as an EventModelInfoChanged on
 * EventBus; either way the screen closes.
 */
package com.syterio.qile.pages.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.qqtheme.framework.picker.NumberPicker
import com.syterio.qile.MainActivity
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.databinding.ActivityEditModelInfoBinding
import com.syterio.qile.events.UpgradeUserInfoEvent
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.home.model.EventModelInfoChanged
import com.syterio.qile.utils.StringUtil
import com.syterio.qile.utils.TimePickerUtils
import com.syterio.qile.utils.ToastUtils
import com.syterio.qile.utils.getNumberPicker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.io.Serializable
import java.util.Calendar
import java.util.HashMap

/**
 * The activity is the single click listener for every measurement view and its unit label; onClick
 * tells them apart by identity.
 */
class EditModelInfoActivity : BaseAty(), View.OnClickListener {

    /**
     * These fields stay empty until postCheck copies the trimmed TextView text into them. Pickers
     * never touch them, so postCheck must run before post() or before the event is built.
     */
    private var height = ""
    private var weight = ""
    private var bust = ""
    private var waist = ""
    private var hips = ""
    private var shoes = ""

    private var birthDay = ""

    /**
     * When the extra is missing this falls back to true, meaning save to the server, while jump()
     * defaults to false and always writes the extra.
     */
    private val needCommit: Boolean by lazy {
        intent.getBooleanExtra("needCommit", true)
    }
    private val isLogin: Boolean by lazy {
        intent.getBooleanExtra("isLogin", false)
    }

    /**
     * This is null when the launcher passed no data; initView then falls back to the database copy
     * field by field.
     */
    private val eventModelInfoChanged: EventModelInfoChanged? by lazy {
        intent.getSerializableExtra("eventModelInfoChanged") as EventModelInfoChanged?
    }

    private val viewBinding by lazy { ActivityEditModelInfoBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
    }

    override fun initData() {
    }

    override fun initView() {
        mTitleView.setTitleText("编辑模卡资料")
        // Save only proceeds when postCheck returns true. With needCommit the values are sent and
        // the screen closes on server success. Otherwise the validated values are broadcast and
        // the screen closes at once, with nothing saved here.
        mTitleView.setRightText("保存") {
            if (postCheck()) {
                if (needCommit) {
                    post()
                } else {
                    // The stage name is not kept in a field, so it is read and trimmed again from
                    // the EditText at send time.
                    val modelName = viewBinding.etModelName.text?.toString()?.trim() ?: ""
                    EventBus.getDefault().post(
                        EventModelInfoChanged(
                            modelName,
                            height,
                            weight,
                            bust,
                            waist,
                            hips,
                            shoes,
                            birthDay
                        )
                    )
                    finish()
                }
            }
        }
        //上一个页面传过来的数据
        val info = UserInfoDBHelper.getInfo()
        // Each view takes the passed value first and the stored value only when the passed one is
        // null. A blank string from the caller therefore still wins over the database.
        viewBinding.etModelName.setText(eventModelInfoChanged?.modelName ?: info?.modelName)
        viewBinding.tvShoes.text = eventModelInfoChanged?.shoes ?: info?.shoes
        viewBinding.tvHips.text = eventModelInfoChanged?.hips ?: info?.hips
        viewBinding.tvWaist.text = eventModelInfoChanged?.waist ?: info?.waist
        viewBinding.tvBust.text = eventModelInfoChanged?.bust ?: info?.bust
        viewBinding.tvWeight.text = eventModelInfoChanged?.weight ?: info?.weight
        viewBinding.tvHeight.text = eventModelInfoChanged?.height ?: info?.height
        viewBinding.tvBirthday.text = eventModelInfoChanged?.birthDay ?: info?.birthday?.toString()

        initClickListener()
    }

    private fun initClickListener() {
        viewBinding.tvHeight.setOnClickListener(this)
        viewBinding.tvHeightUnit.setOnClickListener(this)
        viewBinding.tvWeight.setOnClickListener(this)
        viewBinding.tvWeightUnit.setOnClickListener(this)
        viewBinding.tvBust.setOnClickListener(this)
        viewBinding.tvBustUnit.setOnClickListener(this)
        viewBinding.tvWaist.setOnClickListener(this)
        viewBinding.tvWaistUnit.setOnClickListener(this)
        viewBinding.tvHips.setOnClickListener(this)
        viewBinding.tvHipsUnit.setOnClickListener(this)
        viewBinding.tvShoes.setOnClickListener(this)
        viewBinding.tvShoesUnit.setOnClickListener(this)
        viewBinding.tvBirthday.setOnClickListener(this)
    }

    //从数据库获取数据，并显示
    fun initUserInfo() {
        // This returns without touching any view when nothing is stored. Each null field shows the
        // placeholder "未完善", which postCheck rejects for every measurement.
        val info = UserInfoDBHelper.getInfo() ?: return
        viewBinding.etModelName.setText(info.modelName)
        viewBinding.tvHeight.text = info.height?.toString() ?: "未完善"
        viewBinding.tvWeight.text = info.weight?.toString() ?: "未完善"
        viewBinding.tvBust.text = info.bust?.toString() ?: "未完善"
        viewBinding.tvWaist.text = info.waist?.toString() ?: "未完善"
        viewBinding.tvHips.text = info.hips?.toString() ?: "未完善"
        viewBinding.tvShoes.text = info.shoes?.toString() ?: "未完善"
        viewBinding.tvBirthday.text = info.birthday?.toString() ?: "未完善"
    }

    //用户信息保存
    private fun post() {

        // The loading dialog is hidden in onError and onComplete but not in onNext, so it stays up
        // until the stream ends.
        showLoading("正在保存...")
        val map: HashMap<String, String> = HashMap<String, String>()

        map["modelName"] = viewBinding.etModelName.text?.toString()?.trim() ?: ""
        map["height"] = height
        map["weight"] = weight
        map["bust"] = bust
        map["waist"] = waist
        map["hips"] = hips
        map["shoes"] = shoes
        map["birthday"] = birthDay

        // The map is sent with the same keys as the EventModelInfoChanged fields, except that
        // birthDay goes out under "birthday".
        val body = HttpApiHelper.toRequestBody(StringUtil.buildMap(map))

        // The request runs on the IO scheduler, and results come back on the main thread so
        // toasts, startActivity and finish touch the UI safely.
        HttpApiHelper.updateMember(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val jsonObject = JSONObject(responseBody.string())
                        // optBoolean gives false when "result" is missing or not a boolean, so
                        // such a reply is treated as failure and its "reason" text, or an empty
                        // string, is shown.
                        if (jsonObject.optBoolean("result")) {
                            ToastUtils.showToast("信息保存成功")
                            // The server's reply is stored locally before UpgradeUserInfoEvent is
                            // posted, so listeners reading the database see the new values.
                            UserInfoDBHelper.setModelInfo(jsonObject)
                            EventBus.getDefault().post(UpgradeUserInfoEvent())

                            // When this screen is part of the login flow, success opens
                            // MainActivity before this screen closes.
                            if (isLogin) {
                                startActivity(
                                    Intent(
                                        this@EditModelInfoActivity,
                                        MainActivity::class.java
                                    )
                                )
                            }
                            finish()
                        } else {
                            ToastUtils.showToast(jsonObject.optString("reason"))
                        }
                    } catch (e: JSONException) {
                        // A malformed reply or a failed body read is only logged: no toast appears
                        // and the screen stays open.
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.errorToast(e)
                    hideLoading()
                }

                override fun onComplete() {
                    hideLoading()
                }
            })

    }


    /**
     * Checks run in display order and stop at the first failure. Fields checked earlier keep their
     * newly copied values. For example, height "168" and weight "未完善" sets both fields, then
     * returns false with the weight toast.
     */
    private fun postCheck(): Boolean {
        val modelName = viewBinding.etModelName.text?.toString()?.trim()
        if (modelName.isNullOrEmpty()) {
            ToastUtils.showToast("请输入艺名")
            return false
        }
        // A measurement fails when its text is empty, for example never filled, or still the "未完善"
        // placeholder.
        height = viewBinding.tvHeight.text?.toString()?.trim() ?: ""
        if (height.isEmpty() || height == "未完善") {
            ToastUtils.showToast("请选择身高")
            return false
        }
        weight = viewBinding.tvWeight.text?.toString()?.trim() ?: ""
        if (weight.isEmpty() || weight == "未完善") {
            ToastUtils.showToast("请选择体重")
            return false
        }
        bust = viewBinding.tvBust.text?.toString()?.trim() ?: ""
        if (bust.isEmpty() || bust == "未完善") {
            ToastUtils.showToast("请选择胸围")
            return false
        }
        waist = viewBinding.tvWaist.text?.toString()?.trim() ?: ""
        if (waist.isEmpty() || waist == "未完善") {
            ToastUtils.showToast("请选择腰围")
            return false
        }
        hips = viewBinding.tvHips.text?.toString()?.trim() ?: ""
        if (hips.isEmpty() || hips == "未完善") {
            ToastUtils.showToast("请选择臀围")
            return false
        }
        shoes = viewBinding.tvShoes.text?.toString()?.trim() ?: ""
        if (shoes.isEmpty() || shoes == "未完善") {
            ToastUtils.showToast("请选择鞋码")
            return false
        }
        // 出生日期为空在此判断
        birthDay = viewBinding.tvBirthday.text?.toString()?.trim() ?: ""
        // Only empty text is rejected here. Unlike the measurements, the "未完善" placeholder is not
        // rejected for the birthday.
        if (birthDay.isEmpty()) {
            ToastUtils.showToast("请选择生日")
            return false
        }
        return true
    }


    override fun onClick(v: View?) {
        // Tapping a value or its unit label opens the same picker. The picked Number is written
        // back as text only, to be read later by postCheck.
        if (v == viewBinding.tvHeightUnit || v == viewBinding.tvHeight) {
            getNumberPicker(this, "身高选择", 135, 210, 168, 1,
                object : NumberPicker.OnNumberPickListener() {
                    override fun onNumberPicked(index: Int, item: Number) {
                        viewBinding.tvHeight.text = item.toString()
                    }
                })
        } else if (v == viewBinding.tvWeightUnit || v == viewBinding.tvWeight) {
            getNumberPicker(this, "体重选择", 30, 120, 68, 1,
                object : NumberPicker.OnNumberPickListener() {
                    override fun onNumberPicked(index: Int, item: Number) {
                        viewBinding.tvWeight.text = item.toString()
                    }
                })
        } else if (v == viewBinding.tvBustUnit || v == viewBinding.tvBust) {
            getNumberPicker(this, "胸围选择", 65, 120, 80, 1, object : NumberPicker.OnNumberPickListener() {
                override fun onNumberPicked(index: Int, item: Number) {
                    viewBinding.tvBust.text = item.toString()
                }
            })
        } else if (v == viewBinding.tvWaistUnit || v == viewBinding.tvWaist) {
            getNumberPicker(this, "腰围选择", 65, 120, 75, 1, object : NumberPicker.OnNumberPickListener() {
                override fun onNumberPicked(index: Int, item: Number) {
                    viewBinding.tvWaist.text = item.toString()

                }
            })
        } else if (v == viewBinding.tvHipsUnit || v == viewBinding.tvHips) {
            getNumberPicker(this, "臀围选择", 65, 120, 75, 1, object : NumberPicker.OnNumberPickListener() {
                override fun onNumberPicked(index: Int, item: Number) {
                    viewBinding.tvHips.text = item.toString()

                }
            })
        } else if (v == viewBinding.tvShoesUnit || v == viewBinding.tvShoes) {
            getNumberPicker(this, "鞋码选择", 30, 47, 38, 1, object : NumberPicker.OnNumberPickListener() {
                override fun onNumberPicked(index: Int, item: Number) {
                    viewBinding.tvShoes.text = item.toString()
                }
            })
        } else if (v == viewBinding.tvBirthday) {
            val selectedDate = Calendar.getInstance()
            val startDate = Calendar.getInstance()
            val endDate = Calendar.getInstance()
            // Calendar months are zero-based, so 0 is January and 11 is December: the allowed
            // range is 1970-01-01 to 2020-12-31. The time-of-day fields keep the current time.
            startDate.set(1970, 0, 1)
            endDate.set(2020, 11, 31)
            //时间选择器
            selectedDate.set(1993, 0, 1)
            // The picker opens on 1993-01-01. The chosen date string is put in tvBirthday
            // unchanged, and postCheck later copies it into birthDay as is.
            TimePickerUtils.showTimePicker3(
                this,
                selectedDate,
                startDate,
                endDate
            ) { birthday -> viewBinding.tvBirthday.text = birthday }
        }
    }

    companion object {
        /**
         * All parameters are optional, so a bare jump(context) opens an empty-or-stored form that
         * only broadcasts its result and does not save to the server.
         */
        fun jump(
            context: Context,
            data: EventModelInfoChanged? = null,
            needCommit: Boolean = false,
            isLogin: Boolean = false
        ) {
            val intent = Intent(context, EditModelInfoActivity::class.java)
            // Both flags are always written, so the activity's fallback of true for needCommit
            // never applies to launches made through here.
            intent.putExtra("needCommit", needCommit)
            intent.putExtra("isLogin", isLogin)
            // The cast makes a null value pick the Serializable overload of putExtra. The read
            // in eventModelInfoChanged then gets null back and falls back to stored info.
            intent.putExtra("eventModelInfoChanged", data as Serializable?)
            context.startActivity(intent)
        }
    }
}
