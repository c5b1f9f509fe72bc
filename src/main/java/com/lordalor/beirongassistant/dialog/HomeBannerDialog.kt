/*
 * Shows a non-cancelable banner dialog of popup items that the user swipes through by hand. A tap
 * on a banner becomes navigation plus a "CLICK" report, and the close button becomes a "CLOSE"
 * report for the page on screen. A tapped item first goes to the caller's callback and is then
 * routed by its jump type. Internal routes go through RouteParser, except agent-related routes,
 * which wait for a user-info request and branch on user type and agent state; external pages open
 * in WebActivity. Both reports go through LunchViewModel.popupClick, and the dialog dismisses
 * itself after either action.
 */
package com.lordalor.beirongassistant.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.youth.banner.util.BannerUtils
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.bui.utils.RouteParser
import com.lordalor.beirongassistant.databinding.DialogHomeBannerBinding
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.RetrofitFactory
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.network.api.UserAgentAccountApi
import com.lordalor.beirongassistant.ui.becomeagent.AgentProcessActivity
import com.lordalor.beirongassistant.ui.becomeagent.BecomeAgentActivity
import com.lordalor.beirongassistant.ui.homepage.MainSelectEvent
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoModel
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoRequest
import com.lordalor.beirongassistant.ui.lunch.LunchEvent
import com.lordalor.beirongassistant.ui.lunch.LunchViewModel
import com.lordalor.beirongassistant.ui.lunch.PopUpListModel
import com.lordalor.beirongassistant.ui.lunch.PopupClickBody
import com.lordalor.beirongassistant.ui.reportpush.ForcePushRequest
import com.lordalor.beirongassistant.ui.reportpush.ReportPushActivity
import com.lordalor.beirongassistant.ui.reportpush.companyreportpush.CompanyReportPushActivity
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.SpUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * owner binds the banner's lifecycle and also observes the view model. bannerList is indexed
 * directly by banner positions, so the adapter and both click handlers must work on this same
 * list.
 */
class HomeBannerDialog(
    val owner: LifecycleOwner,
    val bannerList: List<PopUpListModel>,
    val click: (popUpListModel: PopUpListModel) -> Unit,
) : BaseDialog<DialogHomeBannerBinding>() {

    /**
     * Scoped to this dialog fragment, so the view model lives only as long as the dialog does.
     */
    private val lunchViewModel by viewModels<LunchViewModel>()

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogHomeBannerBinding {
        return DialogHomeBannerBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
        // Back presses and outside touches do not close the dialog; only a banner tap or the close
        // button ends it.
        dialog?.setCancelable(false)
        // Logs the whole popup list as JSON for debugging.
        LogUtils.d("bannerList", Gson().toJson(bannerList))
        val bannerAdapter = DialogBannerAdapter(
            requireContext(), bannerList
        )
        binding.banner.apply {
            addBannerLifecycleObserver(owner)
            // Uses the indicator view from the layout rather than one placed inside the banner.
            setIndicator(binding.indicator, false)
            // Gallery effect, so neighbouring pages show at the sides of the current one.
            setBannerGalleryEffect(24, 16)
            // Pages never advance on their own; the user has to swipe.
            isAutoLoop(false)
            setAdapter(bannerAdapter)
        }
        // Overwrites the saved "popUpListModel" entry each time the dialog lays out its data.
        SpUtils.putString(requireContext(), "popUpListModel", "")
        // The data argument is ignored and position indexes bannerList. The steps run in order:
        // caller callback, navigation, "CLICK" report, dismiss. Navigation may start a coroutine
        // that keeps running after the dismiss.
        binding.banner.setOnBannerListener { data, position ->
            click.invoke(bannerList[position])
            intentActivity(requireContext(), bannerList[position])
            // The empty lambda means nothing here reacts to the report's result.
            lunchViewModel.popupClick(
                PopupClickBody().apply {
                    id = bannerList[position].id
                    clickAction = "CLICK"
                }, {}
            )
            dismiss()
        }

        // The observer is empty, so the stored click result is not acted on.
        lunchViewModel.popupClickModel.observe(owner, Observer {

        })
    }

    override fun clickListener() {
        Click.viewClick(binding.closeBtn)
            .subscribe({
                // With no items there is no page to report, so the dialog only closes.
                if (bannerList.isEmpty()) {
                    dismiss()
                    return@subscribe
                }
                // A looping banner holds extra edge pages, so its currentItem can differ from the
                // list index; getRealPosition maps it back. coerceIn then clamps the result into
                // range, for example 5 with three items becomes 2.
                val position = BannerUtils.getRealPosition(
                    binding.banner.isInfiniteLoop,
                    binding.banner.currentItem,
                    bannerList.size
                ).coerceIn(bannerList.indices)
                lunchViewModel.popupClick(
                    PopupClickBody().apply {
                        id = bannerList[position].id
                        clickAction = "CLOSE"
                    }, {}
                )
                dismiss()
            }, {
                // If the click stream fails, the error is logged and a dismiss is still attempted;
                // runCatching keeps a failing dismiss from throwing out of the error handler.
                LogUtils.e("HomeBannerDialog close click error", it)
                runCatching { dismiss() }
            })
    }

    /**
     * Reads userId through requireContext, so the dialog must still be attached when this is
     * called; the intents are built with the context parameter.
     */
    fun intentActivity(context: Context, popUpListModel: PopUpListModel) {
        val userId = SpUtils.getString(requireContext(), "userId", "")
        if (popUpListModel.jumpType == "INTERNAL_PAGE") {
            // An INTERNAL_PAGE item needs an androidScheme that RouteParser can parse. Its
            // className must be a URI with a "route" query parameter, or the !! throws.
            val routeInfo = RouteParser.parseRoute(popUpListModel.androidScheme)!!
            val route = Uri.parse(routeInfo.className).getQueryParameter("route")!!
            // Agent-related routes depend on the user's type and agent state
            if (handleUrlIntercept(route)) {
                // This scope is not tied to the dialog's lifecycle, so it keeps running after the
                // dismiss that follows this call. Exceptions from the requests are only logged.
                CoroutineScope(Dispatchers.Main).launch(CoroutineExceptionHandler { _, e ->
                    LogUtils.e("HomeBannerDialog route request error", e)
                }) {
                    // Suspends until the user-info request returns.
                    val userInfo = getUserInfo(userId, context)
                    // Any code other than 200 leads to no navigation at all.
                    if (userInfo.code == 200) {
                        when {
                            // A userType other than 2 is handled by route name; userType 2 goes to
                            // the force-push check below.
                            userInfo.data
                                .userType != 2 -> {
                                when {
                                    // Agent state 1 opens BecomeAgentActivity with state 1, and
                                    // state 2 opens AgentProcessActivity. Any other state posts a
                                    // LunchEvent and a MainSelectEvent carrying 1 instead of
                                    // following the route.
                                    route.contains("AgentFragment") -> {
                                        when (userInfo.data.agentState) {
                                            1 -> {
                                                val intent =
                                                    Intent(context, BecomeAgentActivity::class.java)
                                                intent.putExtra("state", 1)
                                                ActivityUtils.startActivity(intent)
                                            }

                                            2 -> {
                                                ActivityUtils.startActivity(
                                                    Intent(
                                                        context,
                                                        AgentProcessActivity::class.java
                                                    )
                                                )
                                            }

                                            else -> {
                                                EventBus.getDefault().post(LunchEvent())
                                                EventBus.getDefault().post(
                                                    MainSelectEvent(
                                                        1
                                                    )
                                                )
                                            }
                                        }
                                    }

                                    // Handles states 1 and 2 as the branch above does, but any
                                    // other state follows the parsed route normally.
                                    route.contains("BecomeAgentActivity") -> {
                                        when (userInfo.data.agentState) {
                                            1 -> {
                                                val intent =
                                                    Intent(context, BecomeAgentActivity::class.java)
                                                intent.putExtra("state", 1)
                                                ActivityUtils.startActivity(intent)
                                            }

                                            2 -> {
                                                ActivityUtils.startActivity(
                                                    Intent(
                                                        context,
                                                        AgentProcessActivity::class.java
                                                    )
                                                )
                                            }

                                            else -> {
                                                RouteParser.intentActivity(routeInfo, route)
                                            }
                                        }
                                    }

                                    // Same handling as the AgentFragment branch, including the two
                                    // events for any other state.
                                    route.contains("ReportPushActivity") -> {
                                        when (userInfo.data.agentState) {
                                            1 -> {
                                                val intent =
                                                    Intent(context, BecomeAgentActivity::class.java)
                                                intent.putExtra("state", 1)
                                                ActivityUtils.startActivity(intent)
                                            }

                                            2 -> {
                                                ActivityUtils.startActivity(
                                                    Intent(
                                                        context,
                                                        AgentProcessActivity::class.java
                                                    )
                                                )
                                            }

                                            else -> {
                                                EventBus.getDefault().post(LunchEvent())
                                                EventBus.getDefault().post(
                                                    MainSelectEvent(
                                                        1
                                                    )
                                                )
                                            }
                                        }
                                    }

                                    else -> {
                                        RouteParser.intentActivity(routeInfo, route)
                                    }
                                }
                            }

                            else -> {
                                // Asks the core service whether a forced push applies to this
                                // user.
                                val baseModel = ApiProvider.get(URL.coreUrl).getForcePushAsync(
                                    ForcePushRequest(userId)
                                )
                                // true opens CompanyReportPushActivity and false opens
                                // ReportPushActivity. A non-200 code or null data opens nothing.
                                if (baseModel.code == 200 && baseModel.data != null) {
                                    if (baseModel.data!!) {
                                        ActivityUtils.startActivity(
                                            CompanyReportPushActivity::class.java
                                        )
                                    } else {
                                        ActivityUtils.startActivity(ReportPushActivity::class.java)
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs right after the launch and does not wait for the requests to finish.
                dismissLoading()
            } else {
                RouteParser.intentActivity(routeInfo, route)
                dismissLoading()
            }
        } else if (popUpListModel.jumpType == "EXTERNAL_PAGE") {
            // An empty or null jumpUrl leaves the dialog without navigating.
            if (popUpListModel.jumpUrl.isNullOrEmpty()) return
            val intent = Intent(context, WebActivity::class.java)
            // WebActivity receives the URL under the "report" extra.
            intent.putExtra("report", popUpListModel.jumpUrl)
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * Substring match against three names; for example "a?route=x/BecomeAgentActivity" returns
     * true. These names must match the route checks inside intentActivity, or an intercepted route
     * reaches no specific branch.
     */
    private fun handleUrlIntercept(url: String): Boolean {
        val interceptList = arrayOf("AgentFragment", "BecomeAgentActivity", "ReportPushActivity")
        for (intercept in interceptList) {
            if (url.contains(intercept)) {
                return true
            }
        }
        return false
    }

    /**
     * Creates the account API from the Retrofit instance for URL.userUrl on every call and returns
     * the raw response model; the caller checks the code itself.
     */
    suspend fun getUserInfo(userid: String, context: Context): BaseModel<UserInfoModel> {
        val api = RetrofitFactory.getRetrofit(URL.userUrl).create(UserAgentAccountApi::class.java)
        return api.getUserInfoAsync(UserInfoRequest(userid))
    }
}
