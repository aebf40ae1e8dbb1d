package app.inspection.ui2

import app.form.YesNoSelectionWithEditTextItem
import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView
import dialog.SelectionListener
import app.inspection.ui2.YesNoWithEditTextAdapterDelegate.YesNoWithEditTextViewHolder

/**
 * A listener for handling selections of Yes/No/N/A options in a [YesNoSelectionWithEditTextItem].
 *
 * @param view The view associated with the selection.
 * @param holder The ViewHolder representing the item being selected.
 * @param answer The [YesNoSelectionWithEditTextItem] object the selection is applied to.
 * @param position The position of the selected item in the list.
 * @param adapter The adapter where the refresh listener is set.
 */
class YesNoAnswerHandler(
    private val view: InspectionYesNoView,
    private val holder: YesNoWithEditTextViewHolder,
    private val answer: YesNoSelectionWithEditTextItem,
    private val position: Int,
    private val adapter: YesNoWithEditTextAdapterDelegate
) : SelectionListener {

    override fun onYesSelected() {
        view.refreshStyle()
        holder.setEditorVisible(true)

        // The answer is copied, never mutated, so the bound item stays unchanged until the adapter
        // applies the refreshed copy.
        val listItem = answer.copy(isYesSelected = true)
        // Tagging the edit text with position and updated item keeps later text changes tied to
        // the latest selection.
        holder.editTextView.tag = Pair(position, listItem)

        adapter.itemRefreshListener(position, listOf(listItem))
    }

    override fun onNoSelected() {
        view.refreshStyle()
        holder.setEditorVisible(false)

        val listItem = answer.copy(isYesSelected = false)
        holder.editTextView.tag = Pair(position, listItem)

        adapter.itemRefreshListener(position, listOf(listItem))
    }

    /**
     * Choosing N/A leaves style, editor visibility, tag and adapter untouched.
     */
    override fun onNaSelected() {}
}
