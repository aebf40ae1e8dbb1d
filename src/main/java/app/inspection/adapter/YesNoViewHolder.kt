/*
 * Keeps the yes/no view from the binding, which YesNoDelegate fills with the item's key, value,
 * listener and validation style.
 */
package app.inspection.adapter

import androidx.recyclerview.widget.RecyclerView
import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView
import databinding.MultipleControllerEditTextBinding

public class YesNoViewHolder(viewBinding: MultipleControllerEditTextBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    public val yesNoView: InspectionYesNoView = viewBinding.tvTitle
}
