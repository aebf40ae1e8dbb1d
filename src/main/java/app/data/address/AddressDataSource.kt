package app.data.address

import reactive.AsyncResult

interface AddressDataSource {
    /**
     * mdmSource may be null; the result arrives asynchronously.
     */
    fun fetchAddress(lat: Double, lng: Double, mdmSource: String?): AsyncResult
}
