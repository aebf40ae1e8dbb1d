/*
 * Groups the three callbacks the screen calls: onPurchase on each field edit, errorContent on
 * button click, and screenContent passed to TopBar.
 */
package app.jaldebex.compose

import com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.jaldebex.ErrorContentCallback
import com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.jaldebex.PurchaseCallback
import com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.jaldebex.ScreenContentCallback

interface JaldeBexCallbacks {
    val onPurchase: PurchaseCallback
    val errorContent: ErrorContentCallback
    val screenContent: ScreenContentCallback
}
