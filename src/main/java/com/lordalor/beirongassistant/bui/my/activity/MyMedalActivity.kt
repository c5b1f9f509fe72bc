/*
 * Shows the user's medal page. It first fetches user info to get the user type and a display name.
 * Only after that succeeds does it ask the medal view model for the medal summary, whose observed
 * result fills the header and a three-column grid. Tapping a grid item opens a detail screen with
 * that item as JSON plus the display name. Tapping an item's wear button sends a wear or remove
 * request, and a successful reply starts a fresh medal fetch so the grid shows the change.
 */
package com.lordalor.beirongassistant.bui.my.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.bui.my.mv.body.WearSysmedalBody
import com.lordalor.beirongassistant.bui.my.mv.viewmodel.MyMedalViewModel
import com.lordalor.beirongassistant.databinding.ActivityBMyMedalBinding
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoViewModel
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.GlideUtil
import com.lordalor.beirongassistant.utils.PhoneUtil
import com.lordalor.beirongassistant.utils.ToastUtil
import com.lordalor.beirongassistant.network.URL

/**
 * 我的勋章
 */
class MyMedalActivity : BaseActivity<ActivityBMyMedalBinding>() {
    override fun initBinding(): ActivityBMyMedalBinding {
        return ActivityBMyMedalBinding.inflate(layoutInflater)
    }

    private val viewModel: MyMedalViewModel by viewModels<MyMedalViewModel>()
    private val userInfoViewModel: UserInfoViewModel by viewModels<UserInfoViewModel>()
    /**
     * Set from user info; the value 2 selects company-name fallback here and the icon_head default
     * avatar when the medal data has no logo.
     */
    private var userType = 0
    private val adapter = MedaalAdapter()

    override fun initView() {
        recordClick(500070)
        binding.titleLayout.tvTitle.text = "我的勋章"
        binding.recyclerList.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerList.adapter = adapter
        setLoadingDia(this)
        showLoading()
        // The medal request starts only inside the 200 branch, so userType is already set when the
        // observer reads it; a non-200 reply and the failure callback both just dismiss loading,
        // since no medal fetch follows.
        userInfoViewModel.getUserInfo({
            if (it.code == 200) {
                userType = it.data.userType
                // For type 2 an empty or null userName falls back to the company name; every other
                // type shows the masked mobile number instead.
                if (userType == 2) {
                    if (it.data.userName.isNullOrEmpty()) {
                        userName = it.data.companyInfo.companyName
                    } else {
                        userName = it.data.userName
                    }
                } else {
                    userName = PhoneUtil.maskMobile(it.data.userMobile)
                }
                viewModel.getmySysmedal(this) {
                    dismissLoading()
                }
            } else {
                dismissLoading()
            }
        }) {
            dismissLoading()
        }
    }

    override fun initData() {
        viewModel.mySysmedalModel.observe(this) {
            // Loading is dismissed both here and in the fetch callback, so whichever path runs
            // first closes the dialog.
            dismissLoading()
            if (it.code == 200) {
                binding.wearSysMedalNum.text = it.data.wearSysMedalNum.toString()
                if (it.data.wearSysMedalName.isNullOrEmpty()) {
                    binding.textView2.text = "未佩戴勋章"
                } else {
                    binding.textView2.text = "已佩戴${it.data.wearSysMedalName}"
                }
                // An empty or null logo uses a bundled default image instead of a remote load.
                if (!it.data.logo.isNullOrEmpty()) {
                    GlideUtil.loadImg(
                        this,
                        URL.imageUrl + "${it.data.logo}",
                        binding.logo
                    )
                } else {
                    if (userType == 2) {
                        binding.logo.setImageResource(R.mipmap.icon_head)
                    } else {
                        binding.logo.setImageResource(R.mipmap.icon_head_normal)
                    }
                }
                GlideUtil.loadImg(
                    this,
                    URL.imageUrl + "${it.data.wearProfilePicture}",
                    binding.wearProfilePicture
                )
                // Replaces the whole grid with the returned list, so worn state updates after each
                // re-fetch.
                adapter.submitList(it.data.sysMedalResparamList)
            }
        }
        // A 200 reply to a wear change re-fetches the summary rather than editing the item
        // locally; any other code shows the server message.
        viewModel.weraSysmedalModel.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                viewModel.getmySysmedal(this) {
                    dismissLoading()
                }
            } else {
                ToastUtil.show(it.msg)
            }
        }
    }

    /**
     * Filled in initView and passed to the detail screen; it stays empty if user info fails or has
     * not returned yet.
     */
    var userName = ""

    override fun initEvent() {
        Click.viewClick(binding.titleLayout.ivBack).subscribe {
            finish()
        }
        adapter.setOnItemClickListener { _, view, position ->
            recordClick(500071)
            val item = adapter.items[position]
            val intent = Intent(this, MedalDetailsActivity::class.java)
            intent.putExtra("item", Gson().toJson(item))
            intent.putExtra("userName", userName)
            ActivityUtils.startActivity(intent)
        }
        adapter.addOnItemChildClickListener(R.id.pdBtn) { _, view, position ->
            val item = adapter.items[position]
            var body = WearSysmedalBody()
            body.medalId = item.id
            // Toggle: a worn medal is taken off, otherwise it is put on
            if (item.isWear == 1) {
                body.isWear = 0
            } else {
                body.isWear = 1
            }
            showLoading()
            // Loading is also dismissed by the weraSysmedalModel observer, which performs the
            // refresh on success.
            viewModel.weraSysmedal(this, body) {
                dismissLoading()
                LogUtils.e("佩戴$it")
            }
        }
    }
}
