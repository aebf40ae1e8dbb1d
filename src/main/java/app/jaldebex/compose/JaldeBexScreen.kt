/*
 * Renders the purchase screen from a VolvoJaldeBexViewState and a JaldeBexCallbacks: inside
 * g4_2.a's content a column holds TopBar, HeaderText with the message, PriceField, a weighted
 * v1_2.a and PurchaseButton. Each composable packs per-parameter bits into changed (4 when I() is
 * true for that argument, 2 otherwise, each later parameter shifted three bits up), skips its body
 * when all slots are unchanged and s() allows, and registers through Y() a lambda that reruns it
 * with the same arguments. PriceField keeps its own saved text and reports each edit to
 * onPurchase.
 */
package app.jaldebex.compose

import androidx.compose.ui.platform.h2_2
import androidx.compose.ui.platform.q1_2
import androidx.compose.ui.platform.s3_2
import app.saver.SaverProviders
import ui.label.Tk
import app.translation.requireTk
import app.ui.components.Button
import app.ui.components.DigitsTextField
import app.ui.components.TopBar
import app.ui.components.renderLabel
import c1.b1_2
import c1.d1_2
import c1.l1_2
import c1.q_2
import c1.s1_2
import c1.v0_2
import c1.v1_2
import g3.l0_2
import l1.g4_2
import o3.p_2
import p1.f0_2
import p1.i2_2
import p1.j_2
import p1.r3_2
import s2.v_2

/**
 * state uses bits 0xe and clickListener bits 0x70; a slot the caller left zero is filled below by
 * asking composerImpl.I.
 */
fun JaldeBexScreen(
    state: VolvoJaldeBexViewState,
    clickListener: JaldeBexCallbacks,
    composer: j_2,
    changed: Int,
) {
    var i = changed
    val composerImpl = composer.p(765662370)
    if ((changed and 0xe) == 0) {
        i = i or
            if (composerImpl.I(state)) {
                4
            } else {
                2
            }
    }
    if ((changed and 0x70) == 0) {
        i = i or
            if (composerImpl.I(clickListener)) {
                0x20
            } else {
                0x10
            }
    }
    // 0x12 is both slots unchanged (2 and 0x10). Example: both unchanged gives i = 0x12, and 0x12
    // and 0x5b is 0x12, so the body is skipped when s() is true; a changed state gives 0x14, which
    // masks to 0x10 and forces the body to run.
    if ((i and 0x5b) != 0x12 || !composerImpl.s()) {
        f0_2.a_5
        g4_2.a(null, null, null, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
            w1.b_2.b(composerImpl, 1565522596,
                { paddingValues: d1_2, composer2: j_2, i2: Int ->
                    if ((i2 and 0x51) != 16 || !composer2.s()) {
                        f0_2.a_5
                        val modifier = a2.h_2.a_2.c
                        val fillModifier = s1_2.g(modifier)
                        composer2.e(-483455358)
                        val h0 = q_2.a(c1.d_2.c, a2.a_2.a_3.l, composer2)
                        composer2.e(-1323940314)
                        val density = composer2.z(q1_2.e_4)
                        val layoutDirection = composer2.z(q1_2.k_3)
                        val viewConfiguration = composer2.z(q1_2.p_3)
                        val composeUiNodeConstructor = u2.g_2.a_2.b_5
                        val skippableUpdate = v_2.a(fillModifier)
                        // Before the column node is added, the value from u() must be a p1.d_2,
                        // otherwise p1.h_2.a() is called; m() then picks between v() with the
                        // constructor and B().
                        if (composer2.u() !is p1.d_2<*>) {
                            p1.h_2.a()
                        }
                        composer2.r()
                        if (composer2.m()) {
                            composer2.v(composeUiNodeConstructor)
                        } else {
                            composer2.B()
                        }
                        composer2.t()
                        r3_2.b(composer2, h0, u2.g_2.a_2.e_4)
                        r3_2.b(composer2, density, u2.g_2.a_2.d_4)
                        r3_2.b(composer2, layoutDirection, u2.g_2.a_2.f_4)
                        d0.k_2.b(0, skippableUpdate,
                            hk.i_2.a(composer2, viewConfiguration, u2.g_2.a_2.g, composer2, "composer", composer2),
                            composer2, 2058660585)
                        // Every label key here is checked with requireTk before Tk wraps it, in
                        // this function and in the three below.
                        requireTk(state.header)
                        TopBar(Tk(state.header),
                            null, clickListener.screenContent, composer2, 0, 2)
                        HeaderText(0, composer2, state.message)
                        // state.hint fills PriceField's price argument and state.invalidInput its
                        // message; state.price is not passed, since the typed text lives in
                        // PriceField's own saved state. i shl 3 moves the listener bits from 0x70
                        // into PriceField's third slot 0x380 and drops the state bits: i = 0x12
                        // gives 0x90, masked to 0x80.
                        PriceField(state.hint, state.invalidInput, clickListener,
                            composer2, i shl 3 and 0x380)
                        if (!(1.0f > 0.0)) {
                            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString())
                        }
                        val weight = v0_2(1.0f, true, h2_2.a_5)
                        modifier.w0(weight)
                        v1_2.a(weight, composer2, 0)
                        // i and 0x70 passes the listener bits as they are, because clickListener
                        // is also PurchaseButton's second parameter.
                        PurchaseButton(state.purchaseCta, clickListener, composer2, i and 0x70)
                        composer2.G()
                        composer2.H()
                        composer2.G()
                        composer2.G()
                    } else {
                        composer2.y()
                    }
                }),
            composerImpl,
            0,
            12582912,
            131071)
    } else {
        composerImpl.y()
    }
    // The lambda is set only when Y() returns a scope; it reruns JaldeBexScreen with the same
    // state and listener and changed with bit 1 set, through i2_2.a.
    val endRestartGroup = composerImpl.Y()
    if (endRestartGroup != null) {
        endRestartGroup.d = { composer: j_2, i: Int ->
            JaldeBexScreen(state, clickListener, composer, i2_2.a(changed or 1))
        }
    }
}

/**
 * Only paddingValue is tracked, in bits 0xe, although it is the last parameter; the body is
 * skipped when (i and 0xb) is 2 and s() is true.
 */
fun HeaderText(changed: Int, composer: j_2, paddingValue: String) {
    val composerImpl = composer.p(-337512558)
    val i = if ((changed and 0xe) == 0) {
        changed or
            if (composerImpl.I(paddingValue)) {
                4
            } else {
                2
            }
    } else {
        changed
    }
    if ((i and 0xb) != 2 || !composerImpl.s()) {
        f0_2.a_5
        requireTk(paddingValue)
        val fontSize = p_2.b(16)
        val fillModifier = s1_2.h(a2.h_2.a_2.c, 1.0f)
        val horizontal = 20f
        val paddedModifier = b1_2.i(fillModifier, horizontal, 24f, horizontal, 16f)
        renderLabel(Tk(paddingValue), paddedModifier, false, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0,
            false, 0, null, null, null, composerImpl, 24576, 0, 262124)
    } else {
        composerImpl.y()
    }
    composerImpl.Y()?.let { it.d = { composer: j_2, i: Int ->
            HeaderText(i2_2.a(changed or 1), composer, paddingValue)
        }
    }
}

/**
 * price uses 0xe, message 0x70 and clickListener 0x380; all unchanged gives 0x2 | 0x10 | 0x80 =
 * 0x92, the value the skip test compares against under mask 0x2db.
 */
fun PriceField(
    price: String,
    message: String?,
    clickListener: JaldeBexCallbacks,
    composer: j_2,
    changed: Int,
) {
    val composerImpl = composer.p(-935801997)
    var i = changed

    if ((changed and 0xe) == 0) {
        i = i or
                if (composerImpl.I(price)) {
                    0x4
                } else {
                    0x2
                }
    }
    if ((changed and 0x70) == 0) {
        i = i or
                if (composerImpl.I(message)) {
                    0x20
                } else {
                    0x10
                }
    }
    if ((changed and 0x380) == 0) {
        i = i or
                if (composerImpl.I(clickListener)) {
                    0x100
                } else {
                    0x80
                }
    }
    if ((i and 0x2db) != 0x92 || !composerImpl.s()) {
        f0_2.a_5
        // Created through x1.i_2.b with an empty key array, restored with
        // SaverProviders.textFieldValueSaver and first built by DefaultTextFieldValue, so the
        // field's value is held apart from the view state.
        val textFieldState = x1.i_2.b(
            arrayOf<Any>(),
            SaverProviders.textFieldValueSaver.value,
            DefaultTextFieldValue,
            composerImpl
        )
        val modifier = a2.h_2.a_2.c
        val horizontal = 12f
        val rowModifier = s1_2.i(b1_2.j(modifier, horizontal, 0.0f, horizontal, 0.0f, 10))
        composerImpl.e(693286680)
        val h0 = l1_2.a(c1.d_2.a, a2.a_2.a_3.i, composerImpl)
        composerImpl.e(-1323940314)
        val density = composerImpl.z(q1_2.e_4)
        val layoutDirection = composerImpl.z(q1_2.k_3)
        val viewConfiguration = composerImpl.z(q1_2.p_3)
        val composeUiNodeConstructor = u2.g_2.a_2.b_5
        val skippableUpdate = v_2.a(rowModifier)
        if (composerImpl.a !is p1.d_2<*>) {
            p1.h_2.a()
        }
        composerImpl.r()
        if (composerImpl.M) {
            composerImpl.v(composeUiNodeConstructor)
        } else {
            composerImpl.B()
        }
        composerImpl.x = false
        r3_2.b(composerImpl, h0, u2.g_2.a_2.e_4)
        r3_2.b(composerImpl, density, u2.g_2.a_2.d_4)
        r3_2.b(composerImpl, layoutDirection, u2.g_2.a_2.f_4)
        skippableUpdate.invoke(
            x0.c_2.a(composerImpl, viewConfiguration, u2.g_2.a_2.g, composerImpl, "composer", composerImpl),
            composerImpl, 0)
        composerImpl.e(2058660585)
        requireTk(price)
        val value = textFieldState.value
        val fieldModifier = s1_2.h(modifier, 1.0f)
        // message is wrapped in Tk only when non-null; a null invalidInput passes null.
        DigitsTextField(value,
            { newValue: l0_2 ->
                textFieldState.value = newValue
                clickListener.onPurchase.invoke(newValue.a_5.c)
            },
            fieldModifier,
            false,
            false,
            Tk(price),
            message?.let { Tk(it) },
            JaldeBexComposables.previewContent,
            null,
            composerImpl,
            12583296,
            280)
        b8.h_2.b(composerImpl, false, true, false, false)
    } else {
        composerImpl.y()
    }
    composerImpl.Y()?.let {
        it.d = { composer: j_2, i: Int ->
            PriceField(price, message, clickListener,
                composer, i2_2.a(changed or 1)
            )
        }
    }
}

/**
 * Same two slots and the same 0x5b and 0x12 skip test as JaldeBexScreen: price in 0xe,
 * clickListener in 0x70.
 */
fun PurchaseButton(
    price: String, clickListener: JaldeBexCallbacks,
    composer: j_2,
    changed: Int,
) {
    val composerImpl = composer.p(1074241572)
    var i = changed


    if ((changed and 0xe) == 0) {
        i = i or
                if (composerImpl.I(price)) {
                    0x4
                } else {
                    0x2
                }
    }
    if ((changed and 0x70) == 0) {
        i = i or if (composerImpl.I(clickListener)) 0x20 else 0x10
    }
    if ((i and 0x5b) != 0x12 || !composerImpl.s()) {
        f0_2.a_5
        val buttonModifier = b1_2.f(s1_2.h(a2.h_2.a_2.c, 1.0f), 8f)
        requireTk(price)
        // A click calls errorContent, not onPurchase.
        Button(Tk(price), { clickListener.errorContent.invoke() },
            buttonModifier,
            false,
            false,
            0,
            false,
            composerImpl,
            384,
            120)
    } else {
        composerImpl.y()
    }
    composerImpl.Y()?.let { it.d = {
            composer: j_2, i: Int ->
        PurchaseButton(price, clickListener, composer, i2_2.a(changed or 1))
    }
    }
}
