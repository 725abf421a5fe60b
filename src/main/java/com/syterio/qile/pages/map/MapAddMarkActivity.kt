/*
 * Shows one location on an AMap 2D map. A caller passes the coordinates, name and address as
 * intent extras through startActivity. initView reads the extras, centres the camera on the point,
 * places a draggable red marker and fills in the name and address labels. The map view gets
 * onCreate, onResume, onPause, onSaveInstanceState and onDestroy from the matching activity
 * callbacks.
 */
package com.syterio.qile.pages.map

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.CameraPosition
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.MarkerOptions
import com.gyf.immersionbar.ImmersionBar
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.databinding.ActivityMapMarkBinding

class MapAddMarkActivity: BaseAty() {

    /**
     * Stays 0.0 until initView reads the extras, so a missing extra puts the point at 0,0.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private var name: String? = null
    private var address: String? = null
    /**
     * Assigned in initView; drawMarkers dereferences it with !!, so it must run only after that
     * assignment.
     */
    private var aMap: AMap? = null
    private val viewBind  : ActivityMapMarkBinding by lazy {
        ActivityMapMarkBinding.inflate(layoutInflater)
    }

    companion object{
        @JvmStatic
        fun startActivity(context: Context, latitude: Double, longitude: Double, name: String?, address: String?) {
            val intent = Intent(context, MapAddMarkActivity::class.java)
            // These keys must match the ones initView reads back.
            intent.putExtra("lat", latitude)
            intent.putExtra("lng", longitude)
            intent.putExtra("name", name)
            intent.putExtra("address", address)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseRes(R.layout.activity_base_no_title)
        setContentView(viewBind.root)

        viewBind.map.onCreate(savedInstanceState)
    }


    override fun initData() {

    }

    override fun initView() {
        ImmersionBar.with(this).statusBarView(viewBind.viewStatus).init()
        viewBind.ivLeft.setOnClickListener {
            finish()
        }
        latitude = intent.getDoubleExtra("lat", 0.0)
        longitude = intent.getDoubleExtra("lng", 0.0)
        name = intent.getStringExtra("name")
        address = intent.getStringExtra("address")

        // This uses the map view after it received onCreate in this activity's onCreate.
        aMap = viewBind.map.map

        val target = LatLng(latitude, longitude)
        // The arguments are target, zoom 18, tilt 0 and bearing 30 degrees, so the map opens close
        // in and turned 30 degrees.
        val position = CameraPosition(target, 18f, 0f, 30f)
        val update = CameraUpdateFactory.newCameraPosition(position)
        aMap!!.moveCamera(update)
        this.drawMarkers()

        // A null name or address shows as empty text.
        viewBind.tvLocationName.text = name
        viewBind.tvLocationAddress.text = address
    }

    fun drawMarkers() {
        val markerOptions = MarkerOptions()
            .position(LatLng(latitude, longitude))
            .icon(
                BitmapDescriptorFactory.fromResource(
                    R.drawable.ic_location_red
                )
            )
            .draggable(true)
        aMap!!.addMarker(markerOptions)
            .showInfoWindow() // 设置默认显示一个infowinfow
    }

    override fun onResume() {
        super.onResume()
        viewBind.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewBind.map.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewBind.map.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBind.map.onDestroy()
    }
}
