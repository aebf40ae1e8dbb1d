/*
 * Lays out auction action buttons in a column, with the first entry as a full-width primary button
 * at the bottom and any further entries handled above it by AuctionActionButtonRow. While any
 * action is loading, every button is disabled. An empty list draws nothing.
 */
package app.auction.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.carinfo5.CarInfoViewDataFactory
import app.ui.components.Button
import app.ui.components.OutlinedButton
import ui.label.LabelElement
import ui.label.withArgs

@Composable
fun AuctionActionButtons(
    buttons: List<AuctionActionButtonState>,
    onMoreAction: () -> Unit,
    title: LabelElement?,
    modifier: Modifier = Modifier
) {
    when {
        buttons.isEmpty() -> {}
        else -> {
            Column(modifier = modifier) {
                // The row is emitted before the primary button, so the secondary or more-actions
                // button always sits above it.
                AuctionActionButtonRow(buttons, title, onMoreAction)

                val primaryButton = buttons.first()
                var modifier = Modifier.fillMaxWidth()

                Button(
                    label = primaryButton.data.tk.withArgs(*primaryButton.data.tkArgs.toTypedArray()),
                    onClick = { primaryButton.onClick(primaryButton.data) },
                    modifier = modifier,
                    enabled = buttons.none { it.data.isLoading },
                    isSecondary = primaryButton.data.isLoading
                )
            }
        }
    }
}

@Composable
fun AuctionActionButtonRow(
    buttons: List<AuctionActionButtonState>,
    title: LabelElement?,
    onMoreAction: () -> Unit
) {
    when {
        // With three or more entries, one button opens onMoreAction instead of one button per
        // action; for example, with 3 entries and the second loading, it is disabled and shows
        // loading.
        buttons.size > 2 -> {
            OutlinedButton(
                label = title ?: CarInfoViewDataFactory.create(
                    "common_more_actions_title",
                    "tk",
                    "common_more_actions_title"
                ),
                onClick = onMoreAction,
                modifier = Modifier.fillMaxWidth(),
                enabled = buttons.none { it.data.isLoading },
                loading = buttons.subList(1, buttons.size).any { it.data.isLoading }
            )
            Spacer(modifier = Modifier.height(8.dp))
        }

        // With exactly two entries, the last is shown directly, and a single entry adds no row.
        buttons.size == 2 -> {
            val secondaryButton = buttons.last()

            OutlinedButton(
                label = secondaryButton.data.tk.withArgs(*secondaryButton.data.tkArgs.toTypedArray()),
                onClick = { secondaryButton.onClick(secondaryButton.data) },
                modifier = Modifier.fillMaxWidth(),
                enabled = buttons.none { it.data.isLoading },
                loading = secondaryButton.data.isLoading
            )

            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
