/*
 * Handles check changes of one option button, passing that option, the full option list and the
 * question to the controller's selectAnswer.
 */
package app.inspection12

import com.google.android.material.button.MaterialButton
import testdrive.questionnaire.model.ChoiceAnswerUIData
import testdrive.questionnaire.model.OptionItem

internal class ToggleOptionClickListener(
    private val owner: ToggleQuestionAdapterDelegate,
    private val options: List<OptionItem>,
    private val option: OptionItem,
    private val item: ChoiceAnswerUIData,
) : MaterialButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        button: MaterialButton,
        isChecked: Boolean,
    ) {
        if (isChecked) {
            owner.dataManager.selectAnswer(
                allOptions = options,
                newlySelected = option,
                item = item,
            )
        } else {
            // An uncheck is undone at once, so tapping the already checked button leaves it
            // checked and calls nothing.
            button.isChecked = true
        }
    }
}
