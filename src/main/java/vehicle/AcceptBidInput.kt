/*
 * Wraps a single required key string in an immutable input value.
 */
package vehicle

data class AcceptBidInput(val key: String)
