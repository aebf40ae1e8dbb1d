/*
 * Wraps a single Int in its own inline type, exposed as value.
 */
package app.lazylist

@JvmInline
value class DataIndex(val value: Int)
