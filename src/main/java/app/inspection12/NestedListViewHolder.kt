/*
 * Exposes the title text and the nested RecyclerView of an ItemRootBinding row, so an adapter can
 * fill both.
 */
package app.inspection12

import androidx.recyclerview.widget.RecyclerView
import app.inspection12.databinding.ItemRootBinding
import com.calretor.view.CustomTextView

class NestedListViewHolder constructor(
    binding: ItemRootBinding,
) : RecyclerView.ViewHolder(binding.root) {
    val title: CustomTextView = binding.tvTitle
    val recyclerView: RecyclerView = binding.rvContent
}
