/*
 * Exposes the row's text field through the binding's tvTitle, which PlainTextAdapter binds to the
 * same view as the root.
 */
package app.inspection.additionalinfo

import androidx.recyclerview.widget.RecyclerView

import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldView

import databinding.ItemAdditionalInfoPlainEditTextBinding

class PlainTextViewHolder(binding: ItemAdditionalInfoPlainEditTextBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val textField: InspectionTextFieldView = binding.tvTitle
}
