/*
 * A screen that lists invitation-code platforms from GetCodeViewModel and opens the one the user
 * taps. initView wires up the list, shows a loading indicator and asks the view model for the
 * data; failures come back through the lambda, and results come back through the platformModel
 * observer set up in initData. An item click records an event, reports the item id to the view
 * model, and then opens the item's url either in WebActivity or through a system VIEW intent.
 */
package com.lordalor.beirongassistant.ui.reportquery.getcode

import android.content.Intent
import android.net.Uri

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityGetCodeBinding
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.Click

class GetCodeActivity : BaseActivity<ActivityGetCodeBinding>() {
    private val getCodeViewModel: GetCodeViewModel by viewModels()
    private val adapter = PlatformAdapter()
    override fun initBinding(): ActivityGetCodeBinding {
        return ActivityGetCodeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // This runs before showLoading in this method.
        setLoadingDia(this)
        binding.rvPlatform.layoutManager = LinearLayoutManager(this)
        binding.rvPlatform.adapter = adapter
        showLoading()
        // The lambda handles only the failure path, hiding the loader and logging the message;
        // success is handled by the platformModel observer, which also hides the loader.
        getCodeViewModel.getAllInvitationCodeSurvey {
            dismissLoading()
            LogUtils.e("getAllInvitationCodeSurvey",it.message)
        }
    }

    override fun initData() {
        getCodeViewModel.platformModel.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                // Null or empty data leaves whatever list is already shown unchanged.
                if (!it.data.isNullOrEmpty()) {
                    adapter.submitList(it.data)
                }
            } else {
                showToast(this, it.msg)
            }
        }
        getCodeViewModel.chenByInvitationCodeChar.observe(this) {

        }
    }

    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack).subscribe {
            finish()
        }
        adapter.setOnItemClickListener { _, _, position ->
            val modelItem = adapter.items[position]
            // The click is recorded with the item's chan before any navigation.
            recordClick(400084, "", modelItem.chan)
            // The id is reported with an empty callback, before the url check, so it happens even
            // for items without a url.
            getCodeViewModel.setUserChenByInvitationCodeChar(modelItem.id){}
            // Items without a url are only recorded and reported, with no navigation.
            if (!modelItem.url.isNullOrEmpty()) {
                // An isApp value of 0 opens the url inside WebActivity with these extras; any
                // other value hands the url to whatever app handles a VIEW intent.
                if (modelItem.isApp == 0) {
                    val intent = Intent(this, WebActivity::class.java)
                    intent.putExtra("report", modelItem.url)
                    intent.putExtra("type", 1)
                    intent.putExtra("isReport", false)
                    intent.putExtra("chan", modelItem.chan)
                    ActivityUtils.startActivity(intent)
                } else {
                    // startActivity throws when no app can handle the URI, so the exception is
                    // caught and logged instead of crashing the click.
                    try {
                        ActivityUtils.startActivity(
                            Intent(
                                "android.intent.action.VIEW",
                                Uri.parse(modelItem.url)
                            )
                        )
                    } catch (e: Exception) {
                        LogUtils.a("跳转错误" + e)
                    }
                }


            }

        }
    }
}
