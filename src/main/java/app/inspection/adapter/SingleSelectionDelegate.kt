/*
 * Renders a single-selection list item as a RecyclerView row. The delegate claims positions that
 * hold a SingleSelectionListItem and inflates SingleSelectionListBinding into a
 * SingleSelectionViewHolder. On bind it fills the header, title, arrow and colours from the item.
 * With no selection the title shows the item's own key in the small style and the header is
 * hidden. With a selection the title shows the chosen entry's key in bold under a visible header.
 * A validation result, when present, then sets the title colour, and row clicks go to a
 * SelectionClickListener built with the item, this delegate and the position.
 */
package app.inspection.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import additionalinfo.ui.AdditionalInfoItemClickHandler
import app.adapter.delegate.BindingAdapterDelegate as AdapterDelegate
import app.databinding.SingleSelectionListBinding
import app.ui.color.ColorHelper
import app.ui.color.ContextColors
import app.ui.text.TextAppearanceHelper
import com.brisavia.inspectionapp.R
import ui.items.Item as AdditionalInfoItem

class SingleSelectionDelegate(
    itemClickListener: (Int) -> Unit,
) : AdapterDelegate<List<Any>>() {

    /**
     * Holds the constructor's callback and is public; the delegate itself is passed as owner to
     * every row's click listener.
     */
    val onItemClick: (position: Int) -> Unit =
        itemClickListener

    /**
     * Chosen by the runtime type of the entry alone, so any SingleSelectionListItem at the
     * position is bound by this delegate.
     */
    override fun isForViewType(position: Int, items: List<Any>): Boolean =
        items[position] is AdditionalInfoItem.SingleSelectionListItem

    override fun bindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        // The cast holds because onCreateViewHolder below always returns a
        // SingleSelectionViewHolder; a holder built by another delegate would throw
        // ClassCastException here.
        holder as SingleSelectionViewHolder

        val item = items[position] as AdditionalInfoItem.SingleSelectionListItem

        // The header always carries the item's own key, but it is made visible only in the
        // selected branch below.
        holder.header.applyTranslation(translationKey = item.translationKey, placeholders = null)

        // A new listener is set on every bind, so it captures this bind's item and position rather
        // than those a recycled row was bound to before.
        holder.root.setOnClickListener(
            SelectionClickListener(
                item = item,
                owner = this,
                position = position,
            ),
        )

        // GONE rather than INVISIBLE, so a disabled row gives up the arrow's space.
        holder.arrowRight.visibility = if (item.isEnabled) View.VISIBLE else View.GONE

        when {
            // An index of -1 means nothing is chosen, so the title falls back to the item's own
            // key in holo_dark.
            item.selectedItemIndex == -1 -> with(holder) {
                title.applyTranslation(translationKey = item.translationKey, placeholders = null)
                header.visibility = View.GONE
                TextAppearanceHelper.applyTextAppearance(title, R.style.AppTheme_Text_Caption_Small)
                ColorHelper.applyColors(itemView, R.color.holo_dark, title)
            }

            else -> with(holder) {
                // Any index other than -1 is read from item.list, and that entry must be a
                // ValidationOnlyItem; for example, index 2 shows list[2].translationKey. An index
                // out of range or another entry type throws.
                val translationKey =
                    (item.list.get(
                        index = item.selectedItemIndex,
                    ) as AdditionalInfoItem.ValidationOnlyItem).translationKey
                title.applyTranslation(translationKey = translationKey, placeholders = null)
                header.visibility = View.VISIBLE
                TextAppearanceHelper.applyTextAppearance(title, R.style.AppTheme_Text_Caption_Small_Bold)
                ColorHelper.applyColors(itemView, R.color.mars, title)
            }
        }

        // This runs after the when above, so this setTextColor on the title comes after the
        // ColorHelper.applyColors call. A null result leaves the title as that call set it.
        item.validationResult?.let { validation ->
            when {
                validation.isAllAnnotatedFieldsValid -> {
                    holder.title.setTextColor(
                        ContextColors.getColor(
                            holder.title.context,
                            R.color.mars,
                        ),
                    )
                }

                else -> {
                    holder.title.setTextColor(
                        ContextColors.getColor(
                            holder.title.context,
                            R.color.faded_red_mid,
                        ),
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        val binding = SingleSelectionListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return SingleSelectionViewHolder(binding = binding)
    }
}
