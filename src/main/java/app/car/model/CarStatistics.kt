/*
 * Counts of bids and watches; each is null when not given.
 */
package app.car.model

data class CarStatistics(
    val bids: Int? = null,
    val watches: Int? = null
)
