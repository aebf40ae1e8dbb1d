/*
 * Sealed marker for event parameters, so implementations must share this package and module.
 */
package app.analytics3

sealed interface EventParam
