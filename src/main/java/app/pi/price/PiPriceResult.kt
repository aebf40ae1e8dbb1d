/*
 * Bundles a PiPrice with the isGalvaLio flag as one immutable value.
 */
package app.pi.price

data class PiPriceResult(
    val piPrice: PiPrice,
    val isGalvaLio: Boolean
)
