/*
 * Declares an empty class that StaticLocationRepository takes in its constructor.
 */
package app.location.create

class LocationFactory
