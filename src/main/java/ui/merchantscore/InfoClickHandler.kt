/*
 * Click callback that sends InfoClicked to the fragment's view model.
 */
package ui.merchantscore

import com.brisavia.purchaseapp.rootmodulemain.ui.merchantscore.MerchantScoreFragment

class InfoClickHandler(val fragment: MerchantScoreFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.dispatchAction(InfoClicked)
    }

}
