/*
 * Renders a SummaryItem.CarPhotoList as an image gallery: onCreateViewHolder inflates the images
 * binding, and onBindViewHolder passes the absoluteUrl of every photo in the item's list, in the
 * same order, to the gallery's setImages.
 */
package app.summary.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.summary.ui.delegate.AdapterDelegate
import checkout.SummaryItem
import summarybinding.ItemSummaryImagesBinding

class PhotoListDelegate : AdapterDelegate() {
    /**
     * The cast to List<SummaryItem> checks only that items is a List, since generic types are
     * erased; the is test does the real matching.
     */
    override fun isForViewType(
        position: Int,
        items: Any
    ): Boolean =
        (items as List<SummaryItem>)[position] is SummaryItem.CarPhotoList

    override fun onBindViewHolder(
        items: Any,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        holder as PhotoListViewHolder
        items as List<Any>
        val photoList = items[position] as SummaryItem.CarPhotoList

        holder.binding.gallery.setImages(photoList.list.map { it.absoluteUrl })
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemSummaryImagesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PhotoListViewHolder(binding)
    }
}
