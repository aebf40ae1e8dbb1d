/*
 * Declares a stateless singleton object that carries no data at all.
 */
package app.location4

object NoLocationsParams
