package app.dialogs

import app.ui.components.renderLabel
import c1.s1_2
import font.c0_2
import o3.p_2
import p1.j_2
import ui.label.Tk

/**
 * Title slot for the convert-to-full-evaluation alert, rendered as one full-width label.
 */
object ConvertPiTitleContent : (j_2, Int) -> Unit {
    override operator fun invoke(composer: j_2, changed: Int) {
        // Bits 11 of changed equal to 2 mean no argument changed; rendering is skipped only when
        // the composer also allows skipping.
        if ((changed and 11) != 2 || !composer.s()) {
            renderLabel(
                Tk("convertPIToFullEval_alert_title"),
                s1_2.h(a2.h_2.a_2.c, 1.0f),
                false,
                0L,
                p_2.b(16),
                null,
                c0_2.y,
                null,
                0L,
                null,
                l3.h_2(3),
                0L,
                0,
                false,
                0,
                null,
                null,
                null,
                composer,
                1_597_494,
                0,
                261036
            )
        } else {
            // Nothing changed, so the previously emitted label is kept.
            composer.y()
        }
    }
}
