/*
 * Configures an activity's system bars: background colors, dark or light icons, and whether
 * content draws behind the bars. Icon tone comes from comparing a color's relative luminance with
 * 0.5. Several methods install an insets listener on the decor view that pads it by the bar sizes,
 * so content stays uncovered. Each listener replaces any earlier one, so the last such call wins.
 */
package com.lordalor.beirongassistant.base

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.Window
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

object BarUtils {

//最简单：只要文字颜色

    fun immersiveStatusBarSimple(activity: Activity, contentColor: Int) {
        // Unlike immersiveStatusBarOnly, immersiveStatusBar and fullImmersive, this installs no
        // insets listener, so the caller's layout must keep clear of the status bar itself.
        val window = activity.window
        val decorView = window.decorView

        // 状态栏背景透明
        window.statusBarColor = Color.TRANSPARENT

        // 只设置状态栏文字颜色
        setStatusBarTextColor(activity, contentColor)

        // 让内容延伸到状态栏下面
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // 关键：布局延伸到状态栏，不隐藏系统栏
        val flags = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // Adds the layout flags to those already on the decor view, keeping the icon color flags.
        decorView.systemUiVisibility = decorView.systemUiVisibility or flags
    }

    /**
     * 终极方案：用 insets 真正占位，彻底杜绝覆盖！
     * @param contentColor 状态栏文字颜色
     */
    fun immersiveStatusBarOnly(activity: Activity, contentColor: Int) {
        val window = activity.window
        val decorView = window.decorView

        // 状态栏背景设为透明
        window.statusBarColor = Color.TRANSPARENT

        // 颜色较亮或纯白，使用深色文字；颜色较暗，使用浅色文字
        val isLightColor = ColorUtils.calculateLuminance(contentColor) >= 0.5
        // True means dark icons. Transparent is checked separately because its RGB is black, so
        // its luminance is 0 and it would otherwise get light icons. Example: Color.WHITE has
        // luminance 1.0 and gets dark icons; Color.BLACK has 0 and gets light icons.
        WindowInsetsControllerCompat(window, decorView).apply {
            isAppearanceLightStatusBars = contentColor == Color.TRANSPARENT || isLightColor  // 浅背景，使用深色文字
        }

        // 关闭系统自动调整，让我们手动管理
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // 布局延伸到状态栏
        val flags = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        decorView.systemUiVisibility = decorView.systemUiVisibility or flags

        // 核心：让根布局自动添加 padding = 状态栏高度
        ViewCompat.setOnApplyWindowInsetsListener(decorView) { v, insets ->
            // 获取状态栏的真实高度
            val statusBarInsets: Insets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            // In this listener only the top padding changes: on every insets dispatch, such as
            // after rotation, it becomes the current status bar height, while left, right and
            // bottom keep the view's existing padding.
            val navInsets: Insets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())

            // 把 padding 加到根布局上！内容自动避开状态栏
            v.setPadding(
                v.paddingLeft,
                statusBarInsets.top,      // 上面留出状态栏高度
                v.paddingRight,
                v.paddingBottom
            )

            // 返回给系统，表示已处理
            insets
        }
    }

    /**
     * 状态栏 + 导航栏都显示，内容不重叠
     * @param contentColor 状态栏/导航栏文字颜色
     * @param navigationBarColor 导航栏背景色（可为透明）
     */
    fun immersiveStatusBar(
        activity: Activity,
        contentColor: Int,
        navigationBarColor: Int = Color.TRANSPARENT  // 导航栏背景色，默认透明
    ) {
        val window = activity.window
        val decorView = window.decorView

        // 状态栏背景透明
        window.statusBarColor = Color.TRANSPARENT

        // 导航栏背景色（可选透明或深色）
        window.navigationBarColor = navigationBarColor

        // 设置状态栏 & 导航栏文字颜色
        val windowInsetsController = WindowInsetsControllerCompat(window, decorView)
        // The status bar also gets dark icons for a fully transparent contentColor, whose
        // luminance is 0; the navigation bar follows luminance alone.
        val isStatusLight = ColorUtils.calculateLuminance(contentColor) >= 0.5
        windowInsetsController.isAppearanceLightStatusBars = contentColor == Color.TRANSPARENT||isStatusLight

        // 导航栏图标颜色同样按 contentColor 的亮度决定
        windowInsetsController.isAppearanceLightNavigationBars = isStatusLight

        // 不要隐藏系统栏！！！
        // 只关闭系统自动 fit，让我们手动控制布局
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // 核心：手动避开状态栏和导航栏
        ViewCompat.setOnApplyWindowInsetsListener(decorView) { v: View, insets: WindowInsetsCompat ->
            val systemBars: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // 给根布局加上 padding：上=状态栏高度，下=导航栏高度
            v.setPadding(
                systemBars.left,
                systemBars.top,          // 状态栏高度
                systemBars.right,
                systemBars.bottom        // 导航栏高度
            )
            // The insets are returned as received, not consumed, so child views still get them;
            // the listener reruns on each change, keeping the padding equal to the current bar
            // sizes.
            insets
        }
    }

    /**
     * 设置状态栏文字颜色（深色/浅色）
     * @param color 参考颜色，透明或亮色时使用深色文字，暗色时使用浅色文字
     */
    fun setStatusBarTextColor(activity: Activity, color: Int) {
        val window = activity.window
        // Relative luminance runs from 0 to 1 and ignores alpha. At 0.5 or above the color counts
        // as light and gets dark icons. Example: mid grey 0x808080 has luminance about 0.22, so it
        // gets light icons.
        val isLightColor = ColorUtils.calculateLuminance(color) >= 0.5
        WindowInsetsControllerCompat(
            window,
            window.decorView
        ).apply {
            isAppearanceLightStatusBars = color == Color.TRANSPARENT || isLightColor  // 浅背景，使用深色文字
        }

    }

    /**
     * 设置状态栏背景色
     * @param activity 你的 Activity
     * @param color 状态栏背景颜色，例如 Color.WHITE、Color.BLUE
     */
    fun setStatusBarColor(activity: Activity, color: Int) {
        // Only the bar background changes and the icon tone stays as it was, so a color of
        // different brightness needs a matching setStatusBarTextColor call.
        val window: Window = activity.window
        // 核心：设置状态栏背景颜色
        window.statusBarColor = color
    }

    /**
     * 显示或隐藏状态栏
     */
    fun setStatusBarVisible(activity: Activity, isVisible: Boolean) {
        val window: Window = activity.window
        // Fitting follows visibility: when shown, the decor view lays out inside the system bars;
        // when hidden, content may use the whole screen.
        WindowCompat.setDecorFitsSystemWindows(window, isVisible)
        val controller = WindowInsetsControllerCompat(
            window,
            window.decorView
        )
        // The swipe behavior below is set in both branches but only matters while the bar is
        // hidden: an edge swipe shows it briefly.
        if (isVisible) {
            // 显示状态栏（原本的样子）
            controller.show(WindowInsetsCompat.Type.statusBars())
        } else {
            controller.hide(WindowInsetsCompat.Type.statusBars())
        }
        // 关键：隐藏后可滑动临时显示系统栏
        controller.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    /**
     * 让内容延伸到状态栏和导航栏
     */
    fun fullImmersive(activity: Activity, contentColor: Int) {
        val window = activity.window
        val decorView = window.decorView
        // 状态栏 & 导航栏设为透明
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        // 设置状态栏/导航栏图标颜色
        val isLight = ColorUtils.calculateLuminance(contentColor) >= 0.5
        // Both bars take their tone from luminance alone, so a fully transparent contentColor
        // (luminance 0) gets light icons here, unlike in setStatusBarTextColor.
        WindowInsetsControllerCompat(window, decorView).apply {
            isAppearanceLightStatusBars = isLight
            isAppearanceLightNavigationBars = isLight
        }

        // 关闭系统 fit，让内容铺满全屏
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // 关键：不隐藏系统栏，只是让内容延伸进去
        decorView.systemUiVisibility = decorView.systemUiVisibility or (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or  // 内容延伸到导航栏
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN           // 内容延伸到状态栏
                )

        // 自动给根布局加 padding，避免内容被遮挡
        ViewCompat.setOnApplyWindowInsetsListener(decorView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Padding all four sides by the bar insets lets the decor view's own background fill
            // the transparent bars, while its children stay clear of them.
            v.setPadding(
                systemBars.left, systemBars.top,
                systemBars.right, systemBars.bottom
            )
            insets
        }
    }

    /**
     * 标准沉浸式：内容延伸到状态栏背后，状态栏文字/图标按颜色调整
     */
    fun simpleStatusBarImmersion(activity: Activity, contentColor: Int) {
        // Content goes under the status bar only through the FULLSCREEN layout flag, with no
        // insets listener and no setDecorFitsSystemWindows call, so the caller must leave room for
        // the bar.
        val window = activity.window
        // 1. 状态栏背景设为透明
        window.statusBarColor = Color.TRANSPARENT

        // 2. 判断是停靠在亮色/暗色背景上
        val isLightColorValue = ColorUtils.calculateLuminance(contentColor) >= 0.5
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isLightColorValue

        // 3. 让布局延伸到状态栏，但不隐藏系统栏
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
