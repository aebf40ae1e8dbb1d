/*
 * Sealed root for the one-off effects CarIdViewModel sends through navigationFlow.
 */
package app.carid

sealed interface CarIdEffect
