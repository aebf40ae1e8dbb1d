/*
 * Click handler for the price input. The helper validates its currentPrice, and only if that
 * passes is the input text parsed as an Int and submitted through the fragment.
 */
package app.decreaseprice2

import com.brisavia.purchaseapp.solrira.ui.auction.decreaseprice.DecreasePriceFragment
import hv.DecreasePriceBinding

class PriceInputChangedLambda(private val handler: DecreasePriceHelper, private val fragment: DecreasePriceFragment, private val binding: DecreasePriceBinding) :  (android.view.View) -> kotlin.Unit {
    override fun invoke(unused: android.view.View): kotlin.Unit {
        val target = binding.priceInput
        if (handler.validatePrice(fragment, handler.currentPrice) ) {
            val price: Int = Integer.parseInt(target.text!!.toString())
            fragment.submitPriceChange(price)
        }
    }
}
