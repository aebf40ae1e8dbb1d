package app.dialogs

import w1.a_2
import w1.b_2

/**
 * Holds the title and message slots passed to the alert dialog in showEditDialog.
 */
object EditPiAlerts {
    @JvmField
    var titleContent: a_2 = b_2.c(-532735842, EditPiTitleContent, false)

    @JvmField
    var messageContent: a_2 = b_2.c(2105225213, EditPiMessageContent, false)
}
