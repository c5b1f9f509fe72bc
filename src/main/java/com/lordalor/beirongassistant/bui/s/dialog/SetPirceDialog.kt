/*
 * A dialog lets the user set the raised cost of subordinate reports for one template item. At
 * setup it fills its price labels from the item. Each edit of the price field then sends a preview
 * request through the view model, and the observed result redraws the estimated, own and lower
 * cost labels. A refused preview resets the field to maxPrice and shows the server message.
 * Confirm checks the entry against maxPrice, writes it to item.nowPrice and hands the item to
 * onClick.
 */
package com.lordalor.beirongassistant.bui.s.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.bui.s.mv.body.SingleUpdateCostBody
import com.lordalor.beirongassistant.bui.s.mv.model.SingleReportListModel
import com.lordalor.beirongassistant.bui.s.mv.viewmodel.SubordinateReportSetViewModel
import com.lordalor.beirongassistant.databinding.DialogSetrPriceBinding
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.ToastUtil

/**
 * DESC  设置下级报告上涨成本对话框
 */
class SetPirceDialog(
    var item: SingleReportListModel,
    val maxPrice: String,
    val companyId: String,
    val onClick: (SingleReportListModel) -> Unit
) : BaseDialog<DialogSetrPriceBinding>() {
    // The system recreates a shown dialog through this constructor, without the caller's item and
    // callback, so a recreated dialog closes itself; the user opens it again from the list.
    constructor() : this(SingleReportListModel(templateName = "", nowPrice = "", internalPrice = "", differ = ""), "", "", {})

    /**
     * Scoped to this dialog by viewModels, so preview requests and their results belong to this
     * dialog only.
     */
    private val viewModel by viewModels<SubordinateReportSetViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }
    override fun onViewBinding(layoutInflater: LayoutInflater): DialogSetrPriceBinding {
        return DialogSetrPriceBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
        setDialogBottom()
        // Every price string drops each ".00" before display, so "12.00" shows as "12".
        binding.name.text = " 设置【${item.templateName.replace(".00", "")}】下级报告上涨成本"
        try {
            // The differ part shows only when it parses to a positive number: estimatedPrice
            // "30.00" with differ "5.00" shows "¥30+5(直接下级)". A differ that does not parse throws,
            // and the catch falls back to the plain price.
            if (!item.differ.isNullOrEmpty() && item.differ.toDouble() > 0.0) {
                binding.estimatedPrice.text =
                    "¥" + item.estimatedPrice.replace(".00", "") + "+" + item.differ.replace(
                        ".00",
                        ""
                    ) + "(直接下级)"
            } else {
                binding.estimatedPrice.text = "¥" + item.estimatedPrice.replace(".00", "")
            }
        } catch (e: Exception) {
            binding.estimatedPrice.text = "¥" + item.estimatedPrice.replace(".00", "")
        }
        binding.myCostPrice.text = "¥" + item.myCostPrice.replace(".00", "")
        binding.lowerCostPrice.text = "¥" + item.internalPrice.replace(".00", "")
        // The field starts at the current estimated price, and the hint shows the allowed range
        // from 0 to maxPrice.
        binding.etPrice.setText(item.estimatedPrice.replace(".00", "").toString())
        binding.etPrice.hint = "0-" + maxPrice.replace(".00", "")
        binding.maxPrice.text = "注意：上涨成本不得超过${maxPrice.replace(".00", "")}元"
        binding.etPrice.filters = arrayOf(DecimalInputFilter())
        binding.etPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Reads the field itself rather than s. Every non-empty change sends one preview
                // request, while an empty field just shows ¥0 without a request.
                val text = binding.etPrice.text.toString().trim()
                if (!text.isNullOrEmpty()) {
                    val singleUpdateCostBody = SingleUpdateCostBody()
                    singleUpdateCostBody.reportTemplateCompanyId = item.reportTemplateCompanyId
                    singleUpdateCostBody.companyId = companyId
                    singleUpdateCostBody.money = text
                    // The callback is empty because the result comes back through
                    // singleUpdateCostyulanModel, observed below.
                    viewModel.setSingleUpdateCostyulan(singleUpdateCostBody) { }
                } else {
                    binding.estimatedPrice.text = "¥0"
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        // Bound to viewLifecycleOwner, so results stop arriving once the dialog's view is
        // destroyed.
        viewModel.singleUpdateCostyulanModel.observe(viewLifecycleOwner) {
            // Code 200 is an accepted preview, and its labels follow the same differ rule as at
            // setup.
            if (it.code == 200) {
                val costSingleUpdateCostBody = it.data
                try {
                    if (!costSingleUpdateCostBody.differ.isNullOrEmpty()
                        && costSingleUpdateCostBody.differ.toDouble() > 0.0
                    ) {
                        binding.estimatedPrice.text = "¥" + costSingleUpdateCostBody.estimatedPrice.replace(
                            ".00",
                            ""
                        ) + "+" + costSingleUpdateCostBody.differ.replace(".00", "") + "(直接下级)"
                    } else {
                        binding.estimatedPrice.text =
                            "¥" + costSingleUpdateCostBody.estimatedPrice.replace(".00", "")
                    }
                } catch (e: Exception) {
                    binding.estimatedPrice.text =
                        "¥" + costSingleUpdateCostBody.estimatedPrice.replace(".00", "")
                }
                binding.myCostPrice.text =
                    "¥" + costSingleUpdateCostBody.myCostPrice.replace(".00", "")
                binding.lowerCostPrice.text =
                    "¥" + costSingleUpdateCostBody.internalPrice.replace(".00", "")
            } else {
                // A refused preview resets the input to the cap. setText fires onTextChanged
                // above, which requests a preview for the new text.
                if (binding.etPrice.text.toString().trim() != maxPrice) {
                    // The inequality check above stops a loop: a cap that is itself refused would
                    // otherwise reset the field, request a preview and be refused again, without
                    // end.
                    binding.etPrice.setText(maxPrice)
                    binding.etPrice.setSelection(maxPrice.length)
                }
                ToastUtil.show(it.msg)
            }
        }

    }

    override fun clickListener() {
        Click.viewClick(binding.confirmBtn).subscribe {
            val price = binding.etPrice.text.toString().trim()
            if (!price.isNullOrEmpty()) {
                try {
                    // Entry "50" with maxPrice "40.00" resets the field to "40.00" and stops. If
                    // either value fails to parse, the exception is swallowed and the entry is
                    // accepted without the cap check.
                    val mprice = maxPrice.toDouble()
                    if (price.toDouble() > mprice) {
                        binding.etPrice.setText(maxPrice)
                        binding.etPrice.setSelection(maxPrice.length)
                        ToastUtil.show("不能超过${maxPrice}")
                        return@subscribe
                    }
                } catch (e: Exception) {

                }
                // The item is changed in place and then passed to onClick; this handler does not
                // close the dialog.
                item.nowPrice = price
                onClick.invoke(item)
            } else {
                ToastUtil.show("请输入价格")
            }
        }
        Click.viewClick(binding.closeMoney).subscribe {
            // Clearing the field triggers onTextChanged's empty branch, so the estimate shows ¥0
            // and no request is sent.
            binding.etPrice.setText("")
        }
    }
}
