/*
 * Holds the replaceable title and message composables that showEditDialog reads each time it
 * composes.
 */
package app.dialogs

import androidx.compose.runtime.Composable

object EditPiAlerts {
    @JvmField
    var titleContent: @Composable () -> Unit = EditPiTitleContent

    @JvmField
    var messageContent: @Composable () -> Unit = EditPiMessageContent
}
