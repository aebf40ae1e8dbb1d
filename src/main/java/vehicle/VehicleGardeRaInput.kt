/*
 * Pairs a GardeRaArea with an optional text value and an optional not-measurable flag.
 */
package vehicle

import com.apollographql.apollo3.api.Optional

data class VehicleGardeRaInput(
    val area: GardeRaArea,
    val value: Optional<kotlin.String?>,
    val isNotMeasurable: Optional<kotlin.Boolean?>
)
