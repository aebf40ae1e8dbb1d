/*
 * Holds the header row's yes/no answer view, taken from the view binding when the holder is
 * created.
 */
package app.inspection12

import androidx.recyclerview.widget.RecyclerView
import app.databinding.HeaderBinding
import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView

class HeaderViewHolder(
    binding: HeaderBinding,
) : RecyclerView.ViewHolder(binding.root) {
    val yesNoView: InspectionYesNoView = binding.testDriveYesNoButton
}
