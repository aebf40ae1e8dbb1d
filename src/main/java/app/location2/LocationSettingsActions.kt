package app.location2

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.brisavia.purchaseapp.featurelocation.ui.util.EvaLocationManager

/** Settings satisfied: starts the Play location updates into the callback. */
class StartLocationUpdatesAction(
    private val checker: LocationSettingsChecker,
    private val callback: LocationCallback
) : OnCompleteListener<LocationSettingsResponse> {

    override fun onComplete(task: Task<LocationSettingsResponse>) {
        if (task.isSuccessful) checker.startLocationUpdates(callback)
    }
}

/**
 * Forwards the settings answer as a status: satisfied, or one the user can resolve, goes to the request action; any
 * other failure to the stop action.
 */
class LocationUpdateForwarder(
    @Suppress("UNUSED_PARAMETER") checker: LocationSettingsChecker,
    private val onStatus: LocationRequestAction,
    private val onFailure: LocationManagerStopAction
) : OnCompleteListener<LocationSettingsResponse> {

    override fun onComplete(task: Task<LocationSettingsResponse>) {
        val error = task.exception
        when {
            task.isSuccessful -> onStatus(Status.RESULT_SUCCESS)
            error is ResolvableApiException -> onStatus(error.status)
            else -> onFailure()
        }
    }
}

/** Hands a settings status to the location manager. */
class LocationRequestAction(private val manager: ResultCallback<LocationSettingsResult>) : (Status) -> Unit {

    override fun invoke(status: Status) = manager.onResult(LocationSettingsResult(status, null))
}

/** The location can't be had: stops the manager's updates and clears its values. */
class LocationManagerStopAction(private val manager: EvaLocationManager) : () -> Unit {

    override fun invoke() = manager.onPause()
}
