/*
 * Binds a single-choice option row made of a radio button, a translated title and an optional
 * subtitle. The radio button's SingleChoiceCheckListener sends new selections to the public
 * dataManager. Tapping the title checks the button through ChoiceRowClickListener, which then
 * follows the same listener path. The title and subtitle text come from QuestionTextResolver, and
 * validity sets the title's colour.
 */
package app.inspection12

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.ViewTypeDelegate
import app.inspection12.databinding.ItemSingleChoiceBinding
import com.brisavia.inspectionapp.R
import testdrive.questionnaire.QuestionTextResolver
import testdrive.questionnaire.QuestionnaireController
import testdrive.questionnaire.model.OptionItem
import testdrive.questionnaire.model.QuestionItem

class SingleChoiceDelegate(
    val dataManager: QuestionnaireController,
    private val questionTextResolver: QuestionTextResolver,
) : ViewTypeDelegate() {
    override fun isForViewType(position: Int, items: Any) = (items as List<*>)[position] is OptionItem

    override fun onBindViewHolder(
        items: Any,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        val item = (items as List<*>)[position]
        if (item is OptionItem) {
            holder as RadioQuestionViewHolder
            // Only the second payload entry is read here, but payloads still needs at least two
            // entries. A second entry that is not a QuestionItem gives a null answer.
            val answer = payloads[1] as? QuestionItem
            holder.radioButton.apply {
                // The listener is attached before isChecked is set, so binding fires it whenever
                // the recycled button's state differs. Its guard then skips selectAnswer. Example:
                // a button at false and an item at true produce a true callback that equals the
                // model, so nothing is selected.
                setOnCheckedChangeListener(SingleChoiceCheckListener(item, this@SingleChoiceDelegate, items, answer))
                isChecked = item.isChecked
            }
            holder.title.setOnClickListener(ChoiceRowClickListener(holder))
            val secondaryText = questionTextResolver.getSubtitle(item)
            holder.title.apply {
                applyTranslation(questionTextResolver.getTitle(item), null)
                // Top padding is zero when a subtitle follows, and padding_normal otherwise.
                setPadding(
                    pxValue(R.dimen.padding_big),
                    if (secondaryText != null) 0 else pxValue(R.dimen.padding_normal),
                    0,
                    0
                )
            }
            holder.subtitle.apply {
                if (secondaryText != null) {
                    visibility = View.VISIBLE
                    applyTranslation(secondaryText, null)
                    setPadding(pxValue(R.dimen.padding_large), 0, 0, 0)
                } else {
                    // Hiding is needed because a recycled holder may still show a previous item's
                    // subtitle.
                    visibility = View.GONE
                }
            }
            if (!item.isValid)
                applyColor(holder.itemView, R.color.faded_red, holder.title)
            else
                applyColor(holder.itemView, R.color.mars, holder.title)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup) = RadioQuestionViewHolder(
        ItemSingleChoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

}
