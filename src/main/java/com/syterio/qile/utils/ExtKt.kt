/*
 * Shared top-level helpers for the app's screens: Umeng share wrappers, path normalizing against
 * ApiConstants.HOST, number and color parsing that never throws, and preference-backed storage.
 * The city lookup and chat creation do their work on the RxJava io scheduler and report on the
 * main thread through the caller's callbacks. The preference helpers share two keys: "CITY_INFO"
 * holds a cached city list as JSON, and "SEARCH_RECORD" holds a JSON string list used by the save,
 * get and clear search history functions.
 */
@file:JvmName("ExtKt")

package com.syterio.qile.utils

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.TextView
import cn.qqtheme.framework.picker.NumberPicker
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.db.Chat
import com.syterio.qile.https.ApiConstants
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.home.model.CityBean
import com.syterio.qile.pages.home.model.CityBeanResult
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import org.litepal.LitePal

fun uShareImage(activity: Activity, picUrl: String, sharePlatform: SHARE_MEDIA, listener: UMShareListener) {

  val image = UMImage(activity, picUrl)
  // The shared text is always the fixed "hello", sent along with the image.
  ShareAction(activity)
      .withText("hello")
      .withMedia(image)
      .apply {
        setPlatform(sharePlatform)
        setCallback(listener)
      }
      .share()

}

fun uShareUrl(activity: Activity, url: String, title: String, thumb: String, description: String,
              sharePlatform: SHARE_MEDIA, listener: UMShareListener) {

  // MORE skips Umeng entirely: the url is copied to the clipboard and onResult is reported at
  // once, so callers get their success callback without a share sheet.
  if (sharePlatform == SHARE_MEDIA.MORE) {
    ClipboardUtils.copyText(url)
    listener.onResult(SHARE_MEDIA.MORE)
    return
  }

  var web = UMWeb(url)
  web.title = title
  web.setThumb(UMImage(activity, thumb))
  web.description = description

  ShareAction(activity)
      .withMedia(web)
      .setPlatform(sharePlatform)
      .setCallback(listener)
      .share()
}

/**
 * 转换本地路径或者网络路径
 */
fun String.toImageString(): String {
  val isLocal = this.contains("/storage")
  return if (this.endsWith(".gif")) {
    if (isLocal) {
      Uri.fromFile(File(this)).toString()
    } else {
      if (this.contains("http")) {
        this
      } else {
        ApiConstants.HOST + this
      }
    }
  } else {
    if (isLocal) {
      Uri.parse(this).toString()
    } else {
      if (this.contains("http")) {
        this
      } else {
        ApiConstants.HOST + this
      }
    }
  }
}

fun getCityInfoSp(): CityBeanResult? {
  var cityInfoSp: CityBeanResult?
  try {
    // Any parse failure is caught and turned into null, so callers must handle a missing cache.
    cityInfoSp = GsonUtils.fromJson<CityBeanResult>(
        SPUtils.getInstance().getString("CITY_INFO", ""), CityBeanResult::class.java)
  } catch (e: Exception) {
    e.printStackTrace()
    cityInfoSp = null
  }
  return cityInfoSp
}

/**
 * The cached city list, read afresh from preferences on each use (null until one is stored).
 */
val cityInfoSp: CityBeanResult?
  @JvmName("cityInfoSpValue") get() = getCityInfoSp()

fun String.toHttpString(): String {
  // This tests only the prefix, unlike toImageString, which accepts "http" anywhere in the string.
  if (this.startsWith("http")) {
    return this
  }
  return ApiConstants.HOST + this
}

/**
 * 解析颜色,防止崩溃
 */
fun String.parseColor(): Int {
  // If parsing fails, -1 is returned, which as an ARGB int is 0xFFFFFFFF, opaque white.
  return try {
    Color.parseColor(this)
  } catch (e: Exception) {
    -1
  }
}

/**
 * 根据城市名获取城市code
 */
fun getChoosedCity(city: String, success: (cityBean: CityBean?) -> Unit) {
  //本地获取城市code
  Observable.create<CityBean> { emitter ->
    var cityInfoSp: CityBeanResult? = getCityInfoSp()
    if (cityInfoSp != null) {
      cityInfoSp.allCitys?.forEach { cityBean ->
        cityBean.cityName?.let {
          // This is a substring match, so the first cached city whose name contains the argument
          // wins. return@create then stops the loop after onComplete. If there is no cache or no
          // match, nothing is emitted and success is never called.
          if (it.contains(city)) {
            emitter.onNext(cityBean)
            emitter.onComplete()
            return@create
          }
        }
      }
    }
  }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(object : Observer<CityBean> {
        override fun onNext(t: CityBean) {
          success(t)
        }

        // An exception inside the create block lands here and is reported as success(null).
        override fun onError(e: Throwable) {
          success(null)
        }

        override fun onComplete() {

        }

        override fun onSubscribe(d: Disposable) {

        }
      })
}

/**
 * 是否能开启对话
 */
fun judgeChatCreate(context: BaseAty, needChatUserId: String,
                    success: (validTime: Long, chatId: Int) -> Unit,
                    failed: (needCoin: Int, coin: Int, deal: String, reason: String) -> Unit) {

  // The response callbacks reach the activity only through this weak reference, to show and hide
  // loading.
  var weakReference = WeakReference<BaseAty>(context)

  var map = HashMap<String, String>()
  map.put("uid", needChatUserId)
  context.showLoading("对话创建中...")
  HttpApiHelper.createChat(StringUtil.buildMap(map))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(object : DisposableObserver<ResponseBody>() {
        override fun onNext(responseBody: ResponseBody) {
          try {
            // If the activity has been collected, neither callback runs and hideLoading is
            // skipped.
            if (weakReference.get() == null) return

            var string: String = responseBody.string()
            var json = JSONObject(string)
            // Missing fields fall back to the opt defaults (0, 0L or an empty string). When result
            // is false, the coin, price, deal and reason fields are handed to failed.
            if (json.optBoolean("result")) {
              var validTime = json.optLong("validTime")
              var id = json.optInt("id")
              success.invoke(validTime, id)
            } else {
              var coin = json.optInt("coin")
              var price = json.optInt("price")
              var deal = json.optString("deal")
              var reason = json.optString("reason")
              failed.invoke(coin, price, deal, reason)
            }
          } catch (e: JSONException) {
            e.printStackTrace()
          } catch (e: IOException) {
            e.printStackTrace()
          }
          weakReference.get()?.hideLoading()
        }

        override fun onError(e: Throwable) {
          if (weakReference.get() == null) return
          // A network error is shown as a toast, and neither success nor failed is invoked.
          ToastUtils.errorToast(e)
          weakReference.get()?.hideLoading()
        }

        override fun onComplete() {
          if (weakReference.get() == null) return
          weakReference.get()?.hideLoading()
        }
      })
}

/**
 * 查询数据库聊天对象是否已经存在
 */
fun findChatByTarget(needChatUserId: Long): List<Chat> {
  // The id is bound as a string placeholder against the target column; the result is an empty list
  // when no chat matches.
  return LitePal.where("target =?", needChatUserId.toString()).find<Chat>(Chat::class.java)
}

/**
 * 自定义范围数字选择器
 */
fun getNumberPicker(activity: Activity, titleText: String, startNumber: Int, endNumber: Int,
                    defNumber: Int, step: Int, numberSelectedListener: NumberPicker.OnNumberPickListener) {
  // The picker is configured over startNumber..endNumber in steps of step, with defNumber
  // preselected, then shown immediately.
  NumberPicker(activity).apply {
    setOnNumberPickListener(numberSelectedListener)
    setRange(startNumber, endNumber, step)
    setSelectedItem(defNumber)
    setTitleText(titleText)
  }.also {
    it.show()
  }
}

/**
 * 保存搜索记录
 */
fun saveSearchRecord(keywords: String) {
  // The history is kept newest first, without duplicates and capped at 9 entries. With 9 stored,
  // the oldest (the last) is dropped and the new keyword goes to index 0. An exact duplicate
  // returns early without moving to the front, and unparsable JSON restarts from an empty list.
  var searchRecord = SPUtils.getInstance().getString("SEARCH_RECORD", "")
  if (searchRecord.isNotEmpty()) {
    var list: MutableList<String>
    try {
      list = GsonUtils.fromJson(searchRecord, GsonUtils.getListType(String::class.java))
    } catch (e: Exception) {
      list = ArrayList<String>()
    }
    if (list.contains(keywords)) return
    if (list.size >= 9) list.removeAt(list.size - 1)
    list.add(0, keywords)
    SPUtils.getInstance().put("SEARCH_RECORD", GsonUtils.toJson(list))
  } else {
    var list = ArrayList<String>()
    list.add(keywords)
    SPUtils.getInstance().put("SEARCH_RECORD", GsonUtils.toJson(list))
  }
}

/**
 * 获取搜索记录
 */
fun getSearchRecordList(): MutableList<String> {
  var searchRecord = SPUtils.getInstance().getString("SEARCH_RECORD", "")
  var list: MutableList<String>? = null
  try {
    list = GsonUtils.fromJson(searchRecord, GsonUtils.getListType(String::class.java))
  } catch (e: Exception) {
    list = ArrayList<String>()
  }
  // Null, unparsable and empty results all become a fresh mutable list, so callers can add to it
  // safely.
  if (list == null || list.isEmpty()) list = ArrayList<String>()
  return list!!
}

/**
 * 清空搜索记录
 */
fun clearSearchRecordList() {
  // saveSearchRecord's isNotEmpty check treats this stored value as having no history.
  SPUtils.getInstance().put("SEARCH_RECORD", "")
}

/**
 * 设置drawable
 */
fun TextView.setCompoundDrawable(drawable: Drawable?, location: Int) {
  if (drawable == null) {
    // A null drawable clears all four compound drawables, not just the one at location.
    setCompoundDrawables(null, null, null, null)
    return
  }
  // setCompoundDrawables draws nothing without bounds, so the drawable's intrinsic size is applied
  // first.
  drawable.setBounds(0, 0, drawable.intrinsicWidth,
      drawable.intrinsicHeight)
  // 0 places the drawable on the left, 1 on top, 2 on the right and 3 at the bottom. Any other
  // value leaves the existing drawables unchanged.
  if (location == 0) {
    setCompoundDrawables(drawable, null, null, null)
  } else if (location == 1) {
    setCompoundDrawables(null, drawable, null, null)
  } else if (location == 2) {
    setCompoundDrawables(null, null, drawable, null)
  } else if (location == 3) {
    setCompoundDrawables(null, null, null, drawable)
  }

}

fun String?.parseInt(): Int {
  return try {
    // Null gives 0, and so do non-numeric or overflowing text: "42" gives 42, while "12a" and
    // "3000000000" give 0.
    this?.toInt() ?: 0
  } catch (e: Exception) {
    0
  }
}

fun String?.parseLong(): Long {
  return try {
    // Null, non-numeric or out-of-range text gives 0L, the same as parseInt but with Long range.
    this?.toLong() ?: 0
  } catch (e: Exception) {
    0
  }
}
