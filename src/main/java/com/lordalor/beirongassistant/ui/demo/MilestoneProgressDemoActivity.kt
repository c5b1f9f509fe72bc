/*
 * Demo screen that feeds one of two milestone lists into MilestoneRewardProgressView and lets a
 * SeekBar move the current value. Theme buttons switch the list, colours and starting value, then
 * rebind the data. Slider changes push only the value to the view and refresh the explanatory
 * texts. Each handler reads usingYellow to pick the matching milestone list, so that flag and
 * currentValue are the shared state behind every refresh.
 */
package com.lordalor.beirongassistant.ui.demo

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.SeekBar
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityMilestoneProgressDemoBinding
import com.lordalor.beirongassistant.view.MilestoneRewardProgressView

class MilestoneProgressDemoActivity : BaseActivity<ActivityMilestoneProgressDemoBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MilestoneProgressDemoActivity::class.java))
        }
    }

    /**
     * Selects both the theme and the milestone list. currentValue holds the count shown by the
     * slider and the view.
     */
    private var usingYellow: Boolean = true
    private var currentValue: Int = 18

    private val yellowMilestones = listOf(
        MilestoneRewardProgressView.MilestoneItem(0, "¥0"),
        MilestoneRewardProgressView.MilestoneItem(15, "¥50"),
        MilestoneRewardProgressView.MilestoneItem(30, "¥188.88"),
        MilestoneRewardProgressView.MilestoneItem(100, "¥588.88"),
        MilestoneRewardProgressView.MilestoneItem(200, "¥888.88"),
        MilestoneRewardProgressView.MilestoneItem(400, "¥8888.88 奖励金", true)
    )

    private val redMilestones = listOf(
        MilestoneRewardProgressView.MilestoneItem(0, "¥0"),
        MilestoneRewardProgressView.MilestoneItem(20, "¥30"),
        MilestoneRewardProgressView.MilestoneItem(50, "¥128.88"),
        MilestoneRewardProgressView.MilestoneItem(120, "¥388.88"),
        MilestoneRewardProgressView.MilestoneItem(250, "¥688.88"),
        MilestoneRewardProgressView.MilestoneItem(500, "¥6666.66 奖励金", true)
    )

    override fun initBinding(): ActivityMilestoneProgressDemoBinding {
        return ActivityMilestoneProgressDemoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = "里程碑进度条 Demo"
        binding.clTitle.ivBack.setOnClickListener { finish() }
        applyThemeUi()
        bindProgressData()
    }

    override fun initEvent() {
        binding.btnThemeYellow.setOnClickListener {
            // Tapping the already active theme does nothing, so the current slider value is kept.
            if (usingYellow) return@setOnClickListener
            usingYellow = true
            // Each theme switch resets the value to a preset: 18 for yellow and 182 for red, both
            // below that list's last target.
            currentValue = 18
            applyThemeUi()
            bindProgressData()
        }
        binding.btnThemeRed.setOnClickListener {
            if (!usingYellow) return@setOnClickListener
            usingYellow = false
            currentValue = 182
            applyThemeUi()
            bindProgressData()
        }
        binding.seekProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // This handler can also fire when bindProgressData sets max or progress in code.
                // In that case it pushes the value before setData runs.
                currentValue = progress
                binding.milestoneProgress.setCurrentValue(currentValue)
                refreshTexts()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
        })
        binding.btnInvite.setOnClickListener {
            // 演示按钮
        }
    }

    private fun applyThemeUi() {
        val primary = if (usingYellow) Color.parseColor("#F5C518") else Color.parseColor("#F44336")
        val onPrimary = if (usingYellow) Color.parseColor("#333333") else Color.parseColor("#FFFFFF")

        binding.btnThemeYellow.setTextColor(
            if (usingYellow) Color.parseColor("#F5C518") else Color.parseColor("#333333")
        )
        binding.btnThemeYellow.paint.isFakeBoldText = usingYellow
        binding.btnThemeRed.setTextColor(
            if (!usingYellow) Color.parseColor("#F44336") else Color.parseColor("#333333")
        )
        binding.btnThemeRed.paint.isFakeBoldText = !usingYellow

        binding.milestoneProgress.setTheme(
            if (usingYellow) MilestoneRewardProgressView.Theme.yellow()
            else MilestoneRewardProgressView.Theme.red()
        )

        binding.btnInvite.background = GradientDrawable().apply {
            // Converts 24dp to pixels. At density 3 the radius is 72px.
            cornerRadius = 24f * resources.displayMetrics.density
            setColor(primary)
        }
        binding.btnInvite.setTextColor(onPrimary)
    }

    private fun bindProgressData() {
        val milestones = if (usingYellow) yellowMilestones else redMilestones
        // The last milestone's target is the slider's maximum, so the lists must end with their
        // largest target.
        val maxTarget = milestones.last().target
        // Clamps a value from the other theme into range. For example, 450 on the yellow list
        // becomes 400.
        val targetValue = currentValue.coerceIn(0, maxTarget)
        binding.seekProgress.max = maxTarget
        binding.seekProgress.progress = targetValue
        // Reads the value back from the SeekBar so the stored value matches what the slider
        // actually accepted.
        currentValue = binding.seekProgress.progress

        binding.milestoneProgress.setData(milestones, currentValue)
        refreshTexts()
    }

    private fun refreshTexts() {
        val targets = (if (usingYellow) yellowMilestones else redMilestones).map { it.target }
        val maxTarget = targets.last()
        // A remaining count of 0 is shown as every tier unlocked. Any other count is shown as the
        // number of people still needed.
        val remain = binding.milestoneProgress.remainingToNext()
        val visual = MilestoneRewardProgressView.visualProgressRatio(currentValue, targets)

        binding.tvProgressTitle.text = "奖励进度 ($currentValue/$maxTarget)"
        binding.tvSliderLabel.text = "当前进度人数：$currentValue"
        binding.tvNextHint.text = if (remain == 0) {
            "已解锁全部档位奖励"
        } else {
            "再邀请 $remain 人即可解锁下一档奖励"
        }

        binding.tvMath.text = buildMathExplain(
            value = currentValue,
            targets = targets,
            ratio = visual
        )
    }

    /**
     * Builds the text for the tvMath label. It finds the segment [targets[i], targets[i+1]) that
     * holds value and reports how far value is through it. With yellow targets
     * [0,15,30,100,200,400] and value 18, the value lands in segment 1 [15,30), and the inner
     * ratio is (18-15)/(30-15) = 20.0%. The overall percentage comes from the caller's ratio, not
     * from this method.
     */
    private fun buildMathExplain(value: Int, targets: List<Int>, ratio: Float): String {
        val percent = String.format("%.1f", ratio * 100f)
        if (targets.size < 2) return "视觉填充 = ${percent}%"
        // A value at or below the first target counts as not started. Because of this check, the
        // loop never meets a value that is below its segment start.
        if (value <= targets.first()) return "视觉填充 = ${percent}%\n状态：未开始"
        if (value >= targets.last()) return "视觉填充 = ${percent}%\n状态：已达末档"

        for (i in 0 until targets.size - 1) {
            val start = targets[i]
            val end = targets[i + 1]
            if (value < end) {
                val inner = (value - start).toFloat() / (end - start) * 100f
                val innerText = String.format("%.1f", inner)
                return "视觉填充 = ${percent}%\n落在段 $i：[$start, $end)，段内比例 ${innerText}%\n" +
                    "公式：visual = (段序号 + 段内比例) / (档位数 - 1)"
            }
        }
        // Fallback, reached only when no segment end exceeds value. That can happen only if the
        // targets are not ascending.
        return "视觉填充 = ${percent}%"
    }

    override fun initData() {
    }
}
