/*
 * Keeps the text field with its checkbox toggle from the binding; Co2EmissionDelegate casts its
 * holders to this type when binding.
 */
package app.inspection.adapter

import androidx.recyclerview.widget.RecyclerView
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldNaView
import databinding.SingleControllerEditTextBinding

public class TextFieldNaViewHolder(binding: SingleControllerEditTextBinding) : RecyclerView.ViewHolder(binding.root) {

    public val inputField: InspectionTextFieldNaView = binding.tvTitle
}
