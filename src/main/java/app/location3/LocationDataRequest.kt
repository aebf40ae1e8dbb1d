/*
 * Member-less object passed as the request to LocationDataSource.loadLocationData.
 */
package app.location3

object LocationDataRequest
