/*
 * Screen with a fixed Chinese title and a list backed by NewFingerpostAdapter; the title bar's
 * back icon closes it.
 */
package com.lordalor.beirongassistant.ui.homepage.agent.newfingerpost

import androidx.recyclerview.widget.LinearLayoutManager

import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityNewFingerpostBinding
import com.lordalor.beirongassistant.utils.Click

class NewFingerpostActivity : BaseActivity<ActivityNewFingerpostBinding>() {
    override fun initBinding(): ActivityNewFingerpostBinding {
        return ActivityNewFingerpostBinding.inflate(layoutInflater)
    }

    /**
     * One adapter instance lives as long as the activity and is the one attached to the
     * RecyclerView in initData.
     */
    private val adapter: NewFingerpostAdapter = NewFingerpostAdapter()

    override fun initView() {
        binding.clTitle.tvTitle.text = "使用手册"
    }

    override fun initData() {
        // LinearLayoutManager with default arguments lays the rows out vertically, top to bottom.
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
    }

    override fun initEvent() {
        // Each value emitted by Click.viewClick for the back icon finishes this activity.
        Click.viewClick(binding.clTitle.ivBack).subscribe {
            finish()
        }
    }
}
