/*
 * Revalidates the price after each text edit unless the helper's active flag is set. The flag is
 * cleared after every edit, so a set flag skips validation for exactly one change.
 */
package app.decreaseprice2

import android.text.Editable
import com.brisavia.purchaseapp.solrira.ui.auction.decreaseprice.DecreasePriceFragment

class PriceTextWatcher(
    private val handler: DecreasePriceHelper,
    private val fragment: DecreasePriceFragment
) : android.text.TextWatcher {
    override fun beforeTextChanged(cs: kotlin.CharSequence?, i: kotlin.Int, i1: kotlin.Int, i2: kotlin.Int) = Unit
    override fun onTextChanged(cs: kotlin.CharSequence?, i: kotlin.Int, i1: kotlin.Int, i2: kotlin.Int) = Unit
    override fun afterTextChanged(editable: Editable?) {
        if (!handler.active) handler.validatePrice(fragment, null)
        handler.active = false
    }
}
