/*
 * Lists the user actions the rerun dialog handles; only a price change carries data, the raw text
 * field value.
 */
package rerun.dialog

import androidx.compose.ui.text.input.TextFieldValue

sealed interface RerunEvent {
    object Dismiss : RerunEvent
    data class PriceChanged(val newPriceValue: TextFieldValue) : RerunEvent
    object Refresh : RerunEvent
    object Submit : RerunEvent
    object Back : RerunEvent
    object Load : RerunEvent
}
