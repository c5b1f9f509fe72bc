/*
 * TrailingLoadStateAdapter passes the current LoadState to both callbacks. Each holder is built
 * once with its click listener, and every bind redraws the footer's parts from the state it is
 * given.
 */
package com.lordalor.beirongassistant.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.lordalor.beirongassistant.databinding.ViewLoadMoreBinding

/**
 * The list footer of the paged screens, drawn from the app's view_load_more layout: a progress
 * bar while loading, otherwise a prompt. Tapping it after a failure retries; tapping it while more
 * pages remain loads the next one.
 */
class CustomLoadMoreAdapter : TrailingLoadStateAdapter<CustomLoadMoreAdapter.VH>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): VH =
        VH(ViewLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
            itemView.setOnClickListener {
                // Reads the adapter's state at tap time, not the state the holder was created
                // with. A tap while loading, or in any other state, does nothing, so no second
                // request starts.
                when (val state = this@CustomLoadMoreAdapter.loadState) {
                    is LoadState.Error -> invokeFailRetry()
                    is LoadState.NotLoading -> if (!state.endOfPaginationReached) invokeLoadMore()
                    else -> {}
                }
            }
        }

    override fun onBindViewHolder(holder: VH, loadState: LoadState) = with(holder.binding) {
        val loading = loadState is LoadState.Loading
        val failed = loadState is LoadState.Error
        // A NotLoading state with more pages to come is not the end; it shows the complete view
        // instead.
        val end = loadState is LoadState.NotLoading && loadState.endOfPaginationReached
        loadMoreLoadingView.visibility = visibleIf(loading)
        loadingProgress.visibility = visibleIf(loading)
        loadingText.visibility = visibleIf(loading)
        loadMoreLoadFailView.visibility = visibleIf(failed)
        loadMoreLoadEndView.visibility = visibleIf(end)
        // The three flags never hold at once, so exactly one of the four state views shows.
        loadMoreLoadCompleteView.visibility = visibleIf(!loading && !failed && !end)
        // The prompt hides only while loading; e.g. an Error state shows the retry text.
        tvPrompt.visibility = visibleIf(!loading)
        tvPrompt.text = when {
            failed -> "加载失败，点击重试"
            end -> "没有更多了"
            else -> "点击加载更多"
        }
    }

    private fun visibleIf(shown: Boolean) = if (shown) View.VISIBLE else View.GONE

    class VH(val binding: ViewLoadMoreBinding) : RecyclerView.ViewHolder(binding.root)
}
