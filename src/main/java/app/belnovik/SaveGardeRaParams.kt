/*
 * Carries the inspection identity, the items to store and the confirmed flag.
 */
package app.belnovik

import app.util3.EvaluationParams
import gardera.GardeRaItem

data class SaveGardeRaParams(
    val evaluation: EvaluationParams,
    val items: List<GardeRaItem>,
    val confirmed: Boolean
)
