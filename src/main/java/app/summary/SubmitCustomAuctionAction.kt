/*
 * Result handler that records a "submit_cust_auc_confirmed" analytics event with the tracker's
 * inspection id. It then passes the result bundle to the fragment's handleCalveNex and ignores the
 * result key.
 */
package app.summary

import android.os.Bundle
import com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary.CarSummaryFragment

internal class SubmitCustomAuctionAction(
  private val fragment: CarSummaryFragment
) : (String, Bundle) -> Unit {

  override fun invoke(key: String, bundle: Bundle) {
    fragment.apply {
      val summaryTracker = analyticsTracker
      summaryTracker.tracker.track(
        "submit_cust_auc_confirmed",
        hashMapOf("inspection_id" to summaryTracker.inspectionId)
      )
      handleCalveNex(bundle)
    }
  }
}
