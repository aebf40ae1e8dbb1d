/*
 * Shows ItemUI rows in a RecyclerView, picking a separator or verification layout for each row.
 * Verification rows bind a checkbox and an optional comment text. The checkbox is tagged with its
 * item, so the holder's listener writes each toggle back into items. Callers fill the public items
 * list directly.
 */
package solrira.notification.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisavia.inspectionapp.R
import databinding.ItemFailedReasonBinding

class ReasonsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = mutableListOf<ItemUI>()

    override fun getItemCount() = items.size

    /**
     * Each sealed subtype maps to one layout; for example [named, separator, general] gives types
     * 1, 0, 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is ItemUI.SeparatorItem -> SEPARATOR_ITEM_TYPE
            is ItemUI.VerificationItem -> VERIFICATION_ITEM_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Separator rows have nothing to bind, so binding stops here for them.
        if (holder !is ReasonViewHolder || item !is ItemUI.VerificationItem) return

        with(holder.binding) {
            with(cbReason) {
                // The tag is how CheckedChangeListener finds the item to update.
                tag = item
                applyTranslation(item.reasonName, null)
                // The listener is detached while the stored state is restored, so it isn't written back
                setOnCheckedChangeListener(null)
                isChecked = item.checked
                setOnCheckedChangeListener(holder.checkedListener)
            }

            with(tvComment) {
                val comment = item.comment
                comment?.let {
                    applyTranslation(it, null)
                    visibility = View.VISIBLE
                } ?: run {
                    // A null comment hides the view with GONE; setting visibility both ways
                    // matters because holders are recycled.
                    visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = when (viewType) {
        VERIFICATION_ITEM_TYPE ->
            ItemFailedReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
                ReasonViewHolder(this)
            }
        SEPARATOR_ITEM_TYPE ->
            SeparatorViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_separator, parent, false),
            )

        else -> {
            // Only the two companion type values come from getItemViewType, so any other value
            // ends here.
            throw IllegalArgumentException("View Type is missing here!")
        }
    }

    companion object {
        private const val SEPARATOR_ITEM_TYPE = 0
        private const val VERIFICATION_ITEM_TYPE = 1
    }
}
