package app.dialogs

import app.carinfo5.CarInfoViewDataFactory
import app.ui.components.renderLabel
import p1.j_2

/**
 * Message slot for the edit alert; the key serves as both tkId and text.
 */
object EditPiMessageContent : (j_2, Int) -> Unit {
    override operator fun invoke(composer: j_2, changed: Int) {
        // Renders unless the inputs are unchanged and skipping is allowed.
        if ((changed and 11) != 2 || !composer.s()) {
            renderLabel(
                CarInfoViewDataFactory.create(
                    tkId = "eva_app_pi_editPIAlert_message",
                    mode = "tk",
                    text = "eva_app_pi_editPIAlert_message"
                ),
                null,
                false,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                null,
                null,
                null,
                composer,
                6,
                0,
                262_142
            )
        } else {
            composer.y()
        }
    }
}
