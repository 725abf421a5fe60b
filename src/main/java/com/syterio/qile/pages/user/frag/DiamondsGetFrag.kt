/*
 * A screen listing ways to earn diamonds: each row opens another activity, and the sign-in row
 * sends a request instead. `initData` styles the sign-in and real-name buttons from the stored
 * user info. `sign()` runs the request on the io scheduler and handles the reply on the main
 * thread. A successful reply updates the stored info, notifies other screens through EventBus,
 * shows a dialog and restyles the sign-in button with `signChange`.
 */
package com.syterio.qile.pages.user.frag

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.syterio.qile.R
import com.syterio.qile.components.base.BaseFrag
import com.syterio.qile.components.dialog.SignDialog
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.events.UpgradeUserInfoEvent
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.ground.GroundReleaseAty
import com.syterio.qile.pages.user.EditUserAty
import com.syterio.qile.pages.user.InviteAty
import com.syterio.qile.pages.user.RealNameStartAty
import com.syterio.qile.utils.TimeUtils
import com.syterio.qile.utils.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus

import org.json.JSONException
import org.json.JSONObject

class DiamondsGetFrag : BaseFrag() {
    /**
     * The layout is inflated with the container for layout params but not attached, as a
     * fragment's `onCreateView` must return an unattached view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.frag_diamonds_get,container,false)

    override fun initView(rootView: View) {
        requireView().findViewById<TextView>(R.id.tv_yq)
            .setOnClickListener {

                startActivity(Intent(context, InviteAty::class.java))
            }

        requireView().findViewById<TextView>(R.id.tv_sign)
            .setOnClickListener {
                sign()
            }

        requireView().findViewById<TextView>(R.id.tv_cd)
            .setOnClickListener {

                startActivity(Intent(context,GroundReleaseAty::class.java))
                
            }

        requireView().findViewById<TextView>(R.id.tv_sm)
            .setOnClickListener {
                startActivity(Intent(context,RealNameStartAty::class.java))
            }

        requireView().findViewById<TextView>(R.id.tv_ws).setOnClickListener {
            startActivity(Intent(context,EditUserAty::class.java))
        }

        requireView().findViewById<TextView>(R.id.tv_bind)
            .setOnClickListener {

            }
    }

    /**
     * Both calls read the stored user info, so the buttons show the state saved before this screen
     * opened. Neither call depends on the other.
     */
    override fun initData() {
        signChange()
        identityChange()
    }

    /**
     * Loading is hidden in onComplete or onError. On success, the new sign-up date and balance are stored and
     * the button and balances are redrawn.
     */
    fun sign(){

        showLoading("正在签到...")
        HttpApiHelper
            .signUp()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>(){
                override fun onNext(t: ResponseBody) {
                    try {
                        val jsonObject = JSONObject(t.string())
                        // When `result` is false, the server's `reason` is toasted and nothing is
                        // stored. A parse or read failure is only printed, and the loading dialog
                        // is still hidden in `onComplete`.
                        if (jsonObject.optBoolean("result")){
                            ToastUtils.showToast("签到成功")
                            // The returned date is saved so that `signChange` can compare it with
                            // today and disable the button.
                            UserInfoDBHelper.setLastSignUpDate(jsonObject.optInt("lastSignUpDate"))
                            // The reward is added to the stored balance, as MineFrag.sign does.
                            val info = UserInfoDBHelper.getInfo()
                            info.coin = info.coin?.plus(jsonObject.optInt("coin"))
                            info.update(info.id)
                            // The event lets other subscribers reload the user info that was just
                            // changed.
                            EventBus.getDefault().post(UpgradeUserInfoEvent())
                            // The balance text belongs to the host activity's layout. If the
                            // activity is gone or lacks that view, the safe calls skip the update.
                            activity?.findViewById<TextView>(R.id.tvMyDiamondNum)?.text = info.coin.toString()
                            // The reply can arrive after the fragment's view is destroyed.
                            // `signChange` calls `requireView()`, which would throw then, so the
                            // dialog and restyle run only while the view exists.
                            if (view != null) {
                                SignDialog(context)
                                    .setMargin(57)
                                    .setOutCancel(false)
                                    .show(childFragmentManager)
                                signChange()
                            }
                        }else{
                            ToastUtils.showToast(jsonObject.optString("reason"))
                        }
                    }catch (e : JSONException){
                        e.printStackTrace()
                    }catch (e : IOException){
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


    /**
     * The button counts as signed when `TimeUtils.getToday2()` equals the stored `lastSignUpDate`
     * turned into a string, so both must use the same format.
     */
    fun signChange(){

        val resources = activity?.resources
        // With no activity, the color and background are skipped, but the text and enabled state
        // below are still set.
        if (resources != null){
            requireView().findViewById<TextView>(R.id.tv_sign)
                .setTextColor(resources.getColor(if (
                    TimeUtils.getToday2() == UserInfoDBHelper.getInfo()?.lastSignUpDate.toString())
                    R.color.black_666
                else
                    R.color.white
                ))

            requireView().findViewById<TextView>(R.id.tv_sign).background = resources.getDrawable(if (
                TimeUtils.getToday2() == UserInfoDBHelper.getInfo()?.lastSignUpDate.toString())
                R.drawable.rect_grey_cor_30
            else
                R.drawable.rect_red_cor_30
            )
        }

        // If `getInfo()` is null, `toString()` on the null date gives "null". That never matches
        // today, so the button stays at 去签到 and enabled.
        requireView().findViewById<TextView>(R.id.tv_sign).text =    if (TimeUtils.getToday2() != UserInfoDBHelper.getInfo()?.lastSignUpDate.toString()) "去签到" else "已签到"
        // Disabling the button once today is recorded stops a second sign-in request on the same
        // day.
        requireView().findViewById<TextView>(R.id.tv_sign).isEnabled = TimeUtils.getToday2() != UserInfoDBHelper.getInfo()?.lastSignUpDate.toString()
    }

    /**
     * A non-null identityPersonal counts as verified. When getInfo() is null, both checks treat the
     * user as unverified: red style, the 去认证 label, enabled.
     */
    fun identityChange(){
        val resources = activity?.resources
        // The styling needs the activity's resources and is skipped when detached, as in
        // `signChange`.
        if (resources != null){
            requireView().findViewById<TextView>(R.id.tv_sm)
                .setTextColor(resources.getColor(if (
                    UserInfoDBHelper.getInfo()?.identityPersonal != null)
                    R.color.black_666
                else
                    R.color.white
                ))

            requireView().findViewById<TextView>(R.id.tv_sm).background = resources.getDrawable(if (
                UserInfoDBHelper.getInfo()?.identityPersonal != null)
                R.drawable.rect_grey_cor_30
            else
                R.drawable.rect_red_cor_30
            )
        }

        requireView().findViewById<TextView>(R.id.tv_sm).text =    if (UserInfoDBHelper.getInfo()?.identityPersonal == null) "去认证" else "已认证"
        // Once verified, the button is disabled, so `RealNameStartAty` can no longer be opened
        // from here.
        requireView().findViewById<TextView>(R.id.tv_sm).isEnabled = UserInfoDBHelper.getInfo()?.identityPersonal == null
    }
}
