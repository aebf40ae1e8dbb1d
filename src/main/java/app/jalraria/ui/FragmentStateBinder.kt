/*
 * Copies the re-run result's confirm flag and analytics data onto the fragment; a null result
 * changes nothing.
 */
package app.jalraria.ui

import com.brisavia.purchaseapp.solrira.ui.auction.jalraria.JalraRiaFragment
import app.rerun2.ReRunResult

class FragmentStateBinder(private val fragment: JalraRiaFragment) : (ReRunResult?) -> Unit {
  override fun invoke(it: ReRunResult?) {
    it?.let {
      fragment.rerunDialogConfirmed = it.confirmClicked
      fragment.analyticsData = it.analyticsData
    }
  }
}
