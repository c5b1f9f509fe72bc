/*
 * Shows a dialog that cannot be cancelled, with one of seven notices picked by the integer type:
 * upgrade, confirm upgrade, expiring soon or expired. setLayoutData fills the title, the HTML body
 * and the pay button style for that type, and clickListener wires the close, agreement and pay
 * buttons to the callbacks the caller passed in. A pay tap first sends a click record through
 * RecordClickViewModel for types 1, 4, 5, 6 and 7. It then requires the agreement checkbox for
 * types 1, 6 and 7 before it invokes payBtn and dismisses. Expiry dates are rewritten by
 * convertDateString.
 */
package com.lordalor.beirongassistant.bui.s.dialog

import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.bui.s.mv.model.UserEquityModel
import com.lordalor.beirongassistant.databinding.DialogSHihtBinding
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.ToastUtil
import com.lordalor.beirongassistant.utils.recordclick.RecordClickRequest
import com.lordalor.beirongassistant.utils.recordclick.RecordClickViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * overdueTime is inserted into the type 4 and 5 text as given, while types 6 and 7 reformat
 * info.expireData instead.
 */
class SHihtDialog(val info: UserEquityModel, val type: Int, val overdueTime :String = "", val payBtn: () -> Unit, val close: () -> Unit) : BaseDialog<DialogSHihtBinding>() {
    /**
     * Seeds the checkbox only in the type 1 branch of setLayoutData, so setCheck or isCheck must
     * run before the layout is filled to have any effect.
     */
    private var check: Boolean = false


    /**
     * Scoped to this dialog fragment, so tracking requests live only as long as the dialog does.
     */
    private val recordClickViewModel by viewModels<RecordClickViewModel>()

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogSHihtBinding {
        return DialogSHihtBinding.inflate(layoutInflater)
    }

    /**
     * 记录点击
     */
    fun recordClick(
        traceId: Int? = null,
        templateId: String? = null,
        bizId: String = "",
        pageCode: String = "",
        functionCode: String = "",
        destCode: String = ""
    ) {
        // 获取渠道
        var channel =""
        // The stored channel value may hold several comma-separated codes, and only the first is
        // sent: "a,b" gives "a". If nothing is stored, channelCode stays empty.
        if (SpUtils.getString(requireContext(),"chan","").isNotEmpty()){
            channel = SpUtils.getString(requireContext(),"chan","").split(",")[0]
        }

        // traceId, templateId and channelCode go through the constructor, and the remaining codes
        // are set as properties in apply.
        val requestModel = RecordClickRequest(
            traceId = traceId,
            templateId = templateId,
            channelCode = channel
        ).apply {
            this.bizId = bizId
            this.pageCode = pageCode
            this.functionCode = functionCode
            this.destCode = destCode
        }
        // The failure callback only logs the message, with no retry and nothing shown to the user.
        recordClickViewModel.recordClick(requestModel, {
            LogUtils.e("recordClick", it.message ?: "")
        })
    }

    fun getCheck(): Boolean {
        return check
    }

    fun setCheck(check: Boolean) {
        this.check = check
    }

    /**
     * Does the same as setCheck despite its name.
     */
    fun isCheck(check: Boolean) {
        this.check = check
    }

    override fun setLayoutData() {
        //设为true允许点击外部取消 允许物理取消 ， 设为false不允许点击外部取消  不允许物理取消
        dialog?.setCancelable(false)
        // This when has no else branch, so any type outside 1..7 keeps the layout's default texts
        // and styles.
        when (type) {
            1 -> {
                binding.titleText.text = "升级为S+级推广方"
                binding.checkbox.isChecked = check
                // Html.fromHtml renders the font tag so the price shows in red, and
                // upgradeSPlusPrice is interpolated unescaped.
                binding.contextText.text = Html.fromHtml("升级为S+级推广方，解锁更多特权！仅需补差价<font color='red'>${info.upgradeSPlusPrice}</font>元，畅享全新权益！")
                binding.payBtn.setBackgroundResource(R.drawable.shape_b576f6_to_5b20c0)
                binding.payBtn.setTextColor(Color.parseColor("#ffffff"))
            }

            2 -> {
                binding.titleText.text = "确定升级"
                binding.contextText.text = Html.fromHtml("我已阅读并同意<font color='#8E5100'>《S推广方会员服务协议》</font>，并确定升级为S级推广方。")
                binding.payBtn.setBackgroundResource(R.drawable.shape_s_xufei_bg)
                binding.payBtn.setTextColor(Color.parseColor("#ffffff"))
                // Types 2 and 3 hide the separate agreement row because the body text itself names
                // the agreement, and tapping the body opens it. The pay tap for these types needs
                // no checkbox.
                binding.xieyiLayout.visibility = View.GONE
                Click.viewClick(binding.contextText).subscribe {
                    xieyi()
                }
            }

            3 -> {
                binding.titleText.text = "确定升级"
                binding.contextText.text = Html.fromHtml("我已阅读并同意<font color='#5B20C0'>《S推广方会员服务协议》</font>，并确定升级为S+级推广方。")
                binding.payBtn.setBackgroundResource(R.drawable.shape_b576f6_to_5b20c0)
                binding.payBtn.setTextColor(Color.parseColor("#ffffff"))
                binding.xieyiLayout.visibility = View.GONE
                Click.viewClick(binding.contextText).subscribe {
                    xieyi()
                }
            }

            4 -> {
                binding.titleText.text = "即将过期提示"
                binding.contextText.text = Html.fromHtml("S级推广方您好，您的S推广方特权将于<font color='#FF4D4F'>${overdueTime}</font>过期。<br>" +
                        "如需继续享受S级推广方特权及服务，请尽快续费。感谢您的支持！")
                binding.payBtn.setBackgroundResource(R.drawable.shape_s_xufei_bg)
                binding.payBtn.setTextColor(Color.parseColor("#ffffff"))
                binding.xieyiLayout.visibility = View.GONE
                // Only types 4 and 5 relabel the pay button as a renewal, and other types keep the
                // layout's label.
                binding.payBtn.text = "立即续费"
            }

            5 -> {
                binding.titleText.text = "即将过期提示"
                binding.contextText.text = Html.fromHtml("S+级推广方您好，您的S+级推广方特权将于<font color='#FF4D4F'>${overdueTime}</font>过期。<br>" +
                        "如需继续享受S+级推广方特权及服务，请尽快续费。感谢您的支持！")
                binding.payBtn.setBackgroundResource(R.drawable.shape_b576f6_to_5b20c0)
                binding.payBtn.setTextColor(Color.parseColor("#ffffff"))
                binding.xieyiLayout.visibility = View.GONE
                binding.payBtn.text = "立即续费"
            }

            6 -> {
                binding.titleText.text = "过期提示"

                // If expireData matches none of the known patterns, the red slot shows the
                // fallback text from convertDateString instead of a date.
                binding.contextText.text = Html.fromHtml(
                    "推广方您好，您的S级推广方特权于<br/>" +
                            "<font color='#FF4D4F'>${convertDateString(info.expireData)}</font>已过期。<br>" + "立即升级为S级推广方，解锁收益狂飙特权，让财富飞速进阶！"
                )
                binding.payBtn.setBackgroundResource(R.drawable.shape_s_xufei_bg)
                binding.payBtn.setTextColor(Color.parseColor("#ffffff"))
                // Types 6 and 7 show the agreement row because their pay tap is refused until the
                // checkbox is ticked.
                binding.xieyiLayout.visibility = View.VISIBLE
            }

            7 -> {
                binding.titleText.text = "过期提示"
                binding.contextText.text = Html.fromHtml(
                    "推广方您好，您的S+级推广方特权于<br/>" +
                            "<font color='#FF4D4F'>${convertDateString(info.expireData)}</font>已过期。<br>" + "立即升级为S+级推广方，解锁收益狂飙特权，让财富飞速进阶！"
                )
                binding.payBtn.setBackgroundResource(R.drawable.shape_b576f6_to_5b20c0)
                binding.payBtn.setTextColor(Color.parseColor("#ffffff"))
                binding.xieyiLayout.visibility = View.VISIBLE
            }
        }
    }

    /////将时间格式转为标准格式
    fun convertDateString(inputDateStr: String): String {
        // Outputs the year and an unpadded month and day, so a zero-padded input loses its leading
        // zeros. Only DateTimeParseException is caught, which is what tryParseDate throws when
        // every pattern fails, and then the fallback string is returned.
        return try {
            val date = tryParseDate(inputDateStr)
            val outputFormatter = DateTimeFormatter.ofPattern("yyyy年M月d日")
            date.format(outputFormatter)
        } catch (e: DateTimeParseException) {
            "解析失败"
        }
    }

    /**
     * Tries the patterns in list order and returns the first that parses fully. With the time
     * pattern, only the date part is kept in the LocalDate.
     */
    private fun tryParseDate(inputDateStr: String): LocalDate {
        val formatters = listOf(
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"),
            DateTimeFormatter.ofPattern("yyyy-MM-dd"),
            DateTimeFormatter.ofPattern("yyyy年MM月dd日")
        )
        for (formatter in formatters) {
            try {
                return LocalDate.parse(inputDateStr, formatter)
            } catch (e: DateTimeParseException) {
                // 尝试下一个格式
            }
        }
        // Reports error index 0 because no single pattern's failure position applies.
        throw DateTimeParseException("无法解析的日期格式", inputDateStr, 0)
    }


    fun xieyi() {
        val intent = Intent(requireContext(), WebActivity::class.java)
        // The agreement address is passed under the extra key "report".
        intent.putExtra("report", URL.SXIEYI)
        ActivityUtils.startActivity(intent)
    }

    override fun clickListener() {
        // The close callback runs before dismiss, so the caller is notified while the dialog is
        // still attached.
        Click.viewClick(binding.closeBtn).subscribe {
            close.invoke()
            dismiss()
        }
        Click.viewClick(binding.xieyiBtn).subscribe {
            xieyi()
        }
        Click.viewClick(binding.payBtn).subscribe {
            //  type= 1 : 升级s+ 的弹窗埋点
            if (type == 1) {
                recordClick(templateId = "", bizId ="", pageCode = "Page_0010", functionCode = "function_0036", destCode = "Page_0037")
            }
            // type=4：即将过期提示的立即续费 埋点
            if (type == 4) {
                recordClick(templateId = "", bizId ="", pageCode = "Page_0012", functionCode = "function_0038", )
            }
            // type=5：过期提示的立即续费 埋点
            if (type == 5) {
                recordClick(templateId = "", bizId ="", pageCode = "Page_0013", functionCode = "function_0039", )
            }
            // type=6：过期提示的立即续费 埋点
            if (type == 6) {
                recordClick(templateId = "", bizId ="", pageCode = "Page_0014", functionCode = "function_0040", )
            }
            // type=7：过期提示的立即续费 埋点
            if (type == 7) {
                recordClick(templateId = "", bizId ="", pageCode = "Page_0015", functionCode = "function_0041", )
            }

            when (type) {
                1, 6, 7 -> {
                    // Returning from the subscribe lambda skips the dismiss below, so the dialog
                    // stays open until the box is ticked.
                    if (!binding.checkbox.isChecked) {
                        ToastUtil.show("升级前请确认《S推广方会员服务协议》")
                        return@subscribe
                    } else {
                        payBtn.invoke()
                    }
                }
                2,3,4,5 -> {
                    payBtn.invoke()
                }
            }
            // Reached by every tap that is not rejected. For a type outside 1..7 the dialog just
            // closes without calling payBtn.
            dismiss()
        }
    }

}
