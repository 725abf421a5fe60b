/*
 * Lets the user pick a place on an AMap 2D map and hands it back to whoever opened this screen. On
 * start it locates the device through LocationUtil, runs a nearby POI search around the fix and
 * fills the address list. Later pans search again around the new camera centre. A list tap, or a
 * result from MapLocationSearch, moves the camera without searching again, which the isSearchData
 * flag controls. userSelectPoiItem is the shared current pick, and the publish button turns it
 * into a static-map URL plus an address delivered according to choiceWei. onCreate must call
 * initView before initListener, because the listeners use mAMap and mAddressAdapter, which
 * initView creates.
 */
package com.syterio.qile.pages.map

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.PersistableBundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.UiSettings
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.CameraPosition
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.Marker
import com.amap.api.maps2d.model.MarkerOptions
import com.amap.api.maps2d.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.events.SendMessageEvent
import com.syterio.qile.pages.ground.GroundReleaseStep1Aty
import com.syterio.qile.pages.map.adapter.AddressAdapter
import com.syterio.qile.pages.map.model.ChoosePoItemBean
import com.syterio.qile.utils.DataConversionUtils
import com.syterio.qile.utils.LocationUtil
import com.syterio.qile.utils.SharePreferenceUtil
import com.syterio.qile.utils.ToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.aty_map_location.*
import org.greenrobot.eventbus.EventBus

class MapLocationAty : BaseAty() {
    /**
     * Request code that onActivityResult uses to recognise the place returned by
     * MapLocationSearch.
     */
    private val SEARCHREQUESTCODE = 1001
    /**
     * Chooses how completeLocation delivers the pick: 0 posts an EventBus event, 1 and 3 set an
     * activity result, and 2 only closes the screen.
     */
    private var choiceWei = 0
    /**
     * Gate for onCameraChangeFinish: while false, the next camera stop only re-arms it instead of
     * searching, so camera moves made by code do not replace the list they just loaded.
     */
    private var isSearchData = false//是否能获取数据
    override fun initView() {
        ImmersionBar.with(this).statusBarView(findViewById(R.id.viewStatus)).init()
        findViewById<TextView>(R.id.tvTitle).setText("位置")
        findViewById<ImageView>(R.id.ivLocation).setOnClickListener {
            startActivityForResult(Intent(this, MapLocationSearch::class.java), SEARCHREQUESTCODE)
        }
        findViewById<TextView>(R.id.tvPublish).setOnClickListener {
            jieTu()
        }
        findViewById<ImageView>(R.id.iv_left).setOnClickListener {
            finish()
        }

        // The AMap instance comes from the MapView in the layout and is fetched only once.
        if (mAMap == null) {
            mAMap = map.map
        }
        // The built-in location dot is hidden even though my-location stays enabled below; the
        // device position is obtained through LocationUtil instead.
        mAMap?.setMyLocationStyle(MyLocationStyle().showMyLocation(false))
        mUiSettings = mAMap!!.uiSettings//实例化UiSettings类对象
        mUiSettings!!.isZoomControlsEnabled = false
        mUiSettings!!.isMyLocationButtonEnabled = false
        mUiSettings!!.isScaleControlsEnabled = true
        mAMap?.isMyLocationEnabled = true

        // The adapter gets this same list instance; later code clears and refills it in place and
        // passes it back with setList.
        mList = mutableListOf()
        mAddressAdapter = AddressAdapter(this, mList)
        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter = mAddressAdapter

        // Bounce for the centre pin: up 80 px and back down over 800 ms, played when a user pan
        // ends.
        mTransAnimator = ObjectAnimator.ofFloat(iv_center_location, "translationY", 0f, -80f, 0f)
        mTransAnimator?.duration = 800
    }


    override fun initData() {
        // Without the extra this defaults to 0, so the pick is delivered through EventBus.
        choiceWei = intent.getIntExtra("choiceWei", 0)
        // A refusal only shows a toast; initLocation still starts locating afterwards.
        RxPermissions(this).request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
        )
            .subscribe { granted ->
                if (!granted)
                    ToastUtils.showToast("请同意定位权限")
            }

    }

    private var location: AMapLocation? = null//定位点
    private fun initListener() {
        mAMap!!.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition) {

            }

            // When the flag is set, a settled pan resets the locate icon, keeps the new zoom for
            // later moveMapCamera calls, hides the list marker, bounces the pin and refreshes the
            // search around the new centre. When the flag is clear, this stop came from a
            // programmatic move, so the only effect is to re-arm the flag.
            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                if (isSearchData) {
                    iv_location.setImageResource(R.drawable.dingwei)
                    zoom = cameraPosition.zoom
                    if (mSelectByListMarker != null) {
                        mSelectByListMarker!!.isVisible = false
                    }
                    startTransAnimator()
                    doSearchQuery(
                        true,
                        "",
                        "",
                        LatLonPoint(
                            cameraPosition.target.latitude,
                            cameraPosition.target.longitude
                        )
                    )
                }
                if (!isSearchData)
                    isSearchData=true
            }
        })
        // Tapping the map also re-arms searching for the next camera stop.
        mAMap!!.setOnMapClickListener { isSearchData = true }
        mOnPoiSearchListener = onPoiSearchLintener()
        mOnGeocodeSearchListener = object : GeocodeSearch.OnGeocodeSearchListener {
            // On code 1000 the list is rebuilt: the reverse-geocoded point becomes a preselected
            // first row, followed by its surrounding POIs unselected.
            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult, rCode: Int) {
                if (rCode == 1000) {
                    userSelectPoiItem = DataConversionUtils.changeToPoiItem(regeocodeResult)
                    if (mList != null) {
                        mList!!.clear()
                    }

                    regeocodeResult.regeocodeAddress.pois.mapTo(mList!!) { ChoosePoItemBean(false, it) }
                    if (userSelectPoiItem != null)
                        mList!!.add(0, ChoosePoItemBean(true, userSelectPoiItem))
                    mAddressAdapter!!.setList(mList)
                    Log.i("RegeocodeListResult", Gson().toJson(mList))
                    recyclerview.smoothScrollToPosition(0)
                }
            }

            override fun onGeocodeSearched(geocodeResult: GeocodeResult, rCode: Int) {

            }

        }

        // Clearing isSearchData keeps the camera move below from starting a new search that would
        // replace the list the user is picking from. Any exception from the row lookup is printed
        // and the tap is ignored.
        mAddressAdapter!!.setOnItemClickLisenter {
            try {
                isSearchData = false
                iv_location.setImageResource(R.drawable.dingwei)
                userSelectPoiItem = mList!!.get(it).poiItem
                moveMapCamera(
                    mList!!.get(it).poiItem.latLonPoint.latitude,
                    mList!!.get(it).poiItem.latLonPoint.longitude
                )
                if (mAddressAdapter != null) {
                    mAddressAdapter!!.setItemSelected(it)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }

        }

        // If no fix exists yet, locating starts and the result arrives in the initLocation
        // callback; otherwise the cached fix is reused straight away.
        findViewById<ImageView>(R.id.iv_location).setOnClickListener {
            iv_location.setImageResource(R.drawable.icon_cir_check_pressed)
           if (mSelectByListMarker!=null){
               mSelectByListMarker!!.isVisible=false
           }
            if (location == null) {
                locationUtil.startLocate(this)
            } else {
                doWhenLocationSucess()
            }
        }

    }

    /**
     * 生成选中位置的高德静态地图链接
     */
    private fun jieTu() {
        // With nothing picked, publishing does nothing and the screen stays open.
        if (userSelectPoiItem == null)
            return
        val longitude = userSelectPoiItem?.latLonPoint?.longitude
        val latitude = userSelectPoiItem?.latLonPoint?.latitude
        // Longitude comes first in both the centre and the marker. For example, longitude 116.4
        // and latitude 39.9 give "location=116.4,39.9" and "markers=mid,,A:116.4,39.9", at zoom 15
        // and size 750*300.
        var url = ("http://restapi.amap.com/v3/staticmap?location="
                + longitude + "," + latitude + "&zoom=15" + "&size=750*300"+
                "&markers=mid,,A:" + longitude + "," + latitude
                + "&key=YOUR_AMAP_WEB_KEY")
        completeLocation(url)
    }

    private fun completeLocation(url: String) {
        // With no snippet, the address is built from province, city, district and direction. The
        // province is dropped when it equals the city name. With a snippet, that text is used with
        // "附近" removed.
        val address = if (userSelectPoiItem?.snippet.isNullOrEmpty()) {
            (if (userSelectPoiItem?.provinceName == userSelectPoiItem?.cityName) {
                ""
            } else {
                userSelectPoiItem?.provinceName
            }) + userSelectPoiItem?.cityName + userSelectPoiItem?.adName + userSelectPoiItem?.direction
        } else {
            userSelectPoiItem?.snippet?.replace("附近", "")
        }
        // Each branch reads the pick captured at publish time; finish below runs whatever the
        // value is.
        when (choiceWei) {
            0 -> {
                var event = SendMessageEvent()
                event.type = 6
                event.mapURL = url
                event.address = address
                event.latitude = userSelectPoiItem!!.latLonPoint.latitude
                event.longitude = userSelectPoiItem!!.latLonPoint.longitude
                event.name = userSelectPoiItem!!.title
                EventBus.getDefault().post(event)
            }
            1 -> {
                // Returns the intent that launched this screen, unchanged, with RESULT_OK.
                setResult(Activity.RESULT_OK, intent)
            }
            2 -> {

            }
            3->{
                // This local intent shadows the activity's own intent and carries the coordinates,
                // map image URL, name and address back as the result.
                var intent = Intent(this,GroundReleaseStep1Aty::class.java)
                intent.putExtra("latitude",userSelectPoiItem!!.latLonPoint.latitude)
                intent.putExtra("longitude",userSelectPoiItem!!.latLonPoint.longitude)
                intent.putExtra("img",url)
                intent.putExtra("name",userSelectPoiItem!!.title)
                intent.putExtra("address",address)
                setResult(Activity.RESULT_OK,intent)
            }
        }
        finish()

    }


    private var mUiSettings: UiSettings? = null//地图设置
    private var mOnPoiSearchListener: onPoiSearchLintener? = null
    private var mOnGeocodeSearchListener: GeocodeSearch.OnGeocodeSearchListener? = null
    private var mPoiSearch: PoiSearch? = null
    private var mQuery: PoiSearch.Query? = null
    private var mAMap: AMap? = null
    private var mMarker: Marker? = null
    private var mLocationGpsMarker: Marker? = null
    private var mSelectByListMarker: Marker? = null
    /**
     * Shared backing list for the adapter; every search and geocode result is written into it.
     */
    private var mList: MutableList<ChoosePoItemBean>? = ArrayList()


    /**
     * Order matters: the map view and adapter must exist before listeners are attached, and
     * listeners must exist before the first location fix triggers a search.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseRes(R.layout.activity_base_no_title)
        setContentView(R.layout.aty_map_location)
        // The MapView must receive onCreate with the saved state before the map is used in
        // initView.
        map.onCreate(savedInstanceState)


        initView()
        initListener()
        initData()
        initLocation()
    }

    override fun onResume() {
        super.onResume()
        map.onResume()

    }

    override fun onPause() {
        super.onPause()
        // 在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        map.onPause()

    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // 在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        map.onSaveInstanceState(outState)
    }

    /**
     * Forwards state saving to the MapView as well, for the one-argument callback.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        map.onSaveInstanceState(outState)
    }

    /**
     * Current page and the page count reported by the latest result; doSearchQuery stops paging
     * once the current page passes the total.
     */
    private var SEARCH_NOW_PAGE_NUM: Int = 0
    private var SEARCH_ALL_PAGE_NUM: Int = 0
    /**
     * The place that publishing will send; it is overwritten by list taps, search results,
     * geocodes and location fixes.
     */
    private var userSelectPoiItem: PoiItem? = null //当前选中的要显示的poluint

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled search screen returns no data, and the map stays as it is.
        if (data == null) {
            return
        }
        when (requestCode) {
            SEARCHREQUESTCODE -> {
                try {
                    userSelectPoiItem = data.getParcelableExtra<PoiItem>("searchInfo")
                    if (userSelectPoiItem != null) {
                        // The flag is cleared before moving the camera, so the search just started
                        // here is not replaced by another search on the camera stop.
                        isSearchData = false
                        doSearchQuery(true, "", "", userSelectPoiItem!!.latLonPoint)
                        moveMapCamera(
                            userSelectPoiItem!!.latLonPoint.latitude,
                            userSelectPoiItem!!.latLonPoint.longitude
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Locating is stopped before the map view is destroyed, so no callback reaches a torn-down
        // map.
        stopLocation()

        map.onDestroy()
        if (mPoiSearch != null) {
            mPoiSearch = null
        }
    }


    /**
     * Starts an async POI search with 30 items per page, bounded to 10 km around lpTemp. A refresh
     * restarts at page 0, while a non-refresh advances one page. Example: after a result with
     * pageCount 2, pages 0, 1 and 2 may be requested, and the next call returns without searching.
     * Each call makes a new mQuery, and onPoiSearched ignores results from older queries.
     */
    protected fun doSearchQuery(
        isReflsh: Boolean,
        keyWord: String,
        city: String,
        lpTemp: LatLonPoint?
    ) {
        mQuery = PoiSearch.Query(keyWord, "", city)// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        mQuery!!.setPageSize(30)// 设置每页最多返回多少条poiitem
        if (isReflsh) {
            SEARCH_NOW_PAGE_NUM = 0
        } else {
            SEARCH_NOW_PAGE_NUM++
        }
        if (SEARCH_NOW_PAGE_NUM > SEARCH_ALL_PAGE_NUM) {
            return
        }
        mQuery!!.pageNum = SEARCH_NOW_PAGE_NUM
        mPoiSearch = PoiSearch(this, mQuery)
        // One listener is shared by all searches, so the refresh mode of the latest call decides
        // whether the next result clears the list.
        mOnPoiSearchListener!!.IsReflsh(isReflsh)
        mPoiSearch!!.setOnPoiSearchListener(mOnPoiSearchListener)
        if (lpTemp != null) {
            // 设置搜索区域为以lpTemp点为圆心，其周围10000米范围
            mPoiSearch!!.setBound(
                PoiSearch.SearchBound(
                    lpTemp,
                    10000,
                    true
                )
            )
        }
        mPoiSearch!!.searchPOIAsyn()//异步搜索
    }

    /**
     * The GPS marker is created lazily on the first call and only moved afterwards.
     */
    private fun refleshLocationMark(latitude: Double, longitude: Double) {
        if (mLocationGpsMarker == null) {
            mLocationGpsMarker = mAMap!!.addMarker(
                MarkerOptions().position(LatLng(latitude, longitude))
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                resources,
                                R.mipmap.icon_location_write
                            )
                        )
                    ).draggable(true)
            )
        }
        mLocationGpsMarker!!.position = LatLng(latitude, longitude)
        mAMap!!.invalidate()
    }

    /**
     * The first time the list marker is created, the map's overlays are cleared. After that the
     * marker is reused, moved and made visible again.
     */
    private fun refleshSelectByListMark(latitude: Double, longitude: Double) {
        if (mSelectByListMarker == null) {
            mAMap!!.clear()
            mSelectByListMarker = mAMap!!.addMarker(
                MarkerOptions().position(LatLng(latitude, longitude))
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                resources,
                                R.drawable.icon_location
                            )
                        )
                    ).draggable(true)
            )
        }
        mSelectByListMarker!!.position = LatLng(latitude, longitude)
        if (!mSelectByListMarker!!.isVisible) {
            mSelectByListMarker!!.isVisible = true
        }
        mAMap!!.invalidate()
    }

    private var mTransAnimator: ObjectAnimator? = null
    /**
     * A running bounce is not restarted, so quick repeated pans do not make the pin jump.
     */
    private fun startTransAnimator() {
        if (mTransAnimator?.isRunning != true) {
            mTransAnimator?.start()
        }

    }

    /**
     * Created only when first used, by initLocation or the locate button.
     */
    private val locationUtil: LocationUtil by lazy {
        LocationUtil()
    }
    /**
     * Builds one-shot, high-accuracy, GPS-first options with a 30 s timeout, address lookup, Wi-Fi
     * scanning and mock locations allowed.
     */
    private fun getDefaultOption(): AMapLocationClientOption {
        val mOption = AMapLocationClientOption()
        mOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        mOption.isGpsFirst = true//可选，设置是否gps优先
        mOption.httpTimeOut = 30000//可选，设置网络请求超时时间
        mOption.interval = 1000//可选，设置定位间隔
        mOption.isNeedAddress = true//可选，设置是否返回逆地理地址信息
        mOption.isOnceLocation = true//可选，设置是否单次定位
        mOption.isOnceLocationLatest = false//可选，设置是否等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)//可选， 设置网络请求的协议
        mOption.isSensorEnable = false//可选，设置是否使用传感器
        mOption.isWifiScan = true // 可选，设置是否开启wifi扫描
        mOption.isMockEnable = true// 可选，设置是否使用模拟位置
        return mOption
    }

    /**
     * Starts at 14 and takes the zoom of each user pan, so moveMapCamera keeps the user's zoom.
     */
    private var zoom = 14f//地图缩放级别
    private fun moveMapCamera(latitude: Double, longitude: Double) {
        mAMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(latitude, longitude),
                zoom
            )
        )
    }

    private fun initLocation() {
        locationUtil.setLocationCallBack(object : LocationUtil.ILocationCallBack {
            override fun callBack(
                cityCode: String?,
                lat: Double,
                lgt: Double,
                aMapLocation: AMapLocation?
            ) {
                // Locating stops when a location object arrives. With error code 0 the fix is
                // cached, saved as JSON under "locationInfo" and used to recentre the map. Any
                // other code shows a hint instead.
                if (aMapLocation != null) {
                    stopLocation()
                    if (aMapLocation.errorCode == 0) {
                        location = aMapLocation
                        SharePreferenceUtil.getInstance(this@MapLocationAty)
                            .put("locationInfo", Gson().toJson(location))
                        doWhenLocationSucess()
                    } else showToastWithErrorInfo(aMapLocation.errorCode)


                }
                // Whenever a fix exists, including one from an earlier callback, the separate lat
                // and lgt values overwrite it and the map is recentred on them.
                location?.latitude = lat
                location?.longitude = lgt
                if (location != null) {
                    doWhenLocationSucess()
                }
                locationUtil.stopLocation()
            }

            override fun callbackInfo(
                country: String?,
                province: String?,
                city: String?,
                district: String?,
                street: String?
            ) {

            }

        })
        locationUtil.startLocate(this)
    }

    private fun stopLocation() {
        locationUtil.stopLocation()
    }

    /**
     * The fix becomes the pick and the list is refreshed around it. The flag is cleared first, so
     * the camera move that follows does not search a second time.
     */
    private fun doWhenLocationSucess() {
        isSearchData = false
        userSelectPoiItem = DataConversionUtils.changeToPoiItem(location)
        doSearchQuery(true, "", "", LatLonPoint(location!!.latitude, location!!.longitude))
        moveMapCamera(location!!.latitude, location!!.longitude)
    }

    /**
     * Known codes get a specific hint; any other code falls back to the generic text followed by
     * its number.
     */
    private fun showToastWithErrorInfo(errorCode: Int) {
        var errorInfo: String? = "定位错误码：" + errorCode
        when (errorCode) {
            4 -> errorInfo = "请检查设备网络是否通畅，检查通过接口设置的网络访问超时时间，建议采用默认的30秒。"
            12 -> errorInfo = "请在设备的设置中开启app的定位权限。"
            18 -> errorInfo = "建议手机关闭飞行模式，并打开WIFI开关"
            19 -> errorInfo = "建议手机插上sim卡，打开WIFI开关"
            7 -> errorInfo = "请仔细检查key绑定的sha1值与apk签名sha1值是否对应。"
        }
        errorInfo?.let { ToastUtils.showToast(it) }
    }

    companion object {
        /**
         * Entry point for callers: starts this screen with the given delivery mode.
         */
        fun startActivity(context: Context, choiceWei: Int) {
            val intent = Intent(context, MapLocationAty::class.java)
            intent.putExtra("choiceWei", choiceWei)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the refresh mode that doSearchQuery sets just before each search.
     */
    inner class onPoiSearchLintener : PoiSearch.OnPoiSearchListener {
        private var isReflsh = false
        fun IsReflsh(isReflsh: Boolean) {
            this.isReflsh = isReflsh
        }

        /**
         * Only a code-1000 result with a query is used, and anything else shows a failure toast.
         * The page count is updated from every such result, but the list changes only when the
         * result belongs to the latest mQuery.
         */
        override fun onPoiSearched(result: PoiResult?, rCode: Int) {
            if (rCode == 1000 && result != null) {
                if (result.query != null) {
                    SEARCH_ALL_PAGE_NUM = result.pageCount
                    if (result.query == mQuery) {
                        if (isReflsh) {
                            if (mList != null) {
                                mList!!.clear()
                                if (userSelectPoiItem != null)
                                    // On a refresh, the current pick is put back on top as the
                                    // selected row before the new POIs.
                                    mList!!.add(0, ChoosePoItemBean(true, userSelectPoiItem))
                            }

                        }
                        // New POIs are appended, so a non-refresh page adds to the rows already
                        // loaded.
                        result.pois.mapTo(mList!!) { ChoosePoItemBean(false, it) }
                        if (mAddressAdapter != null) {
                            mAddressAdapter!!.setList(mList)
                            recyclerview.smoothScrollToPosition(0)
                        }

                    }
                }
            } else ToastUtils.showToast("搜索失败，错误码：$rCode")
        }

        override fun onPoiItemSearched(poiItem: PoiItem, rCode: Int) {

        }
    }

    /**
     * Created in initView; initListener and onPoiSearched depend on it existing.
     */
    private var mAddressAdapter: AddressAdapter? = null
}
