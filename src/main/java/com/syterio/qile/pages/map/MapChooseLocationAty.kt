/*
 * Lets the user pick a place on a map. Once permissions are granted, the map is set up, the device
 * position is fetched once and the camera is centred on it. After that, every time the camera
 * stops, a POI search runs around the map centre and its results fill the address list. The list
 * keeps one selected entry, which is the first result by default and moves when a row is tapped. A
 * separate search screen can return a POI, which recentres the map and searches around it. On
 * publish, the selected POI becomes a static map image URL plus an address string, and it is
 * delivered by an EventBus event or an activity result, depending on the choiceWei extra.
 */
package com.syterio.qile.pages.map

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocation
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.LocationSource
import com.amap.api.maps2d.MapView
import com.amap.api.maps2d.UiSettings
import com.amap.api.maps2d.model.CameraPosition
import com.amap.api.maps2d.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.gyf.immersionbar.ImmersionBar
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.events.SendMessageEvent
import com.syterio.qile.pages.announcement.ReleaseRedAty
import com.syterio.qile.pages.ground.GroundReleaseStep1Aty
import com.syterio.qile.pages.map.adapter.AddressAdapter
import com.syterio.qile.pages.map.model.ChoosePoItemBean
import com.syterio.qile.utils.LocationUtil
import com.syterio.qile.utils.ToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import org.greenrobot.eventbus.EventBus

class MapChooseLocationAty : BaseAty(), LocationSource {



    /**
     * Request code for the search screen; onActivityResult only acts on results that carry it.
     */
    private val SEARCHREQUESTCODE: Int = 1001
    /**
     * Backing list shared with AddressAdapter; initData replaces it with a new list handed to the
     * adapter, and onPoiSearched clears and refills it in place.
     */
    private var mList: MutableList<ChoosePoItemBean> = mutableListOf()
    private var mAddressAdapter: AddressAdapter? = null
    private var mAMap: AMap? = null
    private var mUiSettings: UiSettings? = null
    private var mOnPoiSearchListener: OnPoiSearchLintener? = null
    private var mQuery: PoiSearch.Query? = null
    private var mPoiSearch: PoiSearch? = null
    /**
     * Read from the launching intent; commit uses the values 0, 1, 3 and 4 to choose how the
     * picked place is returned.
     */
    private var choiceWei: Int = 0
    private var mTransAnimator: ObjectAnimator? = null
    /**
     * Starts false so the first camera stop, caused by the camera moves made when the map loads,
     * does not trigger a search.
     */
    private var isSearchData = false
    private var mListener: LocationSource.OnLocationChangedListener? = null
    private var locationUtil: LocationUtil? = null
    private var isSelectedAdress = false

    /**
     * The MapView needs each activity lifecycle callback forwarded to it, starting here with the
     * saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseRes(R.layout.activity_base_no_title)
        setContentView(R.layout.aty_map_location)
        findViewById<MapView>(R.id.map).onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.map).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.map).onPause()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.map).onSaveInstanceState(outState)
    }

    /**
     * Location updates are stopped before the activity and the map view are torn down.
     */
    override fun onDestroy() {
        locationUtil?.stopLocation()
        super.onDestroy()
        findViewById<MapView>(R.id.map).onDestroy()
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarView(findViewById(R.id.viewStatus)).init()
        // Defaults to 0 when the extra is absent, which makes commit post an EventBus event.
        choiceWei = intent.getIntExtra("choiceWei", 0)
        findViewById<TextView>(R.id.tvTitle).text = "位置"

        findViewById<ImageView>(R.id.ivLocation).setOnClickListener {
            val intent = Intent(this, MapLocationSearch::class.java)
            startActivityForResult(intent, SEARCHREQUESTCODE)
        }

        findViewById<ImageView>(R.id.iv_left).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.tvPublish).setOnClickListener {
            commit()
        }

        //获取权限
        RxPermissions(this).request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
        ).subscribe {
            // RxPermissions emits true only when every requested permission is granted; only then
            // are the map and the search listener set up, so after a refusal the map never locates
            // or searches.
            if (it) {
                initMapView()
                //设置POI搜索相关
                initPoiSearch()
            } else {
                ToastUtils.showToast("请同意定位权限")
            }
        }


        // locationUtil exists only after the map has loaded, so a tap before that does nothing; a
        // new fix recentres the camera, and the resulting camera stop runs a search.
        findViewById<ImageView>(R.id.iv_location).setOnClickListener {
            locationUtil?.startLocate(this)
        }

    }

    override fun initData() {

        mList = ArrayList<ChoosePoItemBean>()
        mAddressAdapter = AddressAdapter(this, mList)
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = mAddressAdapter
        // Clearing every row before marking the tapped one keeps at most one entry selected, which
        // commit relies on when it scans for the selection.
        mAddressAdapter!!.setOnItemClickLisenter {
            val mlength = mList.size - 1
            if (mlength >= 0) {
                for (i in 0..mlength) {
                    mList[i].isSel = false
                }
            }
            mList[it].isSel = true
            isSelectedAdress = true
            mAddressAdapter!!.notifyDataSetChanged()
        }
    }

    fun initMapView() {
        mAMap = findViewById<MapView>(R.id.map).map
        mUiSettings = mAMap!!.uiSettings
        mUiSettings!!.isZoomControlsEnabled = false
        //地图右下角的定位按钮
        mUiSettings!!.isMyLocationButtonEnabled = false
        //显示右下角缩放比例尺
        mUiSettings!!.isScaleControlsEnabled = true


        // Order matters here: setLocationCallBack creates locationUtil before setLocationSource,
        // because enabling my-location makes the map call activate, which starts locating through
        // locationUtil.
        mAMap!!.setOnMapLoadedListener {
            setLocationCallBack()
            mAMap!!.setLocationSource(this)
            //设置默认缩放比例
            mAMap!!.moveCamera(CameraUpdateFactory.zoomTo(15f))
            //设置显示自己的位置
            mAMap!!.isMyLocationEnabled = true
        }



        mAMap!!.setOnCameraChangeListener(object :AMap.OnCameraChangeListener{
            override fun onCameraChangeFinish(position: CameraPosition) {
                // Each search is centred on the camera target with an empty keyword and city, so
                // the results are whatever lies around the map centre; the icon change and the pin
                // bounce signal the new search.
                if (isSearchData) {
                    findViewById<ImageView>(R.id.iv_location).setImageResource(R.drawable.dingwei)
                    startTransAnimator()
                    doSearchQuery("", "", LatLonPoint(position.target.latitude, position.target.longitude))
                }
                // On the first stop this only arms the flag, so that stop itself is skipped.
                if (!isSearchData)
                    isSearchData = true
            }

            override fun onCameraChange(position: CameraPosition) {
            }
        })


        //地图点击事件
        mAMap!!.setOnMapClickListener {
            // A map tap also arms searching, so the next camera stop searches even if no earlier
            // stop has armed the flag.
            isSearchData = true
        }

        // Pin hop: translationY goes 0, -80, 0 over 800 ms, so the centre pin jumps up 80 px and
        // lands back.
        mTransAnimator = ObjectAnimator.ofFloat(
            findViewById<ImageView>(R.id.iv_center_location),
            "translationY",
            0f,
            -80f,
            0f
        )
        mTransAnimator!!.setDuration(800)
    }

    /**
     * 初始化搜索功能
     */
    private fun initPoiSearch() {
        // Must exist before any search, because doSearchQuery attaches this listener to each new
        // PoiSearch.
        mOnPoiSearchListener = OnPoiSearchLintener()
    }

    /**
     * 开始进行poi搜索
     */
    private fun doSearchQuery(keyWord: String, city: String, lpTemp: LatLonPoint?) {
        // Each call builds a fresh query and PoiSearch and keeps the query in mQuery, so
        // onPoiSearched can discard answers to older searches.
        mQuery = PoiSearch.Query(keyWord, "", city)
        // Requests one page of at most 10 POIs, starting at page index 0.
        mQuery!!.pageSize = 10
        mQuery!!.pageNum = 0

        mPoiSearch = PoiSearch(this, mQuery)
        mPoiSearch!!.setOnPoiSearchListener(mOnPoiSearchListener)
        // The third SearchBound argument asks for results ordered by distance from the centre;
        // with a null point the search has no area bound.
        if (lpTemp != null) {
            // 设置搜索区域为以lpTemp点为圆心，其周围10000米范围
            mPoiSearch!!.bound = PoiSearch.SearchBound(
                lpTemp, 10000
                , true
            )
        }
        mPoiSearch!!.searchPOIAsyn()// 异步搜索
    }

    /**
     * 设置定位监听器,当定位成功时的回调
     */
    private fun setLocationCallBack() {
        locationUtil = LocationUtil()
        locationUtil!!.setLocationCallBack(object : LocationUtil.ILocationCallBack {
            // Each fix centres the camera without changing the zoom, passes the location to the
            // map's my-location layer through mListener, then stops locating, so each startLocate
            // yields one update.
            override fun callBack(address: String?, lat: Double, lgt: Double, location: AMapLocation?) {
                mAMap!!.moveCamera(
                    CameraUpdateFactory.changeLatLng(
                        LatLng(
                            lat,
                            lgt
                        )
                    )
                )
                mListener?.onLocationChanged(location)
                if (null != locationUtil) {
                    // 只需定位一次，拿到结果后停止定位
                    locationUtil!!.stopLocation()
                }
                Log.e("Location", address!!)
            }

            override fun callbackInfo(country: String?, province: String?, city: String?, area: String?, townShip: String?) {

            }
        })
    }

    /**
     * 激活定位源
     */
    override fun activate(p0: LocationSource.OnLocationChangedListener?) {
        // Called by the map once the location source is set and my-location is enabled;
        // setLocationCallBack has already created locationUtil by then. The listener is kept so
        // that callBack can forward fixes.
        mListener = p0
        locationUtil!!.startLocate(getApplicationContext())
    }

    /**
     * 停止定位
     */
    override fun deactivate() {
        // After this, fixes still move the camera but no longer reach the map's location layer.
        mListener = null
    }

    //开始位置跳动动画
    private fun startTransAnimator() {
        // A hop that is already running is left to finish instead of restarting, so quick
        // successive camera stops give a single bounce.
        if (mTransAnimator != null) {
            if (!mTransAnimator!!.isRunning()) {
                mTransAnimator!!.start()
            }
        }
    }

    inner class OnPoiSearchLintener : PoiSearch.OnPoiSearchListener {

        override fun onPoiSearched(result: PoiResult?, rCode: Int) {
            // Results are used only when rCode is 1000. Any other code leaves the current list
            // untouched and is shown as the SDK answered it.
            if (rCode == 1000 && result != null) {
                if (result.query != null) {// 搜索poi的结果
                    // Answers whose query differs from the latest mQuery are dropped, so a slow
                    // older search cannot overwrite newer results.
                    if (result.query == mQuery) {// 是否是同一条
                        val poiItemList = result.pois
                        mList.clear()
                        val mlength = poiItemList.size - 1
                        if (mlength >= 0) {
                            for (i in 0..mlength) {
                                // The first returned POI is preselected, so publishing right after
                                // a search uses it without a tap.
                                if (i == 0) {
                                    mList.add(
                                        ChoosePoItemBean(
                                            true,
                                            poiItemList[0]
                                        )
                                    )
                                } else {
                                    mList.add(
                                        ChoosePoItemBean(
                                            false,
                                            poiItemList[i]
                                        )
                                    )
                                }
                            }
                        }
                        // The filled list is given to the adapter and scrolled to the top, so the
                        // preselected first row is visible.
                        if (mAddressAdapter != null) {
                            mAddressAdapter!!.setList(mList)
                            findViewById<RecyclerView>(R.id.recyclerview).smoothScrollToPosition(0)
                        }
                    }
                }
            } else ToastUtils.showToast("搜索失败，错误码：$rCode")
        }

        override fun onPoiItemSearched(poiItem: PoiItem, rcode: Int) {

        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            if (SEARCHREQUESTCODE == requestCode) {
                try {
                    // The search screen returns its POI under "searchInfo"; a missing extra is
                    // skipped, and any exception is only printed.
                    val poiItem = data.getParcelableExtra<PoiItem>("searchInfo")
                    if (poiItem != null) {
                        // The search runs at once around the returned point; the animated camera
                        // move then ends in a camera stop, which can run one more search centred
                        // on the same point.
                        doSearchQuery("", "", poiItem.latLonPoint)
                        moveMapCamera(poiItem.latLonPoint.latitude, poiItem.latLonPoint.longitude)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

    }

    /**
     * Animates to the point at zoom level 15, the same level set on load; does nothing before the
     * map is set up.
     */
    private fun moveMapCamera(lat: Double, lon: Double) {
        if (mAMap != null) {
            mAMap!!.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(lat, lon),
                    15f
                )
            )
        }
    }

    private fun commit() {
        // The scan keeps the last selected entry; with single selection kept by the item click
        // handler and onPoiSearched, that is the one selected row. With no selection, publish does
        // nothing and the screen stays open.
        var selectedPoiItem: PoiItem? = null
        for (it in mList) {
            if (it.isSel) {
                selectedPoiItem = it.poiItem
            }
        }
        if (selectedPoiItem == null)
            return
        // Static map image at zoom 15, size 750x300, with one marker labelled A; longitude comes
        // before latitude in both the location and the marker.
        val imgUrl =
            "http://restapi.amap.com/v3/staticmap?location=" + (selectedPoiItem!!.latLonPoint.longitude) +
                    "," + (selectedPoiItem!!.latLonPoint.latitude) + "&zoom=15&size=750*300&markers=mid,,A:" + (selectedPoiItem!!.latLonPoint.longitude) +
                    ","+ (selectedPoiItem!!.latLonPoint.latitude) + "&key=YOUR_AMAP_KEY"
        // The province is prepended only when it differs from the city. For example, province P,
        // city C, district D and direction R give PCDR, while a province and city both named C
        // give CDR.
        val address = if (selectedPoiItem!!.provinceName != selectedPoiItem!!.cityName) {
            selectedPoiItem!!.provinceName + selectedPoiItem!!.cityName + selectedPoiItem!!.adName + selectedPoiItem!!.direction
        } else {
            selectedPoiItem!!.cityName + selectedPoiItem!!.adName + selectedPoiItem!!.direction
        }
        // Mode 0 sends the place as a type 6 event with the image URL, address, coordinates and
        // POI title.
        if (choiceWei == 0) {
            EventBus.getDefault().post(SendMessageEvent().apply {
                this.type = 6
                this.mapURL = imgUrl
                this.address = address
                this.latitude = selectedPoiItem!!.latLonPoint.latitude
                this.longitude = selectedPoiItem!!.latLonPoint.longitude
                this.name = selectedPoiItem!!.title
            })
        } else if (choiceWei == 1) {
            // Mode 1 returns the launching intent unchanged as the result data.
            setResult(Activity.RESULT_OK, intent)
        } else if (choiceWei == 2) {

        } else if (choiceWei == 3) {
            // Modes 3 and 4 return the coordinates, image URL, title and address as result extras;
            // only mode 3 adds the city.
            val intent = Intent(this, GroundReleaseStep1Aty::class.java)
            intent.putExtra("latitude", selectedPoiItem!!.latLonPoint.latitude)
            intent.putExtra("longitude", selectedPoiItem!!.latLonPoint.longitude)
            intent.putExtra("img", imgUrl)
            intent.putExtra("name", selectedPoiItem!!.title)
            intent.putExtra("city", selectedPoiItem!!.cityName)
            intent.putExtra("address", address)
            setResult(Activity.RESULT_OK, intent)
        } else if (choiceWei == 4) {
            val intent = Intent(this, ReleaseRedAty::class.java)
            intent.putExtra("latitude", selectedPoiItem!!.latLonPoint.latitude)
            intent.putExtra("longitude", selectedPoiItem!!.latLonPoint.longitude)
            intent.putExtra("img", imgUrl)
            intent.putExtra("name", selectedPoiItem!!.title)
            intent.putExtra("address", address)
            setResult(Activity.RESULT_OK, intent)
        }
        // Once a place is selected, the screen closes for every choiceWei value.
        finish()

    }
}
