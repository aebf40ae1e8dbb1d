/*
 * Converts a data-layer state into another state type, one value per call.
 */
package app.base

interface StateMapper<DataState : Any,
        State> {
    fun map(from: DataState): State
}
