/*
 * Shows progress sections in a RecyclerView, one ListItemViewData row per section in items.
 * updateItem replaces a section's row in place or appends a new one. onProgressSelected marks
 * matching rows SELECTED, drops any other selection back to DEFAULT, then tells the external
 * listener. Each holder gets this adapter as its listener, so a row click goes through
 * onProgressSelected before reaching the outside. Every change redraws the whole list.
 */
package overview.progress

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.overview.ListItemViewData
import app.feature.overview.ProgressData
import app.feature.overview.ViewState
import databinding.ItemOverviewBinding

class ProgressListAdapter(
    val dataManager: ProgressDataManager,
    val progressFeatureToggle: OverviewUiHelper,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ProgressSelectionListener {
    /**
     * An empty inner class; the selection itself lives in each item's viewState.
     */
    val selectionState = SelectionState()

    /**
     * Rows in display order; the position passed to onBindViewHolder indexes this list.
     */
    val items = ArrayList<ListItemViewData>()

    /**
     * Receives selections after the adapter has updated its rows; while null, a selection still
     * changes the rows but goes no further.
     */
    var listener: ProgressSelectionListener? = null

    override fun getItemCount(): Int = items.size

    /**
     * Shows the section's progress: its row (rows are equal by the section's kind) takes the new data and keeps its
     * selection; a section without a row gets one.
     */
    fun updateItem(progressData: ProgressData?) {
        // A null argument leaves the list unchanged and triggers no redraw.
        progressData ?: return
        val index = items.indexOf(ListItemViewData(progressData, ViewState.DEFAULT))
        if (index == -1) {
            items.add(ListItemViewData(progressData, ViewState.DEFAULT))
        } else {
            // Replacing in place keeps the row's position; new sections are appended at the end.
            items[index] = items[index].copy(progressData = progressData)
        }
        // Rebinds every row, even when only one changed.
        notifyDataSetChanged()
    }

    override fun onProgressSelected(progressData: ProgressData) {
        // Matches with ==, so every row equal to the given data becomes SELECTED and a previously
        // selected other row reverts to DEFAULT; rows in any other state stay as they are.
        items.forEach { item ->
            if (item.progressData == progressData) {
                item.viewState = ViewState.SELECTED
            } else if (item.viewState == ViewState.SELECTED) {
                item.viewState = ViewState.DEFAULT
            }
        }
        notifyDataSetChanged()
        // Called after the redraw is requested, so the outside sees the selection already applied.
        listener?.onProgressSelected(progressData)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = ItemOverviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProgressViewHolder(binding, this, progressFeatureToggle)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // A cast rather than a check: any other holder type throws ClassCastException, and
        // onCreateViewHolder only makes ProgressViewHolder.
        holder as ProgressViewHolder
        val item = items[position]
        holder.apply {
            binding.imageViewProgressItem.setImageResource(item.progressData.iconRes)
            // the holder's listener is this adapter, which updates the selection
            binding.cvRoot.setOnClickListener {
                listener?.onProgressSelected(item.progressData)
            }
            binding.viewSectionProgress.renderProgressState(item.progressData.status, item.hasError)
            binding.viewSectionProgress.visibility = View.VISIBLE
            // Resolves the theme's selectableItemBackground to a resource id on every bind and
            // sets it as the row background.
            val typedValue = TypedValue()
            holder.itemView.context.theme.resolveAttribute(
                android.R.attr.selectableItemBackground,
                typedValue, true,
            )
            holder.itemView.setBackgroundResource(typedValue.resourceId)
            binding.textViewProgressHeader.applyTranslation(item.progressData.translationKey, null)
        }
    }

    inner class SelectionState
}
