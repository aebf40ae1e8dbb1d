/*
 * Binds name rows the way email rows are bound, except that an invalid result always shows the
 * item's defaultError rather than a message from the validation map.
 */
package app.feature.phone

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import app.feature.phone.FormRowDelegate as AdapterDelegate
import app.model.contact.LocationDetailItem
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldView

class NameAdapter : AdapterDelegate<List<LocationDetailItem>>() {

    override fun isForViewType(position: Int, items: List<LocationDetailItem>) = items[position] is LocationDetailItem.Name

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        NameViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_edit_name, parent, false))

    override fun bindViewHolder(items: List<LocationDetailItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val nameHolder = holder as NameViewHolder
        val entity = items[position] as LocationDetailItem.Name
        with(nameHolder.itemView as InspectionTextFieldView) {
            // The previous listener is removed before setText replaces the text, and a new
            // NameTextListener for this item is attached only afterwards, so at the end of
            // binding, edits reach only the bound item.
            listener = null
            setText(entity.value)
            addTextWatcherWithDelay()
            addClearButton()
            imeOptions = EditorInfo.IME_ACTION_DONE
            listener = NameTextListener(entity)
            // No validation result leaves the error state untouched.
            entity.validationResult?.run {
                if (isAllAnnotatedFieldsValid) {
                    clearError()
                } else {
                    showError(entity.defaultError)
                }
            }
        }
    }
}
