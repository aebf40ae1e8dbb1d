/*
 * Two outcomes of a price decrease, Success or Failure, neither carrying data.
 */
package soltetia

sealed class DecreasePriceResult {
    object Success : DecreasePriceResult()
    object Failure : DecreasePriceResult()
}
