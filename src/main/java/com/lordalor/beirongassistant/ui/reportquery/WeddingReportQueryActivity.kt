/*
 * Shows the report templates for one business ID as a horizontal tab list over a ViewPager, with a
 * two-column instruction grid for the selected template. The business ID comes from the "industry"
 * extra when "type" is 0, and otherwise from the passed record's actionParam. initData requests
 * the template list. Its observer refills the shared template list, builds one ReportQueryFragment
 * per template and picks the starting tab. Tab clicks and page swipes both go through select,
 * which keeps exactly one template flagged as selected and refreshes the instruction grid. Any
 * String posted on EventBus closes the page.
 */
package com.lordalor.beirongassistant.ui.reportquery

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityWidingReportQueryBinding
import com.lordalor.beirongassistant.ui.report.ReportModel
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.ReportQueryFragment
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.ReportQueryViewModel
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.body.TemplateListRequest
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.model.TemplateModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WeddingReportQueryActivity : BaseActivity<ActivityWidingReportQueryBinding>() {
    private val fragmentList = ArrayList<Fragment>()
    private val titles = ArrayList<String>()
    /**
     * The same list instance is handed to QueryTabAdapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private val templateModelList = ArrayList<TemplateModel>()

    private var actionParam: String? = null
    private var adapter = ReportInstructionAdapter()

    private var tabAdapter: QueryTabAdapter? = null

    private var record: ReportModel.Record? = null

    private val reportQueryViewModel: ReportQueryViewModel by viewModels()


    override fun initBinding(): ActivityWidingReportQueryBinding {
        return ActivityWidingReportQueryBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = "婚恋报告"
        setLoadingDia(this)
        // A missing extra reads as -1, so any value other than 0 takes the record branch.
        if (intent.getIntExtra("type", -1) == 0) {
            record = null
            actionParam = intent.getStringExtra("industry")
        } else {
            record = intent.getSerializableExtra("record") as ReportModel.Record
            actionParam = record?.actionParam


        }

        val layoutManager1 = GridLayoutManager(this, 2)
        binding.rvInstruction.layoutManager = layoutManager1
        binding.rvInstruction.adapter = adapter

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        binding.rvTab.layoutManager = layoutManager
        tabAdapter = QueryTabAdapter(templateModelList)
        binding.rvTab.adapter = tabAdapter

    }

    override fun initData() {
        showLoading()
        // actionParam must hold a decimal integer string; Integer.parseInt throws
        // NumberFormatException otherwise.
        val businessId = Integer.parseInt(actionParam!!)
        reportQueryViewModel.getTemplateList(TemplateListRequest(businessId)) { e ->
            LogUtils.e("getTemplateList", e.message ?: "")
        }

        reportQueryViewModel.templateListModel.observe(this) {
            dismissLoading()
            templateModelList.clear()
            templateModelList.addAll(it)
            // Clears all flags first so the later select call leaves a single tab marked.
            for (i in templateModelList.indices) {
                templateModelList[i].isSelect = false
            }
            setViewPage(it.toMutableList())
            // With a record, the start tab is the first one whose name equals the record's
            // templateName; if none match, no tab is selected. Without a record, the first tab is
            // chosen when the list is non-empty.
            if (record != null) {
                for (i in it.indices) {
                    if (it[i].name == record?.templateName) {
                        select(i)
                        binding.viewpage.currentItem = i
                        break
                    }
                }
            } else if (it.isNotEmpty()) {
                select(0)
            }
        }

    }


    override fun initEvent() {
        binding.clTitle.ivBack.setOnClickListener {
            finish()
        }
        // Title bar turns white once scrolled down past 253px, transparent again when scrolling back up
        binding.nsvReport.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (scrollY >= 253 && scrollY > oldScrollY) {
                binding.rlTitle.setBackgroundResource(R.color.white)
            }
            if (scrollY <= 253 && scrollY < oldScrollY) {
                binding.rlTitle.setBackgroundColor(Color.TRANSPARENT)
            }
        })
        binding.viewpage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }


            override fun onPageSelected(position: Int) {
                // Asks for a new layout pass so the pager is measured again for the newly shown
                // page.
                binding.viewpage.requestLayout()
                select(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Moving the pager here also fires onPageSelected when the page changes, so select runs a
        // second time with the same index and gives the same state.
        tabAdapter?.setOnItemClickListener { adapter, view, position ->
            select(position)
            binding.viewpage.currentItem = position
        }
    }

    /**
     * i must be a valid index into templateModelList, or the list lookup throws.
     */
    private fun select(i: Int) {
        setInstruction(templateModelList[i])

        for (index in templateModelList.indices) {
            templateModelList[index].isSelect = false
        }
        templateModelList[i].isSelect = true
        tabAdapter?.notifyDataSetChanged()
        binding.rvTab.smoothScrollToPosition(i)
    }

    private fun setViewPage(templateModelList: MutableList<TemplateModel>) {
        for (i in 0 until templateModelList.size) {
            val reportFragment = ReportQueryFragment()
            val bundle = Bundle()
            // "type" carries the page index, while "id" and "actionParam" both carry the same
            // business ID.
            bundle.putInt("type", i)
            bundle.putString("id", actionParam)
            bundle.putSerializable("model", templateModelList[i])
            bundle.putString("actionParam", actionParam)
            if (record != null) {

                // The record id string is compared with the template id's string form. Only a
                // matching page gets status 1 and the record; every other page gets status 0.
                if (record?.id == templateModelList[i].id.toString()) {
                    bundle.putInt("status", 1)
                    bundle.putSerializable("record", record)
                } else {
                    bundle.putInt("status", 0)
                }

            } else {
                bundle.putInt("status", 0)
            }

            reportFragment.arguments = bundle
            fragmentList.add(reportFragment)
            titles.add(templateModelList[i].name)
        }
        // Setting the limit to the page count keeps every fragment alive instead of rebuilding
        // pages as the user swipes.
        binding.viewpage.offscreenPageLimit = templateModelList.size
        val viewPageAdapter = TabLayoutAdapter(supportFragmentManager, fragmentList, titles)
        binding.viewpage.adapter = viewPageAdapter
        viewPageAdapter.notifyDataSetChanged()
    }

    private fun setInstruction(templateModel: TemplateModel) {
        val instructions = ArrayList<ReportInstructionModel>()
        // Splits on the full-width comma. Type follows the pattern 0,1,1,0,0,1,1,0. For index 2,
        // 2/2 = 1 is odd, so type = 1 - 0 = 1. For index 3, type = 1 - 1 = 0. In the two-column
        // grid this gives a checkerboard: row one is 0,1 and row two is 1,0.
        templateModel.instruction.split("，").forEachIndexed { index, s ->
            val model = ReportInstructionModel()
            model.text = s
            if ((index / 2) % 2 == 0) {
                model.type = index % 2
            } else {
                model.type = 1 - index % 2
            }
            instructions.add(model)
        }
        adapter.submitList(instructions)
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters on destroy so EventBus stops delivering events to this finished page.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any String event closes the page on the main thread, whatever its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        finish()
    }

    override fun needsEventBus(): Boolean {
        return true
    }

    class TabLayoutAdapter(
        fm: FragmentManager,
        private val fragmentList: List<Fragment>,
        private val listTitle: List<String>
    ) :
        FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        /**
         * The count comes from the titles. setViewPage adds one title per fragment, so the two
         * lists stay the same length.
         */
        override fun getCount(): Int {
            return listTitle.size

        }

        override fun getPageTitle(position: Int): CharSequence {
            return listTitle[position]
        }
    }

}
