/*
 * On each yes, no or NA choice, copies the answer view's current state into the question's
 * selectedOption. It then asks the controller to refresh the nesting parent and show the question.
 * A NO choice on a question with children also tells the controller's view, when present, that the
 * answer changed.
 */
package app.inspection12

import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView
import dialog.SelectionListener
import testdrive.questionnaire.model.ChoiceAnswerUIData
import testdrive.questionnaire.model.QuestionItem

internal class YesNoSelectionListener2(
    private val item: ChoiceAnswerUIData,
    private val selectionView: InspectionYesNoView,
    private val owner: ToggleQuestionAdapterDelegate,
    private val option: QuestionItem,
) : SelectionListener {
    override fun onNaSelected() {
        // selectedOption is written first so refreshItem and showItem see the new answer.
        item.selectedOption = selectionView.state.value
        owner.dataManager.refreshItem(option)
        owner.dataManager.showItem(item)
    }

    override fun onNoSelected() {
        item.selectedOption = selectionView.state.value
        owner.dataManager.refreshItem(option)
        owner.dataManager.showItem(item)
        // The extra view notification is skipped when children is null or empty.
        if (!item.children.isNullOrEmpty()) {
            owner.dataManager.view?.onAnswerChanged(item)
        }
    }

    override fun onYesSelected() {
        item.selectedOption = selectionView.state.value
        owner.dataManager.refreshItem(option)
        owner.dataManager.showItem(item)
    }
}
