/*
 * Sealed effect type of CarIdViewModel, and NoAction implements it.
 */
package app.carid2

sealed interface CarIdEffect
