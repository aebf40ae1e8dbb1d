/*
 * Fills all available space and places the evaluation-list button at the bottom end of it. The
 * listener is forwarded unchanged.
 */
package app.auction.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.Unit

@Composable
internal fun EvaluationListSection(
    listener: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Pushes the button to the bottom of the column.
        Spacer(
            modifier = Modifier
                .weight(1f, true)
        )
        // The end alignment comes from ColumnScope.align and is handed to the button as its base
        // modifier.
        EvaluationListButton(
            listener = listener,
            modifier = Modifier
                .align(
                    alignment = Alignment.End
                )
        )
    }
}
