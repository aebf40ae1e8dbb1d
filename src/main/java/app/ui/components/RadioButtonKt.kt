package app.ui.components

import a2.h_2
import androidx.compose.ui.platform.h2_2
import com.brisavia.inspectionapp.R
import p1.f0_2
import p1.g2_2
import p1.i2_2
import p1.j_2
import p1.k_2
import z0.r1_2

/**
 * Draws a radio icon that changes with selected. The row is only clickable when onClick is not
 * null.
 */
public fun RadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: h_2?,
    enabled: Boolean,
    interactionSource: b1.m_2?,
    composer: j_2,
    changed: Int,
    defaultBits: Int,
) {
    var modifier: h_2? = modifier
    var enabled: Boolean = enabled
    var interactionSource: b1.m_2? = interactionSource
    val composerImpl: k_2 = composer.p(-674479944)
    val defaultBits2: Int = changed or
        (if (defaultBits and 1 != 0) 6 else if (changed and 14 == 0) (if (composerImpl.c(selected)) 4 else 2) or changed else changed)
    val onClickChanged = changed and 112
    var defaultBits3 = defaultBits2
    if (defaultBits and 2 != 0) {
        defaultBits3 = defaultBits3 or 48
    } else if (onClickChanged == 0) {
        defaultBits3 = defaultBits3 or (if (composerImpl.l(onClick)) 32 else 16)
    }
    val defaultBits4 = defaultBits and 4
    val modifierChanged = changed and 896
    if (defaultBits4 != 0) {
        defaultBits3 = defaultBits3 or 384
    } else if (modifierChanged == 0) {
        defaultBits3 = defaultBits3 or (if (composerImpl.I(modifier)) 256 else 128)
    }
    val defaultBits5 = defaultBits and 8
    if (defaultBits5 != 0) {
        defaultBits3 = defaultBits3 or 3072
    } else if ((7168 and changed) == 0) {
        defaultBits3 = defaultBits3 or (if (composerImpl.c(enabled)) 2048 else 1024)
    }
    val defaultBits6 = defaultBits and 16
    if (defaultBits6 != 0) {
        defaultBits3 = defaultBits3 or 24576
    } else if ((changed and 57344) == 0) {
        defaultBits3 = defaultBits3 or (if (composerImpl.I(interactionSource)) 16384 else 8192)
    }
    // 9362 is the value 2, meaning unchanged, in each of the five 3-bit slots.
    if ((46811 and defaultBits3) != 9362 || !composerImpl.s()) {
        if (defaultBits4 != 0) {
            modifier = h_2.a_2.c
        }
        if (defaultBits5 != 0) {
            enabled = true
        }
        // A defaulted interactionSource is remembered once, so its press state survives
        // recomposition.
        if (defaultBits6 != 0) {
            composerImpl.e(-492369756)
            var o: Any? = composerImpl.f0()
            if (o === j_2.a_2.a) {
                o = b1.n_2()
                composerImpl.K0(o)
            }
            composerImpl.V(false)
            interactionSource = o as b1.m_2?
        }
        val runtimeMarker = f0_2.a_5
        composerImpl.e(-146880682)
        // Only clickable when a click handler is given.
        val selectableModifier: h_2 = if (onClick != null) {
            val modifier3: h_2.a_2 = h_2.a_2.c
            val indication: o1.e_2 = o1.r_2.a(false, 24, composerImpl, 54, 4)
            val role = y2.g_2(3)
            // The row gets the radio role and the selected state for accessibility. It sits in a
            // minimum touch target and its ripple is unbounded, 24 in radius.
            val bringIntoViewRequester: h_2 = h2_2.a(modifier3, h2_2.a_5, y2.n_2.a(z0.w_2.c(modifier3, interactionSource, indication, enabled, role, onClick, 8), false, h1.a_2(selected)))
            bringIntoViewRequester
        } else {
            h_2.a_2.c
        }
        composerImpl.V(false)
        // Each branch opens its own group, so switching between them replaces that group's
        // content.
        if (selected) {
            composerImpl.e(-146880312)
            val painter = x2.e_2.a(R.drawable.ic_radio_button_selected, composerImpl)
            // The caller's modifier is chained after the selectable behaviour.
            val iconModifier: h_2 = selectableModifier.w0(modifier)
            r1_2.a(painter, null, iconModifier, null, null, 0.0f, null, composerImpl, 56, 120)
            composerImpl.V(false)
        } else {
            composerImpl.e(-146880125)
            val painter = x2.e_2.a(R.drawable.ic_radio_button_not_selected, composerImpl)
            val iconModifier: h_2 = selectableModifier.w0(modifier)
            r1_2.a(painter, null, iconModifier, null, null, 0.0f, null, composerImpl, 56, 120)
            composerImpl.V(false)
        }
    } else {
        composerImpl.y()
    }
    val restartScope: g2_2? = composerImpl.Y()
    if (restartScope != null) {
        restartScope.d = { composer2: j_2, _: Int ->
            RadioButton(selected, onClick, modifier, enabled, interactionSource, composer2, i2_2.a(changed or 1), defaultBits)
        }
    }
}
