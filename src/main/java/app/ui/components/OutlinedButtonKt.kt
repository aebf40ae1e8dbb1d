package app.ui.components

import a2.h_2
import c1.n1_2
import c1.s1_2
import f2.b0_2
import f2.y0_2
import p1.f0_2
import p1.g2_2
import p1.i2_2
import p1.j_2
import p1.k_2
import ui.label.LabelElement
import ui.theme.ColorPalette

/**
 * Draws an outlined button whose label is replaced by a progress indicator while loading. Each
 * parameter owns a 3-bit slot in changed and dirty, and each bit of defaultBits marks that
 * parameter as omitted.
 */
public fun OutlinedButton(
    label: LabelElement,
    onClick: () -> Unit,
    modifier: h_2?,
    enabled: Boolean,
    loading: Boolean,
    maxLines: Int,
    color: Long,
    textColor: Long,
    composer: j_2,
    changed: Int,
    defaultBits: Int,
) {
    var modifier = modifier
    var enabled = enabled
    var loading = loading
    var maxLines = maxLines
    var color = color
    var textColor = textColor
    val composerImpl: k_2 = composer.p(1267366412)
    val labelDirty = changed or
        (if (defaultBits and 1 != 0) 6 else if (changed and 14 == 0) (if (composerImpl.I(label)) 4 else 2) or changed else changed)
    val onClickChanged = changed and 112
    var dirty = labelDirty
    if (defaultBits and 2 != 0) {
        dirty = dirty or 48
    } else if (onClickChanged == 0) {
        dirty = dirty or (if (composerImpl.l(onClick)) 32 else 16)
    }
    val defaultBits2 = defaultBits and 4
    val modifierChanged = changed and 896
    if (defaultBits2 != 0) {
        dirty = dirty or 384
    } else if (modifierChanged == 0) {
        dirty = dirty or (if (composerImpl.I(modifier)) 256 else 128)
    }
    val defaultBits3 = defaultBits and 8
    if (defaultBits3 != 0) {
        dirty = dirty or 3072
    } else if ((7168 and changed) == 0) {
        dirty = dirty or (if (composerImpl.c(enabled)) 2048 else 1024)
    }
    val defaultBits4 = defaultBits and 16
    if (defaultBits4 != 0) {
        dirty = dirty or 24576
    } else if ((57344 and changed) == 0) {
        dirty = dirty or (if (composerImpl.c(loading)) 16384 else 8192)
    }
    val defaultBits5 = defaultBits and 32
    if (defaultBits5 != 0) {
        dirty = dirty or 196608
    } else if ((458752 and changed) == 0) {
        // Slot 5 holds maxLines, so 65536 is 2 shl 15 and 131072 is 4 shl 15.
        dirty = dirty or (if (composerImpl.i(maxLines)) 131072 else 65536)
    }
    val defaultBits6 = defaultBits and 64
    if (defaultBits6 != 0) {
        dirty = dirty or 1572864
    } else if ((3670016 and changed) == 0) {
        dirty = dirty or (if (composerImpl.j(color)) 1048576 else 524288)
    }
    val defaultBits7 = defaultBits and 128
    if (defaultBits7 != 0) {
        dirty = dirty or 12582912
    } else if ((29360128 and changed) == 0) {
        dirty = dirty or (if (composerImpl.j(textColor)) 8388608 else 4194304)
    }
    val finalDirty = dirty
    // Skips the body when no argument changed and the composer allows skipping.
    if ((finalDirty and 23967451) != 4793490 || !composerImpl.s()) {
        if (defaultBits2 != 0) {
            modifier = h_2.a_2.c
        }
        if (defaultBits3 != 0) {
            enabled = true
        }
        if (defaultBits4 != 0) {
            loading = false
        }
        if (defaultBits5 != 0) {
            // Int.MAX_VALUE lets the label wrap onto as many lines as it needs.
            maxLines = Int.MAX_VALUE
        }
        if (defaultBits6 != 0) {
            color = ColorPalette.primary
        }
        if (defaultBits7 != 0) {
            textColor = ColorPalette.primary
        }
        val runtimeMarker = f0_2.a_5
        // A disabled button draws its border and its label in the same fixed color, whatever color
        // and textColor hold.
        val borderColor = if (enabled) color else b0_2.e
        val labelColor = if (enabled) textColor else b0_2.e
        val buttonModifier: h_2 = s1_2.j(modifier, x2.f_2.a(composerImpl))
        val defaultBorder: z0.s_2 = l1.n_2.c(composerImpl)
        val brush = y0_2(borderColor)
        val borderWidth = defaultBorder.a
        val border = z0.s_2(borderWidth, brush)
        val colors: l1.g0_2 = l1.n_2.d(b0_2.i, composerImpl, 6)
        composerImpl.e(511388516)
        // The click lambda is rebuilt only when loading or onClick changes, so taps made while
        // loading are dropped without rebuilding it on every recomposition.
        val booleanValue: Boolean = composerImpl.I(loading) or composerImpl.I(onClick)
        var o: Any? = composerImpl.f0()
        if (booleanValue || o === j_2.a_2.a) {
            val onClick2: () -> Unit = {
                if (!loading) {
                    onClick()
                }
            }
            composerImpl.K0(onClick2)
            o = onClick2
        }
        composerImpl.V(false)
        l1.p_2.b(o as () -> Unit, buttonModifier, enabled, border, colors, w1.b_2.b(composerImpl, 1912049242, { scope: n1_2, innerComposer: j_2, intValue: Int ->
            var innerDirty: Int = intValue
            if (intValue and 14 == 0) {
                innerDirty = intValue or (if (innerComposer.I(scope)) 4 else 2)
            }
            if ((innerDirty and 91) == 18 && innerComposer.s()) {
                innerComposer.y()
            } else {
                val innerMarker = f0_2.a_5
                innerComposer.e(-51913168)
                if (!loading) {
                    // Passes the label's slot, finalDirty and 14, together with maxLines' slot
                    // moved to the slot that position uses in the callee.
                    renderLabel(label, null, false, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, maxLines, null, null, null, innerComposer, finalDirty and 14, (finalDirty shr 3) and 57344, 245750)
                }
                innerComposer.G()
                // Runs on every pass, with loading passed in, so the indicator's own slot stays in
                // the composition whether or not the label is drawn.
                x0.x_2.c(scope, loading, null, null, null, null, DialogPreviews.dialogPreview, innerComposer, ((innerDirty and 14) or (finalDirty shr 9 and 112)) or 1572864, 30)
            }
            Unit
        }), composerImpl, ((finalDirty shr 3) and 896) or 805306368)
    } else {
        composerImpl.y()
    }
    val restartScope: g2_2? = composerImpl.Y()
    if (restartScope != null) {
        restartScope.d = { composer2: j_2, _: Int ->
            OutlinedButton(label, onClick, modifier, enabled, loading, maxLines, color, textColor, composer2, i2_2.a(changed or 1), defaultBits)
        }
    }
}
