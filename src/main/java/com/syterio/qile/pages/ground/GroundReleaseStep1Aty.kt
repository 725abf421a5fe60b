/*
 * Runs the first step of publishing a ground, using three panels that are toggled by visibility:
 * layout_choose, layout_location and layout_address. From the choose panel the user either picks a
 * spot on the map screen or types a ground name. Both paths start GroundReleaseAty with the
 * location fields as extras and then finish this activity. The fields locationName, lat and lng
 * are the state shared between the map result handler and the name button.
 */
package com.syterio.qile.pages.ground

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.syterio.qile.R
import com.syterio.qile.components.ClearEditText
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.pages.map.MapChooseLocationAty
import com.syterio.qile.utils.ToastUtils

class GroundReleaseStep1Aty : BaseAty() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aty_ground_release_step1)
    }

    override fun initView() {
        mTitleView.setTitleText("发布场地")

        // Request code 17 is the value onActivityResult matches to read the chosen location back.
        // The map screen is also given a "choiceWei" extra of 3.
        findViewById<LinearLayout>(R.id.ll_location).setOnClickListener {
            val intent = Intent(this, MapChooseLocationAty::class.java)
            intent.putExtra("choiceWei", 3)
            startActivityForResult(intent, 17)
        }

        // Hides the choose panel and shows the location panel. The name link below does the same
        // for the address panel, and cancel reverses it.
        findViewById<TextView>(R.id.tv_choose).setOnClickListener {
            findViewById<View>(R.id.layout_choose).visibility = View.GONE
            findViewById<View>(R.id.layout_location).visibility = View.VISIBLE
        }

        findViewById<TextView>(R.id.tv_choose_name).setOnClickListener {
            findViewById<View>(R.id.layout_choose).visibility = View.GONE
            findViewById<View>(R.id.layout_address).visibility = View.VISIBLE
        }

        findViewById<LinearLayout>(R.id.tv_cancel).setOnClickListener {
            findViewById<View>(R.id.layout_address).visibility = View.GONE
            findViewById<View>(R.id.layout_choose).visibility = View.VISIBLE
        }

        // Mirrors the typed name into tv_address. The preview row is visible only while the text
        // is non-empty.
        findViewById<ClearEditText>(R.id.edit_address).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s.toString())) {
                    findViewById<RelativeLayout>(R.id.rl_address).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_address).visibility = View.VISIBLE
                } else {
                    findViewById<RelativeLayout>(R.id.rl_address).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_address).visibility = View.GONE
                }
                // The text is copied even when empty, so tv_address always matches the edit field.
                // The submit button validates that copy.
                findViewById<TextView>(R.id.tv_address).text = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        findViewById<Button>(R.id.btn_address).setOnClickListener {
            // Names shorter than four characters are rejected: "abc" shows the toast and stops
            // here, while "abcd" passes.
            if (findViewById<TextView>(R.id.tv_address).text.length < 4) {
                ToastUtils.showToast("名称不能少于4个字")
                return@setOnClickListener
            }
            val intent = Intent(this, GroundReleaseAty::class.java)
            intent.putExtra("locationName", locationName)
            // The name is sent as the TextView's CharSequence rather than a String.
            intent.putExtra("groundName", findViewById<TextView>(R.id.tv_address).text)
            intent.putExtra("lat", lat)
            intent.putExtra("lng", lng)
            startActivity(intent)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK is handled, so backing out of the map leaves the panels as they were.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                17 -> {
                    // 选择位置返回
                    lat = data!!.getDoubleExtra("latitude", 0.0)
                    lng = data!!.getDoubleExtra("longitude", 0.0)
                    // The address and the place name are joined with no separator, so address "A"
                    // and name "B" give "AB".
                    locationName = data!!.getStringExtra("address") + data!!.getStringExtra("name")

                    findViewById<View>(R.id.layout_location).visibility = View.GONE
                    findViewById<View>(R.id.layout_choose).visibility = View.VISIBLE
                    findViewById<ClearEditText>(R.id.edit_location).setText(locationName)

                    // Right after updating the panels, the chosen location is forwarded to the
                    // next step with no ground name, and this screen closes.
                    val intent = Intent(this, GroundReleaseAty::class.java)
                    intent.putExtra("locationName", locationName)
                    intent.putExtra("lat", lat)
                    intent.putExtra("lng", lng)
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    override fun initData() {
    }

    /**
     * These are written by onActivityResult and read by the name button's handler. They keep ""
     * and 0.0 until a map result arrives.
     */
    var locationName: String = ""
    var lat: Double = 0.0
    var lng: Double = 0.0
}
