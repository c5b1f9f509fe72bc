/*
 * Shows a list of Advertisement entries as a menu, either as one grid or as a swipeable set of
 * grid pages with an indicator. setMenuData copies the list into menuList, clears the old pages,
 * and then chooses pager mode for more than 8 entries or the plain grid otherwise. Pager mode cuts
 * menuList into pages of up to 8 entries and gives them to MenuPagerAdapter, which renders each
 * page as a two-column grid through a MenuNormalAdapter. Both modes bind their items through
 * MenuNormalAdapter, which passes taps to the listener stored by setOnMenuItemClickListener.
 */
package com.lordalor.beirongassistant.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.bui.home.mv.model.Advertisement
import kotlin.math.ceil

class CustomMenuView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var vpMenuPager: ViewPager2
    private var rvMenuNormal: androidx.recyclerview.widget.RecyclerView
    private var indicatorView: IndicatorView

    // 分页大小（8个/页）
    private val PAGE_SIZE = 8
    // 菜单数据集合
    private var menuList = mutableListOf<Advertisement>()
    // 分页后的数据
    private val pageDataList = mutableListOf<List<Advertisement>>()

    // 点击事件回调
    private var onMenuItemClickListener: ((Advertisement) -> Unit)? = null

    // 当前注册的ViewPager2切换监听
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    init {
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.layout_custom_menu_view, this, true)
        vpMenuPager = findViewById(R.id.vp_menu_pager)
        rvMenuNormal = findViewById(R.id.rv_menu_normal)
        indicatorView = findViewById(R.id.indicator_view)

        // 配置ViewPager2
        vpMenuPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
    }

    /**
     * 设置菜单数据（核心方法）
     * @param list 菜单数据集合
     */
    fun setMenuData(list: List<Advertisement>) {
        // 1. 初始化数据
        menuList.clear()
        // addAll copies the element references, so later changes to the caller's list do not
        // change menuList.
        menuList.addAll(list)
        // The old pages are cleared here so that pages from an earlier call are not added to the
        // new ones.
        pageDataList.clear()

        // 2. 判断是否需要分页
        if (menuList.size > PAGE_SIZE) {
            // For example, 9 entries go to pager mode, while exactly 8 entries still use the plain
            // grid.
            handlePagerMode()
        } else {
            handleNormalMode()
        }
    }

    /**
     * 分页模式处理
     */
    private fun handlePagerMode() {
        // 显示ViewPager2 + 指示器，隐藏普通RecyclerView
        rvMenuNormal.visibility = View.GONE
        vpMenuPager.visibility = View.VISIBLE
        indicatorView.visibility = View.VISIBLE

        // 分页：按PAGE_SIZE切割数据
        val pageCount = ceil(menuList.size.toFloat() / PAGE_SIZE).toInt()
        // The page count is the size divided by 8, rounded up. For example, 19 entries give
        // ceil(2.375) = 3 pages.
        for (i in 0 until pageCount) {
            val start = i * PAGE_SIZE
            // The last page's end is clamped to the list size. With 19 entries, page 2 starts at
            // 16 and ends at min(24, 19) = 19, so it holds 3 entries.
            val end = if ((i + 1) * PAGE_SIZE > menuList.size) menuList.size else (i + 1) * PAGE_SIZE
            // subList gives a view backed by menuList, not a separate copy.
            pageDataList.add(menuList.subList(start, end))
        }

        // 配置ViewPager2适配器
        vpMenuPager.adapter = MenuPagerAdapter(pageDataList)
        // 配置指示器
        indicatorView.setPageCount(pageCount)
        // The indicator is set to the first page so it starts in step with the newly attached
        // adapter.
        indicatorView.setCurrentPosition(0)

        // 监听ViewPager2切换
        pageChangeCallback?.let { vpMenuPager.unregisterOnPageChangeCallback(it) }
        // The previous callback was unregistered just above, so repeated setMenuData calls leave
        // only one callback updating the indicator.
        pageChangeCallback = object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                indicatorView.setCurrentPosition(position)
            }
        }.also { vpMenuPager.registerOnPageChangeCallback(it) }
    }

    /**
     * 普通模式处理（只有1个菜单时单列）
     */
    private fun handleNormalMode() {
        // 显示普通RecyclerView，隐藏ViewPager2和指示器
        vpMenuPager.visibility = View.GONE
        indicatorView.visibility = View.GONE
        rvMenuNormal.visibility = View.VISIBLE

        // 配置1个菜单单列，多个菜单2列
        val layoutManager = GridLayoutManager(
            context,
            if (menuList.size == 1) 1 else 2
        )
        // Exactly one entry gets a single column. Any other count, including zero (which shows an
        // empty grid), gets two columns.
        rvMenuNormal.layoutManager = layoutManager
        // The adapter holds menuList itself.
        rvMenuNormal.adapter = MenuNormalAdapter(menuList)
    }

    /**
     * 适配dp转px
     */
    private fun dp2px(dp: Float): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    /**
     * 设置菜单点击事件
     */
    fun setOnMenuItemClickListener(listener: (Advertisement) -> Unit) {
        onMenuItemClickListener = listener
    }

    /**
     * 普通模式适配器
     */
    inner class MenuNormalAdapter(private val data: List<Advertisement>) :
        androidx.recyclerview.widget.RecyclerView.Adapter<MenuNormalAdapter.NormalViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NormalViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_home_entrance, parent, false)
            return NormalViewHolder(view)
        }

        override fun onBindViewHolder(holder: NormalViewHolder, position: Int) {
            val entity = data[position]
            // 绑定图标
            GlideUtil.loadImg(context, "https://img.assets.example/" + entity.image, holder.ivMenuIcon)

            // 绑定角标
            if ((entity.msgUnreadCount) > 0) {
                holder.tvBadge.visibility = View.VISIBLE
                holder.tvBadge.text = (entity.msgUnreadCount).toString()

                // 动态调整尺寸，确保圆形
                ensureCircularBadge(holder.tvBadge)  // 调用圆形化方法
            } else {
                // The badge is hidden explicitly because recycled holders may still show the badge
                // of an earlier item. A count of zero or below takes this branch.
                holder.tvBadge.visibility = View.GONE
            }

            // 绑定点击事件
            holder.itemView.setOnClickListener {
                // The listener is read when the tap happens, so it can be set before or after the
                // data. If no listener is set, the tap does nothing.
                onMenuItemClickListener?.invoke(entity)
            }
        }

        override fun getItemCount() = data.size

        inner class NormalViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
            val ivMenuIcon: ImageView = itemView.findViewById(R.id.entrance_image)
            val tvBadge: TextView = itemView.findViewById(R.id.entranceMsg)
        }
    }

    /**
     * 分页模式适配器（ViewPager2子项）
     */
    inner class MenuPagerAdapter(private val data: List<List<Advertisement>>) :
        androidx.recyclerview.widget.RecyclerView.Adapter<MenuPagerAdapter.PagerViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_menu_pager_item, parent, false)
            return PagerViewHolder(view)
        }

        override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {
            // 每页的RecyclerView：2列布局
            val layoutManager = GridLayoutManager(context, 2)
            // Each bind builds a new layout manager and a new inner adapter, so a recycled page
            // holder shows the entries of the page it is now bound to.
            holder.rvPager.layoutManager = layoutManager
            // 适配数据（普通模式适配器复用）
            holder.rvPager.adapter = MenuNormalAdapter(data[position])
        }

        override fun getItemCount() = data.size

        inner class PagerViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
            val rvPager: androidx.recyclerview.widget.RecyclerView = itemView.findViewById(R.id.rv_pager_item)
        }
    }
}
