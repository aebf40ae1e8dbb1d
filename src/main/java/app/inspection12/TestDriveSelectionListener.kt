/*
 * Routes all three answer callbacks of a test-drive yes/no view to
 * TestDriveDelegate.applyYesNoState, which stores the answer and notifies the controller. Choosing
 * No also calls onAnswerSelected on the controller's view, when a view is set and the question has
 * children; the delegate shows those children only for No.
 */
package app.inspection12

import app.questionnaire.model.QuestionItem
import app.questionnaire.model.RadioAnswerUIData
import dialog.SelectionListener

internal class TestDriveSelectionListener(
    private val delegate: TestDriveDelegate,
    private val question: RadioAnswerUIData,
    private val holder: QuestionViewHolder,
    private val option: QuestionItem,
) : SelectionListener {
    override fun onNoSelected() {
        TestDriveDelegate.applyYesNoState(delegate, question, holder, option)
        val children = question.children
        if (!children.isNullOrEmpty()) {
            delegate.dataManager.view?.onAnswerSelected(question)
        }
    }

    override fun onNaSelected() {
        TestDriveDelegate.applyYesNoState(delegate, question, holder, option)
    }

    override fun onYesSelected() {
        TestDriveDelegate.applyYesNoState(delegate, question, holder, option)
    }
}
