/*
 * Binds evaluation items to RecyclerView rows whose look and clickability follow each row's
 * ViewState. updateItems hands new items to EvaluationListUpdater, which edits the shared items
 * list in place and reports each insert or change through AdapterNotifier. The adapter passes
 * itself to every view holder as its listener, so onItemSelected moves the selection, redraws all
 * rows and then forwards to listener.
 */
package app.buildyear

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.evaluations.ui.FragmentClickListener
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem
import dj.ItemHostSellerBinding
import androidx.core.content.ContextCompat

open class EvaluationAdapter(
    private val dataManager: EvaluationListUpdater
) : RecyclerView.Adapter<EvaluationViewHolder>(), EvaluationItemListener {

    var listener: EvaluationItemListener? = null
    private val adapterCallback = AdapterNotifier()
    /**
     * Shared with EvaluationListUpdater, which mutates these rows in place.
     */
    val items = ArrayList<EvaluationItemViewData>()

    override fun onItemSelected(progressData: EvaluationItem, position: Int?) {
        dataManager.selectItem(progressData, items)
        // The updater reports no indices for the old and new selection, so every row is rebound.
        notifyDataSetChanged()
        listener?.onItemSelected(progressData, position)
    }

    final override fun getItemCount(): Int {
        return items.size
    }

    fun updateItems(progressData: List<EvaluationItem>) {
        dataManager.updateItems(progressData, items, adapterCallback)
    }

    final override fun onBindViewHolder(holder: EvaluationViewHolder, position: Int) {
        val data = items[position]

        when (data.viewState) {
            ViewState.SELECTED -> {
                // The selected row takes no clicks, so it cannot be re-selected.
                holder.itemView.setOnClickListener(null)
                holder.binding.textViewItemTitle.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.mars))
                holder.binding.textViewItemTitle.setBackgroundResource(R.drawable.bg_evaluation_tab_selected)
            }
            ViewState.DEFAULT -> {
                // Only DEFAULT rows get a click handler, built from this holder and the row data.
                holder.itemView.setOnClickListener(
                    FragmentClickListener(
                        1,
                        holder,
                        data
                    )
                )

                val color =
                    ContextCompat.getColor(holder.itemView.context, R.color.mars)
                holder.binding.textViewItemTitle.setTextColor(color)
                holder.binding.textViewItemTitle.setBackgroundResource(
                    TypedValue().let {
                        holder.itemView.context.theme.resolveAttribute(
                            android.R.attr.selectableItemBackground,
                            it,
                            true
                        )
                        it.resourceId
                    }
                )
            }
            ViewState.DISABLED -> {
                holder.itemView.setOnClickListener(null)
                val color =
                    ContextCompat.getColor(holder.itemView.context, R.color.warm_grey)
                holder.binding.textViewItemTitle.setTextColor(color)
                holder.binding.textViewItemTitle.background = null
            }
        }
        // Title text comes from the item's translation key in every state.
        holder.binding.textViewItemTitle.applyTranslation(data.sellerItem.translationKey, null)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EvaluationViewHolder {
        val views = LayoutInflater.from(parent.context).inflate(R.layout.item_host_seller, parent, false)
        return EvaluationViewHolder(ItemHostSellerBinding.bind(views), this)
    }

    inner class AdapterNotifier {
        /**
         * A true isInserted signals a newly appended row at index; false signals a changed
         * existing row.
         */
        fun notifyItem(index: Int, isInserted: Boolean) {
            if (isInserted) {
                notifyItemInserted(index)
            } else {
                notifyItemChanged(index)
            }
        }
    }
}
