package app.ui.components

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import c1.b1_2
import c1.s1_2
import f2.y0_2
import p1.g2_2
import p1.i2_2
import ui.theme.ColorPalette
import z0.r1_2

/**
 * Draws an icon button with a 1-unit border; selection takes precedence over highlight when
 * picking colours.
 */
public fun BorderedButton(iconId: Int, isHighlighted: Boolean, isSelected: Boolean, modifier: a2.h_2?, onClick: () -> Unit, composer: p1.j_2, changed: Int, defaultMask: Int) {
    var dirty = changed
    var isSelected2 = isSelected
    var modifier2 = modifier
    val composer2: p1.k_2 = composer.p(-418809455)
    // Each parameter owns a field in dirty: a bit in defaultMask means "use the default", and the
    // field then counts as already settled so the check below is skipped.
    if ((defaultMask and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 14) == 0) {
        dirty = (if (composer2.i(iconId)) 4 else 2) or changed
    }
    if ((defaultMask and 2) != 0) {
        dirty = dirty or 48
    } else if ((changed and 112) == 0) {
        dirty = dirty or if (composer2.c(isHighlighted)) 32 else 16
    }
    val selectedDefault = defaultMask and 4
    if (selectedDefault != 0) {
        dirty = dirty or 384
    } else if ((changed and 896) == 0) {
        dirty = dirty or if (composer2.c(isSelected)) 256 else 128
    }
    val modifierDefault = defaultMask and 8
    if (modifierDefault != 0) {
        dirty = dirty or 3072
    } else if ((changed and 7168) == 0) {
        dirty = dirty or if (composer2.I(modifier)) 2048 else 1024
    }
    if ((defaultMask and 16) != 0) {
        dirty = dirty or 24576
    } else if ((changed and 57344) == 0) {
        dirty = dirty or if (composer2.l(onClick)) 16384 else 8192
    }
    // 46811 masks the five parameter fields; 9362 means every field was reported unchanged, so the
    // body can be skipped when the composer allows it.
    if ((46811 and dirty) == 9362 && composer2.s()) {
        composer2.y()
    } else {
        if (selectedDefault != 0) {
            isSelected2 = false
        }
        // Defaults are applied only after the skip check so a skipped pass keeps the previous
        // values.
        modifier2 = if (modifierDefault != 0) a2.h_2.a_2.c else modifier2
        val shifted = dirty shl 3
        // Fields for iconId, isHighlighted and isSelected keep their positions, while modifier and
        // onClick move up one field because ShapedBorderedBox has shape in between; defaultMask 8
        // asks it to supply the default shape.
        ShapedBorderedBox(iconId, isHighlighted, isSelected2, null, modifier2, onClick, composer2, (dirty and 14) or (dirty and 112) or (dirty and 896) or (shifted and 57344) or (shifted and 458752), 8)
    }
    val scope: g2_2? = composer2.Y()
    if (scope != null) {
        val selectedValue = isSelected2
        val modifierValue = modifier2
        // On recomposition the call is replayed with the resolved values; changed or 1 forces the
        // parameters to be treated as re-read.
        scope.d = { restartComposer: p1.j_2, _: Int ->
            BorderedButton(iconId, isHighlighted, selectedValue, modifierValue, onClick, restartComposer, i2_2.a(changed or 1), defaultMask)
        }
    }
}

/**
 * shape is dereferenced with !! when drawn, so a null shape is only accepted together with
 * defaultMask bit 8.
 */
public fun ShapedBorderedBox(iconId: Int, isHighlighted: Boolean, isSelected: Boolean, shape: f2.v0_2?, modifier: a2.h_2?, onClick: () -> Unit, composer: p1.j_2, changed: Int, defaultMask: Int) {
    var dirty = changed
    var isSelected2 = isSelected
    var shape2 = shape
    var modifier2 = modifier
    val composer2: p1.k_2 = composer.p(-937321443)
    if ((defaultMask and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 14) == 0) {
        dirty = (if (composer2.i(iconId)) 4 else 2) or changed
    }
    if ((defaultMask and 2) != 0) {
        dirty = dirty or 48
    } else if ((changed and 112) == 0) {
        dirty = dirty or if (composer2.c(isHighlighted)) 32 else 16
    }
    val selectedDefault = defaultMask and 4
    if (selectedDefault != 0) {
        dirty = dirty or 384
    } else if ((changed and 896) == 0) {
        dirty = dirty or if (composer2.c(isSelected)) 256 else 128
    }
    // The shape field is marked changed only when a caller-supplied shape differs; a defaulted
    // shape counts as unchanged.
    if ((changed and 7168) == 0) {
        dirty = dirty or if ((defaultMask and 8) == 0 && composer2.I(shape)) 2048 else 1024
    }
    val modifierDefault = defaultMask and 16
    if (modifierDefault != 0) {
        dirty = dirty or 24576
    } else if ((57344 and changed) == 0) {
        dirty = dirty or if (composer2.I(modifier)) 16384 else 8192
    }
    if ((defaultMask and 32) != 0) {
        dirty = dirty or 196608
    } else if ((458752 and changed) == 0) {
        dirty = dirty or if (composer2.l(onClick)) 131072 else 65536
    }
    if ((dirty and 374491) == 74898 && composer2.s()) {
        composer2.y()
    } else {
        composer2.y0()
        // Bit 0 of changed marks a restart pass; unless the composer asks for defaults, the values
        // captured at restart are kept as they are.
        if ((changed and 1) != 0 && !composer2.c0()) {
            composer2.y()
        } else {
            if (selectedDefault != 0) {
                isSelected2 = false
            }
            if ((defaultMask and 8) != 0) {
                shape2 = i1.g_2.a
            }
            if (modifierDefault != 0) {
                modifier2 = a2.h_2.a_2.c
            }
        }
        composer2.W()
        // Icon tint, background and border colours for the current state
        val colors = if (isSelected2) {
            Triple(f2.b0_2(ColorPalette.selectedIcon), f2.b0_2(ColorPalette.selectedBackground), f2.b0_2(ColorPalette.selectedBorder))
        } else if (isHighlighted) {
            Triple(f2.b0_2(f2.b0_2.f), f2.b0_2(ColorPalette.highlight), f2.b0_2(ColorPalette.highlight))
        } else {
            Triple(f2.b0_2(ColorPalette.defaultIcon), f2.b0_2(f2.b0_2.f), f2.b0_2(ColorPalette.defaultBorder))
        }
        val iconColor = colors.component1().a
        val backgroundColor = colors.component2().a
        val borderColor = colors.component3().a
        val painter = x2.e_2.a(iconId, composer2)
        val filter: ColorFilter
        // From API 29 the blend-mode filter is used; older versions fall back to a
        // PorterDuffColorFilter, with the mode taken from the same code 5.
        if (Build.VERSION.SDK_INT >= 29) {
            filter = f2.q_2.a.a(iconColor, 5)
        } else {
            val mode: PorterDuff.Mode = f2.a_2.b(5)
            filter = PorterDuffColorFilter(f2.d0_2.g(iconColor), mode)
        }
        val tintFilter = f2.c0_2(filter)
        val clipped = androidx.appcompat.widget.p_2.a(modifier2, shape2)
        composer2.e(1157296644)
        val callbackChanged = composer2.I(onClick)
        var clickHandler: Any? = composer2.f0()
        // The click lambda is cached in the composition and rebuilt only when onClick changes, so
        // clicks always reach the latest callback.
        if (callbackChanged || clickHandler === p1.j_2.a_2.a) {
            clickHandler = { onClick.invoke() }
            composer2.K0(clickHandler)
        }
        composer2.V(false)
        val background = z0.j_2.b(z0.w_2.d(clipped, false, clickHandler as () -> Unit, 7), backgroundColor)
        // The border is drawn before the padding, so 12 units of space sit inside the border
        // around the 14-unit icon.
        r1_2.a(painter, null, s1_2.k(b1_2.f(z0.m_2.b(background, 1f, y0_2(borderColor), shape2!!), 12f), 14f), null, null, 0.0f, tintFilter, composer2, 56, 56)
    }
    val scope: g2_2? = composer2.Y()
    if (scope != null) {
        val selectedValue = isSelected2
        val shapeValue = shape2
        val modifierValue = modifier2
        scope.d = { restartComposer: p1.j_2, _: Int ->
            ShapedBorderedBox(iconId, isHighlighted, selectedValue, shapeValue, modifierValue, onClick, restartComposer, i2_2.a(changed or 1), defaultMask)
        }
    }
}
