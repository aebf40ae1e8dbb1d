/*
 * Exposes the title, subtitle, nested RecyclerView and yes/no answer view of an
 * ItemNestedQuestionBinding row. The yes/no view comes from the binding's btnYesNo field.
 */
package app.inspection12

import androidx.recyclerview.widget.RecyclerView
import app.inspection12.databinding.ItemNestedQuestionBinding
import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView
import com.calretor.view.CustomTextView

class NestedQuestionViewHolder constructor(
    binding: ItemNestedQuestionBinding,
) : RecyclerView.ViewHolder(binding.root) {
    val title: CustomTextView = binding.tvTitle
    val subtitle: CustomTextView = binding.tvSubtitle
    val recyclerView: RecyclerView = binding.rvContent
    val yesNoView: InspectionYesNoView = binding.btnYesNo
}
