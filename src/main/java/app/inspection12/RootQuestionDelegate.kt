/*
 * Binds a root question group as an indented, coloured title above an inner list of its child
 * questions. The title text comes from QuestionTextResolver, and its colour reflects the group's
 * validity. Each bind attaches a new NestedChoiceAdapter, built over the shared
 * QuestionnaireController, to the holder's RecyclerView. The depth and parent arrive through
 * payloads.
 */
package app.inspection12

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.ViewTypeDelegate
import app.inspection12.databinding.ItemRootBinding
import com.brisavia.inspectionapp.R
import testdrive.questionnaire.NestedChoiceAdapter
import testdrive.questionnaire.QuestionTextResolver
import testdrive.questionnaire.QuestionnaireController
import testdrive.questionnaire.model.GroupAnswerUIData
import testdrive.questionnaire.model.QuestionItem

class RootQuestionDelegate(
    private val dataManager: QuestionnaireController,
    private val questionTextResolver: QuestionTextResolver,
) : ViewTypeDelegate() {
    override fun isForViewType(
        position: Int,
        items: Any
    ) = (items as List<*>)[position] is GroupAnswerUIData

    override fun onBindViewHolder(
        items: Any,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        val item = (items as List<*>)[position]
        if (item is GroupAnswerUIData) {
            holder as NestedListViewHolder
            holder.title.apply {
                applyTranslation(questionTextResolver.getTitle(item), null)
                setPadding(pxValue(R.dimen.padding_big), 0, 0, 0)
                if (!item.isValid)
                    applyColor(holder.itemView, R.color.faded_red, this)
                else
                    applyColor(holder.itemView, R.color.mars, this)
            }
            // children of a root question sit one level deeper
            val questionDepth = payloads[0] as Int + 1
            // Example: a payload depth of 0 gives the children depth 1. Payloads need at least two
            // entries, the first an Int. If the second entry is missing from the cast or is not a
            // QuestionItem, the group itself becomes the parent.
            val parent = payloads[1] as? QuestionItem ?: item
            val adapter = NestedChoiceAdapter(dataManager, questionDepth, parent)
            // The new adapter and layout manager replace any left from the recycled holder's
            // previous group.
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

    override fun onCreateViewHolder(parent: ViewGroup) = NestedListViewHolder(
        ItemRootBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
