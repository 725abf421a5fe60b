/*
 * Shows a city picker whose list is built from a stored city result or, when none is stored, from
 * a network request. In the list, row 0 is a location slot, row 1 holds the hot cities, and every
 * other city follows, sorted by its pinyin initial. Picking a city from the main list or the
 * search results posts the choice on EventBus and finishes the activity. isFromFilter decides
 * whether the plain CityBean is posted or an EventCityBean carrying currentItem. The location
 * lookup, the side letter bar and the search box all work on the adapter's loaded data, so until
 * the list is loaded they find nothing.
 */
package com.syterio.qile.pages.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.home.adapter.ChooseCityAdapter
import com.syterio.qile.pages.home.adapter.SearchCityAdapter
import com.syterio.qile.pages.home.model.CityBean
import com.syterio.qile.pages.home.model.CityBeanResult
import com.syterio.qile.pages.home.model.EventCityBean
import com.syterio.qile.pages.home.view.LetterListView
import com.syterio.qile.utils.Cn2Spell
import com.syterio.qile.utils.LocationUtil
import com.syterio.qile.utils.ToastUtils
import com.syterio.qile.utils.cityInfoSp
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.util.Locale
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus

class ChooseCityActivity: BaseAty() {


    /**
     * When jump is called without i, the stored extra is null and the default -1 is returned.
     */
    internal val currentItem : Int by lazy{
        intent.getIntExtra("currentItem",-1)
    }

    /**
     * Holds the distinct uppercase pinyin initials of all cities, sorted, with the two sidebar
     * marker strings at the front; getCityAdapterInfo fills it for the side letter bar.
     */
    private val letters : MutableList<String> by lazy { ArrayList<String>() }

    internal val isFromFilter : Boolean by lazy{
        intent.getBooleanExtra("isFromFilter",false)
    }

    /**
     * The three callbacks share one posting rule: with isFromFilter the CityBean goes out as is,
     * otherwise it is wrapped with currentItem. The second callback gets null when the location
     * slot has no city yet, and then it restarts locating instead of finishing.
     */
    internal val chooseCityAdapter : ChooseCityAdapter by lazy{
        ChooseCityAdapter(null,{
            if(isFromFilter){
                EventBus.getDefault().post(it)
            }else{
                EventBus.getDefault().post(EventCityBean(it,currentItem))
            }
            finish()
        },{
            if(it == null ){
                locationUtil.startLocate(this)
            }else{
                if(isFromFilter){
                    EventBus.getDefault().post(it)
                }else{
                    EventBus.getDefault().post(EventCityBean(it,currentItem))
                }
                finish()
            }
        },{

            if(isFromFilter){
                EventBus.getDefault().post(it)
            }else{
                EventBus.getDefault().post(EventCityBean(it,currentItem))
            }
            finish()
        })
    }

    private val searchCityAdapter : SearchCityAdapter by lazy{
        SearchCityAdapter()
    }

    internal val locationUtil : LocationUtil by lazy{
        LocationUtil()
    }


    companion object {
        /**
         * isJumpFromSearch is stored under the isFromFilter key, so it chooses which event type
         * the picker posts.
         */
        fun jump(context: Context, i: Int? = null,isJumpFromSearch : Boolean = false) {
            val intent: Intent = Intent(context, ChooseCityActivity::class.java)
            intent.putExtra("currentItem", i as Serializable?)
            intent.putExtra("isFromFilter", isJumpFromSearch)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseRes(R.layout.activity_base_no_title)
        setContentView(R.layout.activity_choose_city)

        ImmersionBar.with(this).statusBarView(findViewById(R.id.viewStatus)).statusBarDarkFont(
            true
        ).init()

    }

    override fun onDestroy() {
        // Location updates are stopped before teardown so callbacks do not keep reaching this
        // activity.
        locationUtil.stopLocation()
        super.onDestroy()
    }

    /**
     * The two marker strings map straight to rows 0 and 1, which match the entries
     * getCityAdapterInfo puts at the front of the sidebar. Any other letter starts a scan on an io
     * thread from row 2 for the first city whose uppercase initial equals it. Only that first hit
     * is emitted; with no hit, nothing is emitted and the list does not move. Example: rows 2..4
     * with initials A, A, B and selection B scroll to row 4.
     */
    private fun scrollToPosition(selectStr : String){

        if(selectStr == "\u5B9A"){
            findViewById<RecyclerView>(R.id.rvCity).scrollToPosition(0)
        }else if(selectStr == "\u70ED"){
            findViewById<RecyclerView>(R.id.rvCity).scrollToPosition(1)
        }else{
            Observable.create<Any>(ObservableOnSubscribe {
                // The first two items are the location entry and the hot-city entry
                if(2 in 2 until chooseCityAdapter.data.size){
                    loop1@ for (i in 2 until chooseCityAdapter.data.size){
                        val pinYinFirstLetter = Cn2Spell.getPinYinFirstLetter(chooseCityAdapter.data[i].cityName)
                        val letter = pinYinFirstLetter.uppercase(Locale.ROOT)
                        if( letter== selectStr){
                            it.onNext(i)
                            it.onComplete()
                            break@loop1
                        }
                    }
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Any>{
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: Any) {
                    // The view is looked up again on the main thread and checked for null before
                    // scrolling.
                    if(findViewById<RecyclerView>(R.id.rvCity) != null){
                        findViewById<RecyclerView>(R.id.rvCity).scrollToPosition(t as Int)
                    }

                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }

            })
        }


    }

    private fun requestLocation(){
        // RxPermissions emits true only when every requested permission is granted; any denial
        // shows a toast and no location is started.
        RxPermissions(this)
            .request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
            ).subscribe {
                if(it){
                    locationUtil.setLocationCallBack(object : LocationUtil.ILocationCallBack{
                        override fun callBack(
                            str: String?,
                            lat: Double,
                            lgt: Double,
                            aMapLocation: AMapLocation?
                        ) {

                        }

                        override fun callbackInfo(
                            country: String?,
                            province: String?,
                            city: String?,
                            district: String?,
                            street: String?
                        ) {
                            // Every occurrence of the escaped suffix character is removed before
                            // matching, so the located name can match the shorter names in the
                            // list.
                            if(!city.isNullOrEmpty()){
                                // A location that arrives before the city list has loaded is
                                // dropped.
                                if(chooseCityAdapter.data.isNotEmpty()){
                                    var currentCity = if(city.contains("\u5e02")){
                                        city.replace("\u5e02","")
                                    }else{
                                        city
                                    }
                                    setLocationViews(currentCity)
                                }
                            }
                        }
                    })
                    locationUtil.startLocate(this)
                }else{
                    ToastUtils.showToast("\u8bf7\u540c\u610f\u5b9a\u4f4d\u6743\u9650")
                }
            }
    }

    /**
     * Finds, on an io thread, the first row whose cityName contains the located name as a
     * substring; rows with a null name are skipped. A copy of that row replaces row 0, marked as
     * the location and with no hot list, so it is drawn as the location slot. This happens only
     * when the copy has a non-empty cityId, and location is then stopped so later fixes do not
     * overwrite it. With no match, location keeps running.
     */
    internal fun setLocationViews(city : String){
        Observable.create<CityBean>(ObservableOnSubscribe { results ->
            for (data in chooseCityAdapter.data){
                with(data.cityName){
                    if(this != null){
                        if(this.contains(city)){
                            results.onNext(data)
                            results.onComplete()
                            return@ObservableOnSubscribe
                        }
                    }
                }


            }
            results.onComplete()
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<CityBean>{
            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: CityBean) {
                val cityBean = CityBean()
                cityBean.cityName = t.cityName
                cityBean.cityId = t.cityId
                cityBean.isLocation = true
                cityBean.hotList = null
                if(!cityBean.cityId.isNullOrEmpty()){
                    chooseCityAdapter.data[0] = cityBean
                    chooseCityAdapter.notifyItemChanged(0)
                    locationUtil.stopLocation()
                }

            }

            override fun onError(e: Throwable) {

            }

            override fun onComplete() {

            }

        })
    }

    override fun initView() {

        findViewById<TextView>(R.id.tv_title_base).text = "\u9009\u62e9\u57ce\u5e02"
        findViewById<ImageView>(R.id.iv_left).setOnClickListener {
            finish()
        }
        findViewById<RecyclerView>(R.id.rvCity).layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )
        (findViewById<RecyclerView>(R.id.rvCity).itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        findViewById<RecyclerView>(R.id.rvCity).adapter = chooseCityAdapter
        findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit reruns the full search on the current text.
                searchCity()
            }

        })
        findViewById<RecyclerView>(R.id.rvResult).layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )
        findViewById<RecyclerView>(R.id.rvResult).adapter = searchCityAdapter
        searchCityAdapter.setOnItemClickListener { adapter, view, position ->
            run {
                // Checks the position against the current result list before reading it, then uses
                // the same posting rule as chooseCityAdapter.
                if(position in 0 until searchCityAdapter.data.size){
                    if(isFromFilter){
                        EventBus.getDefault().post(searchCityAdapter.data[position])
                    }else{
                        EventBus.getDefault().post(EventCityBean(searchCityAdapter.data[position],currentItem))
                    }

                    finish()
                }

            }

        }

        // Location is requested during view setup; its result is used only once the city list is
        // loaded.
        requestLocation()




        findViewById<LetterListView>(R.id.sideBar).setTextView(findViewById(R.id.tvSelectedLetter))
        findViewById<LetterListView>(R.id.sideBar).setOnTouchingLetterChangedListener {
            // The touched letter is uppercased to match the uppercase initials used when scanning.
            val selectStr = it.uppercase(Locale.ROOT)
            scrollToPosition(selectStr)
        }



    }

    /**
     * Blank or whitespace-only input hides the results and returns without searching. Otherwise,
     * on an io thread, it keeps rows that are not the location slot, have no hot list and whose
     * name contains the text as a case-sensitive substring. No match, or an error, clears the
     * results and shows the empty text instead.
     */
    private fun searchCity(){
        val content = findViewById<EditText>(R.id.etSearch).text?.toString()?.trim() ?:""

        if(content.isEmpty()){
            findViewById<RecyclerView>(R.id.rvResult).visibility = View.GONE
            return
        }

        Observable.create<MutableList<CityBean>>(ObservableOnSubscribe { results ->
            val searchCityList : MutableList<CityBean> = ArrayList()
            for (cityBean in chooseCityAdapter.data){
                with(cityBean){
                    if(!this.isLocation && this.hotList.isNullOrEmpty() && this.cityName?.contains(content) == true){
                        searchCityList.add(cityBean)
                    }
                }
            }
            results.onNext(searchCityList)
            results.onComplete()
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<MutableList<CityBean>>{
            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: MutableList<CityBean>) {
                if(t.isEmpty()){
                    setEmptyView(searchCityAdapter,"\u65e0\u6cd5\u641c\u7d22\u5230\u8be5\u57ce\u5e02")
                }else{
                    searchCityAdapter.setNewData(t)
                }
                findViewById<RecyclerView>(R.id.rvResult).visibility = View.VISIBLE
            }

            override fun onError(e: Throwable) {
                setEmptyView(searchCityAdapter,"\u65e0\u6cd5\u641c\u7d22\u5230\u8be5\u57ce\u5e02")
                findViewById<RecyclerView>(R.id.rvResult).visibility = View.VISIBLE
            }

            override fun onComplete() {

            }

        })
    }



    override fun initData() {
        // The stored result is read once into a local; when it is null the list comes from the
        // network, otherwise straight from it.
        val cityInfoSp = cityInfoSp
        if(cityInfoSp == null){
            getCityInfo()
        }else{
            getCityAdapterInfo(cityInfoSp)
        }

    }

    /**
     * Returns at once if a stored result now exists, so the request runs only without one.
     */
    private fun getCityInfo(){
        val cityInfoSp = cityInfoSp
        if(cityInfoSp != null){
            return
        }

        HttpApiHelper.getCityData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseBody>{
            override fun onSubscribe(d: Disposable) {

            }

            // Reading the body, parsing it or building the list can throw; any such exception is
            // caught and shown as a load-failure toast.
            override fun onNext(t: ResponseBody) {
                try{
                    val jsonString = t.string()
                    val cityBean = Gson().fromJson(jsonString,CityBeanResult::class.java)
                    // Only a result flagged true is saved, as the raw JSON under CITY_INFO, and
                    // turned into rows; otherwise its reason is shown.
                    if(cityBean.result){
                        SPUtils.getInstance().put("CITY_INFO",jsonString)
                        getCityAdapterInfo(cityBean)
                    }else{
                        ToastUtils.showToast(cityBean.reason)
                    }
                }catch (e : Exception){
                    e.printStackTrace()
                    ToastUtils.showToast("\u57ce\u5e02\u5217\u8868\u52a0\u8f7d\u5931\u8d25")
                }
            }

            override fun onError(e: Throwable) {
                ToastUtils.showToast("\u57ce\u5e02\u5217\u8868\u52a0\u8f7d\u5931\u8d25")
            }

            override fun onComplete() {

            }

        })
    }

    /**
     * Builds the rows as location slot, hot row, then all cities. Each pinyin initial is added to
     * letters once, then letters is sorted by plain string order. The two markers are then
     * inserted at index 0, so the one added last, the one scrollToPosition maps to row 0, ends up
     * first. Example: initials b, a, b give [row-0 marker, row-1 marker, A, B].
     */
    private fun getCityAdapterInfo(t: CityBeanResult?){
        if(t == null)return
        val cityBean = CityBean()
        cityBean.isLocation = true
        val cityBeanHot = CityBean()
        cityBeanHot.hotList = t.hotCitys
        val cityAdapterList : MutableList<CityBean>  = ArrayList()
        cityAdapterList.add(cityBean)
        cityAdapterList.add(cityBeanHot)
        t.allCitys?.forEach {
            val pinYinFirstLetter = Cn2Spell.getPinYinFirstLetter(it.cityName)
            val selectStr = pinYinFirstLetter.uppercase(Locale.ROOT)
            if(!letters.contains(selectStr)){
                letters.add(selectStr)
            }

        }

        letters.sort()
        letters.add(0,"\u70ed")
        letters.add(0,"\u5b9a")
        findViewById<LetterListView>(R.id.sideBar).setLetters(letters.toTypedArray())


        t.allCitys?.let {
            // Sorts allCitys in place by lowercase initial only; the sort is stable, so cities
            // that share an initial keep their incoming order.
            it.sortWith(Comparator { o1, o2 ->
                val letter1 = Cn2Spell.getPinYinFirstLetter(o1.cityName).lowercase(Locale.ROOT)
                val letter2 = Cn2Spell.getPinYinFirstLetter(o2.cityName).lowercase(Locale.ROOT)
                letter1.compareTo(letter2)
            })
            cityAdapterList.addAll(it)
        }
        chooseCityAdapter.setNewData(cityAdapterList)
    }

    /**
     * Inflates the empty layout with no parent and sets its text. It then clears the adapter's
     * data so the empty view is what is shown.
     */
    override fun setEmptyView(adapter: BaseQuickAdapter<*, *>, text: String?) {
        val view = layoutInflater.inflate(R.layout.layout_empty,null)
        val tvEmpty = view.findViewById<TextView>(R.id.tv_empty)
        tvEmpty.text = text
        adapter.setEmptyView(view)
        adapter.setNewData(null)
    }
}
