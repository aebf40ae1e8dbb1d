/*
 * Serves a fixed blank create-location form with name, address, phone and email fields, all empty.
 * The form is emitted as a single-item observable.
 */
package app.location.create

import app.location3.CreateLocationFormData
import app.location3.LocationDataRequest
import app.location3.LocationDataSource
import app.model.contact.FormField
import io.reactivex.Observable

class StaticLocationRepository(
    private val factory: LocationFactory
): LocationDataSource {

    override fun loadLocationData(params: LocationDataRequest): Observable<CreateLocationFormData> {
        // create empty fields
        val formFields: List<FormField> = listOf(
            FormField.Name(value=""),
            FormField.Address("", "", "", ""),
            FormField.PhoneNumber(value = "", nationalNumber = null, countryCode = null),
            FormField.Email("")
        )

        // A new list is built on every call, and Observable.just emits it once and then completes.
        return Observable.just(CreateLocationFormData(formFields))
    }

}
