/*
 * Holds the images binding whose gallery view the delegate fills with URLs.
 */
package app.summary.ui

import androidx.recyclerview.widget.RecyclerView
import summarybinding.ItemSummaryImagesBinding

class PhotoListViewHolder(
    val binding: ItemSummaryImagesBinding
) : RecyclerView.ViewHolder(binding.root)
