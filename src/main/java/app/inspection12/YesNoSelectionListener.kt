/*
 * Handles answers from an InspectionYesNoView for a BinaryQuestionItem. Each callback copies the
 * view's current state value into selectedOption, refreshes the given option and then shows the
 * question through the delegate's dataManager. This is the same order as
 * TestDriveDelegate.applyYesNoState, but the view is held directly rather than through a holder.
 * Choosing No also calls onAnswerSelected on the controller's view when the question has children
 * and a view is set.
 */
package app.inspection12

import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView
import dialog.SelectionListener
import app.questionnaire.model.BinaryQuestionItem
import app.questionnaire.model.QuestionItem

internal class YesNoSelectionListener(
    private val question: BinaryQuestionItem,
    private val view: InspectionYesNoView,
    private val delegate: BinaryQuestionAdapterDelegate,
    private val option: QuestionItem,
) : SelectionListener {
    override fun onNoSelected() {
        question.selectedOption = view.getState().value
        delegate.dataManager.refreshItem(option)
        delegate.dataManager.showItem(question)
        val children = question.children
        if (!children.isNullOrEmpty()) {
            delegate.dataManager.view?.onAnswerSelected(question)
        }
    }

    override fun onNaSelected() {
        question.selectedOption = view.getState().value
        delegate.dataManager.refreshItem(option)
        delegate.dataManager.showItem(question)
    }

    override fun onYesSelected() {
        question.selectedOption = view.getState().value
        delegate.dataManager.refreshItem(option)
        delegate.dataManager.showItem(question)
    }
}
