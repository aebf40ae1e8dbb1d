package app.ui.components

import android.text.TextUtils
import androidx.compose.ui.platform.q1_2
import androidx.compose.ui.platform.s3_2
import c1.b1_2
import l1.p7_2
import l1.q7_2
import p1.g2_2
import p1.i2_2
import p1.r3_2
import ui.label.Label
import ui.label.LabelElement
import ui.theme.ColorPalette

/**
 * Text field that forwards only all-digit text and shows trailingLabel as an error message beneath
 * the field.
 */
public fun DigitsTextField(value: g3.l0_2, onValueChange: (g3.l0_2) -> Unit, modifier: a2.h_2?, enabled: Boolean, readOnly: Boolean, leadingLabel: LabelElement?, trailingLabel: LabelElement?, leadingContent: ((p1.j_2, Int) -> Unit)?, trailingContent: ((p1.j_2, Int) -> Unit)?, composer: p1.j_2, changed: Int, defaultMask: Int) {
    var dirty = changed
    var modifier2 = modifier
    var enabled2 = enabled
    var readOnly2 = readOnly
    var leadingLabel2 = leadingLabel
    var trailingLabel2 = trailingLabel
    var leadingContent2 = leadingContent
    var trailingContent2 = trailingContent
    val composer2: p1.k_2 = composer.p(508905202)
    if ((defaultMask and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 14) == 0) {
        dirty = (if (composer2.I(value)) 4 else 2) or changed
    }
    if ((defaultMask and 2) != 0) {
        dirty = dirty or 48
    } else if ((changed and 112) == 0) {
        dirty = dirty or if (composer2.l(onValueChange)) 32 else 16
    }
    val modifierDefault = defaultMask and 4
    if (modifierDefault != 0) {
        dirty = dirty or 384
    } else if ((changed and 896) == 0) {
        dirty = dirty or if (composer2.I(modifier)) 256 else 128
    }
    val enabledDefault = defaultMask and 8
    if (enabledDefault != 0) {
        dirty = dirty or 3072
    } else if ((changed and 7168) == 0) {
        dirty = dirty or if (composer2.c(enabled)) 2048 else 1024
    }
    val readOnlyDefault = defaultMask and 16
    if (readOnlyDefault != 0) {
        dirty = dirty or 24576
    } else if ((changed and 57344) == 0) {
        dirty = dirty or if (composer2.c(readOnly)) 16384 else 8192
    }
    val leadingLabelDefault = defaultMask and 32
    if (leadingLabelDefault != 0) {
        dirty = dirty or 196608
    } else if ((changed and 458752) == 0) {
        dirty = dirty or if (composer2.I(leadingLabel)) 131072 else 65536
    }
    val trailingLabelDefault = defaultMask and 64
    if (trailingLabelDefault != 0) {
        dirty = dirty or 1572864
    } else if ((3670016 and changed) == 0) {
        dirty = dirty or if (composer2.I(trailingLabel)) 1048576 else 524288
    }
    val leadingContentDefault = defaultMask and 128
    if (leadingContentDefault != 0) {
        dirty = dirty or 12582912
    } else if ((changed and 29360128) == 0) {
        dirty = dirty or if (composer2.l(leadingContent)) 8388608 else 4194304
    }
    val trailingContentDefault = defaultMask and 256
    if (trailingContentDefault != 0) {
        dirty = dirty or 100663296
    } else if ((changed and 234881024) == 0) {
        dirty = dirty or if (composer2.l(trailingContent)) 67108864 else 33554432
    }
    // 191739611 masks the nine parameter fields; 38347922 is the all-unchanged pattern that lets
    // the whole body be skipped.
    if ((dirty and 191739611) == 38347922 && composer2.s()) {
        composer2.y()
    } else {
        // Defaults: default modifier, enabled, editable, and no labels or extra content.
        if (modifierDefault != 0) {
            modifier2 = a2.h_2.a_2.c
        }
        if (enabledDefault != 0) {
            enabled2 = true
        }
        if (readOnlyDefault != 0) {
            readOnly2 = false
        }
        if (leadingLabelDefault != 0) {
            leadingLabel2 = null
        }
        if (trailingLabelDefault != 0) {
            trailingLabel2 = null
        }
        if (leadingContentDefault != 0) {
            leadingContent2 = null
        }
        if (trailingContentDefault != 0) {
            trailingContent2 = null
        }
        composer2.e(-483455358)
        val companion = a2.h_2.a_2.c
        val measurePolicy = c1.q_2.a(c1.d_2.c, a2.a_2.a_3.l, composer2)
        composer2.e(-1323940314)
        val density = composer2.z(q1_2.e_4) as o3.c_2
        val layoutDirection = composer2.z(q1_2.k_3) as o3.n_2
        val viewConfiguration = composer2.z(q1_2.p_3) as s3_2
        val nodeFactory = u2.g_2.a_2.b_5
        val skippableUpdate = s2.v_2.a(companion)
        // The column node can only be emitted into a composer whose applier is the expected type;
        // anything else is rejected before the node is created.
        if (composer2.a !is p1.d_2) {
            p1.h_2.a()
        }
        composer2.r()
        // While inserting, a new layout node is created; otherwise the existing node is reused.
        if (composer2.M) {
            composer2.v(nodeFactory)
        } else {
            composer2.B()
        }
        composer2.x = false
        r3_2.b(composer2, measurePolicy, u2.g_2.a_2.e_4)
        r3_2.b(composer2, density, u2.g_2.a_2.d_4)
        r3_2.b(composer2, layoutDirection, u2.g_2.a_2.f_4)
        l8.e_2.b(0, skippableUpdate, x0.c_2.a(composer2, viewConfiguration, u2.g_2.a_2.g, composer2, "composer", composer2), composer2, 2058660585)
        val columnScope = c1.u_2.a
        // Any trailing label puts the field into the error state, so it is not treated as a
        // neutral hint.
        val isError = trailingLabel2 != null
        val keyboardOptions = j1.x0_2(0, 3, 11)
        composer2.e(1157296644)
        val callbackChanged = composer2.I(onValueChange)
        var remembered: Any? = composer2.f0()
        if (callbackChanged || remembered === p1.j_2.a_2.a) {
            // Only digit-only input is passed on
            remembered = { input: g3.l0_2 ->
                if (TextUtils.isDigitsOnly(input.a_5.c)) {
                    // Non-digit edits are dropped completely, so the shown value stays at the last
                    // accepted text. An empty string counts as digits-only, which lets the field
                    // be cleared.
                    onValueChange(input)
                }
            }
            composer2.K0(remembered)
        }
        composer2.V(false)
        // The flag words pass on the stable fields of value, modifier, enabled and readOnly; the
        // two content slots are shifted down into the second word.
        AppTextField(value, remembered as (g3.l0_2) -> Unit, modifier2, enabled2, readOnly2, leadingLabel2, isError, null, keyboardOptions, null, trailingContent2, leadingContent2, false, false, 0, composer2,
            (dirty and 14) or 100663296 or (dirty and 896) or (dirty and 7168) or (dirty and 57344) or (dirty and 458752),
            ((dirty shr 24) and 14) or ((dirty shr 18) and 112), 29312)
        val errorLabel = trailingLabel2
        val showError = errorLabel != null
        val errorContent = { _: x0.y_2, contentComposer: p1.j_2, _: Int ->
            val padding = b1_2.j(a2.h_2.a_2.c, 0.0f, 4f, 0.0f, 0.0f, 13)
            var label = errorLabel
            if (label == null) {
                // Fallback label so that the content lambda never receives null while the error
                // area is animating out.
                label = Label("")
            }
            val style = (contentComposer.z(q7_2.a_5) as p7_2).l
            LabelText(label, padding, false, ColorPalette.errorText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                style, contentComposer, 3120, 0, 131060)
        }
        // The error area is shown only while an error label exists.
        x0.x_2.b(columnScope, showError, null, null, null, null, w1.b_2.b(composer2, 151569124, errorContent), composer2, 1572870, 30)
        b8.h_2.b(composer2, false, true, false, false)
    }
    val scope: g2_2? = composer2.Y()
    if (scope != null) {
        val modifierValue = modifier2
        val enabledValue = enabled2
        val readOnlyValue = readOnly2
        val leadingLabelValue = leadingLabel2
        val trailingLabelValue = trailingLabel2
        val leadingContentValue = leadingContent2
        val trailingContentValue = trailingContent2
        scope.d = { restartComposer: p1.j_2, _: Int ->
            DigitsTextField(value, onValueChange, modifierValue, enabledValue, readOnlyValue, leadingLabelValue, trailingLabelValue, leadingContentValue, trailingContentValue, restartComposer, i2_2.a(changed or 1), defaultMask)
        }
    }
}
