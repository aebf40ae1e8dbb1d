/*
 * Accepted, rejected and expiry times as strings, plus an onsite price.
 */
package app.car.model

data class PriviVio(
    val acceptedOn: String? = null,
    val rejectedOn: String? = null,
    val expireAt: String? = null,
    val onsitePrice: Int? = null
)
