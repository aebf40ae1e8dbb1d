package additionalinfo.service.ui

import android.view.View
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldNaView
import com.brisavia.validator.ValidationResult
import inspection.model.ValidationItemBase

/**
 * The members that the PI service page's rows call in their getter and setter forms (Kotlin properties of
 * inspection.model.ValidationItemBase and InspectionTextFieldNaView), and the two steps that set the date field up: the
 * N/A option hidden (as the field hides it when told to show no checkbox) and its look for masked input, the stroke colour
 * and caption style that the PI additional info's date row gives it at the same place (prepare, refresh).
 */
internal fun ValidationItemBase.getTranslationKey(): String = translationKey

internal fun ValidationItemBase.getValidationResult(): ValidationResult? = validationResult

internal fun ValidationItemBase.setValidationResult(result: ValidationResult?) {
    validationResult = result
}

internal fun ValidationItemBase.DatePickerTextItem.getText(): String = text

internal fun ValidationItemBase.SingleSelectionListItem.getSelectedItemValue(): String? = selectedItemValue

internal fun ValidationItemBase.SingleSelectionListItem.getList(): List<ValidationItemBase.GeneratedIdItem> = list

internal fun InspectionTextFieldNaView.getText(): String = text

internal fun InspectionTextFieldNaView.hideNaOption() {
    naEditText.visibility = View.INVISIBLE
}

internal fun InspectionTextFieldNaView.enableMaskInput() {
    prepare()
    refresh()
}
