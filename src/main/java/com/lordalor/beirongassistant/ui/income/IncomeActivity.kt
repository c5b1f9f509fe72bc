/*
 * Shows the user's income totals. initView reads userType from the launching Intent and uses it to
 * hide or show the performance and partner rows. initData shows a loading dialog, asks
 * IncomeViewModel for the figures keyed by the stored userId, and fills the text views each time
 * incomeModel emits. The loading dialog is closed either by the failure callback or by the
 * observer. initEvent opens the detail, performance, partner, property and freeze screens from
 * their rows.
 */
package com.lordalor.beirongassistant.ui.income

import android.content.Intent
import android.view.View

import androidx.activity.viewModels

import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityIncomeBinding
import com.lordalor.beirongassistant.ui.freeze.FreezeActivity
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoViewModel
import com.lordalor.beirongassistant.ui.partner.PartnerActivity
import com.lordalor.beirongassistant.ui.performancestatistics.PerformanceStatisticsActivity
import com.lordalor.beirongassistant.ui.property.PropertyActivity
import com.lordalor.beirongassistant.utils.SpUtils

/**
 * 收入统计
 */
class IncomeActivity : BaseActivity<ActivityIncomeBinding>() {

    private val incomeViewModel: IncomeViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private var userType = -1

    override fun initBinding(): ActivityIncomeBinding {
        return ActivityIncomeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.ivBack.setImageResource(R.mipmap.icon_back_white)
        binding.clTitle.tvTitle.setTextColor(resources.getColor(R.color.white))
        binding.clTitle.tvTitle.text = "累计收入"
        userType = intent.getIntExtra("userType", -1)
        // Only 1 hides both rows; -1, the value used when the Intent has no userType extra, keeps
        // them visible like any other value.
        if (userType == 1) {
            binding.clPerformanceStatistics.visibility = View.GONE
            binding.clPartner.visibility = View.GONE
        } else {
            binding.clPerformanceStatistics.visibility = View.VISIBLE
            binding.clPartner.visibility = View.VISIBLE
        }

        setLoadingDia(this)
    }

    override fun initData() {
        showLoading()
        // An empty userId is sent when none is stored. On failure a toast is shown and the
        // loading dialog is dismissed.
        incomeViewModel.getIncomeMoneyDetail(
            incomeRequest = IncomeRequest(SpUtils.getString(this, "userId", ""))
        ) { fail ->
            showToast(this, fail.message ?: "")
            dismissLoading()
        }
        // The loading dialog is also dismissed here, when a result arrives.
        incomeViewModel.incomeModel.observe(this) { success ->
            binding.tvAllIncome.text = success.totalBonusMoney//总收入
            binding.tvDay.text = success.todayBonusMoney//当日收入
            binding.tvMouth.text = success.thisMonthBonusMoney//当月收入
            binding.tvLastMouth.text = success.lastMonthBonusMoney//上月收入

            // Counts go through toString so they are shown as digits, while the money fields are
            // used directly as strings.
            binding.tvSellNum.text = success.totalSalesNum.toString()//总份数
            binding.tvSellPrice.text = success.totalSalesMoney//销售总额

            binding.tvPartnerNum.text = success.invitedPartnersNum.toString()//邀请合伙人数量
            binding.tvPartnerPrice.text = success.cashEarnedMoney//邀请合伙人佣金

            binding.tvExpend.text = success.totalConsumeMoney//累计耗材
            binding.tvRefund.text = success.totalRefundMoney//累计退款

            //冻结
            if (success.freezeMoney.isEmpty() || success.freezeMoney == "0.00"
                || success.freezeMoney == "0"
            ) {
                // Hidden only for the exact texts "", "0.00" and "0"; for example "0.0" or "0.000"
                // would still show the row with that amount.
                binding.clFreeze.visibility = View.GONE
            } else {
                binding.clFreeze.visibility = View.VISIBLE
                binding.tvFreeze.text = success.freezeMoney
            }

            dismissLoading()

        }
    }

    override fun initEvent() {
        binding.clTitle.ivBack.setOnClickListener { finish() }
        binding.tvDetail.setOnClickListener {
            val intent = Intent(this, IncomeDetailActivity::class.java)
            // Passes whatever tvAllIncome shows at tap time, so a tap before the result arrives
            // sends its initial text, and a null text becomes "".
            intent.putExtra("totalIncome", binding.tvAllIncome.text?.toString() ?: "")
            startActivity(intent)
        }
        //业绩统计
        binding.clPerformanceStatistics.setOnClickListener {
            startActivity(Intent(this, PerformanceStatisticsActivity::class.java))
        }
        //合伙人信息
        binding.clPartner.setOnClickListener {
            startActivity(Intent(this, PartnerActivity::class.java))
        }
        //资产信息
        binding.clProperty.setOnClickListener {
            startActivity(Intent(this, PropertyActivity::class.java))
        }
        //冻结详情
        binding.clFreeze.setOnClickListener {
            startActivity(Intent(this, FreezeActivity::class.java))
        }
    }
}
