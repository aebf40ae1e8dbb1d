package testdrive.questionnaire

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.testdrive.AnswersUpdateParams
import app.testdrive.TestDriveParams
import app.util3.EvaluationParams
import testdrive.model.GroupAnswerUIData
import testdrive.model.QuestionItem

class NestedChoiceAdapter(
    val dataManager: QuestionnaireController,
    val parentIndentation: Int = 0,
    val nestingParent: QuestionItem? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = ArrayList<QuestionItem>()
    var hasFooter = false

    override fun getItemViewType(position: Int): Int {
        return dataManager.delegatesManager.getItemViewType(position, items)
    }

    override fun getItemCount(): Int {
        // The footer takes one extra position past items. That position still goes to the
        // delegates with the same items list.
        return if (hasFooter) items.size + 1 else items.size
    }

    fun calculateDiff(evaluationParams: EvaluationParams, allowMultiple: Boolean): AnswersUpdateParams {
        val idToRemove = ArrayList<Int>()
        val idToAdd = ArrayList<Int>()
        val selectedIds = dataManager.run {
            // Selected ids that match an item id are kept as they are. The rest map to the first
            // positive target found in an item's children, otherwise -1, which the filter drops.
            collectSelectedIds(items)
                .map { id ->
                    if (items.map { it.id }.contains(id)) {
                        return@map id
                    }

                    // Otherwise use the first positive target found among the items' children
                    return@map items.firstNotNullOfOrNull { item ->
                        findTargetId(id, item.id, item.children).takeIf { it > 0 }
                    } ?: -1
                }
                .filter { it >= 0 }
                .distinct()
        }

        val validateMandatory = dataManager.validator.run {
            // Every item is marked visible before the mandatory validation runs.
            markAllVisible(items)
            validateChildren(items, selectedIds)
        }

        // idToAdd and idToRemove start empty. Apart from the fallback below, only these calls can
        // fill them.
        dataManager.updateSelectedIds(idToAdd, items)
        dataManager.collectAnswerDetails(idToRemove, items)

        // With allowMultiple and nothing to add, the first item with either key is added instead.
        if (allowMultiple && idToAdd.isEmpty()) {
            items.find {
                it.key == "STD.is.td.being.performed.no" ||
                        it.key == "STD.where.test.drive.done"
            }
                ?.let { idToAdd.add(it.id) }
        }


        return AnswersUpdateParams(
            answersCollected = idToAdd,
            sourceAnswers = idToRemove,
            selectedAnswers = selectedIds,
            params = TestDriveParams(userId = evaluationParams.userId, inspectionId = evaluationParams.inspectionId),
            false,
            validateMandatory,
            isPerformed = items.isNotEmpty() && items.any { it.key == "STD.where.test.drive.done" }
        )
    }

    /** Whether an answer was changed since the list was shown (the controller marks it). */
    var hasChanges = false

    fun markChanged(changed: Boolean) {
        hasChanges = changed
    }

    /** The nested lists hand their rows in under this name. */
    fun submitItems(list: List<QuestionItem>?) = setItems(list)

    fun setItems(list: List<QuestionItem>?) {
        // A null list keeps the old items but still clears the footer flag.
        hasFooter = false

        list?.let {
            items.clear()
            items.addAll(it)
            notifyDataSetChanged()
        }
    }

    fun setItemsWithFooter(
        list: List<QuestionItem>?,
        hasMore: Boolean,
    ) {
        hasFooter = true
        val header = HeaderAnswerUIData(hasMore)

        if (list != null) {
            // The header comes first, so every data item sits one position later.
            setItems(listOf<QuestionItem>(header) + list)
        }
    }

    fun setAllFlags(flag: Boolean) {
        // Only GroupAnswerUIData items change. Other items keep their state.
        items.filterIsInstance<GroupAnswerUIData>().forEach { it.selected = flag }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return dataManager.delegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        dataManager.delegatesManager.onBindViewHolder(
            items,
            position,
            holder,
            arrayListOf(parentIndentation, nestingParent)
        )
    }
}
