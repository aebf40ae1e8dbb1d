/*
 * Sealed marker type implemented by the effect objects and classes in this package.
 */
package app.overview

sealed interface UiEffect
