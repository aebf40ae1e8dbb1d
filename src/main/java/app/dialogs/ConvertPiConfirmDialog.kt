package app.dialogs

import androidx.compose.ui.platform.q1_2
import androidx.compose.ui.platform.s3_2
import app.ui.components.Button
import app.ui.components.OutlinedButton
import app.ui.components.rememberTk
import c1.b1_2
import c1.l1_2
import c1.o1_2
import c1.s1_2
import layout.LayoutUpdates
import o3.c_2
import o3.n_2
import p1.i2_2
import p1.j_2
import p1.r3_2
import s2.v_2
import ui.label.requireTk
import w1.b_2

/**
 * Shows the convert-to-full-evaluation alert with cancel and confirm buttons; dismissing the
 * dialog also calls onCancel.
 */
fun showConfirmDialog(
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    composer2: j_2,
    changed: Int
) {
    // dirty starts from changed and gains bits for each argument the caller did not mark as known.
    var dirty = changed
    val composer2 = composer2.p(-1401085656)
    // Bits 14 cover onConfirm; when they are zero the composer compares it, setting 4 if it
    // changed and 2 if not.
    if ((changed and 14) == 0) {
        dirty = (if (composer2.l(onConfirm)) 4 else 2) or changed
    }
    // Bits 112 cover onCancel; they get 32 if it changed and 16 if not.
    if ((changed and 112) == 0) {
        dirty = dirty or (if (composer2.l(onCancel)) 32 else 16)
    }
    // Mask 91 equal to 18 means both lambdas are reported unchanged, so the whole dialog can be
    // skipped.
    if ((dirty and 91) == 18 && composer2.s()) {
        composer2.y()
    } else {
        // The group keyed 1157296644 caches the dismiss lambda, which is rebuilt only when
        // onCancel changes.
        composer2.e(1157296644)
        val cancelChanged = composer2.I(onCancel)
        var updatedOnCancel = composer2.f0()
        val empty = j_2.a_2.a
        // The empty sentinel marks the first composition, when nothing has been cached yet.
        if (cancelChanged || updatedOnCancel === empty) {
            updatedOnCancel = { onCancel() }
            composer2.K0(updatedOnCancel)
        }
        // Closes the caching group; this call must stay paired with the e call above.
        composer2.V(false)

        // Cancel and confirm buttons, side by side in a padded row
        val nodeState2 = b_2.b(composer2, 1_956_657_632) { composer, changed ->
            if ((changed and 11) != 2 || !composer.s()) {
                // The row gets 16 of padding and 16 of spacing between the buttons.
                val modifier = b1_2.f(a2.h_2.a_2.c, 16f)
                val arrangement = c1.d_2.g(16f)
                composer.e(693286680)
                val topCenterAlignment = a2.a_2.a_3.i

                val measureResult = l1_2.a(arrangement, topCenterAlignment, composer)
                composer.e(-1323940314)
                val topCenterAlignment2 = composer.z(q1_2.e_4) as c_2
                val layoutDirection = composer.z(q1_2.k_3) as n_2
                val viewConfiguration = composer.z(q1_2.p_3) as s3_2
                val constructor = u2.g_2.a_2.b_5
                val updateMaterializer = v_2.a(modifier)

                // Emitting a layout node needs the expected applier type; the branch reports the
                // mismatch otherwise.
                if (composer.u() !is p1.d_2) {
                    p1.h_2.a()
                }

                composer.r()
                // On first insertion the node is created through the constructor; later passes
                // reuse the existing node.
                if (composer.m()) {
                    composer.v(constructor)
                } else {
                    composer.B()
                }

                composer.t()

                val recompositionHandler =
                    u2.g_2.a_2.e_4
                // Measure policy, density and layout direction are written into the node in this
                // order on every pass.
                r3_2.b(composer, measureResult, recompositionHandler)

                val recompositionHandler2 =
                    u2.g_2.a_2.d_4
                r3_2.b(composer, topCenterAlignment2, recompositionHandler2)

                val recompositionHandler3 =
                    u2.g_2.a_2.f_4
                r3_2.b(composer, layoutDirection, recompositionHandler3)

                val recompositionHandler4 =
                    u2.g_2.a_2.g
                d0.k_2.b(
                    0,
                    updateMaterializer,
                    LayoutUpdates.setViewConfiguration(
                        composer, viewConfiguration, recompositionHandler4, composer, "composer", composer
                    ),
                    composer,
                    2_058_660_585
                )

                val rowScopeInstance = o1_2.a
                // Weight 1 with fill true gives both buttons equal halves of the row.
                val modifier2 =
                    rowScopeInstance.b(s1_2.h(a2.h_2.a_2.c, 1.0f), 1f, true)
                // The key is checked before it is remembered, so a missing key fails before any
                // button is drawn.
                requireTk("convertPIToFullEval_alert_cancel")
                val cancelLabel = rememberTk("convertPIToFullEval_alert_cancel", composer, 1_157_296_644)
                val onCancelChanged = composer.I(onCancel)
                val nodeState3 = composer.f()
                // The click wrapper is cached and replaced only when onCancel changes, so the
                // button keeps a stable lambda.
                val onCancel2 =
                    if (onCancelChanged || nodeState3 === empty) {
                        val updatedOnCancel2: Function0<Unit> =
                            CancelClickAction(onCancel)
                        composer.C(updatedOnCancel2)
                        updatedOnCancel2
                    } else {
                        nodeState3
                    }

                // Ends the group opened inside rememberTk.
                composer.G()
                OutlinedButton(
                    cancelLabel,
                    onCancel2 as Function0<Unit>,
                    modifier2,
                    false,
                    false,
                    0,
                    0L,
                    0L,
                    composer,
                    0,
                    248
                )
                val modifier3 =
                    rowScopeInstance.b(s1_2.h(a2.h_2.a_2.c, 1.0f), 1f, true)
                requireTk("convertPIToFullEval_alert_confirm")
                val confirmLabel = rememberTk("convertPIToFullEval_alert_confirm", composer, 1_157_296_644)
                val onConfirmChanged = composer.I(onConfirm)
                val nodeState4 = composer.f()
                // Same caching as the cancel button, this time keyed on onConfirm.
                val onConfirm2 = if (onConfirmChanged || nodeState4 === empty) {
                    val updatedOnConfirm: Function0<Unit> = ConfirmClickAction(onConfirm)
                    composer.C(updatedOnConfirm)
                    updatedOnConfirm
                } else {
                    nodeState4
                }

                composer.G()
                Button(
                    confirmLabel,
                    onConfirm2 as Function0<Unit>,
                    modifier3,
                    false,
                    false,
                    0,
                    false,
                    composer,
                    0,
                    120
                )
                // Closes the row groups opened above, so it must match them one for one.
                d1.b_2.b(composer)
            } else {
                composer.y()
            }
        }

        // The cached onCancel serves as the dismiss action; the title and message come from
        // ConvertPiAlerts.
        l1.g_2.a(
            updatedOnCancel as Function0<Unit>,
            nodeState2,
            null,
            ConvertPiAlerts.titleContent,
            ConvertPiAlerts.messageContent,
            null,
            0L,
            0L,
            null,
            composer2,
            27_696,
            484
        )
    }
    // Registers a restart so this scope can recompose by itself, and forces the changed bit with
    // "or 1".
    val recomposeFactory = composer2.Y()
    if (recomposeFactory != null) {
        recomposeFactory.d = { composer, nodeState2 ->
            showConfirmDialog(
                onConfirm = onConfirm,
                onCancel = onCancel,
                composer2 = composer,
                changed = i2_2.a(changed or 1)
            )
        }
    }
}
