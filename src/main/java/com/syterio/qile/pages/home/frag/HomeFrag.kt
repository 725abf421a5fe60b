package com.syterio.qile.pages.home.frag

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.syterio.qile.components.base.BaseFrag
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.databinding.FragHomeBinding
import com.syterio.qile.events.HomePositionChangedEvent
import com.syterio.qile.pages.home.ChooseCityActivity
import com.syterio.qile.pages.home.model.EventCityBean
import com.syterio.qile.pages.other.SearchAty
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页: one HomeCommonFrag page per type (作品, 约拍, 通告, 场地), with search and the city choice.
 */
class HomeFrag : BaseFrag() {

    private var viewBinding: FragHomeBinding? = null

    /**
     * Page i is HomeCommonFrag type i; the city choice carries the page index as its type.
     */
    private val fragments: List<Fragment> by lazy { (0..3).map { HomeCommonFrag.getInstance(it) } }
    private val titles = arrayOf("作品", "约拍", "通告", "场地")

    /** The city chosen on each page; a page with none shows the user's city. */
    private val cityNames = arrayOfNulls<String>(titles.size)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragHomeBinding.inflate(inflater, container, false)
        viewBinding = binding
        return binding.root
    }

    override fun initView(rootView: View?) {
        val binding = viewBinding ?: return
        binding.viewpager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        }
        binding.viewpager.offscreenPageLimit = fragments.size - 1
        binding.slidingTabLayout.setViewPager(binding.viewpager, titles)
        binding.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Each page's filter label follows the page now shown.
                EventBus.getDefault().post(HomePositionChangedEvent(position))
                initData()
            }
        })
        binding.tvSearch.setOnClickListener {
            startActivity(Intent(requireContext(), SearchAty::class.java))
        }
        binding.tvLocation.setOnClickListener {
            ChooseCityActivity.jump(requireContext(), binding.viewpager.currentItem)
        }
    }

    override fun initData() {
        val binding = viewBinding ?: return
        binding.tvLocation.text = cityNames[binding.viewpager.currentItem]
            ?: UserInfoDBHelper.getCity(UserInfoDBHelper.getInfo()?.city)?.cityName
    }

    //切换城市
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseCitySuccess(eventCityBean: EventCityBean) {
        val cityName = eventCityBean.cityBean?.cityName
        // The city is that of the page it was chosen on (its type).
        if (!cityName.isNullOrEmpty() && eventCityBean.type in cityNames.indices) {
            cityNames[eventCityBean.type] = cityName
            initData()
        }
    }
}
