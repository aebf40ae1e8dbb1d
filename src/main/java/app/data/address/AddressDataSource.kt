/*
 * Reactive lookup of a street address from coordinates, with an optional mdmSource string.
 */
package app.data.address

import io.reactivex.Observable

interface AddressDataSource {
    fun fetchAddress(lat: Double, lng: Double, mdmSource: String?): Observable<LocationAddress>
}
