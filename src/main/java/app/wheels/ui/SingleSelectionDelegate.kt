/*
 * Creates and binds the rows for single-selection items in a wheels list. onCreateViewHolder
 * inflates the row layout and wraps its root, header and title views in a binding, and fails at
 * once if any required child is missing. onBindViewHolder shows the item's title alone when
 * nothing is selected, or the chosen option's title under a visible header. It may then recolour
 * the title by the item's validation result. Taps go through SelectionClickListener, which reads
 * this delegate's adapter and itemClickListener.
 */
package app.wheels.ui

import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featurewheelspi.ui.wheels.WheelsSelectionHandler
import com.calretor.view.CustomTextView
import dialog.ViewInflater
import resources.ContextColors
import typography.TextAppearanceHelper
import viewcolors.ViewColors
import viewfinder.ViewFinder
import wheelsadapter.WheelsAdapter
import api.WheelsUiItem
import wheelsbinding.ItemWheelsSingleSelectionListBinding

class SingleSelectionDelegate(
    itemClickListener: WheelsSelectionHandler,
    val adapter: WheelsAdapter
) : AdapterDelegate<List<WheelsUiItem>>() {

    /**
     * The handler is held as a plain function type so the click listener can call it with a
     * position and the item list; the assignment compiles only because WheelsSelectionHandler is
     * such a function.
     */
    val itemClickListener: (position: Int, items: List<WheelsUiItem>) -> Unit =
        itemClickListener

    /**
     * Claims only the positions whose item is a SingleSelectionListItem, so onBindViewHolder's
     * cast cannot fail for rows routed here.
     */
    override fun isForViewType(position: Int, items: List<WheelsUiItem>): Boolean {
        return items[position] is WheelsUiItem.SingleSelectionListItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate(parent, R.layout.item_wheels_single_selection_list_pi, parent, false)
        // Records which lookup failed so the exception names that view; it starts at the arrow
        // because the arrow is checked first.
        var missingId = R.id.ivArrowRight
        // The required views are checked in order: arrow, then header, then title. The arrow is
        // only checked for presence and is not kept in the binding.
        if (ViewFinder.findChildViewById<ImageView>(view, R.id.ivArrowRight) != null) {
            val root = view as ConstraintLayout
            val tvHeader = ViewFinder.findChildViewById<CustomTextView>(view, R.id.tvHeader)
            if (tvHeader != null) {
                val tvTitle = ViewFinder.findChildViewById<CustomTextView>(view, R.id.tvTitle)
                if (tvTitle != null) {
                    return SingleSelectionViewHolder(
                        ItemWheelsSingleSelectionListBinding(root, root, tvHeader, tvTitle)
                    )
                }
                missingId = R.id.tvTitle
            } else {
                missingId = R.id.tvHeader
            }
        }
        // Reached only when one of the lookups returned null, with missingId naming the first view
        // that was absent.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onBindViewHolder(
        items: List<WheelsUiItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<*>
    ) {
        val item = items[position] as WheelsUiItem.SingleSelectionListItem

        with(holder as SingleSelectionViewHolder) {
            header.applyTranslation(item.title, null)

            // A new listener is set on every bind so that it carries this row's current position.
            root.setOnClickListener(SelectionClickListener(this@SingleSelectionDelegate, position))

            // A selectedIndex of -1 means nothing is chosen: the item title is shown in the
            // regular caption style and the header is hidden. Otherwise, for a selectedIndex of 2,
            // options[2] must be an Option, and its title is shown in bold under a header that
            // holds the item title.
            if (item.selectedIndex == -1) {
                val title = item.title
                header.isVisible = false
                titleView.applyTranslation(title, null)
                TextAppearanceHelper.setTextAppearance(titleView, R.style.AppTheme_Text_Caption_Small)
                ViewColors.applyTextColor(itemView, R.color.holo_dark, titleView)
            } else {
                val title = (item.options[item.selectedIndex] as WheelsUiItem.Option).title
                header.isVisible = true
                titleView.applyTranslation(title, null)
                TextAppearanceHelper.setTextAppearance(titleView, R.style.AppTheme_Text_Caption_Small_Bold)
                titleView.setTextColor(ContextColors.getColor(itemView.context, R.color.mars))
                item.updateSelection(null)
            }

            // Colour the title by the validation result, if there is one
            item.validationResult?.let {
                // This runs after both branches, so any validation result overrides their colour:
                // mars when all annotated fields are valid, faded_red_mid otherwise. With no
                // result, the branch colour stays.
                if (it.isAllAnnotatedFieldsValid) {
                    titleView.setTextColor(
                        ContextColors.getColor(
                            titleView.context,
                            R.color.mars
                        )
                    )
                } else {
                    titleView.setTextColor(
                        ContextColors.getColor(
                            titleView.context,
                            R.color.faded_red_mid
                        )
                    )
                }
            }
        }
    }
}
