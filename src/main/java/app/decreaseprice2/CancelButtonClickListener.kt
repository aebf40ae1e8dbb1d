package app.decreaseprice2

import android.view.View
import com.brisavia.purchaseapp.solrira.ui.auction.decreaseprice.DecreasePriceFragment

/** The sheet's cancel button closes it (its onDismiss then reports the sheet as closed). */
class CancelButtonClickListener(private val fragment: DecreasePriceFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.dismiss()
    }
}
