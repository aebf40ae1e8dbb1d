/*
 * Wraps one integer offered price as an immutable input value.
 */
package vehicle

data class PurchaseInput(val offeredPrice: Int)
