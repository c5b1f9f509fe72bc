/*
 * Shows the help articles tagged with this screen's title as a list of rows that fold and unfold.
 * initData registers the observer before it sends the first request. getData serves both the first
 * load and pull-to-refresh. Both the observer and getData's error callback stop the refresh
 * spinner, so it stops whether the call is answered or fails.
 */
package com.lordalor.beirongassistant.bui.home

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.bui.home.adapter.ReportUnscrambleAdapter
import com.lordalor.beirongassistant.bui.home.mv.body.ListSysNoticeBody
import com.lordalor.beirongassistant.bui.home.mv.viewmodel.ArticleViewModel
import com.lordalor.beirongassistant.databinding.ActivityBReportUnscrambleBinding
import com.lordalor.beirongassistant.utils.Click

/**
 * 报告解读: the help articles tagged with the screen's title, each row a title that a tap unfolds
 * to its abstract. Pull-to-refresh reloads the list.
 */
class ReportUnscrambleActivity : BaseActivity<ActivityBReportUnscrambleBinding>() {
    private val adapter = ReportUnscrambleAdapter()
    private val viewModel: ArticleViewModel by viewModels()

    override fun initBinding() = ActivityBReportUnscrambleBinding.inflate(layoutInflater)

    override fun initView() {
        binding.titleLayout.tvTitle.text = TITLE
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = adapter
    }

    override fun initData() {
        // Every answer stops the spinner. A non-200 answer shows its msg and leaves the rows
        // already shown in place.
        viewModel.listModel.observe(this) {
            binding.refresh.isRefreshing = false
            if (it.code != 200) {
                showToast(it.msg)
                return@observe
            }
            adapter.submitList(it.data.records)
            // Only a successful answer turns on the empty-state layout.
            adapter.setEmptyViewLayout(this, R.layout.layout_adapter_null)
            adapter.isEmptyViewEnable = true
        }
        getData()
    }

    /**
     * Always asks for page 1, so a refresh replaces the list with the first page and nothing pages
     * further.
     */
    private fun getData() {
        // Help-centre articles (type 2) filtered by the tag this screen is named after.
        viewModel.getListSysNotice(this, ListSysNoticeBody(1, 2, TITLE)) {
            binding.refresh.isRefreshing = false
            showToast(it.message)
        }
    }

    override fun initEvent() {
        Click.viewClick(binding.titleLayout.ivBack).subscribe { finish() }
        binding.refresh.setOnRefreshListener { getData() }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.items[position]
            // The flag lives on the Record itself, so only this row is rebound. A refresh brings
            // new Record objects, which arrive folded.
            item.unfold = !item.unfold
            adapter.notifyItemChanged(position)
        }
    }

    private companion object {
        /**
         * Serves as the header text and as the tag filter sent to the server, so changing it
         * changes which articles load.
         */
        const val TITLE = "报告解读"
    }
}
