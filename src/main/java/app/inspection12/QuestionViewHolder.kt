/*
 * Exposes the title, subtitle, nested RecyclerView and yes/no view of a test-drive question row.
 * TestDriveDelegate creates it and fills these views on bind, and the yes/no view is the binding's
 * cbChecked field.
 */
package app.inspection12

import androidx.recyclerview.widget.RecyclerView
import app.inspection12.databinding.ItemTestDriveAvailableBinding
import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView
import com.calretor.view.CustomTextView

class QuestionViewHolder constructor(
    binding: ItemTestDriveAvailableBinding,
) : RecyclerView.ViewHolder(binding.root) {
    val title: CustomTextView = binding.tvTitle
    val subtitle: CustomTextView = binding.tvSubtitle
    val recyclerView: RecyclerView = binding.rvContent
    val yesNoView: InspectionYesNoView = binding.cbChecked
}
