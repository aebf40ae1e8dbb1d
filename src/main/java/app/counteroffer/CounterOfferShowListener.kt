package app.counteroffer

import android.content.DialogInterface
import com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.ProposedCounterOfferFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * This listener propagates the onShow events of the bottom sheet
 * to the [ProposedCounterOfferFragment].
 */
class CounterOfferShowListener(val fragment: ProposedCounterOfferFragment) :
    DialogInterface.OnShowListener {
    /**
     * The cast assumes this listener is only attached to a BottomSheetDialog; any other dialog, or
     * a null argument, throws.
     */
    override fun onShow(di: DialogInterface?) {
        fragment.expandBottomSheet(di as BottomSheetDialog)
    }
}
