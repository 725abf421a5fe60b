/*
 * Shows a single card template image fetched with modelCards(2, style). The first card of the
 * response becomes bean, its picCount becomes photoSize, and its module URL is loaded into img_l.
 * Tapping that image checks the stored user's profile. An incomplete profile gets a toast and the
 * editor; otherwise MoKaMakeVAty opens with bean. The request is disposed and loading hidden in
 * onDestroyView.
 */
package com.syterio.qile.pages.mocard.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.google.gson.Gson
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseFrag
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.mocard.MoKaMakeVAty
import com.syterio.qile.pages.mocard.model.MokaHorBean
import com.syterio.qile.pages.user.EditModelInfoActivity
import com.syterio.qile.utils.CameraUtil
import com.syterio.qile.utils.LoadImageUtil
import com.syterio.qile.utils.ToastUtils
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

class MokaChildLFrag : BaseFrag() {
    /**
     * Null until a response with at least one card arrives, and a tap before then passes a null
     * extra.
     */
    var bean: MokaHorBean? = null
    /**
     * Copied from bean.picCount, and it stays 0 until data loads, so getPhoto asks for 0 photos
     * before that.
     */
    var photoSize:Int=0
    var style = 0
    var localMedias: List<LocalMedia> = ArrayList()
    /**
     * Disposed in onDestroyView so that a late response does not reach a view that no longer
     * exists.
     */
    private var cardsDisposable: Disposable? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_moka_child_l, container, false)
    }

    override fun onDestroyView() {
        cardsDisposable?.dispose()
        // Needed because a disposed observer never reaches onComplete or onError to hide loading
        // itself.
        hideLoading()
        super.onDestroyView()
    }

    override fun initView(rootView: View) {
        style = requireArguments().getInt("style")
        requireView().findViewById<ImageView>(R.id.img_l).setOnClickListener {
            val info = UserInfoDBHelper.getInfo()
            // The measurements only need to be non-null, while modelName must also be non-empty; a
            // null info yields false.
            val infoCompletion = info?.shoes != null && info.height != null
                    && !info.modelName.isNullOrEmpty() && info.bust != null
                    && info.waist != null && info.hips != null

            if (infoCompletion.not()) {
                ToastUtils.showToast("请先完善模卡资料")
                // Opens the editor, which saves the info to the profile: the check above reads the
                // stored user, so info that was only handed back would never pass it.
                context?.run { EditModelInfoActivity.jump(this, null, true, false) }
                return@setOnClickListener
            }
            val intent = Intent(context, MoKaMakeVAty::class.java)
            intent.putExtra("MokaHorBean", bean)
            startActivity(intent)
        }
    }

    override fun initData() {
        showLoading("正在加载...")
        getData()
    }

    //获取想过照片
    fun getPhoto() {
        ToastUtils.showToast("请选择" + photoSize + "张照片")
        CameraUtil.getInstance()
            .imgAdatapterOnclick(activity, PictureMimeType.ofImage(), photoSize, localMedias)
    }

    //获取数据
    fun getData() {
        val call: io.reactivex.Observable<ResponseBody> = HttpApiHelper.modelCards(2,style)
        cardsDisposable = call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<ResponseBody>() {
                public override fun onNext(responseBody: ResponseBody) {
                    try {
                        val json = JSONObject(responseBody.string())
                        if (json.optBoolean("result")) {
                            val array = json.optJSONArray("cards")
                            // Only the first card is used; an empty array leaves bean, photoSize
                            // and the image unchanged, with no empty view.
                            if (array.length() > 0) {
                                bean = Gson().fromJson(array.get(0).toString(), MokaHorBean::class.java)
                                photoSize = bean!!.picCount
                                LoadImageUtil.loadImageByGlideFromUrl(
                                    context,
                                    bean!!.module,
                                    view?.findViewById(R.id.img_l)
                                )
                            }
                        } else {
                            // When result is false or missing, the server's reason text is shown.
                            ToastUtils.showToast(json.optString("reason"))
                        }
                    } catch (e: JSONException) {
                        // Parse errors are only logged, and onComplete still hides the loading
                        // indicator.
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

    companion object {
        //创建fragment
        fun getInstance(style: Int): MokaChildLFrag {
            val frag = MokaChildLFrag()
            val b = Bundle()
            b.putInt("style", style)
            frag.arguments = b
            return frag
        }
    }
}
