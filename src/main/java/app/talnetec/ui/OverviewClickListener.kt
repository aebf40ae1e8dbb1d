/*
 * Handles a click on the overview by reporting the plate and internal number from a Success state
 * to the fragment, then calling navigateToEvreVo when a VIN exists.
 */
package app.talnetec.ui

import android.view.View
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featurecarinformationpi.ui.talnetec.OverviewTalneTecDetailsFragment
import com.brisavia.purchaseapp.featurecarinformationpi.ui.talnetec.TalneTecState
import com.brisavia.purchaseapp.featureevaluation.api.InspectionSourceType

class OverviewClickListener(
    private val fragment: OverviewTalneTecDetailsFragment,
    private val viewState: TalneTecState.Success
) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(fragment) {
            viewState.run {
                // Each field is checked for null on its own. A missing plate skips only its
                // result.
                licensePlate?.let { sendResult("licensePlate", it) }

                // The internal number is sent under the key "externalId", so any reader of this
                // result must use that key.
                internalNumber?.let { sendResult("externalId", it) }

                // If there is a VIN but no plate, navigation still happens, with an empty plate
                // string.
                viewState.vin?.let { vin ->
                    manualNavigator.navigateToEvreVo(
                        vinNumber = vin,
                        inspectionSourceType = InspectionSourceType.PI_APP,
                        pm = null,
                        rootId = R.id.commonNavHostFragment,
                        licensePlate = licensePlate.orEmpty(),
                    )
                }
            }
        }
    }
}
