/*
 * Renders a vertical bar of price actions. actionBar lays out a padded, spaced column and fills it
 * with either a loading placeholder or the action buttons. In the button list, the final action
 * gets a filled Button and every earlier one an outlined button. Each button passes its own action
 * back through onClick. Test tags are built from the action names, and the column exposes them as
 * resource ids.
 */
package app.report.price

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import app.report.action.PriceAction
import app.ui.components.Button
import app.ui.components.OutlinedButton
import app.ui.components.ProgressIndicator
import ui.label.Tk

@Composable
fun actionButtonList(
    actions: List<PriceAction>,
    onClick: (PriceAction) -> Unit
) {
    actions.forEach { button ->
        if (button == actions.last()) {
            Button(
                label = Tk(button.getLabel()),
                onClick = { onClick(button) },
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .semantics {
                        // The tag is the lowercased action name, so an action named BUY gets the
                        // tag action_button_buy.
                        testTag = "action_button_${button.name.lowercase()}"
                    }
            )
        } else {
            OutlinedButton(
                label = Tk(button.getLabel()),
                onClick = { onClick(button) },
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .semantics {
                        testTag = "action_button_${button.name.lowercase()}"
                    }
            )
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun actionBar(
    actions: List<PriceAction>,
    isLoading: Boolean = false,
    onClick: (PriceAction) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(8.dp)
            .semantics {
                // Exposes the test tags below as resource ids
                testTagsAsResourceId = true
            }
            .semantics {
                testTag = "action_buttons_view"
            },
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // While loading, the buttons are replaced outright, so no onClick can fire until isLoading
        // turns false.
        if (isLoading) {
            // Passes the column's own scope so that loadingActions can call align, which is only
            // available inside ColumnScope.
            loadingActions(
                columnScope = this,
                actions = actions
            )
        } else {
            actionButtonList(
                actions = actions,
                onClick = onClick
            )
        }
    }
}

@Composable
fun loadingActions(
    columnScope: ColumnScope,
    actions: List<PriceAction>
) {
    // With more than one action, a centred progress indicator is shown. With zero or one action, a
    // full-width secondary button with an empty label and a no-op click stands in. Both carry the
    // same test tag.
    if (actions.size > 1) {
        ProgressIndicator(
            modifier = with(columnScope) {
                Modifier.padding(16.dp).align(Alignment.CenterHorizontally)
            }.semantics { testTag = "action_buttons_progress" }
        )
    } else {
        Button(
            label = Tk(""),
            modifier = Modifier
                .fillMaxWidth(1f)
                .semantics { testTag = "action_buttons_progress" },
            onClick = { },
            isSecondary = true
        )
    }
}
