/*
 * Sets up app-wide services when the process starts. It initializes the utility library and
 * BaseContext first, then an activity tracker that gets lifecycle callbacks and is passed to the
 * global error handler, then analytics pre-initialization and the logging switch. Push setup runs
 * only if privacy consent is already stored; otherwise this start skips it.
 */
package com.lordalor.beirongassistant.base

import android.app.Application
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.umeng.commonsdk.UMConfigure
import com.lordalor.beirongassistant.network.GlobalErrorHandler
import com.lordalor.beirongassistant.utils.MyActivityManager
import com.lordalor.beirongassistant.utils.SpUtils

class BaseApplication : Application() {
    var myActivityManager: MyActivityManager? = null
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        BaseContext.initApplication(this)
        // Registered before any activity starts, so the tracker receives every activity lifecycle
        // callback of this process.
        myActivityManager = MyActivityManager().also { registerActivityLifecycleCallbacks(it) }
        myActivityManager?.let { GlobalErrorHandler.register(this, it) }
        //友盟
        // 预初始化：只做"不需要读隐私"的准备工作（可选）
        UMConfigure.preInit(this, Content.UMAPPID, Content.UMCHANNEL)
        // 仅调试包输出日志
        LogUtils.getConfig().setLogSwitch(AppUtils.isAppDebug())
        // 合规检查：必须确认用户已同意隐私政策，才能初始化极光
        if (SpUtils.hasPrivacyConsent(this)) {
            // 授权极光 SDK
            JCollectionAuth.setAuth(this, true)
            // 开启极光推送日志
            JPushInterface.setDebugMode(true)
            // 初始化极光推送
            JPushInterface.init(this)
            // 未连接时恢复推送服务
            if (!JPushInterface.getConnectionState(this)) {
                JPushInterface.resumePush(this)
            }
        }
    }
}
