package testdrive.questionnaire

import app.adapter.delegate.AdapterDelegatesManager
import app.inspection12.BinaryQuestionAdapterDelegate
import app.inspection12.HeaderAdapterDelegate
import app.inspection12.MultiChoiceDelegate
import app.inspection12.RootQuestionDelegate
import app.inspection12.SingleChoiceDelegate
import app.inspection12.TestDriveDelegate
import app.inspection12.ToggleQuestionAdapterDelegate
import com.brisavia.purchaseapp.commonui.view.AnswerOption
import answers.BinaryQuestionItem
import answers.CheckableOptionItem
import answers.ChoiceAnswerUIData
import answers.GroupAnswerUIData
import answers.OptionItem
import answers.QuestionItem
import answers.RadioAnswerUIData

class QuestionnaireController(
    testDriveValidator: AnswerTreeValidator,
    questionTextResolver: QuestionTextResolver
) {
    val validator: AnswerTreeValidator = testDriveValidator

    /** The test-drive host's module makes it from the text resolver; the validator keeps no state. */
    constructor(questionTextResolver: QuestionTextResolver) : this(AnswerTreeValidator(), questionTextResolver)

    val adapterDelegates: AdapterDelegatesManager<List<QuestionItem>> =
        AdapterDelegatesManager<List<QuestionItem>>().apply {
            // The header delegate is registered at view type 1; the others get automatically
            // assigned view types.
            addDelegate(1, false, HeaderAdapterDelegate(null))
            addDelegate(RootQuestionDelegate(this@QuestionnaireController, questionTextResolver))
            addDelegate(TestDriveDelegate(this@QuestionnaireController, questionTextResolver))
            addDelegate(BinaryQuestionAdapterDelegate(this@QuestionnaireController, questionTextResolver))
            addDelegate(ToggleQuestionAdapterDelegate(this@QuestionnaireController, questionTextResolver))
            addDelegate(MultiChoiceDelegate(this@QuestionnaireController))
            addDelegate(SingleChoiceDelegate(this@QuestionnaireController, questionTextResolver))
        }

    /** The lists' adapters (NestedChoiceAdapter) read the delegates under this name. */
    val delegatesManager: AdapterDelegatesManager<List<QuestionItem>>
        get() = adapterDelegates

    var view: AnswerListener? = null
    var adapter: NestedChoiceAdapter? = null

    fun refreshItem(item: QuestionItem) {
        adapter?.let { current ->
            current.notifyItemChanged(current.items.indexOf(item))
        }
    }

    fun showItem(item: QuestionItem) {
        adapter?.let { current ->
            for (q in current.items) {
                // Matches by id, not identity, so every item sharing that id is made visible.
                if (item.id == q.id) {
                    q.visible = true
                }
            }
            current.notifyDataSetChanged()
        }
    }

    // Moves the selection to the given option and places its first child into the answer's group
    fun selectAnswer(items: List<*>, item: OptionItem, answer: QuestionItem?) {
        val options = items.map { it as? OptionItem }
        // The previous selection is cleared before the new one is set, so at most one option in
        // the list stays selected.
        options.firstOrNull { it?.selected == true }?.selected = false

        // firstChild is null when item is not in the list or has no children; then the old group
        // is removed from the answer and nothing is added.
        val firstChild = options.firstOrNull { it == item }?.let {
            it.selected = true
            item.children?.firstOrNull()
        }

        if (answer != null) {
            val group = answer.children?.firstOrNull { it is GroupAnswerUIData }
            if (group != null && firstChild != null) {
                // Replaces any nested group already inside the group with the new first child, so
                // switching options never stacks branches.
                group.children?.firstOrNull { it is GroupAnswerUIData }?.let {
                    (group.children as ArrayList<QuestionItem>).remove(it)
                }
                (group.children as ArrayList<QuestionItem>).add(firstChild)
            } else {
                // Without a group but with a firstChild, nothing is removed and the child is
                // appended straight to the answer's children.
                if (group != null || firstChild == null) {
                    (answer.children as ArrayList<QuestionItem>).remove(group)
                }
                if (firstChild != null) {
                    (answer.children as ArrayList<QuestionItem>).add(firstChild)
                }
            }
            refreshItem(answer)
            // Runs only when an answer was given; a null answer changes the selection silently,
            // with no refresh and no change flag.
            adapter?.markChanged(true)
        }
    }

    /** A toggle question's button selects its option among the question's options. */
    fun selectAnswer(allOptions: List<OptionItem>, newlySelected: OptionItem, item: ChoiceAnswerUIData) =
        selectAnswer(allOptions, newlySelected, item as QuestionItem?)

    // The adapters call the tree walks on their controller.
    fun findTargetId(id: Int, targetId: Int, items: List<QuestionItem>?): Int = Companion.findTargetId(id, targetId, items)

    fun collectSelectedIds(items: List<QuestionItem>?): ArrayList<Int> = Companion.collectSelectedIds(items)

    fun collectAnswerDetails(details: ArrayList<Int>, items: List<QuestionItem>) = Companion.collectAnswerDetails(details, items)

    fun updateSelectedIds(selectedIds: ArrayList<Int>, items: List<QuestionItem>) = Companion.updateSelectedIds(selectedIds, items)

    companion object {
        fun findTargetId(id: Int, targetId: Int, items: List<QuestionItem>?): Int {
            if (items == null || items.isEmpty()) return -1
            // Searches only down the first child's branch, so ids nested under later siblings are
            // never found; returns targetId as soon as id appears at the current level, otherwise
            // -1.
            return if (items.map { it.id }.contains(id)) targetId else findTargetId(id, targetId, items.firstOrNull()?.children)
        }

        fun collectSelectedIds(items: List<QuestionItem>?): ArrayList<Int> {
            val ids = ArrayList<Int>()
            items?.let { list ->
                list.forEach {
                    when (it) {
                        is BinaryQuestionItem -> {
                            // A YES answer records only the question's own id and its subtree is
                            // skipped; any other answer descends into the children.
                            if (it.selectedOption == AnswerOption.YES.ordinal) ids.add(it.id) else ids.addAll(collectSelectedIds(it.children))
                        }
                        is ChoiceAnswerUIData -> {
                            if (it.selectedOption == AnswerOption.YES.ordinal) ids.add(it.id) else ids.addAll(collectSelectedIds(it.children))
                        }
                        is OptionItem -> {
                            // Option items are leaves here: their children are never searched,
                            // unlike in updateSelectedIds.
                            if (it.selected) ids.add(it.id)
                        }
                        is CheckableOptionItem -> {
                            if (it.selected) ids.add(it.id)
                        }
                        is RadioAnswerUIData -> {
                            // For radio answers, NA counts as answered just like YES.
                            if (it.selectedOption == AnswerOption.YES.ordinal || it.selectedOption == AnswerOption.NA.ordinal)
                                ids.add(it.id)
                            else
                                ids.addAll(collectSelectedIds(it.children))
                        }
                        is GroupAnswerUIData -> {
                            if (it.children.isNullOrEmpty().not()) ids.addAll(collectSelectedIds(it.children))
                        }
                    }
                }
            }
            return ids
        }

        fun collectAnswerDetails(details: ArrayList<Int>, items: List<QuestionItem>) {
            items.forEach {
                when (it) {
                    is RadioAnswerUIData -> {
                        details.add(it.id)
                        details.add(it.answer.notAvailableId)
                        details.add(it.answer.positiveId)
                        details.add(it.answer.negativeId)
                    }
                    is BinaryQuestionItem -> {
                        details.add(it.id)
                        details.add(it.answer.positiveId)
                        details.add(it.answer.negativeId)
                    }
                    is ChoiceAnswerUIData -> {
                        details.add(it.id)
                        details.add(it.answer.positiveId)
                        details.add(it.answer.negativeId)
                    }
                    else -> details.add(it.id)
                }
                // Children are visited after every node, including the typed answers, so the list
                // is in depth-first preorder.
                collectAnswerDetails(details, it.children ?: emptyList())
            }
        }

        fun updateSelectedIds(selectedIds: ArrayList<Int>, items: List<QuestionItem>) {
            items.forEach {
                when (it) {
                    is OptionItem -> {
                        if (it.selected) {
                            selectedIds.add(it.id)
                            updateSelectedIds(selectedIds, it.children ?: emptyList())
                        } else {
                            // Only the option's own id is removed; ids added earlier for its
                            // children stay in the list.
                            selectedIds.remove(it.id)
                        }
                    }
                    is CheckableOptionItem -> {
                        if (it.selected) {
                            selectedIds.add(it.id)
                            updateSelectedIds(selectedIds, it.children ?: emptyList())
                        } else {
                            selectedIds.remove(it.id)
                        }
                    }
                    is RadioAnswerUIData -> {
                        when (it.selectedOption) {
                            // Compares against value, while collectSelectedIds compares against
                            // ordinal; the two agree only if each option's value equals its
                            // ordinal.
                            AnswerOption.YES.value -> selectedIds.add(it.answer.positiveId)
                            AnswerOption.NO.value -> {
                                selectedIds.add(it.answer.negativeId)
                                updateSelectedIds(selectedIds, it.children ?: emptyList())
                            }
                            AnswerOption.NA.value -> selectedIds.add(it.answer.notAvailableId)
                        }
                    }
                    is BinaryQuestionItem -> {
                        when (it.selectedOption) {
                            AnswerOption.YES.value -> selectedIds.add(it.answer.positiveId)
                            AnswerOption.NO.value -> {
                                selectedIds.add(it.answer.negativeId)
                                updateSelectedIds(selectedIds, it.children ?: emptyList())
                            }
                        }
                    }
                    is ChoiceAnswerUIData -> {
                        when (it.selectedOption) {
                            AnswerOption.YES.value -> selectedIds.add(it.answer.positiveId)
                            AnswerOption.NO.value -> {
                                selectedIds.add(it.answer.negativeId)

                                // Only the first child's children are walked, with nested groups
                                // filtered out, so a branch reached via selectAnswer is skipped.
                                updateSelectedIds(selectedIds, (it.children ?: emptyList())
                                    .firstOrNull()?.children
                                    ?.filter {
                                        it !is GroupAnswerUIData
                                    } ?: emptyList()
                                )
                            }
                        }
                    }
                    is GroupAnswerUIData -> {
                        updateSelectedIds(selectedIds, it.children ?: emptyList())
                    }
                }
            }
        }
    }
}
