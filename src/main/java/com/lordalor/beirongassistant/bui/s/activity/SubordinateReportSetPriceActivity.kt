/*
 * Shows a subordinate's report list with their name, phone and logo, all read from the "item"
 * intent extra, and lets the user change one report's price through a dialog. initView fills the
 * header and puts the subordinate's companyId into the shared request body. It then starts the
 * first load. The list observer stops the spinner and loading dialog, then submits the records.
 * Tapping a row opens SetPirceDialog, whose callback posts a single cost update. On a 200 result,
 * the update observer closes that dialog and reloads the list.
 */
package com.lordalor.beirongassistant.bui.s.activity

import android.graphics.Color
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.bui.s.adapter.SubordinateReportSetPriceAdapter
import com.lordalor.beirongassistant.bui.s.dialog.SetPirceDialog
import com.lordalor.beirongassistant.bui.s.mv.body.SingleUpdateCostBody
import com.lordalor.beirongassistant.bui.s.mv.model.SinglePageListRecord
import com.lordalor.beirongassistant.bui.s.mv.viewmodel.SubordinateReportSetViewModel
import com.lordalor.beirongassistant.databinding.ActivitySubordinateReportSetPriceBinding
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.GlideUtil
import com.lordalor.beirongassistant.utils.ToastUtil
import com.chad.library.adapter.base.QuickAdapterHelper
import com.lordalor.beirongassistant.network.URL

class SubordinateReportSetPriceActivity : BaseActivity<ActivitySubordinateReportSetPriceBinding>() {
    lateinit var helper: QuickAdapterHelper
    /**
     * Null if the extra is missing or is not a SinglePageListRecord; later code dereferences it
     * with !!.
     */
    val info by lazy { intent.getSerializableExtra("item") as? SinglePageListRecord }

    private lateinit var priceDialog: SetPirceDialog

    private val adapter = SubordinateReportSetPriceAdapter()

    val viewModel: SubordinateReportSetViewModel by viewModels()

    private val maxPrice by lazy { intent.getStringExtra("maxPrice") }

    /**
     * Shared by every list request and refresh; only companyId is ever set on it.
     */
    private val body = SingleUpdateCostBody()

    override fun initBinding(): ActivitySubordinateReportSetPriceBinding {
        return ActivitySubordinateReportSetPriceBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.titleLayout.tvTitle.setTextColor(Color.parseColor("#ffffff"))
        binding.titleLayout.tvTitle.text = "下级报告成本设置"
        binding.titleLayout.ivBack.setImageResource(R.mipmap.icon_back_white)
        binding.name.text = info?.name
        binding.phone.text = "手机号:${info?.userMobile}"
        if (!info?.logo.isNullOrEmpty()) {
            GlideUtil.loadImg(this, URL.imageUrl + "${info?.logo}", binding.logo)
        } else {
            binding.logo.setImageResource(R.mipmap.icon_head)
        }
        setLoadingDia(this)
        // Must be set before getSingleReportList sends the body on the next line.
        body.companyId = info?.companyId!!
        getSingleReportList()
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter
        // Strips ".00" before passing the cap to the adapter: "100.00" becomes "100", while
        // "99.50" stays unchanged.
        adapter.setMaxMoney(maxPrice!!.replace(".00", ""))
        viewModel.singleReportListModel.observe(this) {
            binding.refresh.isRefreshing = false
            dismissLoading()
            // A non-200 response leaves the current rows in place; the empty view is enabled only
            // after a successful submit.
            if (it.code == 200) {
                adapter.submitList(it.data)
                adapter.setEmptyViewLayout(this, R.layout.layout_adapter_null)
                adapter.isEmptyViewEnable = true
            }
        }
    }

    fun getSingleReportList() {
        showLoading()
        // The callback passed here also clears the spinner and loading dialog, as the list
        // observer does.
        viewModel.getSingleReportListModel(body) {
            binding.refresh.isRefreshing = false
            dismissLoading()
        }
    }


    override fun initData() {
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter
    }

    override fun initEvent() {
        Click.viewClick(binding.titleLayout.ivBack).subscribe {
            finish()
        }
        binding.refresh.setOnRefreshListener {
            getSingleReportList()
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.items[position]
            priceDialog = SetPirceDialog(data, maxPrice!!.replace(".00",""), info!!.companyId) {
                //请求接口保存数据
                showLoading()
                // A new body, so the shared list body keeps only companyId; money is read from the
                // row's nowPrice when the dialog callback runs.
                val body = SingleUpdateCostBody().apply {
                    reportTemplateCompanyId = data.reportTemplateCompanyId
                    companyId = info!!.companyId
                    money = data.nowPrice
                }
                viewModel.getSingleUpdateCostModel(body) {
                    dismissLoading()
                    ToastUtil.show("下级报告上涨成本设置失败，请重试")
                }
            }
            priceDialog.show(this)
        }
        // Closes priceDialog only on success, then reloads so the new price appears in the list.
        viewModel.singleUpdateCostModel.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                ToastUtil.show("下级报告上涨成本设置成功")
                priceDialog.dismiss()
                getSingleReportList()
            } else {
                ToastUtil.show("下级报告上涨成本设置失败，请重试")
            }
        }
    }

}
