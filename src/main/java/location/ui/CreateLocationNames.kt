package location.ui

import app.domain.ObservableUseCase
import com.brisavia.purchaseapp.featurelocation.ui.create.LocationManagerHolder
import io.reactivex.Observable

/** The names the create page's validation helpers call, under the built classes' members. */

/** The use case's results for the params. */
fun <P, O> ObservableUseCase<P, O>.execute(params: P): Observable<O> = executeObservable(params)

/** The form's phone check, as the create page's items mapper reads it from the view model's state mapper. */
val LocationManagerHolder.locationUtil get() = locationManager

/** Puts the address that the address search found into the create page's address row (CallbackAdapter). */
fun app.feature.phone.AddressListAdapter.updateItem(address: app.model.contact.LocationDetailItem.Address) = replaceAddress(address)
