/*
 * Binds a checkbox option row in a questionnaire list, along with a nested list of the option's
 * children. The checkbox shows the option's isChecked value and is then given a
 * CheckableOptionListener. The title gets its translation, its indent and a colour that depends on
 * whether the option is valid. A new NestedChoiceAdapter, built from the shared
 * QuestionnaireController, fills the inner RecyclerView. The nesting depth and parent question
 * arrive through payloads, so callers must pass them.
 */
package app.inspection12

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.ViewTypeDelegate
import app.inspection12.databinding.ItemMultiChoiceBinding
import com.brisavia.inspectionapp.R
import testdrive.questionnaire.NestedChoiceAdapter
import testdrive.questionnaire.QuestionnaireController
import testdrive.questionnaire.model.CheckableOptionItem
import testdrive.questionnaire.model.QuestionItem

class MultiChoiceDelegate(private val dataManager: QuestionnaireController) : ViewTypeDelegate() {
    override fun isForViewType(
        position: Int,
        items: Any
    ) = (items as List<*>)[position] is CheckableOptionItem

    override fun onBindViewHolder(
        items: Any,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        val item = (items as List<*>)[position]
        if (item is CheckableOptionItem) {
            holder as CheckboxQuestionViewHolder

            holder.checkBox.apply {
                // The listener is removed before isChecked is set, so restoring the state on a
                // recycled holder does not fire the listener left over from its previous item.
                setOnCheckedChangeListener(null)
                isChecked = item.isChecked
                setOnCheckedChangeListener(CheckableOptionListener(item))
            }
            holder.title.apply {
                setOnClickListener(OptionClickListener(holder))
                applyTranslation("eva-app-%s".format(item.code), null)
                setPadding(pxValue(R.dimen.padding_big), 0, 0, 0)
                if (!item.isValid)
                    applyColor(holder.itemView, R.color.faded_red, this)
                else
                    applyColor(holder.itemView, R.color.mars, this)
            }
            // payloads carry the nesting depth and, optionally, the parent question
            val questionDepth = payloads[0] as Int
            // Payloads must hold at least two entries, the first an Int, or the indexing and cast
            // above throw. The depth is passed on unchanged, while the root delegate adds one. If
            // the second entry is not a QuestionItem, the option itself becomes the parent.
            val parent = payloads[1] as? QuestionItem ?: item
            val adapter = NestedChoiceAdapter(dataManager, questionDepth, parent)
            holder.recyclerView
                .apply {
                    layoutManager = LinearLayoutManager(context)
                    setHasFixedSize(true)
                    this.adapter = adapter
                }
            // The safe cast gives null when children is not an ArrayList.
            adapter.submitItems(item.children as? ArrayList<QuestionItem>)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup) = CheckboxQuestionViewHolder(
        ItemMultiChoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

}
