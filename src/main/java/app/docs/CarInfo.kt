/*
 * Holds a car's evaluation status and a stock number that can be reassigned.
 */
package app.docs

data class CarInfo(
    val evaluationStatus: String,
    var stockNumber: String,
)
