/*
 * Shows a news screen whose tabs depend on server answers: a ViewPager of article and notice
 * fragments linked to a FlycoTabLayout strip. initData asks the ArticleViewModel for articles and
 * observes its LiveData. That answer, or the request's callback, leads to setUIData, which either
 * builds two tabs at once (type 1) or asks for notices (type 2). The notice answer adds a third
 * tab when any notices exist. fragmentList is shared by all these paths and grows as each one
 * runs, and each adapter gets the list as it stands when built.
 */
package com.lordalor.beirongassistant.bui.home

import android.graphics.Color
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.bui.home.adapter.TabLayoutAdapter
import com.lordalor.beirongassistant.bui.home.mv.body.ListSysNoticeBody
import com.lordalor.beirongassistant.bui.home.mv.viewmodel.ArticleViewModel
import com.lordalor.beirongassistant.databinding.ActivityBOfficialConsultBinding
import com.lordalor.beirongassistant.ui.notice.NoticeRequest
import com.lordalor.beirongassistant.utils.Click

class OfficialConsultActivity : BaseActivity<ActivityBOfficialConsultBinding>() {
    /**
     * Index of the tab selected after each adapter is built; 0, the first tab, when the intent has
     * no "pages" extra.
     */
    private val pages: Int by lazy { intent.getIntExtra("pages",0) }
    /**
     * Replaced in initView from the intent; setUIData and the article observer compare its integer
     * value with 1 and 2 to pick a branch.
     */
    private var type: String = "2"
    private val viewModel: ArticleViewModel by viewModels()
    private val fragment1 = OfficialConsultFragment(1)
    private val fragment2 = OfficialConsultFragment(3)
    private val fragment3 = NoticeFragment()
    /**
     * Pages handed to the ViewPager adapter; setUIData and the notice observer append to it, so
     * its contents depend on which answers arrived and in what order.
     */
    private val fragmentList = ArrayList<Fragment>()

    override fun initBinding(): ActivityBOfficialConsultBinding {
        return ActivityBOfficialConsultBinding.inflate(layoutInflater)
    }

    override fun initView() {
        type = intent.getStringExtra("type").toString()
        recordClick(500027, "", "", "", "", "Page_0030")
        binding.titleLayout.clTitle.setBackgroundColor(Color.parseColor("#ffffff"))
        binding.titleLayout.tvTitle.text = "官方资讯"
    }
    //设置头部Tab布局
    fun setUIData(){
        // Appends both article pages on every call; for type 2 the titles wait for the notice
        // answer, handled by the noticeModel observer in initData.
        fragmentList.add(fragment1)
        fragmentList.add(fragment2)
        //        数据
        var title = ArrayList<String>()
        if(type?.toInt() == 1) {
            title.add("官方资讯")
            title.add("企业动态")
            binding.ViewPage.adapter = TabLayoutAdapter(
                supportFragmentManager,
                fragmentList,
                title
            )
            binding.tabLayout.setViewPager(binding.ViewPage)
            binding.tabLayout.currentTab=pages
        }else if (type?.toInt() == 2){
            // The empty callback leaves all tab building to the noticeModel observer.
            viewModel.getNoticeModel(NoticeRequest(1,10,0)){}
        }
    }
    override fun initData() {
        // A screen recreated with its view model still holding the last answers builds its tabs
        // only from the answers it asks for, so they are not added twice.
        val oldNotice = viewModel.noticeModel.value
        val oldArticles = viewModel.listArticleModel.value
        // An answer whose code is not 200 changes nothing on screen.
        viewModel.noticeModel.observe(this@OfficialConsultActivity){
            if (it === oldNotice) return@observe
            var title = ArrayList<String>()
          if(it.code==200){
              // With notices present, fragment3 is appended so the third title has a page; with
              // none, only the two article titles are used.
              if(it.data.total>0){
//                  公告信息
                  title.add("贝融头条")
                  title.add("财富学苑")
                  title.add("官方公告")
                  fragmentList.add(fragment3)
              }else{title.add("贝融头条")
                  title.add("财富学苑")}
              //适配器
              binding.ViewPage.adapter = TabLayoutAdapter(
                  supportFragmentManager,
                  fragmentList,
                  title
              )
              binding.tabLayout.setViewPager(binding.ViewPage)
              binding.tabLayout.currentTab=pages
          }
        }
        // Requests the first page of type-3 articles; the trailing lambda also calls setUIData.
        viewModel.getListBrsBizArticle(this,
            ListSysNoticeBody().apply {
                pageNumber=1
                type=3
            }){
            setUIData()
        }

        viewModel.listArticleModel.observe(this@OfficialConsultActivity){
            if (it === oldArticles) return@observe
            if (it.code==200){
                // A non-empty list and a non-200 answer both go to setUIData; only an empty list
                // builds tabs here, with one page for type 1 and two for type 2.
                if(it.data.total>0){
                    setUIData()
                }else{
                    fragmentList.add(fragment1)
                    var title = ArrayList<String>()
                    if(type?.toInt() == 1) {
                        title.add("官方资讯")
                    }else if (type?.toInt()==2){
                        title.add("贝融头条")
                        fragmentList.add(fragment2)
                        title.add("财富学苑")
                    }
                    binding.ViewPage.adapter = TabLayoutAdapter(
                        supportFragmentManager,
                        fragmentList,
                        title
                    )
                    binding.tabLayout.setViewPager(binding.ViewPage)
                    binding.tabLayout.currentTab=pages
                }
            }else{
                setUIData()
            }
        }

        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                //viewPage页面跟随Tab切换
                binding.ViewPage.setCurrentItem(position)
                // Each of the first three positions passes its own code to recordClick; other
                // positions record nothing.
                when(position){
                    0 -> recordClick(500028)
                    1 -> recordClick(500030)
                    2 -> recordClick(500029)
                }
            }
            override fun onTabReselect(position: Int) {}
        })
    }

    override fun initEvent() {
        // The back arrow closes the screen through Click's subscription.
        Click.viewClick(binding.titleLayout.ivBack).subscribe {
            finish()
        }
    }
}
