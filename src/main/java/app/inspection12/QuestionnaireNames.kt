package app.inspection12

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brisavia.purchaseapp.commonui.view.AnswerOption
import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView
import com.calretor.view.CustomTextView
import com.google.android.material.button.MaterialButtonToggleGroup
import questionnaire.BinaryAnswer
import questionnaire.NotAvailableAnswer
import ui.binding.ToggleQuestionBinding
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

/** The yes/no rows hand the view their answer node; it shows the node's state. */
internal fun AnswerOption.Companion.fromValue(answer: BinaryAnswer): AnswerOption = fromValue(answer.state)

internal fun AnswerOption.Companion.fromValue(answer: NotAvailableAnswer): AnswerOption = fromValue(answer.state)

/** The toggle row reads the yes/no view's answer as its state. */
internal val InspectionYesNoView.state: AnswerOption
    get() = getState()

/** A dimension of the row's resources in pixels (the delegates' paddings). */
internal fun View.pxValue(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

/** Colours a row's text by a colour resource (red for a row that failed validation). */
internal fun applyColor(itemView: View, @ColorRes color: Int, text: TextView) {
    text.setTextColor(ContextCompat.getColor(itemView.context, color))
}

/**
 * The toggle question's holder reads the views of ui.binding.ToggleQuestionBinding (which
 * app.inspection12.databinding.ToggleQuestionBinding names) by their ids.
 */
internal val ToggleQuestionBinding.tvTitle: CustomTextView
    get() = labelOne

internal val ToggleQuestionBinding.tvSubtitle: CustomTextView
    get() = labelTwo

internal val ToggleQuestionBinding.tvHeader: CustomTextView
    get() = labelThree

internal val ToggleQuestionBinding.tvToggleSubtitle: CustomTextView
    get() = labelFour

internal val ToggleQuestionBinding.rvContent: RecyclerView
    get() = recyclerView

internal val ToggleQuestionBinding.btnYesNo: InspectionYesNoView
    get() = yesNoView

internal val ToggleQuestionBinding.content: LinearLayout
    get() = container

internal val ToggleQuestionBinding.buttonGroup: MaterialButtonToggleGroup
    get() = toggleGroup
