package c00

import app.domain.NetworkResult
import io.reactivex.Observable

/*
 * The price indicator VIN submit's domain names that inspection6 imports from here (an app package, not a library's).
 */

/** The VIN page's input: the VIN, the branch, the licence plate, the internal number and the user. */
typealias VinInput = vindomain.VinInput

/** The made inspection's id, and whether the gateway knew no car for the VIN. */
typealias VinSubmitResult = vindomain.VinSubmitResult

/** Sends the VIN to the gateway, which makes the inspection. */
interface VinRepository {
    fun submitVin(params: VinInput): Observable<NetworkResult<VinSubmitResult>>
}
