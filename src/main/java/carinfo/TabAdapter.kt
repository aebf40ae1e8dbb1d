/*
 * Renders tab entries in a RecyclerView list, styling each row from its TabState and wiring clicks
 * only for default tabs. Rows are matched by translation key and compared by data-class equality,
 * so a state change on the same key rebinds the existing row. Clicks reach the view holder's
 * listener through TabClickListener.
 */
package carinfo

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.buildyear.EvaluationItemListener
import com.brisavia.inspectionapp.R
import databinding.ItemTabBinding

public class TabAdapter(
    private val itemSelectedListener: EvaluationItemListener,
) : ListAdapter<HostTabInfo, TabViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val data = getItem(position)

        when (data.state) {
            TabState.SELECTED -> {
                // Clearing the listener drops a click handler that a recycled holder may still
                // carry from an earlier binding.
                holder.itemView.setOnClickListener(null)

                val textColor = ContextCompat.getColor(holder.itemView.context, R.color.mars)

                holder.binding.textViewItemTitle.setTextColor(textColor)
                holder.binding.textViewItemTitle.setBackgroundResource(
                    R.drawable.bg_evaluation_tab_selected)
            }
            TabState.DEFAULT -> {
                // The listener captures this binding's data, so it is replaced on every bind.
                holder.itemView.setOnClickListener(TabClickListener(holder, data))

                val textColor = ContextCompat.getColor(holder.itemView.context, R.color.mars)

                holder.binding.textViewItemTitle.setTextColor(textColor)
                val outValue = TypedValue()

                // Resolves the theme's selectable background so default tabs show standard touch
                // feedback; the true flag follows references down to a resource id.
                holder.itemView.context.theme.resolveAttribute(android.R.attr.selectableItemBackground,
                    outValue,
                    true)

                holder.binding.textViewItemTitle.setBackgroundResource(outValue.resourceId)
            }
            TabState.DISABLED -> {
                holder.itemView.setOnClickListener(null)

                val textColor = ContextCompat.getColor(holder.itemView.context, R.color.warm_grey)

                holder.binding.textViewItemTitle.setTextColor(textColor)
                holder.binding.textViewItemTitle.background = null
            }
        }

        holder.binding.textViewItemTitle.applyTranslation(data.item.translationKey, null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.host_tab_view, parent, false)
        val binding = ItemTabBinding.bind(view)

        return TabViewHolder(binding, listener = itemSelectedListener)
    }

    private companion object {

        val DIFF_CALLBACK: DiffUtil.ItemCallback<HostTabInfo> = object : DiffUtil.ItemCallback<HostTabInfo>() {
            override fun areItemsTheSame(
                oldItem: HostTabInfo,
                newItem: HostTabInfo
            ): Boolean {
                // Identity is the translation key alone, so two tabs sharing a key count as the
                // same row.
                return oldItem.item.translationKey == newItem.item.translationKey
            }

            override fun areContentsTheSame(
                oldItem: HostTabInfo,
                newItem: HostTabInfo
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
