/*
 * Supplies the CreationExtras used to create a ViewModel, acting as a function object. A producer
 * passed in by the caller takes priority; otherwise the extras come from the lazily resolved
 * owner.
 */
package com.lordalor.beirongassistant.bui.s.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 代理类，用于获取ViewModel的创建扩展
 *
 * @param extrasProducer 可选的lambda函数，用于提供ViewModel的创建扩展，如果为null，则尝试从ownerDelegate获取
 * @param ownerDelegate 延迟初始化的ViewModelStore拥有者，如果extrasProducer为null，则从该拥有者获取扩展
 */
internal class SFragmentViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : (() -> CreationExtras) {

    /**
     * 重写invoke方法，返回CreationExtras实例
     *
     * 如果提供了extrasProducer并且返回非空值，则直接返回该值；
     * 否则，尝试从ownerDelegate获取defaultViewModelCreationExtras，如果无法获取，则返回CreationExtras.Empty
     */
    override fun invoke(): CreationExtras {
        // The owner Lazy is read only when no producer is given. An owner that does not implement
        // HasDefaultViewModelProviderFactory falls back to CreationExtras.Empty.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
