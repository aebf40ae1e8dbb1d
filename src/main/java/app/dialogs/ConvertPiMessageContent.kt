package app.dialogs

import app.carinfo5.CarInfoViewDataFactory
import app.ui.components.renderLabel
import p1.j_2

/**
 * Message slot for the convert-to-full-evaluation alert; the same key is passed as both tkId and
 * text.
 */
object ConvertPiMessageContent : (j_2, Int) -> Unit {
    override operator fun invoke(composer: j_2, changed: Int) {
        // Same skip rule as the title: render unless the changed bits are 2 and the composer
        // allows skipping.
        if ((changed and 11) != 2 || !composer.s()) {
            renderLabel(
                CarInfoViewDataFactory.create(
                    tkId = "convertPIToFullEval_alert_message",
                    mode = "tk",
                    text = "convertPIToFullEval_alert_message"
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
            // Skips recomposition when no input changed.
            composer.y()
        }
    }
}
