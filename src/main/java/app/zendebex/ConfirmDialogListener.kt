/*
 * Serves two dialogs from one click listener, and a type code picks the case and sets how the two
 * untyped constructor values are cast. Code 0 confirms a VIN message on the new inspection VIN
 * screen: it tracks analytics, resets the screen state and navigates on with the entered VIN,
 * plate and branch. Any other code handles a review prompt's negative answer.
 */
package app.zendebex

import android.content.DialogInterface
import app.review.PromptTrackerHolder
import app.util2.hideKeyboard
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin.StartNewInspectionVinFragment
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin.VinState
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin.inspectionSourceType
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin.setMileage

/**
 * first and second must match the type code: a fragment and a ShowVinMessageState for 0, or a
 * PromptTrackerHolder and a no-argument callback otherwise, or the casts throw.
 */
class ConfirmDialogListener(private val type: Int, private val first: Any, private val second: Any) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> {
                val fragment = first as StartNewInspectionVinFragment
                val state = second as VinState.ShowVinMessageState
                val diScope = StartNewInspectionVinFragment.diModule
                val tracker = fragment.analytics.value.tracker;
                tracker.track("StartEvaluationVin_FillManuallyClick");
                // Creation tracking and mileage setup run only when the state carries a VIN id;
                // the navigation below still runs when the id is null.
                state.vinId?.let {  vinId ->
                    fragment.analytics.value.trackInspectionCreated(vinId.toString())
                    fragment.mileageHandler.setMileage(vinId)
                }
                fragment.binding?.vinTextField?.let { hideKeyboard(it) }
                // Resetting liveState to InitialState takes the screen out of the message state
                // before navigating away.
                fragment.viewModel.liveState.value = VinState.InitialState
                val value = fragment.scopedService.value
                val vinId = state.vinId;
                val inspectionSourceType = state.inspectionSourceType;
                // Without a binding the VIN becomes an empty string and the plate null, and
                // navigation still goes ahead.
                val unFormattedVinText = fragment.binding?.vinTextField?.unFormattedVinText ?: ""
                val licensePlateNumberEntered = fragment.binding?.licensePlateTextField?.text;
                val branchId = fragment.navArgs.branchId
                value.navigateToEvreVo(unFormattedVinText, inspectionSourceType, licensePlateNumberEntered, R.id.navHostCarDetailsFragment,
                    R.id.nav_new_inspection, vinId,
                    branchId = branchId)

            }

            else -> {
                val holder = first as PromptTrackerHolder
                val negativeOnClickListener = second as () -> Unit
                val tracker = holder.tracker
                // The event carries the tracker's inspection id under inspection_id, and the
                // caller's negative callback runs after it.
                tracker.analytics.track("app_review_prompt_q1_no", hashMapOf("inspection_id" to tracker.inspectionId))
                negativeOnClickListener()
            }
        }
    }
}
