/*
 * Lists the saved accounts that share the current user's group, and lets the user switch to one,
 * add one or delete one's saved record. initData fetches the current user's info, then either
 * refreshes that user's stored entry or starts a new group for it. It then fills modelList with
 * the current account first and the rest of its group after it. setList keeps the chosen entry at
 * the front, and checkAccountNum hides the add row once there are three entries. Picking an entry
 * stores its token and userId, fetches the pop-up list, then intentActivity opens the home screen
 * that matches the "UI" preference and the account's type.
 */
package com.lordalor.beirongassistant.ui.accountsetting.switchaccount

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.reyun.solar.engine.SolarEngineManager
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.bui.main.BMainActivity
import com.lordalor.beirongassistant.databinding.ActivitySwitchAccountBinding
import com.lordalor.beirongassistant.network.TokenUtil
import com.lordalor.beirongassistant.ui.accountsetting.AccountSettingActivity
import com.lordalor.beirongassistant.ui.accountsetting.addaccount.AddAccountActivity
import com.lordalor.beirongassistant.ui.dialog.ConfirmDialog
import com.lordalor.beirongassistant.ui.homepage.HomepageActivity
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoViewModel
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.DateUtil
import com.lordalor.beirongassistant.utils.PhoneUtil
import com.lordalor.beirongassistant.utils.SpUtils

class SwitchAccountActivity : BaseActivity<ActivitySwitchAccountBinding>() {
    /**
     * True while the list is in delete mode; the title's right-hand text toggles it.
     */
    private var isManage = false
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    /**
     * Shared with the adapter, so every change must be followed by notifyDataSetChanged.
     */
    private val modelList = ArrayList<SwitchAccountModel.Model>()
    /**
     * Read once in initView and compared with nowUserUI in intentActivity.
     */
    private var ui = ""
    /**
     * "B" when the current or chosen account has userType 2, otherwise "C".
     */
    private var nowUserUI = ""
    private lateinit var adapter: SwitchAccountAdapter
    private lateinit var addAccountLunch: ActivityResultLauncher<Intent>
    /**
     * Assigned only after a successful user-info reply or an add-account result, which is why the
     * add click checks isInitialized first.
     */
    private lateinit var groupId: String

    override fun initBinding(): ActivitySwitchAccountBinding {
        return ActivitySwitchAccountBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ui = SpUtils.getString(this, "UI", "C")
        binding.clTitle.tvTitle.text = "切换账号"
        binding.clTitle.tvRight.visibility = View.VISIBLE
        binding.clTitle.tvRight.text = "管理"
        binding.clTitle.tvRight.setTextColor(resources.getColor(R.color.text_656E7D))
        setLoadingDia(this)
        binding.rvAccount.layoutManager = LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }
        adapter = SwitchAccountAdapter(modelList)
        // The adapter starts in normal mode, so rows switch accounts instead of showing delete.
        adapter.setIsManage(false)
        binding.rvAccount.adapter = adapter
    }

    override fun initData() {


        showLoading()

        userInfoViewModel.getUserInfo({
            dismissLoading()
            // On a non-200 reply the list stays empty and groupId stays unassigned, so tapping the
            // add row does nothing.
            if (it.code != 200) return@getUserInfo
            if (isAlreadyBinding()) {
                val dataList = SpUtils.getAccountList(this).accounts
                for (i in dataList) {
                    // A stored entry whose userId matches the saved "userId" becomes the only
                    // first element; for userType 2 its name, head and level are updated in place
                    // from the reply, and the name falls back to companyName.
                    if (SpUtils.getString(this, "userId", "") == i.userId) {
                        if (it.data.userType == 2) {
                            i.name = it.data.userName ?: it.data.companyInfo.companyName
                            i.head = it.data.companyInfo.logo ?: ""
                            i.level = it.data.companyGrade ?: ""
                            i.userType = 2
                        }
                        nowUserUI = if (i.userType == 2) "B" else "C"
                        modelList.clear()
                        modelList.add(i)
                        groupId = i.groupId
                    }
                }
                // Adds the other stored entries from the same group; modelList[0] exists because
                // isAlreadyBinding found a match in the same stored list.
                for (i in dataList) {
                    if (i.userId != modelList[0].userId && i.groupId == modelList[0].groupId) {
                        modelList.add(i)
                    }
                }
                LogUtils.e("数据----" + Gson().toJson(dataList))
                // Entries were changed in place, so writing dataList back saves the refreshed
                // profile fields.
                SpUtils.putAccountList(this, SwitchAccountModel(dataList))
                setList(0)
            } else {
                // A new group gets an id taken from the current time.
                groupId = DateUtil.getCurTimeLong().toString()
                // For accounts that are not userType 2, the name, logo and grade stay empty.
                var name = ""
                var logo = ""
                var grade = ""
                if (it.data.userType == 2) {
                    name = it.data.userName ?: it.data.companyInfo.companyName
                    logo = it.data.companyInfo.logo ?: ""
                    grade = it.data.companyGrade ?: ""
                }
                val model = SwitchAccountModel.Model(it.data.userId, logo, name, PhoneUtil.maskMobile(it.data.userMobile), 1, it.data.userType, groupId, grade)
                modelList.clear()
                modelList.add(model)
                val arrayList = ArrayList<SwitchAccountModel.Model>()
                // If no list is stored yet, the new account is saved as the only entry.
                if (SpUtils.getAccountList(this) != null) {
                    arrayList.addAll(SpUtils.getAccountList(this).accounts)
                }
                arrayList.add(model)
                SpUtils.putAccountList(this, SwitchAccountModel(arrayList))
                setList(0)
                adapter.notifyDataSetChanged()
            }
        }, {
            dismissLoading()
            LogUtils.e("getUserInfo", it.message ?: "")
        })


        // On RESULT_OK, rebuilds modelList from storage in the same two passes as above, without
        // asking the server again.
        addAccountLunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val dataList = SpUtils.getAccountList(this).accounts
                for (i in dataList) {
                    if (SpUtils.getString(this, "userId", "") == i.userId) {
                        modelList.clear()
                        modelList.add(i)
                        groupId = i.groupId
                    }
                }
                for (i in dataList) {
                    if (i.userId != modelList[0].userId && i.groupId == modelList[0].groupId) {
                        modelList.add(i)
                    }
                }
                setList(0)
            }
        }
      }

    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack).subscribe {
            finish()
        }
        // checkAccountNum runs before the mode test, and in manage mode the add row is then forced
        // hidden.
        binding.clTitle.tvRight.setOnClickListener {
            isManage = !isManage
            adapter.setIsManage(isManage)
            checkAccountNum()
            adapter.notifyDataSetChanged()
            if (!isManage) {
                checkAccountNum()
                binding.clTitle.tvRight.text = "管理"
                binding.tvNotice1.text = "点击头像切换账号"
                binding.tvNotice2.visibility = View.GONE
            } else {
                binding.rlAdd.visibility = View.GONE
                binding.clTitle.tvRight.text = "取消"
                binding.tvNotice1.text = "清除登录痕迹"
                binding.tvNotice2.visibility = View.VISIBLE
            }
        }
        Click.viewClick(binding.rlAdd).subscribe {
            if (!::groupId.isInitialized) return@subscribe
            val intent = Intent(this, AddAccountActivity::class.java)
            intent.putExtra("groupId", groupId)
            addAccountLunch.launch(intent)
        }

        adapter.addOnItemChildClickListener(R.id.rl_item) { _, _, position ->
            nowUserUI = if (modelList[position].userType == 2) "B" else "C"
            // The token comes from TokenUtil for the chosen userId; the cached "userInfoModel" is
            // cleared so it is not reused for the new account.
            SpUtils.putToken(this, TokenUtil.getToken(modelList[position].userId))
          SpUtils.putString(this, "userId", modelList[position].userId)
            SpUtils.putBoolean(this, "isActivityFirst", true)
            SpUtils.putString(this, "userInfoModel", "")
            SolarEngineManager.getInstance().login(
                modelList[position].userId
            );
            // Moves the chosen entry to the front before the request starts.
            setList(position)
            showLoading()
            // Success and failure both call intentActivity; the pop-up list is saved only when the
            // code is 200 and data is not null.
            userInfoViewModel.popUpList({
                dismissLoading()
                LogUtils.d("获取弹窗列表数据" + Gson().toJson(it))
                if (it.code == 200 && it.data != null) {
                    SpUtils.putString(this, "popUpListModel", Gson().toJson(it))
                }
                intentActivity()
            }, {
                intentActivity()
                dismissLoading()
                LogUtils.d("获取弹窗列表数据" + it)
            })
        }
        adapter.addOnItemChildClickListener(R.id.tv_delete) { _, _, position ->
            showConfirmDia(position)
        }
    }

     /**
      * With UI "B" and chosen "B", nothing happens and this screen stays open. With "C" and "B",
      * the home page is swapped for BMainActivity. Every other pair, including "B" with "C",
      * restarts HomepageActivity and closes the settings screens.
      */
     fun intentActivity() {
        if (ui == "B" && nowUserUI == "B") {
        } else if (ui == "C" && nowUserUI == "B") {
            ActivityUtils.finishActivity(HomepageActivity::class.java)
            ActivityUtils.startActivity(BMainActivity::class.java)
            ActivityUtils.finishActivity(AccountSettingActivity::class.java)
            finish()
        }else{
            ActivityUtils.finishActivity(HomepageActivity::class.java)
            ActivityUtils.startActivity(HomepageActivity::class.java)
            ActivityUtils.finishActivity(AccountSettingActivity::class.java)
            finish()
        }
    }

    private fun showConfirmDia(position :Int) {
        ConfirmDialog.Builder(this)
            .title("提示")
            .content("确定要删除此账号登录记录吗？删除后不会清除账号信息。")
            .setOnConfirmListener(object : ConfirmDialog.OnConfirmListener {
                override fun onClick(dialog: Dialog) {
                    dialog.dismiss()
                    // The model is read before the on-screen list changes, so position still
                    // points at the tapped row.
                    val model = modelList[position]
                    // This local list shadows the field; stored entries with the same userId are
                    // removed from it, it is saved, and then the row is dropped from the shown
                    // list.
                    val modelList = SpUtils.getAccountList(this@SwitchAccountActivity)
                    for ((i,value) in SpUtils.getAccountList(this@SwitchAccountActivity).accounts.withIndex()){
                        if (value.userId==model.userId){
                            modelList.accounts.removeAt(i)
                        }
                    }

                    SpUtils.putAccountList(this@SwitchAccountActivity, modelList)
                    this@SwitchAccountActivity.modelList.removeAt(position)
                    adapter.notifyDataSetChanged()
                }
            }).setOnCancelListener(object : ConfirmDialog.OnCancelListener {
                override fun onClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            }).create().show()
    }

    /**
     * 设置列表数据
     */
    private fun setList(position: Int) {
        // The entry at position gets status 0 and goes first, and all others get status 1 and keep
        // their order; for example [A,B,C] with position 2 becomes [C,A,B].
        val arrayList = ArrayList<SwitchAccountModel.Model>()
        for ((i, value) in modelList.withIndex()) {
            if (position == i) {
                value.status = 0
                arrayList.add(value)
            } else {
                value.status = 1
            }
        }
        for (value in modelList) {
            if (value.status == 1) {
                arrayList.add(value)
            }
        }
        modelList.clear()
        modelList.addAll(arrayList)
        checkAccountNum()
        adapter.notifyDataSetChanged()
    }

    /**
     * 是否已经绑定过账号
     */
    private fun isAlreadyBinding(): Boolean {
        // Returns false when nothing is stored; otherwise true only if some stored entry has the
        // saved userId.
        val modelList = this.let { SpUtils.getAccountList(it) } ?: return false
        for (i in modelList.accounts) {
            if (i.userId == SpUtils.getString(this, "userId","")) {
                return true
            }
        }
        return false
    }
    /**
     * 检查是否已经绑定3个账号
     */
    private fun checkAccountNum() {
        // Three is the cap, so the add row hides at exactly three entries.
        if (modelList.isNotEmpty() && modelList.size == 3) {
            binding.rlAdd.visibility = View.GONE
        } else {
            binding.rlAdd.visibility = View.VISIBLE
        }
    }
}
