/*
 * Stand-in for the Skeleton library (com.ethanhua:skeleton), which no registry here serves: only what the app calls.
 * While shown, a list displays rows of a placeholder layout in place of its adapter; hiding gives the list its
 * adapter back. The shimmer animation is not drawn: its settings are taken and not used.
 */
package com.ethanhua.skeleton

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

object Skeleton {
    @JvmStatic
    fun bind(recyclerView: RecyclerView): RecyclerViewSkeletonScreen.Builder = RecyclerViewSkeletonScreen.Builder(recyclerView)
}

class RecyclerViewSkeletonScreen private constructor(
    private val recyclerView: RecyclerView,
    private val actualAdapter: RecyclerView.Adapter<*>?,
    @LayoutRes private val itemLayout: Int,
    private val itemCount: Int,
) {
    private val skeletonAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(itemLayout, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

        override fun getItemCount(): Int = this@RecyclerViewSkeletonScreen.itemCount
    }

    /** Shows the placeholder rows in place of the list's adapter. */
    fun show() {
        recyclerView.adapter = skeletonAdapter
    }

    /** Gives the list its adapter back. */
    fun hide() {
        recyclerView.adapter = actualAdapter
    }

    class Builder(private val recyclerView: RecyclerView) {
        private var actualAdapter: RecyclerView.Adapter<*>? = null
        private var itemLayout = 0

        fun adapter(adapter: RecyclerView.Adapter<*>) = apply { actualAdapter = adapter }
        fun shimmer(shimmer: Boolean) = this
        fun angle(angle: Int) = this
        fun frozen(frozen: Boolean) = this
        fun duration(duration: Int) = this
        fun color(@ColorInt color: Int) = this
        fun load(@LayoutRes layout: Int) = apply { itemLayout = layout }

        /** The library's default: ten placeholder rows. */
        fun show(): RecyclerViewSkeletonScreen =
            RecyclerViewSkeletonScreen(recyclerView, actualAdapter, itemLayout, 10).apply { show() }
    }
}
