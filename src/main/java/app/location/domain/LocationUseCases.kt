package app.location.domain

import app.domain.ObservableUseCase
import app.location2.PhoneValidationHelper
import app.location4.GetLocationByIdParams
import app.location4.LocationBranchResult
import app.location4.LocationByIdSource
import app.location5.LocationState
import app.location5.LocationUpdater
import app.location5.UpdateLocationParams
import app.model.contact.FormField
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

/**
 * Sets a validation result on each row of the form: the name, e-mail and address by their annotations, the phone
 * by its parser (a number it can't read is invalid); emits the same rows.
 */
class ValidateLocationUseCase(private val helper: PhoneValidationHelper) :
    ObservableUseCase<List<FormField>, List<FormField>>(callerThread) {

    private val validatorUtil = ValidatorUtil()

    override fun buildObservable(params: List<FormField>) = io.reactivex.Observable.fromCallable {
        params.forEach { field ->
            when (field) {
                is FormField.Name -> field.validationResult = validatorUtil.validate(field)
                is FormField.Address -> field.validationResult = validatorUtil.validate(field)
                is FormField.Email -> field.validationResult = validatorUtil.validate(field)
                is FormField.PhoneNumber -> field.validationResult = validatorUtil.validate(field).let { result ->
                    val parsed = field.value?.let { runCatching { helper.phoneNumberParser.parse(it) }.getOrNull() }
                    if (parsed == null) result.copy(isAllAnnotatedFieldsValid = false) else result
                }
            }
        }
        params
    }
}
