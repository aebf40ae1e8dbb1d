package app.params2

import app.telritix.FormItemSelection

/**
 * Null items is distinct from an empty selection list.
 */
data class SetTelriTixValueParams(
    val flowModelTK: String,
    val items: List<FormItemSelection>?
)
