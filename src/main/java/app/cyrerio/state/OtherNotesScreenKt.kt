/*
 * Shows an editable multi-line notes field and a confirm button, but draws nothing while the view
 * state is still loading. The note text is copied from the state into local field state only once,
 * and a remembered flag guards that copy. After that, each edit updates the local field and
 * dispatches OnNoteUpdated to the view model. Confirming logs an analytics event with the
 * inspection id and a duration section name, then dispatches DismissClicked.
 */
package app.cyrerio.state

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.carinfo5.CarInfoViewDataFactory
import app.ui.components.Button
import app.ui.components.TextField
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import inspection7.InspectionContext
import style.FieldStyle
import ui.label.Tk

@Composable
fun OtherNotesScreen(
    viewModel: NotesViewModel,
    analyticsTracker: InspectionContext
) {
    val subscribeAsState = viewModel.stateFlow().collectAsState()
    val text = remember { mutableStateOf(TextFieldValue()) }
    // Because this flag is remembered and never reset, later state emissions cannot overwrite what
    // the user has typed.
    val synced = remember { mutableStateOf(false) }
    val value = text.value
    val notes = subscribeAsState.value.notes
    // The field text is taken from the view state once it has loaded; the field owns it afterwards
    if (!synced.value && !subscribeAsState.value.isLoading) {
        // A null note becomes an empty field, and copy keeps the field's current selection.
        text.value = value.copy(text = notes ?: "")
        synced.value = true
    }

    if (!subscribeAsState.value.isLoading) {
        val rowModifier = Modifier.padding(horizontal = 8.dp, vertical = 12.dp)
        Column(modifier = rowModifier) {
            // The weight gives the scrolling field all the height the button leaves free, which
            // keeps the button at the bottom.
            Column(modifier = Modifier.fillMaxSize().weight(1f)) {
                val scrollModifier = Modifier.verticalScroll(rememberScrollState())
                TextField(
                    value = text.value,
                    onValueChange = { updated ->
                        text.value = updated.copy(text = updated.text)
                        viewModel.dispatchAction(OnNoteUpdated(updated.text))
                    },
                    modifier = scrollModifier,
                    label = Tk("otherNotes_otherNotes_title"),
                    singleLine = false,
                    readOnly = false,
                    maxLines = Int.MAX_VALUE,
                    style = FieldStyle.Standard
                )
            }

            val fillModifier = Modifier.fillMaxWidth()

            // The analytics event is sent before DismissClicked is dispatched, so it is logged
            // even if the dismissal leaves this screen.
            Button(
                label = CarInfoViewDataFactory.create(
                    "otherNotes_confirm_title",
                    "tk",
                    "otherNotes_confirm_title"
                ),
                onClick = {
                    analyticsTracker.tracker.track(
                        "Service_OtherNotes_ConfirmClick",
                        hashMapOf<String, String>(
                            "inspection_id" to analyticsTracker.inspectionId,
                            "duration" to AnalyticsDurationSection.SV_OTHER_NOTES.name
                        )
                    )
                    viewModel.dispatchAction(DismissClicked)
                },
                modifier = fillModifier
            )
        }
    }
}
