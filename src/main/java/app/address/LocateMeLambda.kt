/*
 * Handles a locate-me click by swapping the button for the progress bar and requesting both
 * location permissions. The granted flag is mapped through PermissionStateLambda and
 * ResultStateMapper, and each resulting state is pushed into liveState.
 */
package app.address

import android.view.View
import databinding.FindAddressBinding
import io.reactivex.internal.operators.observable.ObservableMap as b0_2

/**
 * Shows the progress indicator and asks for the location permissions,
 * publishing the resulting state on the view model.
 */
class LocateMeLambda(
    private val helper: AddressViewHelper,
    private val binding: FindAddressBinding?,
    private val fragment: FindAddressFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
             // A null binding skips only the visibility change, and the permission request still
             // runs.
             if (binding != null) {
               // Visibility 4 hides the button but keeps its space, and 0 shows the progress bar.
               binding.buttonLocateMe.setVisibility(4);
               binding.progressBar.setVisibility(0);
             }
             val value = fragment.viewModel.value
             val permissionResults = value.rxPermissions.request(
                   "android.permission.ACCESS_COARSE_LOCATION",
                   "android.permission.ACCESS_FINE_LOCATION"
                   )
             val toState = PermissionStateLambda(value)
             val mapper = ResultStateMapper(toState)
             val states = b0_2(permissionResults, mapper)
             val onState = StateUpdateLambda(value)
             value.subscribeState(states, onState)
           }
}
