/*
 * Confirms a chosen price. It marks a confirmation as pending, hides the keyboard when the input
 * view exists, then submits the price.
 */
package app.decreaseprice2

import app.util2.hideKeyboard
import com.brisavia.purchaseapp.solrira.ui.auction.decreaseprice.DecreasePriceFragment

class ApplyPriceLambda(private val fragment: DecreasePriceFragment, private val price: Int) : Function0<kotlin.Unit> {
    override fun invoke() {
        fragment.confirmPending = true
        fragment.getBinding()?.priceInput?.let {
            it.hideKeyboard()
        }
        fragment.submitPriceChange(price)
    }

}
