/*
 * Shows evaluation items as a RecyclerView list of tabs, each row backed by a ListItemViewData
 * holding its current ViewState. The adapter is itself an OnTabSelectedListener and passes itself
 * to every TabViewHolder. A click on a DEFAULT row therefore comes back to onItemSelected, which
 * moves the SELECTED state, redraws the rows and then forwards the item to the outer listener.
 * Callers change items directly and then report each change through notifier, which also announces
 * a row that arrives already SELECTED.
 */
package app.evaluation.tabs

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.compose.bind
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem
import ui.binding.CaptionBinding

class TabListAdapter(private val dataManager: TabsUtil) :
    RecyclerView.Adapter<TabViewHolder>(), OnTabSelectedListener {

    @JvmField var listener: OnTabSelectedListener? = null
    val notifier = SelectionNotifier()
    val items = mutableListOf<ListItemViewData>()

    override fun getItemCount(): Int = items.size

    override fun onItemSelected(progressData: EvaluationItem) {
        items.forEach { viewData ->
            viewData.viewState = when {
                // A DISABLED match keeps its state, while a previously SELECTED row drops to
                // DEFAULT. For example, states [SELECTED, DEFAULT, DISABLED] with the second item
                // clicked become [DEFAULT, SELECTED, DISABLED].
                viewData.sellerItem == progressData && viewData.viewState != ViewState.DISABLED -> {
                    ViewState.SELECTED
                }
                viewData.viewState == ViewState.SELECTED -> ViewState.DEFAULT
                else -> viewData.viewState
            }
        }

        // The whole list is refreshed because two rows can change state. Rebinding also resets
        // each row's click handler and background.
        notifyDataSetChanged()
        // The outer listener hears of the item after the states are updated, even when the
        // matching row was DISABLED and stayed unselected.
        listener?.onItemSelected(progressData)
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val data = items[position]

        // Every branch sets the click handler, colour and background, because holders are recycled
        // and would otherwise keep another row's settings.
        when(data.viewState) {
            ViewState.SELECTED -> {
                holder.itemView.setOnClickListener(null)
                val selectedColor =
                    ContextCompat.getColor(holder.itemView.context, R.color.black)
                holder.binding.textViewItemTitle.setTextColor(selectedColor)
                holder.itemView.setBackgroundResource(R.drawable.bg_evaluation_tab_selected)
            }

            ViewState.DEFAULT -> {
                holder.itemView.bind { holder.listener?.onItemSelected(data.sellerItem) }
                val defColor =
                    ContextCompat.getColor(holder.itemView.context, R.color.black)
                holder.binding.textViewItemTitle.setTextColor(defColor)
                val outValue = TypedValue()
                holder.itemView.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                holder.itemView.setBackgroundResource(outValue.resourceId)
            }

            ViewState.DISABLED -> {
                holder.itemView.setOnClickListener(null)
                val disabledColor =
                    ContextCompat.getColor(holder.itemView.context, R.color.warm_grey)
                holder.binding.textViewItemTitle.setTextColor(disabledColor)
                holder.itemView.background = null
            }
        }

        // The title comes from the item's translation key in every state.
        holder.binding.textViewItemTitle.applyTranslation(translationKey = data.sellerItem.translationKey)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val tabBinding = CaptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TabViewHolder(tabBinding, this)
    }

    inner class SelectionNotifier {

        fun notifyChanged(position: Int, inserted: Boolean) {
            if (inserted) notifyItemInserted(position)
            else notifyItemChanged(position)
            // This check runs after RecyclerView is notified. An already SELECTED row goes
            // straight to the outer listener without passing through onItemSelected, so the other
            // rows keep their states.
            if (items[position].viewState == ViewState.SELECTED) {
                listener?.onItemSelected(items[position].sellerItem)
            }
        }

    }

}
