/*
 * Lets the user edit one name field and hands it back to the launching screen. The integer "type"
 * extra (1 to 4) picks the title, hint and allowed length, and the "name" extra prefills the
 * input. On confirm, the trimmed text is checked against that type's range and returned with the
 * type under RESULT_OK. Back just finishes without setting a result.
 */
package com.lordalor.beirongassistant.ui.personinfo.changename

import android.app.Activity
import android.content.Intent
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityChangeNameBinding

class ChangeNameActivity : BaseActivity<ActivityChangeNameBinding>() {

    /**
     * This is null when the caller passed no "name" extra, which leaves the input empty.
     */
    private val name by lazy { intent.getStringExtra("name") }
    /**
     * Defaults to 0 when absent. Zero, or any value outside 1 to 4, matches no branch below, so
     * the layout's own title and hint stay.
     */
    private val type by lazy { intent.getIntExtra("type", 0) }

    override fun initBinding(): ActivityChangeNameBinding {
        return ActivityChangeNameBinding.inflate(layoutInflater)
    }

    override fun initView() {
        when (type) {
            1 -> {
                binding.clTitle.tvTitle.text = "修改推广展示昵称"
                binding.editName.hint = "请输入推广展示昵称"
            }
            2 -> {
                binding.clTitle.tvTitle.text = "修改企业名称"
                binding.editName.hint = "请输入企业名称"
            }
            3 -> {
                binding.clTitle.tvTitle.text = "修改姓名"
                binding.editName.hint = "请输入姓名"
            }
            4 -> {
                binding.clTitle.tvTitle.text = "修改个人姓名"
                binding.editName.hint = "请输入个人姓名"
            }
        }
        setLoadingDia(this)
        binding.editName.setText(name)
    }

    override fun initData() {

    }

    override fun initEvent() {
        binding.clTitle.ivBack.setOnClickListener {
            finish()
        }
        binding.tvConfirm.setOnClickListener {
            // Because the text is trimmed first, whitespace-only input counts as empty and gets
            // the prompt below.
            val trim = binding.editName.text.toString().trim()

            if (trim.isNotEmpty()) {
                val intent = Intent()
                when (type) {
                    1 -> {
                        // Length counts UTF-16 chars, so a one-character name such as "张" is
                        // rejected here but accepted for type 2.
                        if (trim.length !in 2..10) {
                            showToast("请输入2-10个字符")
                            return@setOnClickListener
                        }
                        intent.putExtra("name", trim)
                    }
                    2 -> {
                        if (trim.length !in 1..30) {
                            showToast("请输入1-30个字符")
                            return@setOnClickListener
                        }
                        intent.putExtra("name", trim)
                    }
                    3, 4 -> {
                        if (trim.length !in 1..10) {
                            showToast("请输入1-30个字符")
                            return@setOnClickListener
                        }
                        intent.putExtra("name", trim)
                    }
                }
                // The type is always echoed so the caller knows which field changed. For unmatched
                // types the result carries no "name".
                intent.putExtra("type", type)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                showToast("请输入内容")
            }
        }
    }
}
