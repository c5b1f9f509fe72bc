/*
 * Shows two lists on one screen: public agreements fetched from the report API, which track read
 * state for each user, and agreements for the user to sign, fetched through the view model. Each
 * list is hidden when its request fails or returns no items. Tapping a row in either list opens
 * WebActivity. An agreement tap first records the agreement as read and rebuilds that list, so its
 * read marker updates before the page opens.
 */
package com.lordalor.beirongassistant.ui.protocol

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.bui.preferenceisgiven.viewmodel.PreferenceIsGivenVM
import com.lordalor.beirongassistant.databinding.ActivityProtocolBinding
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.SpUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProtocolActivity :
    BaseActivity<ActivityProtocolBinding>() {
    private val perferenceIsGivenVM: PreferenceIsGivenVM by viewModels()
    private val signAdapter = SignAgreementAdapter()
    private val agreementAdapter = AgreementAdapter()
    /**
     * Read from preferences in initView and left empty if nothing is stored; it keys the read
     * state and is added to the signing URL.
     */
    private var userId = ""
    /**
     * Kept next to the adapter so a click position indexes into the same order that was submitted.
     */
    private var agreements: List<AgreementVo> = emptyList()

    override fun initBinding(): ActivityProtocolBinding {
        return ActivityProtocolBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Must be set before the loads below, because refreshAgreementList reads it.
        userId = SpUtils.getString(this, "userId", "")

        binding.clTitle.tvTitle.text = "签署协议"

        binding.recyclerAgreement.layoutManager = LinearLayoutManager(this)
        binding.recyclerAgreement.adapter = agreementAdapter

        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = signAdapter

        loadAgreementList()
        loadSignAgreement()
    }

    private fun loadAgreementList() {
        // Any exception from the request, such as a network failure, ends up here and only hides
        // the list.
        lifecycleScope.launch(CoroutineExceptionHandler { _, _ ->
            binding.recyclerAgreement.visibility = View.GONE
        }) {
            val model = ApiProvider.get(URL.report).getAgreementList()
            withContext(Dispatchers.Main) {
                // The list is shown only for code 200 with a non-empty list; any other code, null
                // data or an empty list hides it.
                if (model.code == 200 && model.data != null && model.data.isNotEmpty()) {
                    agreements = model.data
                    refreshAgreementList()
                    binding.recyclerAgreement.visibility = View.VISIBLE
                } else {
                    binding.recyclerAgreement.visibility = View.GONE
                }
            }
        }
    }

    private fun refreshAgreementList() {
        // Read versions are set before submitting, so rows bind with the current read state.
        val readVersions = AgreementReadManager.getReadVersions(this, userId)
        agreementAdapter.setReadVersions(readVersions)
        // A copy is submitted, so the adapter holds a list instance separate from the field.
        agreementAdapter.submitList(agreements.toList())
    }

    private fun loadSignAgreement() {
        // The lambda handed to the view model only hides the sign list.
        perferenceIsGivenVM.getSignAgreement {
            binding.recyclerList.visibility = View.GONE
        }
        // Observed with this activity as the lifecycle owner, and the same test (code 200 and a
        // non-empty list) decides visibility.
        perferenceIsGivenVM.signAgreementModel.observe(this, Observer {
            if (it.code == 200 && it.data != null && !it.data.signAgreementInfoVoList.isEmpty()) {
                signAdapter.submitList(it.data.signAgreementInfoVoList)
                binding.recyclerList.visibility = View.VISIBLE
            } else {
                binding.recyclerList.visibility = View.GONE
            }
        })
    }

    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack).subscribe {
            finish()
        }
        agreementAdapter.setOnItemClickListener { _, _, position ->
            val agreement = agreements[position]
            // Read state is recorded per user, type and version, and the list is refreshed at
            // once, so the row already shows as read on return.
            AgreementReadManager.markAsRead(this, userId, agreement.type, agreement.version)
            refreshAgreementList()
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("report", agreement.url)
            startActivity(intent)
        }
        signAdapter.setOnItemClickListener { _, _, position ->
            val bean = signAdapter.items[position]
            val phone = SpUtils.getString(this, "phone", "")
            val intent = Intent(this, WebActivity::class.java)
            // Parameters are appended with "&", so agreementUrl must already carry a query. For
            // example "…?id=7" with userId 42 becomes "…?id=7&userId=42&phone=" followed by the
            // stored phone, which is empty if none is stored.
            intent.putExtra(
                "report",
                bean.agreementUrl + "&userId=" + userId + "&phone=" + phone
            )
            // Only sign rows add this type extra; agreement rows do not.
            intent.putExtra("type", 1000)
            startActivity(intent)
        }
    }

    override fun initData() {
    }
}
