/*
 * Declares two accessors that return a back-press handler and an offer-decision handler.
 */
package prinovex

import com.brisavia.purchaseapp.solrira.ui.talrador.offerset.BackPressHandler
import com.brisavia.purchaseapp.solrira.ui.talrador.offerset.OfferDecisionHandler

interface TalraDorSetDependencies {
    fun getViewModelFactory(): BackPressHandler

    fun getRouter(): OfferDecisionHandler
}
