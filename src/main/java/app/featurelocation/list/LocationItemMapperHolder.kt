/*
 * Holds one LocationTitleMapper instance in its mapper property.
 */
package app.featurelocation.list

class LocationItemMapperHolder(val mapper: LocationTitleMapper)
