/*
 * A full-screen, edge-to-edge viewer that pages through photos passed in as serializable Intent
 * extras, opening at a requested index. onCreate reads the items, the start index and the optional
 * per-photo transition info, clamps the index, and hands all of them to PhotoViewerPagerAdapter.
 * Its pages ask the activity to close through a callback that finishes without a window animation.
 * A page-change callback keeps the "n/total" indicator in step with the pager, and an empty item
 * list closes the activity at once.
 */
package com.lordalor.beirongassistant.bui.photo

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewpager2.widget.ViewPager2
import com.lordalor.beirongassistant.bui.photo.model.PhotoItem
import com.lordalor.beirongassistant.bui.photo.model.PhotoTransitionInfo
import com.lordalor.beirongassistant.databinding.ActivityPhotoViewerBinding

class PhotoViewerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPhotoViewerBinding
    private var adapter: PhotoViewerPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window flags are set before the content view is inflated.
        setupImmersive()

        binding = ActivityPhotoViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val items = readItemsExtra()
        val startIndex = intent.getIntExtra(EXTRA_INDEX, 0)
        val transitions = readTransitionsExtra()
        if (items.isEmpty()) {
            finish()
            return
        }
        // Keeps the index inside the list, for example 7 with three items becomes 2 and -1 becomes
        // 0.
        val safeStart = startIndex.coerceIn(0, items.lastIndex)
        // Without transition extras, a list of nulls of the same length keeps position lookups in
        // the adapter aligned.
        val safeTransitions = transitions ?: List(items.size) { null }
        adapter = PhotoViewerPagerAdapter(
            items = items,
            transitions = safeTransitions,
            startIndex = safeStart,
            onExitRequested = { finishWithNoAnim() }
        )
        binding.viewPager.adapter = adapter
        // Passing false jumps straight to the start page instead of scrolling there.
        binding.viewPager.setCurrentItem(safeStart, false)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateIndicator(position, items.size)
            }
        })
        // Sets the indicator for the start page directly instead of waiting for the callback.
        updateIndicator(safeStart, items.size)
    }

    private fun updateIndicator(position: Int, total: Int) {
        // With a single photo the counter is hidden.
        if (total <= 1) {
            binding.tvIndicator.visibility = View.GONE
            return
        }
        binding.tvIndicator.visibility = View.VISIBLE
        // Positions are zero-based, so position 0 of 5 reads "1/5".
        binding.tvIndicator.text = "${position + 1}/$total"
    }

    private fun setupImmersive() {
        // Content draws behind the system bars, the status bar is hidden, and the navigation bar
        // stays black.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.BLACK
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.hide(WindowInsetsCompat.Type.statusBars())
        // A swipe brings the hidden bars back only for a short time.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    override fun onBackPressed() {
        finishWithNoAnim()
    }

    private fun finishWithNoAnim() {
        finish()
        // Zero for both resources turns off the exit animation, matching the zero-animation entry
        // in PhotoViewerHelper.
        overridePendingTransition(0, 0)
    }

    /**
     * A missing or wrongly typed extra falls back to an empty list, which makes onCreate finish.
     */
    private fun readItemsExtra(): ArrayList<PhotoItem> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_ITEMS, ArrayList::class.java) as? ArrayList<PhotoItem>
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_ITEMS) as? ArrayList<PhotoItem>
        } ?: arrayListOf()
    }

    /**
     * Unlike the items, a missing extra stays null here and onCreate substitutes a list of nulls.
     */
    private fun readTransitionsExtra(): ArrayList<PhotoTransitionInfo>? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_TRANSITIONS, ArrayList::class.java) as? ArrayList<PhotoTransitionInfo>
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_TRANSITIONS) as? ArrayList<PhotoTransitionInfo>
        }
    }

    companion object {
        const val EXTRA_ITEMS = "photo_items"
        const val EXTRA_INDEX = "photo_index"
        const val EXTRA_TRANSITIONS = "photo_transitions"
    }
}
