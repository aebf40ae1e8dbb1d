/*
 * Draws a yes/no question in an InspectionYesNoView with a divider below it. On every update the
 * view is reset and bound again from the item: N/A is hidden, and the title, the selected answer
 * and a new YesNoSelectionListener are set. A hint is shown if the item has one, and the error
 * state follows the validation result. Unlike the N/A text field, nothing is compared first, so
 * each update redraws the whole view.
 */
package electriccar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.electriccar.ui.ElectricCarComponents
import com.brisavia.purchaseapp.commonui.view.AnswerOption
import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView
import electriccar2.ElectricCarItem
import ui.theme.ColorPalette

@Composable
fun YesNoItem(item: ElectricCarItem.ElectricCarYesNotItem, listener: ElectricCarComponents) {
    Column(modifier = Modifier.fillMaxWidth().padding(start = 12.dp, end = 12.dp)) {
        // The view is built once; reset before rebinding keeps the previous item's settings from
        // carrying into this one.
        AndroidView(
            factory = { InspectionYesNoView(it) },
            modifier = Modifier.fillMaxWidth().padding(start = 8.dp).defaultMinSize(minHeight = 60.dp),
            update = { yesNoView ->
                yesNoView.reset()
                yesNoView.hideOption(AnswerOption.NA)
                yesNoView.setTranslationKey(item.translationKey)
                yesNoView.selectAnswer(item.selected)
                yesNoView.setOnSelectionChangedListener(YesNoSelectionListener(item, listener))
                if (item.isHintAvailable) {
                    // Shown only for items with isHintAvailable; a tap goes to the listener's
                    // clickListener.
                    yesNoView.showHint(listener.clickListener)
                }
                val validationResult = item.validationResult
                if (validationResult != null) {
                    // A null validation result makes no error call.
                    if (validationResult.isAllAnnotatedFieldsValid) {
                        yesNoView.clearError()
                    } else {
                        yesNoView.showError()
                    }
                }
            }
        )
        // Full width of the padded column, so the divider lines up with the question.
        Spacer(
            modifier = Modifier.fillMaxWidth()
                .height(1.dp)
                .background(ColorPalette.BorderDefault)
        )
    }
}
