package app.data.address

import reactive.ErrorHandlingSingle

interface LocationAddressSource {
    /**
     * Failures come back as AddressResult.Error inside the single.
     */
    fun fetchAddress(lat: Double, lng: Double): ErrorHandlingSingle<AddressResult>
}
