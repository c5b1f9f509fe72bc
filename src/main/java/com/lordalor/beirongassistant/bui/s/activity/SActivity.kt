/*
 * Shows the S and S+ promoter tier screen. It loads the user's equity data through SViewModel,
 * splits it into the SUPER and SUPER_PLUS entries, and fills one shared privilege list and the pay
 * area for whichever tier tab is checked. A tap on the pay button goes through nextPay and then
 * intentPay. These either open PayCashierActivity with an S_ANNUAL_FEE order or, for an active S
 * user moving to S+, ask the view model for an upgrade quote. The quote comes back through the
 * upgradeModel observer, which either charges the quoted fee or shows a dialog that upgrades
 * without payment and closes the screen on success. setSData must run before any UI method,
 * because those methods read the lateinit data fields it sets.
 */
package com.lordalor.beirongassistant.bui.s.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.bui.s.adapter.TequanAdapter
import com.lordalor.beirongassistant.bui.s.datautils.SDataInfo
import com.lordalor.beirongassistant.bui.s.dialog.SHihtDialog
import com.lordalor.beirongassistant.bui.s.dialog.SupdataSplusDialog
import com.lordalor.beirongassistant.bui.s.mv.model.TeQuanModel
import com.lordalor.beirongassistant.bui.s.mv.model.UserEquityBean
import com.lordalor.beirongassistant.bui.s.mv.model.UserEquityModel
import com.lordalor.beirongassistant.bui.s.mv.viewmodel.SViewModel
import com.lordalor.beirongassistant.bui.s.uiutils.STime
import com.lordalor.beirongassistant.bui.s.utils.SDataRepository
import com.lordalor.beirongassistant.databinding.ActivitySBinding
import com.lordalor.beirongassistant.pay.activity.PayCashierActivity
import com.lordalor.beirongassistant.pay.body.PayDataModel
import com.lordalor.beirongassistant.pay.body.sannualFee
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.DataFormatsUtils
import com.lordalor.beirongassistant.utils.SpUtils

class SActivity : BaseActivity<ActivitySBinding>() {
    override fun initBinding() = ActivitySBinding.inflate(layoutInflater)

    /**
     * Holds the whole equity response. Its expired, sign, expiredDays and expireData fields decide
     * which branch each tier UI and nextPay take. It is lateinit, so it is unset until setSData
     * sees a 200 code.
     */
    lateinit var defaultData: UserEquityModel
    /**
     * Selected tier tab: 0 means S and any other value means S+. It starts from the "number"
     * intent extra and is rewritten to 0 or 1 by tab changes.
     */
    private var number: Int = 0
    /**
     * Holds the entries whose equityType is SUPER and SUPER_PLUS. Both must be in the list, since
     * they are read right after processEquityList and reading an unset lateinit throws.
     */
    lateinit var sDefaultData: UserEquityBean
    lateinit var sPlusDefaultData: UserEquityBean
    private val sViewModel: SViewModel by viewModels()

    /**
     * Privilege rows shared by both tabs; each tab method rewrites the level of every row in place
     * rather than building its own list.
     */
    var slist: ArrayList<TeQuanModel> = arrayListOf()
    var payList: ArrayList<com.lordalor.beirongassistant.bui.s.mv.model.PayTeQuanModel> = arrayListOf()

    val adapter: TequanAdapter = TequanAdapter()
    private val EQUITY_TYPE_SUPER = "SUPER"
    private val EQUITY_TYPE_SUPER_PLUS = "SUPER_PLUS"

    private var userid = ""
    override fun initView() {
        // Empty when nothing is stored, and passed as is to the upgrade requests.
        userid = SpUtils.getString(this, "userId", "")
        setLoadingDia(this)
        number = intent.getIntExtra("number", 0)
        SDataRepository.addObserver {
        }
        // Fills the screen from a value the view model already holds before requesting fresh data
        // with getUserEquity(4); the fresh result arrives through the observer in initData.
        sViewModel.userEquityModel.value?.let {
            setSData(it)
        }
        sViewModel.getUserEquity(4) {
        }
        binding.clTitle.tvTitle.text = "S推广方"
        binding.clTitle.tvTitle.setTextColor(Color.parseColor("#FFFFFF"))
        binding.clTitle.ivBack.setImageResource(R.mipmap.icon_back_white)
    }

    fun setSData(it: BaseModel<UserEquityModel>) {
        // Only a 200 code is acted on; any other code leaves the screen unfilled and the data
        // fields unset.
        if (it.code == 200) {
            defaultData = it.data
            processEquityList(it.data.equityList)
            // Built after processEquityList because both builders read the two tier entries.
            slist = SDataInfo.getTequanData("s", sDefaultData, sPlusDefaultData)
            payList = SDataInfo.getPayTequanData("s", sDefaultData, sPlusDefaultData)
            noPayAdapter()
        }
    }

    override fun initData() {
        sViewModel.userEquityModel.observe(this) {
            setSData(it)
        }

        // Answer to getUpgrade. A null or empty upgradeFee means the upgrade needs no payment, so
        // the confirm dialog calls sUpdataSPlus. A fee, for example "199", is saved on defaultData
        // and, after the hint dialog, sent to the cashier as a SUPER_PLUS annual-fee order priced
        // 199.
        sViewModel.upgradeModel.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                if (it.data.upgradeFee.isNullOrEmpty()) {
                    SupdataSplusDialog(it.data, binding.checkbox.isChecked, {
                        recordClick(
                            null, "", "", "", "",
                            "Page_0011",
                            "function_0037"
                        )
                        sUpdataSPlus()
                    }).show(this)
                } else {
                    defaultData.upgradeSPlusPrice = it.data.upgradeFee
                    SHihtDialog(defaultData, 1, "", {
                        val model = PayDataModel()
                        model.payType = "S_ANNUAL_FEE"
                        model.price = it.data.upgradeFee
                        model.sannualFee = sannualFee("SUPER_PLUS")
                        val intent = Intent(this, PayCashierActivity::class.java)
                        intent.putExtra("model", model)
                        ActivityUtils.startActivity(intent)
                    }, {

                    }).show(this)
                }
            } else showToast(it.msg)
        }

        // Result of sUpdataSPlus; on success the screen closes.
        sViewModel.upgradeSplusModel.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                finish()
            } else showToast(it.msg)
        }
    }

    fun sUpdataSPlus() {
        // Loading stays up until the request callback or the upgradeSplusModel observer dismisses
        // it.
        showLoading()
        sViewModel.getUpgradeSplus(userid) {
            dismissLoading()
        }
    }

    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack).subscribe {
            finish()
        }
    }

    /**
     * A later entry of the same type replaces an earlier one, and types other than the two
     * constants are ignored.
     */
    private fun processEquityList(equityList: List<UserEquityBean>) {
        for (EquityBeanData in equityList) {
            when (EquityBeanData.equityType) {
                EQUITY_TYPE_SUPER -> sDefaultData = EquityBeanData
                EQUITY_TYPE_SUPER_PLUS -> sPlusDefaultData = EquityBeanData
            }
        }
    }

    fun noPayAdapter() {
        // The initial check is made before the listener below is attached, so it does not run the
        // listener; later tab changes keep number in step with the checked button.
        if (number == 0) {
            setSNoPayUI()
            binding.sBtn.isChecked = true
        } else {
            binding.sPlusBtn.isChecked = true
            setSPlusNoPayUI(false)
        }
        binding.jibieGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == binding.sBtn.id) {
                number = 0
                setSNoPayUI()
            } else if (checkedId == binding.sPlusBtn.id) {
                number = 1
                setSPlusNoPayUI(false)
            }
        }
    }

    fun setSNoPayUI() {
        binding.zhuanxiang.setTextColor(Color.parseColor("#6b3e00"))
        binding.membershipFee.text = "仅¥" + sDefaultData.membershipFee + "享一年特权"
        binding.tequanList.layoutManager = LinearLayoutManager(this)
        binding.tequanList.adapter = adapter
        // Every row is marked as S tier after the submit; notifyDataSetChanged is needed because
        // the row objects are changed in place and not replaced.
        adapter.submitList(slist)
        for (data in adapter.items) {
            data.level = "s"
        }
        adapter.notifyDataSetChanged()
        setSUI()

        // Tapping a row whose type is true switches to the S+ tab.
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.items[position].type) {
                binding.sPlusBtn.isChecked = true
                number = 1
                setSPlusNoPayUI(false)
            }
        }
    }

    /**
     * The upgrade argument is not read in the body.
     */
    fun setSPlusNoPayUI(upgrade: Boolean) {
        binding.payLayout.visibility = View.VISIBLE
        binding.zhuanxiang.setTextColor(Color.parseColor("#261263"))
        binding.tequanList.layoutManager = LinearLayoutManager(this)
        binding.tequanList.adapter = adapter
        adapter.submitList(slist)
        for (data in adapter.items) {
            data.level = "splus"
        }
        adapter.notifyDataSetChanged()
        setSPlusUI()
    }

    fun setSUI() {
        binding.membershipFee.text = "仅¥" +
                DataFormatsUtils.formatNumber(sDefaultData.membershipFee) + "享一年特权"
        binding.jibieGroup.setBackgroundResource(R.mipmap.icon_s_chick)
        binding.pickLayoutImage.setImageResource(R.mipmap.icon_s_pick_bg)
        binding.userTypePick.setImageResource(R.mipmap.icon_s_pick)
        binding.pickWire.setImageResource(R.mipmap.icon_s_pick_wire)
        // A user counts as an active S member only when not expired and sign is exactly "S". For
        // example, sign "S+" with expired false still gets the expired text here, and the pay
        // button handler in this branch does nothing.
        if (defaultData.expired || defaultData.sign != "S") {
            binding.time.text = ""
            binding.timeText.text = "您的S级推广方已过期${defaultData.expiredDays}天"
            binding.timeText.setTextColor(Color.parseColor("#6B3E00"))
            binding.dwPayBtn.text = "立即升级"
            Click.viewClick(binding.dwPayBtn).subscribe {

            }
        } else {
            // Active S member: the expiry date is shown, xieyiLayout is hidden, and the button
            // renews the S tier through nextPay(1).
            binding.time.text = STime.getSTime(defaultData.expireData) + "到期"
            binding.time.setTextColor(Color.parseColor("#7f4900"))
            binding.timeText.text = "S级推广方，解锁收益狂飙特权，让财富飞速进阶"
            binding.timeText.setTextColor(Color.parseColor("#6b3e00"))
            binding.dwPayBtn.text = "立即续费"
            binding.xieyiLayout.visibility = View.GONE
            Click.viewClick(binding.dwPayBtn).subscribe {
                nextPay(1)
                recordClick(
                    null, "", "", "", "",
                    "Page_0036",
                    "function_0090"
                )
            }
        }
        binding.xieyiBtn.setTextColor(Color.parseColor("#8A4805"))
        binding.payImageBg.setImageResource(R.mipmap.icon_s_pay_bg)
        binding.tips.setText(sDefaultData.tips)
    }

    /**
     * Type 1 charges the S fee and any other type the S+ fee. Users who are not active S members
     * and have not ticked the checkbox first see SHihtDialog (mode 2 for type 1, mode 3
     * otherwise), and only its confirm action goes on to intentPay.
     */
    fun nextPay(type: Int) {
        val fee = when(type) {
            1->sDefaultData.membershipFee
            else->sPlusDefaultData.membershipFee
        }
        if (defaultData.expired || defaultData.sign != "S") {
            if (!binding.checkbox.isChecked) {
                val dialog = SHihtDialog(defaultData, if (type == 1) 2 else 3, "", {
                    intentPay(fee, type)
                }, {

                })
                dialog.show(this)
            } else {
                intentPay(fee, type)
            }
        } else {
            intentPay(fee, type)
        }

    }

    fun intentPay(membershipFee: String, type: Int) {
        // Only an active S member asking for S+ (type 2) gets a server upgrade quote, which is
        // handled by the upgradeModel observer. Every other case opens PayCashierActivity directly
        // with the given fee, tagged SUPER for type 1 and SUPER_PLUS otherwise.
        if (type == 2 && !defaultData.expired && defaultData.sign == "S") {
            showLoading()
            sViewModel.getUpgrade(userid){
                LogUtils.e("---------------$it")
                dismissLoading()
            }
        } else {
            val model = PayDataModel()
            model.payType = "S_ANNUAL_FEE"
            model.price = membershipFee
            if (type == 1) {
                model.sannualFee = sannualFee("SUPER")
            } else {
                model.sannualFee = sannualFee("SUPER_PLUS")
            }
            val intent = Intent(this, PayCashierActivity::class.java)
            intent.putExtra("model", model)
            ActivityUtils.startActivity(intent)
        }
    }


    fun setSPlusUI() {
        // A user is an active S+ member only when not expired and sign is exactly "S+"; other
        // users get an empty time text and a button handler that does nothing.
        if (defaultData.expired || defaultData.sign != "S+") {
            binding.dwPayBtn.text = "立即升级"
            binding.time.text = ""
            Click.viewClick(binding.dwPayBtn).subscribe {

            }
        } else {
            // Active S+ member: the expiry date is shown in white and the renewal handler calls
            // nextPay(1).
            binding.time.text = STime.getSTime(defaultData.expireData) + "到期"
            binding.time.setTextColor(Color.parseColor("#FFFFFF"))
            binding.dwPayBtn.text = "立即续费"
            binding.xieyiLayout.visibility = View.GONE

            Click.viewClick(binding.dwPayBtn).subscribe {
                nextPay(1)
                recordClick(
                    null, "", "", "", "",
                    "Page_0037",
                    "function_0091"
                )
            }
        }
        // The steps from here run after either branch above. The button text and xieyiLayout
        // visibility set below therefore replace those set in the branch.
        binding.timeText.text = "晋升为S+级推广方，尊享顶级特权，开启财富新纪元"
        binding.timeText.setTextColor(Color.parseColor("#FFFFFF"))
        binding.membershipFee.text =
            "仅¥" + DataFormatsUtils.formatNumber(sPlusDefaultData.membershipFee) + "享一年特权"
        binding.jibieGroup.setBackgroundResource(R.mipmap.icon_splus_chick)
        binding.pickLayoutImage.setImageResource(R.mipmap.icon_splus_pick_bg)
        binding.userTypePick.setImageResource(R.mipmap.icon_splus_pick)
        binding.pickWire.setImageResource(R.mipmap.icon_splus_pick_wire)
        binding.dwPayBtn.text = "立即升级"
        binding.xieyiBtn.setTextColor(Color.parseColor("#261263"))
        binding.payImageBg.setImageResource(R.mipmap.icon_splus_pay_bg)
        binding.tips.setText(sPlusDefaultData.tips)
        binding.xieyiLayout.visibility = View.VISIBLE
        // This handler asks for S+ through nextPay(2). For an active S member, that call becomes
        // an upgrade quote request instead of a direct payment.
        Click.viewClick(binding.dwPayBtn).subscribe {
            recordClick(
                null, "", "", "", "",
                "Page_0037",
                "function_0091"
            )
            nextPay(2)
        }
    }
}
