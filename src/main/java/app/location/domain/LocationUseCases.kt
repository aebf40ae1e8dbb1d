package app.location.domain

import app.domain.ObservableUseCase
import app.location4.GetLocationByIdParams
import app.location4.LocationBranchResult
import app.location4.LocationByIdSource
import app.location5.LocationState
import app.location5.LocationUpdater
import app.location5.UpdateLocationParams
import app.validation2.ValidationTask
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.brisavia.purchaseapp.featurelocation.api.update.UpdateLocationDataState
import com.brisavia.validator.ValidatorUtil
import java.util.concurrent.Executor

/** The location editor's use cases; each runs where it is subscribed (the view model subscribes on io). */
private val callerThread = Executor { it.run() }

/** Emits the stored branch, again whenever it changes. */
class GetBranchUseCase(private val source: LocationByIdSource) :
    ObservableUseCase<GetLocationByIdParams, LocationBranchResult>(callerThread) {

    override fun buildObservable(params: GetLocationByIdParams) = source.fetchLocationById(params)
}

/** Sends the edited branch: Active when the gateway took it, Inactive when the update failed. */
class UpdateLocationUseCase(private val updater: LocationUpdater) :
    ObservableUseCase<UpdateLocationParams, LocationState>(callerThread) {

    override fun buildObservable(params: UpdateLocationParams) = updater.update(params).map { state ->
        if (state is UpdateLocationDataState.Success) LocationState.Active else LocationState.Inactive
    }
}

/** The form's validation (app.validation2's ValidationTask) under the name and argument that the editor's module builds it by. */
class ValidateLocationUseCase(phoneNumberUtil: PhoneNumberUtil) : ValidationTask(callerThread, ValidatorUtil(), phoneNumberUtil)
