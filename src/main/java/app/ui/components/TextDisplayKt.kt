package app.ui.components

import a2.h_2
import l1.e4_2
import p1.f0_2
import p1.g2_2
import p1.i2_2
import p1.j_2
import p1.k_2
import ui.theme.ColorPalette
import ui.theme.ThemeDimens

/**
 * Shows a progress indicator using the theme's stroke width and color. modifier is the only
 * parameter that is tracked.
 */
public fun TextDisplay(
    changed: Int,
    changedBits: Int,
    composer: j_2,
    modifier: h_2?,
) {
    var modifier = modifier
    var flagged: Int
    val composerImpl: k_2 = composer.p(-1888696049)
    val defaultBits = changedBits and 1
    if (defaultBits != 0) {
        // A defaulted modifier is marked with 6 so the skip check at the next step never skips it.
        flagged = changed or 6
    } else if ((changed and 14) == 0) {
        flagged = (if (composerImpl.I(modifier)) 4 else 2) or changed
    } else {
        flagged = changed
    }
    // Skips only when the modifier slot reads 2, meaning unchanged, and the composer allows it.
    if ((flagged and 11) == 2 && composerImpl.s()) {
        composerImpl.y()
    } else {
        if (defaultBits != 0) {
            modifier = h_2.a_2.c
        }
        val runtimeMarker = f0_2.a_5
        // flagged and 14 passes the modifier's change slot on unchanged; 432 marks the remaining
        // arguments as static.
        e4_2.a(ThemeDimens.progressStrokeWidth, 0, flagged and 14 or 432, 24, ColorPalette.progressColor, 0L, composerImpl, modifier)
    }
    val restartScope: g2_2? = composerImpl.Y()
    if (restartScope != null) {
        restartScope.d = { composer2: j_2, _: Int ->
            TextDisplay(composer = composer2, changed = i2_2.a(changed or 1), changedBits = changedBits, modifier = modifier)
        }
    }
}
