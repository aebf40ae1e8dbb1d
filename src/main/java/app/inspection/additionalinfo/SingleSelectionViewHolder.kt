/*
 * Caches the header, title and root layout from the selection-row binding, so
 * SingleSelectionAdapter can restyle them and attach its click listener on each bind.
 */
package app.inspection.additionalinfo

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.calretor.view.CustomTextView

import databinding.ItemAdditionalInfoSingleSelectionBinding

class SingleSelectionViewHolder(binding: ItemAdditionalInfoSingleSelectionBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val headerView: CustomTextView = binding.tvHeader
    val titleView: CustomTextView = binding.tvTitle
    val rootLayout: ConstraintLayout = binding.root
}
