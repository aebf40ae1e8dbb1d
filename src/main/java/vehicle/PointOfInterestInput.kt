/*
 * Locates a point of interest through x and y integer lists, and its type may be left absent.
 */
package vehicle

import com.apollographql.apollo3.api.Optional

data class PointOfInterestInput(
    val x: List<Int>,
    val y: List<Int>,
    val type: Optional<PointOfInterestType?> = Optional.Absent
)
