/*
 * Keeps the text field from the plain edit text binding, which is the only view the delegate
 * updates.
 */
package app.inspection.adapter

import androidx.recyclerview.widget.RecyclerView
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldView
import databinding.PlainEditTextBinding

public class PlainTextViewHolder(viewBinding: PlainEditTextBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    public val textField: InspectionTextFieldView = viewBinding.tvTitle
}
