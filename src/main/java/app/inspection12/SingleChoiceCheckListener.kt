/*
 * Turns a radio button becoming checked into an answer selection through the delegate's
 * QuestionnaireController.
 */
package app.inspection12

import android.widget.CompoundButton
import testdrive.questionnaire.model.OptionItem
import testdrive.questionnaire.model.QuestionItem

internal class SingleChoiceCheckListener(
    private val item: OptionItem,
    private val adapter: SingleChoiceDelegate,
    private val items: List<*>,
    private val answer: QuestionItem?,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean,
    ) = item.run {
        with(adapter) {
            // Only a change to checked that the model does not yet hold is passed on. Unchecking
            // does nothing, and so does restoring the state at bind time, where the button already
            // matches item.isChecked.
            if (isChecked && isChecked != item.isChecked)
                dataManager.selectAnswer(items, item, answer)
        }
    }
}
