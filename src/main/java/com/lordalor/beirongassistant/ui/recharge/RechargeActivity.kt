/*
 * Recharge screen that shows the available options in a three-column grid and sends the chosen
 * option's id and price to the cashier screen. initView starts the load and initData observes the
 * result, preselecting the first option. The item click listener then moves the selection.
 * setSelect is the one place that writes activityId, realMoney and the button label, so the
 * recharge click sends whatever option was selected last.
 */
package com.lordalor.beirongassistant.ui.recharge

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityRechargeBinding
import com.lordalor.beirongassistant.pay.activity.PayCashierActivity
import com.lordalor.beirongassistant.pay.body.PayDataModel
import com.lordalor.beirongassistant.pay.vm.PayViewModel
import com.lordalor.beirongassistant.utils.Click

class RechargeActivity : BaseActivity<ActivityRechargeBinding>() {
    private var adapter = RechargeAdapter()
    private val rechargeViewModel: RechargeViewModel by viewModels()
    private val viewModel: PayViewModel by lazy { PayViewModel() }
    /**
     * Both stay empty until setSelect runs, so a recharge tap before any data arrives sends an
     * empty price and id.
     */
    var activityId = ""
    var realMoney = ""

    override fun initBinding(): ActivityRechargeBinding {
        return ActivityRechargeBinding.inflate(layoutInflater)
    }


    @SuppressLint("SetTextI18n")
    override fun initView() {
        setLoadingDia(this)
        binding.clTitle.tvTitle.text = "贝壳充值"
        binding.rvRecharge.layoutManager = GridLayoutManager(this, 3)
        binding.rvRecharge.adapter = adapter
        // Starts the load; the callback's message is logged, as an empty string when it is null.
        rechargeViewModel.getRechargeModelList {
            LogUtils.e(it.message ?: "")
        }
    }

    override fun initData() {
        rechargeViewModel.getRechargeModelList().observe(this) {
            // Code 200 with an empty list shows the empty placeholder instead of the grid. Any
            // other code only toasts msg and leaves the views as they were.
            if (it.code == 200) {
                if (it.data.isNotEmpty()) {
                    binding.llRecharge.visibility = View.VISIBLE
                    binding.llEmpty.visibility = View.GONE
                    val list = mutableListOf<RechargeModel>()
                    // A new list is built with index 0 flagged, so that item is highlighted and
                    // setSelect gets the same item. For example, three options give the first one
                    // the check mark and the button label.
                    it.data.forEachIndexed { index, rechargeModel ->
                        if (index == 0)
                            rechargeModel.isSelect = true
                        list.add(rechargeModel)
                    }
                    adapter.submitList(list)
                    setSelect(list.first())
                } else {
                    binding.llRecharge.visibility = View.GONE
                    binding.llEmpty.visibility = View.VISIBLE
                }
            } else {
                showToast(this, it.msg)
            }
        }
    }

    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack).subscribe {
            finish()
        }
        adapter.setOnItemClickListener { adapter, v, pos: Int ->
            val model = adapter.items[pos]
            // Only the tapped option is highlighted, also when it already was, and setSelect takes it.
            adapter.items.forEachIndexed { index, one ->
                one.isSelect = index == pos
            }
            // The whole list is refreshed because any item's flag may have changed, not just the
            // tapped one.
            adapter.notifyDataSetChanged()
            setSelect(model)
        }
        // The last selected price and id are packed into a PayDataModel under the extra key
        // "model".
        Click.viewClick(binding.tvRecharge).subscribe {
            val model = PayDataModel()
            model.payType = "COOPERATIVE_MERCHANT"
            model.price = realMoney
            model.businessId = activityId
            val intent = Intent(this, PayCashierActivity::class.java)
            intent.putExtra("model", model)
            ActivityUtils.startActivity(intent)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setSelect(info: RechargeModel) {
        // For example, realMoney 100 and entryMoney 110 produce a label confirming that 100 yuan
        // recharges 110 shells.
        activityId = info.activityId.toString()
        realMoney = info.realMoney
        binding.tvRecharge.text = "确认以${
            info.realMoney
        }元充值${
            info.entryMoney
        }贝壳"
    }
}
