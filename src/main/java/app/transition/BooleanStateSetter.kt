/*
 * Collects Boolean values from a flow and writes each one into the given state cell.
 */
package app.transition

import app.flow2.FlowCollector
import runtime.StateCell

internal class BooleanStateSetter(private val state: StateCell<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        state.value = value
    }
}
