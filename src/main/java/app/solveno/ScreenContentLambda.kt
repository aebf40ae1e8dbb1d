/*
 * Composes SolveNoButtons with the stored confirm and cancel callbacks, passing changedFlags with
 * its lowest bit set through p1.i2_2.a. The incoming changed value is not used.
 */
package app.solveno

import androidx.compose.runtime.Composer

class ScreenContentLambda(
    private val changedFlags: Int,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        SolveNoButtons(onConfirm, onCancel, composer, p1.i2_2.a(changedFlags or 1))
    }
}
