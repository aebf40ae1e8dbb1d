package app.inspection12

import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView
import testdrive.questionnaire.model.CheckableOptionItem
import testdrive.questionnaire.model.OptionItem
import ui.binding.HeaderBinding

/**
 * The questionnaire rows read and set an option's selection as checked / isChecked; the rows
 * hold it as selected.
 */
internal var CheckableOptionItem.checked: Boolean
    get() = selected
    set(value) {
        selected = value
    }

internal val CheckableOptionItem.isChecked: Boolean
    get() = selected

internal val OptionItem.isChecked: Boolean
    get() = selected

/**
 * The header's view holder reads the yes/no view by its id, testDriveYesNoButton; the binding
 * holds it as yesNoView.
 */
internal val HeaderBinding.testDriveYesNoButton: InspectionYesNoView
    get() = yesNoView
