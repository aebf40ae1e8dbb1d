/*
 * Pairs a GardeRaArea with state cells for its text and not-measured flag.
 */
package app.form.state

import gardera.GardeRaArea
import app.state.StateCell

data class FieldDataState(
    val area: GardeRaArea,
    val text: StateCell<String>,
    val notMeasured: StateCell<Boolean>
)
