package app.inspection12

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.inspection12.databinding.ToggleQuestionBinding
import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView
import com.google.android.material.button.MaterialButtonToggleGroup
import com.calretor.view.CustomTextView

/**
 * Holds the views of a toggle section row: header, title, subtitles, yes/no view, nested list,
 * content container and button group.
 */
internal class ToggleSectionViewHolder constructor(
    binding: ToggleQuestionBinding,
) : RecyclerView.ViewHolder(binding.root) {
    val title: CustomTextView = binding.tvTitle
    val header: CustomTextView = binding.tvHeader
    val subtitle: CustomTextView = binding.tvSubtitle
    val toggleSubtitle: CustomTextView = binding.tvToggleSubtitle
    val recyclerView: RecyclerView = binding.rvContent
    val yesNoView: InspectionYesNoView = binding.btnYesNo
    val content: LinearLayout = binding.content
    val buttonGroup: MaterialButtonToggleGroup = binding.buttonGroup
}
