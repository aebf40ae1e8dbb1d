/*
 * Holds one row's binding, with its root as item view, plus selection listener and UI helper.
 */
package overview.progress

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemOverviewBinding

class ProgressViewHolder(
    val binding: ItemOverviewBinding,
    val listener: ProgressSelectionListener?,
    val progressFeatureToggle: OverviewUiHelper,
) : RecyclerView.ViewHolder(binding.root)
