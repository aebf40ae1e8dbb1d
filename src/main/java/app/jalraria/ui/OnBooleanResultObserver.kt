/*
 * Starts the fragment's re-run unless the result is exactly true; both false and null trigger it.
 */
package app.jalraria.ui

import com.brisavia.purchaseapp.solrira.ui.auction.jalraria.JalraRiaFragment

class OnBooleanResultObserver(private val fragment: JalraRiaFragment) : (Boolean?) -> Unit {
  override fun invoke(result: Boolean?) {
    if (result != true) {
      fragment.rerunAuction()
    }
  }
}
