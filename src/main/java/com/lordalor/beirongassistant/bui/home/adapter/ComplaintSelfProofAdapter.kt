/*
 * Shows locally stored proof images from a caller-owned paths list, followed by an add tile while
 * the list is below maxCount. The adapter removes paths from that list itself, rebinds, and
 * reports each removed path through onRemoved. Adding goes through onAddClick, so the caller must
 * append to paths and notify the adapter itself.
 */
package com.lordalor.beirongassistant.bui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lordalor.beirongassistant.databinding.ItemComplaintProofAddBinding
import com.lordalor.beirongassistant.databinding.ItemComplaintProofImageBinding

import java.io.File

class ComplaintSelfProofAdapter(
    private val paths: MutableList<String>,
    private val maxCount: Int = 6,
    private val onAddClick: () -> Unit,
    private val onRemoved: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_IMAGE = 1
        private const val TYPE_ADD = 2
    }

    /**
     * One extra slot holds the add tile while below the limit. With maxCount 6, three paths give
     * four items and six paths give six.
     */
    override fun getItemCount(): Int = if (paths.size < maxCount) paths.size + 1 else paths.size

    override fun getItemViewType(position: Int): Int {
        // The add tile is always the slot right after the last image, so every image position maps
        // directly to an index in paths.
        return if (paths.size < maxCount && position == paths.size) TYPE_ADD else TYPE_IMAGE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_ADD) {
            val binding = ItemComplaintProofAddBinding.inflate(inflater, parent, false)
            AddVH(binding)
        } else {
            val binding = ItemComplaintProofImageBinding.inflate(inflater, parent, false)
            ImageVH(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AddVH -> holder.bind(onAddClick)
            is ImageVH -> holder.bind(paths[position], position)
        }
    }

    inner class AddVH(private val binding: ItemComplaintProofAddBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(onAdd: () -> Unit) {
            binding.root.setOnClickListener { onAdd() }
        }
    }

    inner class ImageVH(private val binding: ItemComplaintProofImageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(path: String, index: Int) {
            Glide.with(binding.ivPhoto).load(File(path)).centerCrop().transition(DrawableTransitionOptions.withCrossFade()).into(binding.ivPhoto)
            binding.ivRemove.setOnClickListener {
                // The index is captured at bind time, so this check guards against an index that
                // no longer fits a shrunken list. The full refresh rebinds every row, so each
                // later image captures its new index before onRemoved runs.
                if (index in paths.indices) {
                    paths.removeAt(index)
                    notifyDataSetChanged()
                    onRemoved(path)
                }
            }
        }
    }
}
