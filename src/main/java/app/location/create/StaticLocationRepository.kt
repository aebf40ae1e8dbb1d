package app.location.create

import app.location3.CreateLocationFormData
import app.location3.LocationDataRequest
import app.location3.LocationDataSource
import app.model.contact.FormField
import io.reactivex.Observable

/**
 * Serves a fixed blank form; request params and the factory are not read.
 */
class StaticLocationRepository(
    private val factory: LocationFactory
): LocationDataSource {

    override fun fetchLocations(params: LocationDataRequest): Observable<CreateLocationFormData> {
        // create empty fields
        val formFields: List<FormField> = listOf(
            FormField.NameField(value=""),
            FormField.AddressField("", "", "", ""),
            FormField.PhoneNumberField(""),
            FormField.EmailField("")
        )

        // Emits exactly one form and completes, with no asynchronous work or failure path.
        return Observable.just(CreateLocationFormData(formFields))
    }

}
