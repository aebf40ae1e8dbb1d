/*
 * Reruns the auction on the fragment whenever the observed value is false or null.
 */
package telravik

import com.brisavia.purchaseapp.solrira.ui.auction.telravik.TelraVikFragment

class RetryOnFalseObserver(val fragment: TelraVikFragment) : Function1<Boolean?, Unit> {
    override fun invoke(value: Boolean?) {
        if (value != true) {
            fragment.rerunAuction()
        }
    }
}
