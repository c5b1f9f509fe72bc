/*
 * Shows the help centre as one tab per category that the view model delivers. initData sends a
 * system dictionary request, whose result is only logged, and observes viewModel.data. A code 200
 * reply with a non-empty list refills the category names and ids as parallel lists, then calls
 * setTagUI. setTagUI creates a HelpCentreFragment per name, binds the pager and tab layout, and
 * records a click with the category id whenever a tab is selected.
 */
package com.lordalor.beirongassistant.bui.home

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.gson.Gson
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.bui.home.adapter.TabLayoutAdapter
import com.lordalor.beirongassistant.bui.home.fragment.HelpCentreFragment
import com.lordalor.beirongassistant.bui.home.mv.viewmodel.HelpCentreViewModel
import com.lordalor.beirongassistant.databinding.ActivityBHelpCentreBinding
import com.lordalor.beirongassistant.utils.Click

class HelpCentreActivity : BaseActivity<ActivityBHelpCentreBinding>() {
    override fun initBinding(): ActivityBHelpCentreBinding =
        ActivityBHelpCentreBinding.inflate(layoutInflater)

    private val viewModel: HelpCentreViewModel by viewModels()
    private val titleList: ArrayList<String> = arrayListOf()
    /**
     * Parallel to titleList: the id at index i belongs to the name at index i, and the tab
     * listener reads it by position.
     */
    private val titleListID: ArrayList<String> = arrayListOf()
    private val fragmentList: ArrayList<Fragment> = ArrayList()
    override fun initView() {
        recordClick(500017, "", "", "", "", "Page_0031")
        binding.titleLayout.tvTitle.text = "帮助中心"
        setLoadingDia(this)
    }

    override fun initData() {
        showLoading()
        // Both this callback and the observer dismiss the loading dialog, so whichever returns
        // first hides it.
        viewModel.getSysDict {
            dismissLoading()
            LogUtils.e("系统参数" + it)
        }
        viewModel.data.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                // A null or empty list leaves any tabs already shown unchanged.
                if (it.data.isNullOrEmpty()) return@observe
                titleList.clear()
                titleListID.clear()
                // setTagUI only appends fragments, so fragmentList must be emptied here before it
                // is called.
                fragmentList.clear()
                it.data.forEach { item ->
                    titleList.add(item.name)
                    titleListID.add(item.id)
                }
                setTagUI()
            }
        }
    }

    fun setTagUI() {
        for (item in titleList) {
            fragmentList.add(HelpCentreFragment(item))
        }
        LogUtils.e("当前title" + Gson().toJson(titleList))
        // The adapter receives a copy of the titles, made by toList.
        binding.ViewPage.adapter = TabLayoutAdapter(
            supportFragmentManager,
            fragmentList,
            titleList.toList()
        )
        binding.tabLayout.setViewPager(binding.ViewPage)
        binding.tabLayout.setTabSpaceEqual(true)
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.ViewPage.currentItem = position
                // The position indexes the id list directly. For example, selecting the third tab
                // sends the third item's id.
                recordClick(500018, "", "", titleListID[position])
            }

            override fun onTabReselect(position: Int) {
            }
        })

    }

    override fun initEvent() {
        Click.viewClick(binding.titleLayout.ivBack).subscribe { finish() }
    }
}
