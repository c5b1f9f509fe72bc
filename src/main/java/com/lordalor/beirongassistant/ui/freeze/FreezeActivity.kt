/*
 * Shows a paged list of freeze records under a total amount that the user can mask. Each load goes
 * through getList, which asks FreezeViewModel for the page held in `page`. A successful result
 * comes back through the freezeList LiveData observed in initData, and a failed request comes back
 * through the lambda passed in getList. `page` decides whether a result replaces the list or is
 * appended to it: resume and pull-to-refresh reset it to 1, and the trailing loader increments it.
 * `amountVisible` is copied into the adapter so that the header total and every row are masked
 * together.
 */
package com.lordalor.beirongassistant.ui.freeze

import android.content.Intent
import android.graphics.Color
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.orhanobut.logger.Logger
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityFreezeBinding
import com.lordalor.beirongassistant.ui.appeal.AppealActivity
import com.lordalor.beirongassistant.utils.SpUtils

class FreezeActivity : BaseActivity<ActivityFreezeBinding>() {

    /**
     * The list adapter is wrapped by `helper`; rows are read and updated through this instance,
     * while the RecyclerView shows the helper's combined adapter.
     */
    private var adapter = FreezeAdapter()

    private lateinit var helper: QuickAdapterHelper

    private val freezeViewModel by viewModels<FreezeViewModel>()

    /**
     * The observer reads this when a result arrives. A value of 1 means the result replaces the
     * list, and any other value means it is appended.
     */
    private var page = 1

    /**
     * Read from the intent once, on first use; it falls back to "0" when the extra is absent.
     */
    private val money: String by lazy {
        intent.getStringExtra("money") ?: "0"
    }

    private var amountVisible = true

    private val moneyMask = "******"

    override fun initBinding(): ActivityFreezeBinding {
        return ActivityFreezeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = "冻结明细"
        binding.clTitle.tvTitle.setTextColor(Color.parseColor("#FFFFFF"))
        binding.clTitle.ivBack.setImageResource(R.mipmap.icon_back_white)
        setLoadingDia(this@FreezeActivity)
        refreshAmountDisplay()
        helper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // The page is advanced before the request. It is not rolled back on failure,
                    // so onFailRetry requests the same page number again.
                    page++
                    getList()
                }

                override fun onFailRetry() {
                    getList()
                }
                // Blocks trailing loads while pull-to-refresh runs, so the page counter is not
                // advanced in the middle of a reset to page 1.
                override fun isAllowLoading(): Boolean {
                    return !binding.smartRefresh.isRefreshing
                }
            }).build()
        // With a preload size of 0, no rows ahead of the end start the trailing load early.
        helper.trailingLoadStateAdapter!!.preloadSize = 0
        binding.rvFreeze.layoutManager = LinearLayoutManager(this@FreezeActivity)
        // The RecyclerView gets the helper's adapter, not `adapter` itself, so the trailing
        // load-state footer is shown after the rows.
        binding.rvFreeze.adapter = helper.adapter
    }

    override fun initData() {
        freezeViewModel.freezeList.observe(this) {
            dismissLoading()
            binding.smartRefresh.isRefreshing = false
            // A result counts as success only with code 200 and non-null data. Anything else shows
            // the message and puts the footer into its error state.
            if (it.code == 200 && it.data != null) {
                if (page == 1) {
                    adapter.submitList(it.data.records)
                } else {
                    adapter.addAll(it.data.records)
                }
                // When the list is empty, the trailing state is left unchanged.
                if (adapter.items.isNotEmpty()){
                    // For example, if total is 45 and 40 rows are shown, the state is
                    // NotLoading(false) and more can load. Once 45 rows are shown, it is
                    // NotLoading(true) and loading ends.
                    if (adapter.items.size >= it.data.total) {
                        helper.trailingLoadState =
                            LoadState.NotLoading(true)
                    } else {
                        helper.trailingLoadState =
                            LoadState.NotLoading(false)
                    }
                }
                // This is set on every success, but the empty layout is shown only when the list
                // has no items.
                adapter.setEmptyViewLayout(this@FreezeActivity, R.layout.layout_adapter_null)
                adapter.isEmptyViewEnable = true
            } else {
                showToast(it.msg)
                helper.trailingLoadState = LoadState.Error(Exception(it.msg))
            }
        }
    }

    override fun initEvent() {
        binding.clTitle.ivBack.setOnClickListener {
            finish()
        }
        binding.eayImage.setOnClickListener {
            amountVisible = !amountVisible
            refreshAmountDisplay()
        }
        binding.smartRefresh.setOnRefreshListener {
            // Resetting to page 1 makes the observer replace the list instead of appending to it.
            page = 1
            getList()
        }
        // "去申诉" shows on frozen records (status 1); it opens the appeal of that record
        adapter.addOnItemChildClickListener(R.id.tv_appeal) { _, _, position ->
            val record = adapter.items[position]
            if (record.status == 1) {
                startActivity(Intent(this, AppealActivity::class.java).putExtra("id", record.freezeId))
            }
        }
    }

    private fun refreshAmountDisplay() {
        binding.eayImage.setImageResource(
            if (amountVisible) {
                R.mipmap.icon_eye_show
            } else {
                R.mipmap.icon_eye_hide
            }
        )
        binding.tvTotal.text = if (amountVisible) money else moneyMask
        adapter.amountVisible = amountVisible
        // Every row is rebound so that each row's amount picks up the new mask state.
        adapter.notifyDataSetChanged()
    }

    private fun getList() {
        val userId = SpUtils.getString(this@FreezeActivity, "userId", "")
        // The trailing lambda handles request failures
        freezeViewModel.getFreezeList(FreezeRequest(page, 20, 3, userId!!)) {
            dismissLoading()
            binding.smartRefresh.isRefreshing = false
            // The error state lets the footer offer a retry, which runs onFailRetry.
            helper.trailingLoadState = LoadState.Error(it)
            Logger.e(it.message ?: "")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from AppealActivity. It reloads page 1 with
        // the loading dialog, which drops any later pages already shown.
        showLoading()
        page = 1
        getList()
    }
}
