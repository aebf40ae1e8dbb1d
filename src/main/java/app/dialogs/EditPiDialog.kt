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
 * Shows the edit alert; it is built like showConfirmDialog, but onConfirm drives the edit button
 * and generic cancel and edit labels are used.
 */
fun showEditDialog(
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    composer2: j_2,
    changed: Int
) {
    // dirty gathers change bits for onConfirm (14) and onCancel (112) when the caller left them
    // unknown.
    var dirty = changed
    val composer2 = composer2.p(987383080)
    if ((changed and 14) == 0) {
        dirty = (if (composer2.l(onConfirm)) 4 else 2) or changed
    }
    if ((changed and 112) == 0) {
        dirty = dirty or (if (composer2.l(onCancel)) 32 else 16)
    }
    // When mask 91 equals 18, neither lambda changed and skipping is allowed, so the body is not
    // re-run.
    if ((dirty and 91) == 18 && composer2.s()) {
        composer2.y()
    } else {
        composer2.e(1157296644)
        val cancelChanged = composer2.I(onCancel)
        var updatedOnCancel = composer2.f0()
        val empty = j_2.a_2.a
        // The dismiss lambda is rebuilt on the first composition or when onCancel changes.
        if (cancelChanged || updatedOnCancel === empty) {
            updatedOnCancel = { onCancel() }
            composer2.K0(updatedOnCancel)
        }
        composer2.V(false)

        // Cancel and edit buttons, side by side in a padded row
        val nodeState2 = b_2.b(composer2, -1_513_690_656) { composer, changed ->
            if ((changed and 11) != 2 || !composer.s()) {
                // Row layout: 16 of padding and 16 of spacing, with two buttons of equal weight.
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

                // The node can only be emitted under the expected applier; otherwise the branch
                // reports the mismatch.
                if (composer.u() !is p1.d_2) {
                    p1.h_2.a()
                }

                composer.r()
                // The node is created when inserting and reused when updating.
                if (composer.m()) {
                    composer.v(constructor)
                } else {
                    composer.B()
                }

                composer.t()

                val recompositionHandler =
                    u2.g_2.a_2.e_4
                // Node properties are set in a fixed order: measure policy, density, then layout
                // direction.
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
                val modifier2 =
                    rowScopeInstance.b(s1_2.h(a2.h_2.a_2.c, 1.0f), 1f, true)
                // Generic cancel key, unlike the alert-specific keys used in showConfirmDialog.
                requireTk("common_user_action_cancel")
                val cancelLabel = rememberTk("common_user_action_cancel", composer, 1_157_296_644)
                val onCancelChanged = composer.I(onCancel)
                val nodeState3 = composer.f()
                // The cached cancel wrapper is replaced only when onCancel changes.
                val onCancel2 = if (onCancelChanged || nodeState3 === empty) {
                    val updatedOnCancel2: Function0<Unit> =
                        EditPiCancelAction(onCancel)
                    composer.C(updatedOnCancel2)
                    updatedOnCancel2
                } else {
                    nodeState3
                }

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
                requireTk("common_user_action_edit")
                val editLabel = rememberTk("common_user_action_edit", composer, 1_157_296_644)
                val onEditChanged = composer.I(onConfirm)
                val nodeState4 = composer.f()
                // The edit button calls onConfirm; its wrapper is cached the same way.
                val onEdit2 = if (onEditChanged || nodeState4 === empty) {
                    val updatedOnEdit: Function0<Unit> = EditPiEditAction(onConfirm)
                    composer.C(updatedOnEdit)
                    updatedOnEdit
                } else {
                    nodeState4
                }

                composer.G()
                Button(
                    editLabel,
                    onEdit2 as Function0<Unit>,
                    modifier3,
                    false,
                    false,
                    0,
                    false,
                    composer,
                    0,
                    120
                )
                // Closes the row groups; the count must match the groups opened above.
                d1.b_2.b(composer)
            } else {
                composer.y()
            }
        }

        // Dismissal reuses the cached onCancel; the slots come from EditPiAlerts.
        l1.g_2.a(
            updatedOnCancel as Function0<Unit>,
            nodeState2,
            null,
            EditPiAlerts.titleContent,
            EditPiAlerts.messageContent,
            null,
            0L,
            0L,
            null,
            composer2,
            27_696,
            484
        )
    }
    // On restart, the scope calls the function again with the same callbacks and the changed bit
    // forced.
    val recomposeFactory = composer2.Y()
    if (recomposeFactory != null) {
        recomposeFactory.d = { composer, nodeState2 ->
            showEditDialog(
                onConfirm = onConfirm,
                onCancel = onCancel,
                composer2 = composer,
                changed = i2_2.a(changed or 1)
            )
        }
    }
}
