/*
 * Provides a base for full-width dialog fragments whose subclasses supply a view binding, fill in
 * data and wire up clicks. onCreateView calls these three steps in that order. The window is made
 * transparent and full-width once the host activity exists, and subclasses can move it to the
 * bottom. Click events can be reported through a view model, tagged with the first saved channel
 * code. An action can be queued to run after the dialog closes.
 */
package com.lordalor.beirongassistant.base

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.ui.dialog.LoadingDialog
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.recordclick.RecordClickRequest
import com.lordalor.beirongassistant.utils.recordclick.RecordClickViewModel

abstract class BaseDialog<B:ViewBinding> : DialogFragment() {
    private var loadingDialog: LoadingDialog?=null


    /**
     * Assigned only in onCreateView, so reading it earlier throws.
     */
    protected lateinit var binding: B

    // 1. 必须实现的ViewBinding初始化
    abstract fun onViewBinding(layoutInflater: LayoutInflater): B

    // 2. 必须实现的点击事件
    abstract fun clickListener()

    // 3. 必须实现的数据设置
    abstract fun setLayoutData()

    private val recordClickViewModel by viewModels<RecordClickViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = onViewBinding(layoutInflater)
        // Runs after binding is assigned, so setLayoutData and clickListener can read it.
        setLayoutData()
        clickListener()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.DialogAboveSoftInput)
    }

    fun recordClick(
        traceId:Int,
        templateId:String?=null

    ) {
      // The saved "chan" value is split on commas and only the first entry is sent. For example,
      // "a1,b2" gives "a1", and an empty value leaves caid empty.
      var  caid=""
        if(SpUtils.getString(requireContext(),"chan","").length>0 ){
            caid=SpUtils.getString(requireContext(),"chan","").split(",")[0]
        }

        val request = RecordClickRequest(
            traceId = traceId,
            templateId = templateId,
            channelCode = caid
        )

        // Failures are only logged, so the caller gets no result.
        recordClickViewModel.recordClick(request) { e ->
            LogUtils.e("recordClick", e.message ?: "")
        }
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 设置透明背景
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 宽度：全屏，高度：包裹内容
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }
    fun setDialogBottom() {
        // The window is null before the dialog exists, and then nothing changes.
        dialog?.window?.apply {
            val params = attributes
            // 设置底部居中
            params.gravity = Gravity.BOTTOM
            // 全屏宽度
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            // Reassigning attributes applies the edited params to the window.
            attributes = params
        }
    }

    /** 供子类调用：调用dismiss()关闭弹窗后，在 onDismiss 回调中触发 action */
    private var pendingAfterDismiss: (() -> Unit)? = null

    /**
     * The action is stored before dismiss() so that onDismiss can find it.
     */
    protected fun dismissThen(action: () -> Unit) {
        pendingAfterDismiss = action
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The action runs once and is then cleared, so a later plain dismiss() triggers nothing.
        pendingAfterDismiss?.invoke()
        pendingAfterDismiss = null
    }
    fun showLoading() {
        // loadingDialog stays null until setLoadingDia is called, so until then this method and
        // dismissLoading do nothing.
        this.loadingDialog?.show()
    }

    fun dismissLoading() {
        this.loadingDialog?.dismiss()
    }

    fun setLoadingDia(context: Context) {
        this.loadingDialog = LoadingDialog.Builder(context).create()
    }

    /**
     * Removes any fragment with the same class-name tag in the same transaction before adding, so
     * only one copy is attached.
     */
    fun show(activity: AppCompatActivity) {
        val tag = this::class.java.simpleName
        activity.supportFragmentManager.apply {
            beginTransaction().apply {
                (findFragmentByTag(tag) as? DialogFragment)?.let { remove(it) }
            }.run {
                add(this@BaseDialog, tag).commitAllowingStateLoss()
            }
        }
    }

    fun show(context: Context) {
        // Throws ClassCastException if the context is not an AppCompatActivity, and it does not
        // remove an existing copy.
        val fm = (context as AppCompatActivity).supportFragmentManager
        val ft = fm.beginTransaction()
        ft.add(this, this::class.java.simpleName)
        ft.commitAllowingStateLoss()
    }
}
