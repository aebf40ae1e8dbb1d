/*
 * Sealed marker interface, so its implementations must be in this module and package.
 */
package app.transition

sealed interface TransitionSpec
