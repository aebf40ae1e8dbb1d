/*
 * Declares a stateless singleton passed to LocationsSource.fetchLocations as its parameter.
 */
package app.location4

object GetLocationsParams
