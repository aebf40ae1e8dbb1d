/*
 * Draws a full-width button with a fixed translation key that calls the given listener on each
 * click.
 */
package app.auction.actions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.Unit
import app.ui.components.Button
import ui.label.Tk

@Composable
internal fun EvaluationListButton(
    listener: () -> Unit,
    modifier: Modifier
) {
    // The caller's modifier comes first, so fillMaxWidth and the 8dp padding are appended after
    // any alignment it carries.
    Button(
        Tk("customAuction_inAuction_goToEvaluationList"),
        onClick = {
            listener()
        },
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp),
    )
}
