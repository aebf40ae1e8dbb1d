/*
 * Binds email rows. The inflated layout root is used as an InspectionTextFieldView and filled from
 * the item, typed text writes back into the item, and validation decides whether an error is
 * shown.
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

class EmailAdapter : AdapterDelegate<List<LocationDetailItem>>() {

    override fun isForViewType(position: Int, items: List<LocationDetailItem>) = items[position] is LocationDetailItem.Email

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        EmailViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_edit_email, parent, false))

    override fun bindViewHolder(items: List<LocationDetailItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        // Both casts throw if this delegate is handed a holder or item of another kind.
        val emailHolder = holder as EmailViewHolder
        val emailField = items[position] as LocationDetailItem.Email
        with(emailHolder.itemView as InspectionTextFieldView) {
            setText(emailField.value)
            addTextWatcherWithDelay()
            addClearButton()
            imeOptions = EditorInfo.IME_ACTION_DONE
            // A new listener on each bind ties edits to the item at this position.
            listener = EmailTextListener(emailField)
            emailField.validationResult?.run {
                if (isAllAnnotatedFieldsValid) {
                    clearError()
                } else {
                    // Shows the first error of the first entry in the validation map; if any step
                    // in the chain yields null, the item's defaultError is used instead.
                    val errorMessage = emailField.validationResult?.annotatedFieldValidationMap?.values?.first()?.errors?.first()
                        ?: emailField.defaultError
                    showError(errorMessage)
                }
            }
        }
    }
}
