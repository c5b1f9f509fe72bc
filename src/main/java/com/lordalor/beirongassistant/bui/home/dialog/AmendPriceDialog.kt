/*
 * Bottom-sheet dialog for changing a customer's query price on one report item, returning the
 * accepted price through the confirm callback. The caller must call setData before the dialog lays
 * out, because setLayoutData and the listeners read model and userInfo. The layout code fills the
 * fields and picks a minimum price. Each edit is capped at agentMaxPrice and sent to
 * reportPushViewModel.getPrice, whose reportPriceModel result redraws the income and cost
 * breakdown. The confirm button checks the minimum, submits updatePrice, and the isUpdateSuccess
 * observer hands the typed price to confirm and closes the dialog.
 */
package com.lordalor.beirongassistant.bui.home.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogBAmendPriceBinding
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoModel
import com.lordalor.beirongassistant.ui.reportpush.ReportPriceRequest
import com.lordalor.beirongassistant.ui.reportpush.ReportPushModel
import com.lordalor.beirongassistant.ui.reportpush.ReportPushViewModel
import com.lordalor.beirongassistant.ui.reportpush.setreportprice.SetReportPriceRequest
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.ToastUtil
import com.lordalor.beirongassistant.view.filter.CashierInputFilter

class AmendPriceDialog(val confirm: (price: String) -> Unit) : BaseDialog<DialogBAmendPriceBinding>() {

    /**
     * Both lateinit fields are set only by setData; reading them first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: ReportPushModel
    lateinit var userInfo: UserInfoModel
    private val reportPushViewModel: ReportPushViewModel by viewModels()
    /**
     * Lowest price the confirm button accepts, chosen in setLayoutData from the account type.
     */
    var standPrice = ""

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogBAmendPriceBinding =
        DialogBAmendPriceBinding.inflate(layoutInflater)

    fun setData(data: ReportPushModel, userInfo: UserInfoModel) {
        this.model = data
        this.userInfo = userInfo
    }

    /**
     * 展示到输入法上方
     */
    fun showWithImeAbove(){
        // Safe calls make this do nothing until the dialog window exists, so it only works once
        // the dialog is created.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
            or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }


    @SuppressLint("SetTextI18n")
    override fun setLayoutData() {
        setLoadingDia(requireContext())

        setDialogBottom()

        LogUtils.e("当前界面数据" + Gson().toJson(model))
        //账号类型为7时隐藏收益

        if (userInfo.accountType == 7) {
            binding.tvIncomeTitle.visibility = View.GONE
            binding.tvIncome.visibility = View.GONE
            binding.layout_2.visibility = View.GONE
        } else {
            binding.tvIncomeTitle.visibility = View.VISIBLE
            binding.tvIncome.visibility = View.VISIBLE
            binding.layout_2.visibility = View.VISIBLE
        }

        binding.name.text = "修改【${model.name}】客户查询价"
        //以固定的格式进行过滤限制
        binding.editPrice.filters = arrayOf(CashierInputFilter())

        binding.editPrice.setText(model.templatePriceVo.price)

        // Account types 5 and 9 use superAgentPrice; other accounts use costPrice when parentId is
        // non-empty, else internalPrice.
        standPrice = when (userInfo.accountType) {
            5, 9 -> {
                model.superAgentPrice
            }

            else -> {
                if (!userInfo.parentId.isNullOrEmpty()) {
                    //代言成本价
                    model.costPrice
                } else {
                    //内部价
                    model.internalPrice
                }
            }
        }

        // The hint shows internalPrice as the lower bound even when standPrice came from another
        // field.
        binding.editPrice.hint =
            model.internalPrice + "-" + model.agentMaxPrice

        val income = (model.templatePriceVo.price.toDouble() - model.templatePriceVo.myCost
            .toDouble())

        /** 收益（查询价-成本价） */
        binding.tvIncome.text = String.format("%.2f", income)
        /** 成本价 */
        binding.costPrice.text = model.templatePriceVo.myCost

        bottomText(
            model.templatePriceVo.price,
            model.templatePriceVo.myCost,
            model.templatePriceVo.tjcb,
            model.templatePriceVo.djcb
        )

        /** 监听修改价格是否成功 */
        reportPushViewModel.isUpdateSuccess.observe(viewLifecycleOwner) {
            // A false result only hides the loading view and leaves the dialog open for another
            // try.
            dismissLoading()
            if (it) {
                // The price is read from the field at the time the result arrives, not from the
                // submitted request.
                val price = binding.editPrice.text.toString()
                confirm(price)
                dismiss()
            }
        }
        reportPushViewModel.reportPriceModel.observe(viewLifecycleOwner) {
            // Server-computed values replace the figures drawn locally in setLayoutData.
            bottomText(it.price, it.myCost, it.tjcb, it.djcb)
            binding.costPrice.text = it.myCost
            /** 收益=推广价-成本价 */
            binding.tvIncome.text = it.income
        }
    }

    override fun clickListener() {

        Click.viewClick(binding.ivClear)
            .subscribe {
                // Clearing the text also fires the watcher, which blanks the income and calls
                // setReport before this explicit call.
                binding.editPrice.setText("")
                setReport()
            }

        /** 修改 */
        Click.viewClick(binding.xiugai)
            .subscribe {
                val priceSection = "$standPrice-${model.agentMaxPrice}"
                val editPrice = binding.editPrice.text.toString()
                if (editPrice.isEmpty()) {
                    ToastUtil.showToast(requireContext(), "请输入用户查询价格")
                } else if (editPrice.toDouble() < standPrice.toDouble()) {
                    ToastUtil.showToast(requireContext(), "查询价格不能低于${standPrice}元")
                } else {

                    val priceRequest = SetReportPriceRequest(
                        model.companyId,
                        editPrice,
                        model.id.toString()
                    )

                    showLoading()
                    reportPushViewModel.updatePrice(priceRequest) {
                        //结束请求加载数据
                        dismissLoading()
                    }
                }
            }


        binding.editPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Checks the field itself, not s, so the clamping below reads what is shown.
                if (binding.editPrice.text.isNotEmpty()) {
                    val inputPrice = binding.editPrice.text.toString().toFloatOrNull() ?: 0f
                    // Text that will not parse counts as 0 in this comparison.
                    val agentMaxPrice = model.agentMaxPrice.toFloatOrNull() ?: 0f
                    // Example: with agentMaxPrice "100", typing "150" resets the text to "100".
                    // The setText call enters this watcher again, and that nested pass sees 100,
                    // which is not greater, so it goes straight to setReport.
                    if (inputPrice > agentMaxPrice) {
                        // 输入超过上限时重置为最大值，并移动光标到末尾
                        binding.editPrice.setText(model.agentMaxPrice)
                        val newLength = binding.editPrice.text.toString().length
                        // Without this, setText leaves the cursor at the start of the field.
                        binding.editPrice.setSelection(newLength)
                    }
                } else {
                    binding.tvIncome.text = ""
                }
                setReport()
            }
        })


    }

    /**
     * 获取接口数据，刷新当前界面参数
     */
    fun setReport() {
        //防止为空
        val queryPrice = binding.editPrice.text.toString().ifEmpty { "0" }

        // The result comes back through reportPriceModel, so the completion lambda has nothing to
        // do.
        reportPushViewModel.getPrice(
            ReportPriceRequest(
                model.companyId,
                queryPrice,
                model.id,
            )
        ) {

        }
    }

    /**
     * Highlights the four numbers in orange, assuming each label stays the same length.
     */
    fun bottomText(price: String, myCost: String, tjcb: String, djcb: String) {
        //推广收益
        val text = ("推广收益=客户查询价" + price + " - 我的成本价" + myCost)
        //成本价
        val costText = ("我的成本=提价成本" + tjcb + " + 底价成本" + djcb)

        //推广收益
        var ssb = SpannableStringBuilder(text)
        //设置颜色
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#F38424")),
            10,
            10 + price.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        //设置颜色
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#F38424")),
            text.length - myCost.length,
            text.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvPushPrice.text = ssb

        //成本价
        ssb = SpannableStringBuilder(costText)
        //设置颜色
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#F38424")),
            9,
            9 + tjcb.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        //设置颜色
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#F38424")),
            costText.length - djcb.length,
            costText.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvCostPrice.text = ssb

    }

}
