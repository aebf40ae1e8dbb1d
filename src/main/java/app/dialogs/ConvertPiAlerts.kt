package app.dialogs

import w1.a_2
import w1.b_2

/**
 * Holds the title and message slots passed to the alert dialog in showConfirmDialog.
 */
object ConvertPiAlerts {

    @JvmField
    var titleContent: a_2 = b_2.c(-1_732_534_882, ConvertPiTitleContent, false)

    @JvmField
    var messageContent: a_2 = b_2.c(-1_429_647_491, ConvertPiMessageContent, false)
}
