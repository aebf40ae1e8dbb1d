/*
 * Holds the replaceable title and message composables that showConfirmDialog reads each time it
 * composes.
 */
package app.dialogs

import androidx.compose.runtime.Composable

object ConvertPiAlerts {
    @JvmField
    var titleContent: @Composable () -> Unit = ConvertPiTitleContent

    @JvmField
    var messageContent: @Composable () -> Unit = ConvertPiMessageContent
}
