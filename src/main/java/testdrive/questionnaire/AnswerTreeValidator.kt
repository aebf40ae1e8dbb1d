/*
 * Checks whether a tree of questionnaire items is fully answered, and marks each failing item by
 * setting its visible flag to false. isValid splits a level into group and non-group items, and
 * validateSelections checks that level's plain options. validateChildren judges each item by its
 * type and reaches nested levels through isValid. The check reads both the items' selected flags
 * and the caller's list of selected ids, and markAllVisible clears every mark.
 */
package testdrive.questionnaire

import com.brisavia.purchaseapp.commonui.view.AnswerOption
import answers.BinaryQuestionItem
import answers.CheckableOptionItem
import answers.ChoiceAnswerUIData
import answers.GroupAnswerUIData
import answers.OptionItem
import answers.QuestionItem
import answers.RadioAnswerUIData

class AnswerTreeValidator {
    /**
     * Groups are checked only after the level's non-group items pass validateSelections, so a
     * failing option leaves the groups unvisited and unmarked.
     */
    fun isValid(items: List<QuestionItem>, selectedIds: List<Int>): Boolean {
        return items.filterIsInstance<GroupAnswerUIData>().let {
            if (it.isEmpty()) {
                validateSelections(items, selectedIds)
            } else {
                if (validateSelections(items.filter {
                        it !is GroupAnswerUIData
                    }, selectedIds)) {
                    validateChildren(it, selectedIds)
                } else false
            }
        }
    }

    fun validateChildren(items: List<QuestionItem>, selectedIds: List<Int>): Boolean {
        // Every item is visited even after one fails, so all failing items on this level get
        // marked, not just the first.
        var valid = true
        items.forEach { item ->
            val isValidCheckBoxItem: Boolean = when (item) {
                is CheckableOptionItem -> {
                    if (selectedIds.contains(item.id)) true
                    else false
                }
                is BinaryQuestionItem -> {
                    val children = item.children ?: emptyList()
                    // A YES answer, or fewer than two follow-ups, is judged by the question's own
                    // id; otherwise the children must pass as a level, e.g. three children go
                    // through isValid.
                    if (item.selectedOption == AnswerOption.YES.value || children.size < 2) {
                        if (selectedIds.contains(item.id)) true
                        else false
                    } else {
                        if (isValid(children, selectedIds)) true
                        else {
                            false
                        }
                    }
                }
                is RadioAnswerUIData -> {
                    if (selectedIds.contains(item.id)) true
                    else false
                }
                is GroupAnswerUIData -> {
                    val answerOptions = item.children
                        ?.filterIsInstance<CheckableOptionItem>() ?: emptyList()

                    // A group without checkable options is checked as its own level; with them,
                    // one selected option is enough, whatever selectedIds holds.
                    if (answerOptions.isNullOrEmpty()) {
                        isValid(item.children ?: emptyList(), selectedIds)
                    } else if (answerOptions.any { it.selected }) true
                    else false
                }
                is ChoiceAnswerUIData -> {
                    // Otherwise the selected option of the first child's list decides, and its
                    // children must pass; a childless option passes because an empty list is
                    // valid.
                    if (item.selectedOption == AnswerOption.YES.value) {
                        if (selectedIds.contains(item.id)) true
                        else false
                    } else {
                        (item.children?.firstOrNull()?.children ?: emptyList()).filterIsInstance<OptionItem>()
                            .find { it.selected == true }
                            ?.let { validateChildren(it.children ?: emptyList(), selectedIds) }
                            ?: run {
                                item.visible = false
                                false
                            }
                    }
                }
                else -> true
            }

            if (isValidCheckBoxItem.not()) {
                item.apply {
                    visible = false
                }
                // A single follow-up is hidden with its parent; with two or more children only the
                // parent is marked.
                if (item.children?.size == 1) {
                    item.children?.first()?.apply {
                        visible = false
                    }
                }
                valid = false
            }
        }
        return valid
    }

    fun validateSelections(items: List<QuestionItem>, selectedIds: List<Int>): Boolean {
        return items.filterIsInstance<OptionItem>().let { options ->
            val checkableOptions = items.filterIsInstance<CheckableOptionItem>()

            // If plain options exist, one selected is enough and selectedIds is ignored, e.g. A
            // unselected and B selected gives true; checkable options come next, and only a level
            // with neither goes through validateChildren.
            when {
                options.isEmpty() -> {
                    when {
                        checkableOptions.isNotEmpty() -> {
                            checkableOptions.any { it.selected }
                        }
                        else -> validateChildren(items, selectedIds)
                    }
                }
                else -> {
                    options.any { it.selected }
                }
            }
        }
    }

    /** The list adapter calls the reset on its validator. */
    fun markAllVisible(items: List<QuestionItem>) = Companion.markAllVisible(items)

    companion object {
        // Walks the whole tree depth first and sets every item visible, undoing the marks from
        // validateChildren.
        fun markAllVisible(items: List<QuestionItem>) {
            items.forEach {
                it.apply { visible = true }
                it.children?.run {
                    markAllVisible(this)
                }
            }
        }
    }
}
