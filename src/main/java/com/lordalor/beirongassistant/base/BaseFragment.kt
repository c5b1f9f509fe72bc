/*
 * Gives fragments a shared lifecycle: onCreateView builds the binding and runs the subclass's init
 * steps, and onDestroyView clears the Rx subscriptions and EventBus registration tied to that
 * view. It also holds an optional loading dialog, toast helpers, and click recording sent through
 * a fragment-scoped view model.
 */
package com.lordalor.beirongassistant.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.ui.dialog.LoadingDialog
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.ToastUtil
import com.lordalor.beirongassistant.utils.recordclick.RecordClickRequest
import com.lordalor.beirongassistant.utils.recordclick.RecordClickViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment<T : ViewBinding> : Fragment() {
    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: T
        protected set

    /**
     * Stays null until setLoadingDia runs, so showLoading and dismissLoading do nothing before
     * that.
     */
    private var loadingDialog: LoadingDialog? = null

    protected val compositeDisposable: CompositeDisposable = CompositeDisposable()

    private val recordClickViewModel: RecordClickViewModel by viewModels()


    /**
     * Adds this subscription to compositeDisposable, which onDestroyView clears, and returns it
     * for chaining.
     */
    protected fun Disposable.autoDispose(): Disposable {
        compositeDisposable.add(this)
        return this
    }

    /** The same, as `autoDispose(disposable)`. */
    @JvmName("autoDisposeOf")
    protected fun autoDispose(disposable: Disposable): Disposable = disposable.autoDispose()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding comes first because initView, initData and initEvent may read it; all three
        // run before the root view is returned.
        binding = initBinding()
        initView()
        initData()
        initEvent()
        // Like BaseActivity: subscribers register once their view exists and leave with it.
        if (needsEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return binding.root
    }

    protected open fun needsEventBus(): Boolean = false

    abstract fun initBinding(): T

    abstract fun initView()

    abstract fun initData()

    abstract fun initEvent()


    override fun onDestroyView() {
        // clear, unlike dispose, leaves the container usable, so subscriptions added for a later
        // view are still tracked.
        compositeDisposable.clear()
        if (needsEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    fun showLoading() {
        try {
            loadingDialog?.show()
        } catch (e: Exception) {
        }
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    fun setLoadingDia(context: Context) {
        loadingDialog = LoadingDialog.Builder(context).create();
    }

    fun showToast(context: Context, text: String) {
        ToastUtil.showToast(context, text)
    }

    fun showToast(text: String? = "") {
        ToastUtil.showToast(requireContext(), text)
    }

    fun recordClick(
        context: Int? = null, // the trace id
        templateId: String? = null,
        bizId: String = "",
        pageCode: String = "",
        functionCode: String = "",
        destCode: String = ""
    ) {
        // Uses the first comma-separated part of the stored chan value: "a,b" gives "a", and a
        // missing or empty value gives an empty string.
        val chan =
            if (SpUtils.getString(requireContext(), "chan", "").isNotEmpty())
                SpUtils.getString(requireContext(), "chan", "").split(",")[0]
            else ""

        val request = RecordClickRequest(context, templateId, chan).apply {
            this.bizId = bizId
            this.pageCode = pageCode
            this.functionCode = functionCode
            this.destCode = destCode
        }

        recordClickViewModel.recordClick(request){
            LogUtils.e("recordClick", it.message.orEmpty())
        }
    }

}
