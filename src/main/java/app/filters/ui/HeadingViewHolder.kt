/*
 * View holder for a heading row, which only shows translated text.
 */
package app.filters.ui

import androidx.recyclerview.widget.RecyclerView
import databinding.HeadingBinding

class HeadingViewHolder(val binding: HeadingBinding) : RecyclerView.ViewHolder(binding.root)
