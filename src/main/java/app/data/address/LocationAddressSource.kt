/*
 * Address lookup by coordinates whose stream emits AddressResult, so a failure can arrive as a
 * value.
 */
package app.data.address

import io.reactivex.Observable

interface LocationAddressSource {
    fun fetchAddress(lat: Double, lng: Double): Observable<AddressResult>
}
