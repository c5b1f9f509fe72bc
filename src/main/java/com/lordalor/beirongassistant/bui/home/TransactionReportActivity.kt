/*
 * Shows the transaction report screen: a list whose item adapter is wrapped by a helper that adds
 * a trailing load-state footer, with an empty-state view when there are no items. initView sets
 * the header title. initData builds the footer adapter and the helper. initEvent makes the back
 * button close the screen and the type button open a dialog.
 */
package com.lordalor.beirongassistant.bui.home

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.bui.home.adapter.TransactionReportAdapter
import com.lordalor.beirongassistant.bui.home.dialog.TransactionReportDialog
import com.lordalor.beirongassistant.databinding.ActivityTransactionReportBinding
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.CustomLoadMoreAdapter

/**
 * 成交报告
 */
class TransactionReportActivity : BaseActivity<ActivityTransactionReportBinding>() {

    private val adapter = TransactionReportAdapter()
    private lateinit var helper: QuickAdapterHelper
    override fun initBinding() = ActivityTransactionReportBinding.inflate(layoutInflater)

    override fun initView() {
        binding.layout_2.tvTitle.text = "成交报告"
    }

    override fun initData() {
        val loadMoreAdapter = CustomLoadMoreAdapter().apply {
            setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun isAllowLoading(): Boolean {
                   // Returning true lets the trailing footer ask to load more whenever it is
                   // reached, with no check for a load already running.
                   return true
                }

                override fun onFailRetry() {

                }

                override fun onLoad() {

                }

            })
        }
        helper = QuickAdapterHelper
            .Builder(adapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()
        binding.rvReport.layoutManager = LinearLayoutManager(this)
        // The helper's combined adapter is set, not the item adapter itself, so the footer is
        // drawn below the items.
        binding.rvReport.adapter = helper.adapter
        val view = LayoutInflater.from(this).inflate(R.layout.layout_adapter_null, null)
        // The inflated empty layout is only shown while the item adapter holds no items, and only
        // because isEmptyViewEnable is set on the next line.
        adapter.emptyView = view
        adapter.isEmptyViewEnable = true
    }

    override fun initEvent() {
        Click.viewClick(binding.layout_2.ivBack).subscribe {
            finish()
        }
        Click.viewClick(binding.typeBtn).subscribe {
            TransactionReportDialog().show(this)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.tvNotice.requestFocus()
    }
}
