/*
 * Click handler that ignores the clicked view and asks the fragment to retry.
 */
package app.decreaseprice2

import android.view.View
import com.brisavia.purchaseapp.solrira.ui.auction.decreaseprice.DecreasePriceFragment

class RetryClickLambda(private val fragment: DecreasePriceFragment) : Function1<android.view.View, kotlin.Unit> {
    override fun invoke(unused: View): kotlin.Unit {
        fragment.retry()
    }

}
