/*
 * Holds the single integer id that LocationByIdSource.fetchLocationById takes.
 */
package app.location4

data class GetLocationByIdParams(
        val id: Int
)
