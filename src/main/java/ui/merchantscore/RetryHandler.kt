/*
 * Close callback that navigates up through the fragment's root navigation host.
 */
package ui.merchantscore

import com.brisavia.purchaseapp.rootmodulemain.ui.merchantscore.MerchantScoreFragment

class RetryHandler(val fragment: MerchantScoreFragment) : () -> Unit {
    override fun invoke() {
        fragment.navRootHost.navigateUp()
    }
}
