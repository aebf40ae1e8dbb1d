/*
 * Inline wrapper that gives a plain String its own type without a separate allocation in most
 * uses.
 */
package app.domain

@JvmInline
value class Value(val value: String)
