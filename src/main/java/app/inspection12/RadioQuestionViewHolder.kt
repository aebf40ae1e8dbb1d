/*
 * Exposes the title, subtitle and radio button of an ItemSingleChoiceBinding row, so an adapter
 * can bind one single-choice answer.
 */
package app.inspection12

import androidx.recyclerview.widget.RecyclerView
import app.inspection12.databinding.ItemSingleChoiceBinding
import com.calretor.view.CustomRadioButton
import com.calretor.view.CustomTextView

class RadioQuestionViewHolder constructor(
    binding: ItemSingleChoiceBinding,
) : RecyclerView.ViewHolder(binding.root) {
    val title: CustomTextView = binding.tvTitle
    val subtitle: CustomTextView = binding.tvSubtitle
    val radioButton: CustomRadioButton = binding.rbChecked
}
