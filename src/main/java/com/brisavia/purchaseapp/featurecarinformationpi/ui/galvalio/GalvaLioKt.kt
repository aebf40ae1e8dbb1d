package com.brisavia.purchaseapp.featurecarinformationpi.ui.galvalio

import a2.h_2
import androidx.compose.ui.platform.h2_2
import androidx.compose.ui.platform.q1_2
import androidx.compose.ui.platform.s3_2
import c1.b1_2
import c1.q_2
import c1.s1_2
import c1.u_2
import c1.v1_2
import app.ui.components.Button
import app.ui.components.ChoiceRow
import components.renderLabel
import extensions.isTrue
import l1.p7_2
import l1.q7_2
import l1.s0_2
import o3.n_2
import o3.p_2
import p1.f0_2
import p1.f3_2
import p1.i2_2
import p1.j_2
import p1.r3_2
import s2.v_2
import ui.label.Tk
import text.requireTk
import ui.theme.ColorPalette
import ui.theme.ThemeValues
import u2.g_2
import app.dorvario.GalvaLioViewState
import z0.r1_2

fun GalvaLioConfirmButton(
    state: GalvaLioViewState,
    onConfirmClick: () -> Unit,
    parentComposer: j_2,
    changed: Int
) {
    val composer = parentComposer.p(-977136064)
    // Bits 0..3 of changed describe state; when the caller left them at zero the state is compared
    // against the slot table here, giving 4 when it differs and 2 when it is the same.
    var dirty = if (changed and 0xe == 0) (if (composer.I(state)) 4 else 2) or changed else changed
    if (changed and 0x70 == 0) {
        dirty = dirty or if (composer.l(onConfirmClick)) 32 else 16
    }
    // 0x5b masks the two parameter groups plus the force bit; 18 means both are known unchanged
    // and nothing forces a recompose, so the body can be skipped when the composer allows it.
    if (dirty and 0x5b == 18 && composer.s()) {
        composer.y()
    } else {
        f0_2.a_5
        // An unknown eligibility (null) is treated like ineligible here and shows the continue
        // title, while the content only branches on a definite true or false.
        val title = if (state.isEligibleForGP.isTrue()) "guaranteed_price_confirm_title" else "guaranteed_price_continue_title"
        title.requireTk()
        val enabled = state.isConfirmEnabled
        val modifier = b1_2.f(s1_2.h(h_2.a_2.c, 1.0f), 8f)
        // Only the onConfirmClick bits are forwarded, moved into the button's click slot; 0x180
        // marks the modifier as static, and 112 flags the remaining parameters as using their
        // defaults.
        Button(Tk(title), onConfirmClick, modifier, enabled, false, 0, false, composer, dirty and 0x70 or 0x180, 112)
    }
    // Restart the group with the same arguments on recomposition
    val scope = composer.Y()
    if (scope != null) {
        scope.d = { nextComposer: j_2, _: Int ->
            GalvaLioConfirmButton(state, onConfirmClick, nextComposer, i2_2.a(changed or 1))
        }
    }
}

fun GalvaLioContent(
    state: GalvaLioViewState,
    onGuaranteedCheckChanged: (Boolean) -> Unit,
    modifier: h_2?,
    parentComposer: j_2,
    changed: Int,
    defaults: Int
) {
    var dirty = changed
    val composer = parentComposer.p(1635834845)
    // Bit 0 of defaults means state was not supplied by the caller, so its group is forced to the
    // static value 6 and no comparison is made.
    if (defaults and 1 != 0) {
        dirty = changed or 6
    } else if (changed and 0xe == 0) {
        dirty = (if (composer.I(state)) 4 else 2) or changed
    }
    if (defaults and 2 != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x70 == 0) {
        dirty = dirty or if (composer.l(onGuaranteedCheckChanged)) 32 else 16
    }
    val modifierDefault = defaults and 4
    var currentModifier = modifier
    // Bit 2 of defaults means the modifier was omitted; the empty modifier companion is
    // substituted only inside the body, after the skip check, so skipping keeps the previous
    // value.
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x380 == 0) {
        dirty = dirty or if (composer.I(modifier)) 256 else 128
    }
    // 0x2db covers three parameter groups plus the force bit; 146 means all three are unchanged.
    if (dirty and 0x2db == 146 && composer.s()) {
        composer.y()
    } else {
        if (modifierDefault != 0) {
            currentModifier = h_2.a_2.c
        }
        f0_2.a_5
        val horizontalAlignment = a2.a_2.a_3.l
        // Column layout node
        composer.e(-483455358)
        val measurePolicy = q_2.a(c1.d_2.c, horizontalAlignment, composer)
        composer.e(-1323940314)
        val density = composer.z(q1_2.e_4) as o3.c_2
        val layoutDirection = composer.z(q1_2.k_3) as n_2
        val viewConfiguration = composer.z(q1_2.p_3) as s3_2
        val constructor = g_2.a_2.b_5
        val content = v_2.a(currentModifier)
        // Only the modifier's 3-bit group from dirty (bits 6..8) is carried forward, shifted
        // toward the content lambda's slot; the constant bits mark the remaining parameters as
        // static so the child skips comparing them.
        val contentChanged = ((dirty shr 6 and 0xe or 0x180) shl 3 and 0x70) shl 9 and 0x1c00 or 6
        // The layout node can only be emitted into the expected applier type; anything else fails
        // immediately rather than building a broken tree.
        if (composer.a !is p1.d_2) {
            p1.h_2.a()
            throw NullPointerException()
        }
        composer.r()
        // On first composition the node is created from the constructor; afterwards the existing
        // node is reused so only the updated properties below are written.
        if (composer.M) {
            composer.v(constructor)
        } else {
            composer.B()
        }
        composer.x = false
        r3_2.b(composer, measurePolicy, g_2.a_2.e_4)
        r3_2.b(composer, density, g_2.a_2.d_4)
        r3_2.b(composer, layoutDirection, g_2.a_2.f_4)
        l8.e_2.b(contentChanged shr 3 and 0x70, content, x0.c_2.a(composer, viewConfiguration, g_2.a_2.g, composer, "composer", composer), composer, 2058660585)
        val columnScope = u_2.a
        // The checking state wins over eligibility, so a stale eligibility value is hidden while a
        // check is running.
        if (state.isCheckingEligibility) {
            composer.e(-573842243)
            "guaranteed_price_checking_eligibility_title".requireTk()
            renderLabel(Tk("guaranteed_price_checking_eligibility_title"), null, false, 0L, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, null, null,
                a3.h0_2.a((composer.z(q7_2.a_5) as p7_2).i, 0L, 0L, null, null, null, null, p_2.b(24), 4128767), composer, 0,
                0, 131070)
            composer.V(false)
        } else if (state.isEligibleForGP.isTrue()) {
            composer.e(-573841996)
            "guaranteed_price_available_header_message".requireTk()
            val headerText = Tk("guaranteed_price_available_header_message")
            val typographyLocal = q7_2.a_5
            renderLabel(headerText, null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                a3.h0_2.a((composer.z(typographyLocal) as p7_2).i, 0L, 0L, null, null, null, null, p_2.b(24), 4128767), composer, 0, 0,
                131070)
            val modifierCompanion = h_2.a_2.c
            val largeSpacing = 16f
            v1_2.a(s1_2.j(modifierCompanion, largeSpacing), composer, 6)
            s0_2.a(null, 0L, 0.0f, 0.0f, composer, 0, 15)
            val smallSpacing = 8f
            v1_2.a(s1_2.j(modifierCompanion, smallSpacing), composer, 6)
            val isSelected = state.isGPSelected
            // Remember the checked-change callback while the handler stays the same
            composer.e(1157296644)
            val invalid = composer.I(onGuaranteedCheckChanged)
            var onCheckedChange: Any? = composer.f0()
            // The empty sentinel marks a slot that was never written, so the first composition
            // always stores a lambda.
            if (invalid || onCheckedChange == j_2.a_2.a) {
                onCheckedChange = { checked: Boolean -> onGuaranteedCheckChanged(checked) }
                composer.selectName(onCheckedChange)
            }
            composer.V(false)
            @Suppress("UNCHECKED_CAST")
            ChoiceRow("guaranteed_price_request_title", isSelected, onCheckedChange as (Boolean) -> Unit, composer, 6, 0)
            v1_2.a(s1_2.j(modifierCompanion, smallSpacing), composer, 6)
            s0_2.a(null, 0L, 0.0f, 0.0f, composer, 0, 15)
            // A weighted spacer with fill pushes the notice and the info text below it to the
            // bottom of the column.
            v1_2.a(columnScope.a(modifierCompanion, true), composer, 0)
            r1_2.a(x2.e_2.a(com.brisavia.inspectionapp.R.drawable.ic_icon_notification_error, composer), null, null, null,
                null, 0.0f, null, composer, 56, 124)
            v1_2.a(s1_2.j(modifierCompanion, smallSpacing), composer, 6)
            "guaranteed_price_info_message".requireTk()
            val infoStyle = a3.h0_2.a((composer.z(typographyLocal) as p7_2).l, ColorPalette.infoText, 0L, null, null, null, null, 0L, 4194302)
            val infoColor = ThemeValues.infoText
            renderLabel(Tk("guaranteed_price_info_message"), null, false, 0L, infoColor, null, null, null, 0L, null,
                null, 0L, 0, false, 0, null, null, infoStyle, composer, 0, 0, 131054)
            v1_2.a(s1_2.j(modifierCompanion, largeSpacing), composer, 6)
            composer.V(false)
        } else if (state.isEligibleForGP == false) {
            composer.e(-573840745)
            "guaranteed_price_unavailable_header_message".requireTk()
            renderLabel(Tk("guaranteed_price_unavailable_header_message"), null, false, 0L, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, null, null,
                a3.h0_2.a((composer.z(q7_2.a_5) as p7_2).i, 0L, 0L, null, null, null, null, p_2.b(24), 4128767), composer, 0,
                0, 131070)
            v1_2.a(columnScope.a(h_2.a_2.c, true), composer, 0)
            composer.V(false)
        } else {
            composer.e(-573840499)
            composer.V(false)
        }
        // Closes the groups opened for the column and its layout node; the end calls must match
        // the start calls above in number and order.
        b8.h_2.b(composer, false, true, false, false)
    }
    // Restart the group with the same arguments on recomposition
    val scope = composer.Y()
    if (scope != null) {
        val restartModifier = currentModifier
        scope.d = { nextComposer: j_2, _: Int ->
            GalvaLioContent(state, onGuaranteedCheckChanged, restartModifier, nextComposer, i2_2.a(changed or 1), defaults)
        }
    }
}

fun GalvaLioScreen(
    state: GalvaLioViewState,
    onConfirmClick: () -> Unit,
    onGuaranteedCheckChanged: (Boolean) -> Unit,
    parentComposer: j_2,
    changed: Int
) {
    val composer = parentComposer.p(-1534633185)
    var dirty = if (changed and 0xe == 0) (if (composer.I(state)) 4 else 2) or changed else changed
    if (changed and 0x70 == 0) {
        dirty = dirty or if (composer.l(onConfirmClick)) 32 else 16
    }
    if (changed and 0x380 == 0) {
        dirty = dirty or if (composer.l(onGuaranteedCheckChanged)) 256 else 128
    }
    if (dirty and 0x2db == 146 && composer.s()) {
        composer.y()
    } else {
        f0_2.a_5
        // Column layout node
        composer.e(-483455358)
        val modifierCompanion = h_2.a_2.c
        val measurePolicy = q_2.a(c1.d_2.c, a2.a_2.a_3.l, composer)
        composer.e(-1323940314)
        val density = composer.z(q1_2.e_4) as o3.c_2
        val layoutDirection = composer.z(q1_2.k_3) as n_2
        val viewConfiguration = composer.z(q1_2.p_3) as s3_2
        val constructor = g_2.a_2.b_5
        val content = v_2.a(modifierCompanion)
        if (composer.a !is p1.d_2) {
            p1.h_2.a()
            throw NullPointerException()
        }
        composer.r()
        if (composer.M) {
            composer.v(constructor)
        } else {
            composer.B()
        }
        composer.x = false
        r3_2.b(composer, measurePolicy, g_2.a_2.e_4)
        r3_2.b(composer, density, g_2.a_2.d_4)
        r3_2.b(composer, layoutDirection, g_2.a_2.f_4)
        l8.e_2.b(0, content, x0.c_2.a(composer, viewConfiguration, g_2.a_2.g, composer, "composer", composer), composer, 2058660585)
        v1_2.a(s1_2.j(modifierCompanion, 16f), composer, 6)
        val paddedModifier = b1_2.h(modifierCompanion, 20f, 0.0f, 2)
        // Row and column weights must be positive; with the constant 1.0 this check never throws.
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
        }
        // A weight of 1 with fill lets the content take all remaining height, so the confirm
        // button stays pinned below it.
        val contentModifier = paddedModifier.w0(c1.v0_2(1.0f, true, h2_2.a_5))
        val stateChanged = dirty and 0xe
        // The state bits are passed through unchanged; the callback bits move from slot 2 to slot
        // 1 because the content's second parameter is the check handler, and defaults 0 means
        // every argument is given.
        GalvaLioContent(state, onGuaranteedCheckChanged, contentModifier, composer, stateChanged or (dirty shr 3 and 0x70), 0)
        GalvaLioConfirmButton(state, onConfirmClick, composer, dirty and 0x70 or stateChanged)
        // These four end calls close the column's groups in reverse order of opening; the true
        // value marks the node group.
        composer.V(false)
        composer.V(true)
        composer.V(false)
        composer.V(false)
    }
    // Restart the group with the same arguments on recomposition
    val scope = composer.Y()
    if (scope != null) {
        scope.d = { nextComposer: j_2, _: Int ->
            GalvaLioScreen(state, onConfirmClick, onGuaranteedCheckChanged, nextComposer, i2_2.a(changed or 1))
        }
    }
}

fun GalvaLioRoute(
    viewModel: GalvaLioViewModel,
    parentComposer: j_2,
    changed: Int
) {
    val composer = parentComposer.p(-802241896)
    f0_2.a_5
    GalvaLioScreen(
        f3_2.c(viewModel.uiState(), composer).value as GalvaLioViewState,
        {
            // The confirm button sends Start, the same event whether the title reads confirm or
            // continue.
            viewModel.onEvent(GalvaLioEvent.Start)
        },
        { isChecked: Boolean ->
            viewModel.onEvent(GalvaLioEvent.OnGuaranteedCheckChanged(isChecked))
        },
        composer,
        0
    )
    // Restart the group with the same arguments on recomposition
    val scope = composer.Y()
    if (scope != null) {
        scope.d = { nextComposer: j_2, _: Int ->
            GalvaLioRoute(viewModel, nextComposer, i2_2.a(changed or 1))
        }
    }
}
