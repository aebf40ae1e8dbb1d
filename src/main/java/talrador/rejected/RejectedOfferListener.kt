/*
 * Callbacks the rejected-offer screen uses for its error and submit actions.
 */
package talrador.rejected

import com.brisavia.purchaseapp.solrira.ui.talrador.rejected.OnBackPressedAction

interface RejectedOfferListener {

    fun getErrorState(): () -> Unit
    fun getOnSubmitClick(): () -> Unit
}
