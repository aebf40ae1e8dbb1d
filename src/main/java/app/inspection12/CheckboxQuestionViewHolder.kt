/*
 * Exposes the title, nested RecyclerView and checkbox of an ItemMultiChoiceBinding row, so an
 * adapter can bind one multi-choice question.
 */
package app.inspection12

import androidx.recyclerview.widget.RecyclerView
import app.inspection12.databinding.ItemMultiChoiceBinding
import com.calretor.view.CustomCheckBox
import com.calretor.view.CustomTextView

class CheckboxQuestionViewHolder(
    binding: ItemMultiChoiceBinding,
) : RecyclerView.ViewHolder(binding.root) {
    val title: CustomTextView = binding.tvTitle
    val recyclerView: RecyclerView = binding.rvContent
    val checkBox: CustomCheckBox = binding.cbChecked
}
