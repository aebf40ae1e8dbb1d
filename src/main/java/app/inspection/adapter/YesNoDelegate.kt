package app.inspection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.brisavia.inspectionapp.R
import databinding.MultipleControllerEditTextBinding
import ui.items.Item

/**
 * Delegate which is responsible for creating, binding and determining
 * the view type for MultipleController item type
 *
 * @param itemClickListener listener for when item i clicked
 */
public class YesNoDelegate(
    public val itemClickListener: (Int, Boolean) -> Unit
) : AdapterDelegate<List<Item>>() {

    /**
     * Determines the view type based on Item type at position
     *
     * @param position position to query
     * @param items data set
     */
    public override fun isForViewType(items: List<Item>, position: Int): Boolean {
        return items[position] is Item.MultipleControllerTextViewItem
    }

    /**
     * Binds view returned from [onCreateViewHolder] method.
     *
     * @param items data set
     * @param position the position of Item which data should be rendered
     * @param holder the ViewHolder which should be updated to represent the
     * contents of the item at the given position in the data set.
     * @param payloads the payloads of a partial update
     */
    public override fun onBindViewHolder(
        items: List<Item>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val item = items[position] as Item.MultipleControllerTextViewItem
        holder as YesNoViewHolder
        // Set click listener
        holder.yesNoView.apply {
            setTranslationKey(items[position].translationKey)
            // Set the value before attaching the listener so restoring state is not reported as a
            // click.
            setSelectedValue(item.isAvailable)
            // Replaces any listener from a recycled row, binding clicks to this position.
            setOnSelectionChangedListener(YesNoListener(this@YesNoDelegate, position))
            // With no validation result the current style is kept.
            item.validationResult?.let{
                    if (it.isAllAnnotatedFieldsValid) {
                        // Valid results restore the normal style, clearing an earlier error
                        // highlight.
                        refreshStyle()
                    } else {
                        highlightError()
                    }

            }
        }
    }

    /**
     * Creates ViewHolder based on resource id's
     *
     * @param parent the ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @return new ViewHolder for the current view type
     */
    public override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewBinding: MultipleControllerEditTextBinding = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_additional_info_multiple_controller_edit_text, parent, false)
            .let { MultipleControllerEditTextBinding.bind(it) }
        return YesNoViewHolder(viewBinding)
    }
}
