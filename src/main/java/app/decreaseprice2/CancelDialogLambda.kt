/*
 * Tracks a cancelled confirm dialog. It builds the tracking map from the helper's input for the
 * fragment, then adds the tracker's inspection id under inspection_id before sending the event.
 */
package app.decreaseprice2

import com.brisavia.purchaseapp.solrira.ui.auction.decreaseprice.DecreasePriceFragment

class CancelDialogLambda(private val fragment: DecreasePriceFragment): Function0<kotlin.Unit> {
    override fun invoke() {
        val item = fragment.analyticsTracker
        val itemInput = fragment.decreasePriceHelper.buildInput(fragment)
        val result = itemInput.toTrackingMap()
        result["inspection_id"] = item.inspectionId

        item.tracker.track("calvirel_decrease_confirmDialog_cancelled", result)
    }
}
